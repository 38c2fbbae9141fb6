/*
 * Fills boon_list_item rows of a recycler list from Boon item records. getListLayoutId names the
 * layout, createViewHolder wraps each inflated row and records its context, and showData writes
 * the expiry date, whole-number amount, name and minimum-amount rule for the record at index i. No
 * constructor sets context, so the field is only filled once a holder has been built.
 */
package com.pelmetix.wanyuanfu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.Boon;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapter;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerViewHolder;
import com.pelmetix.wanyuanfu.utils.Util;

import java.util.List;

public class BoonAdapter extends BaseRecyclerAdapter<Boon.DataBean.ItemListBean> {
    Context context;

    @Override
    public void showData(BaseRecyclerViewHolder viewHolder, int i, List<Boon.DataBean.ItemListBean> mItemDataList) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tv_boon_data.setText("有效期至"+mItemDataList.get(i).getEndTime()); //有效期
        // The price becomes a double and is cast to int, which drops the fraction toward zero:
        // 12.8 shows as "￥12" and 0.99 as "￥0".
        double p = Double.valueOf(mItemDataList.get(i).getPrice());
        int price = (int) p;
        holder.tv_boon_money.setText("￥"+price); //红包金额
        holder.tv_boon_title.setText(mItemDataList.get(i).getName()); //红包名称
        // Builds a rule text of the form "满" + formatted borrow amount + "元可用", for example "满" +
        // "100.00" + "元可用" if getTowPre yields "100.00".
        holder.tv_boon_xizhi.setText("满"+ Util.getTowPre(mItemDataList.get(i).getBorrowAmount())+"元可用"); //要求
    }

    @Override
    public int getListLayoutId() {
        return R.layout.boon_list_item;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        context = view.getContext();
        return new ViewHolder(view);
    }

    /**
     * Looks up the four text views once per inflated row so showData only sets text.
     */
    class ViewHolder extends BaseRecyclerViewHolder {

        TextView tv_boon_money; //红包金额
        TextView tv_boon_title; //红包标题
        TextView tv_boon_xizhi;//红包最小限制
        TextView tv_boon_data;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_boon_money = itemView.findViewById(R.id.tv_boon_money);
            tv_boon_title = itemView.findViewById(R.id.tv_boon_title);
            tv_boon_xizhi = itemView.findViewById(R.id.tv_boon_xizhi);
            tv_boon_data = itemView.findViewById(R.id.tv_boon_data);
        }
    }
}
