/*
 * Binds bidding-stage borrow records into rows of the item_borrow layout. createViewHolder wraps
 * each row view in the inner ViewHolder, which caches nine text views. showData reads the item at
 * the given position and writes the term, add time, rate, pay state, and name with code. It also
 * writes principal, interest and invested amount as labelled strings ending in 元. The row view's
 * Context is stored each time a holder is created.
 */
package com.pelmetix.wanyuanfu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.Zhaobiaozhong;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapter;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerViewHolder;
import com.pelmetix.wanyuanfu.utils.Util;

import java.util.List;

public class ZhaoBiaoZAdapter extends BaseRecyclerAdapter<Zhaobiaozhong.DataBean.ListBean> {

    private Context context;

    @Override
    public void showData(BaseRecyclerViewHolder viewHolder, int position, List<Zhaobiaozhong.DataBean.ListBean> mItemDataList) {
        // The cast holds only for holders made by this adapter's createViewHolder; any other type
        // throws ClassCastException.
        ViewHolder holder = (ViewHolder) viewHolder;

        holder.tv_borrow_time.setText(mItemDataList.get(position).getTeamYear());
        holder.tv_borrow_data.setText(mItemDataList.get(position).getAddTime());
        // Interest, principal and invested amount each go through Util.getTowPre, placed between a
        // fixed label and the 元 suffix.
        holder.tv_borrow_interest.setText("借款利息: " + Util.getTowPre(mItemDataList.get(position).getTotaljiekuanlixi()) + "元");

        // Name and code are joined with no separator, so "B" and "3" give "B3".
        holder.tv_borrow_name_code.setText(mItemDataList.get(position).getPrjectName() + mItemDataList.get(position).getCode());
        // The rate uses Util.doubleToPre and, unlike the money fields, gets no label or suffix.
        holder.tv_borrow_rate.setText(Util.doubleToPre(mItemDataList.get(position).getRatejiekuan()));
        holder.tv_borrow_status.setText(mItemDataList.get(position).getPaySate());
        holder.tv_borrow_money.setText("借款本金: " + Util.getTowPre(mItemDataList.get(position).getMaxPrice()) + "元");

        holder.tv_yitou.setText("已投金额: " + Util.getTowPre(mItemDataList.get(position).getSalePrice()) + "元");

    }

    @Override
    public int getListLayoutId() {
        return R.layout.item_borrow;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        // Overwritten on every holder creation with the context of the new row view.
        context = view.getContext();
        return new ViewHolder(view);
    }


    class ViewHolder extends BaseRecyclerViewHolder {

        TextView tv_borrow_name_code;
        TextView tv_borrow_rate;
        TextView tv_borrow_money;
        TextView tv_borrow_interest;
        TextView tv_borrow_time;
        TextView tv_borrow_data;
        TextView tv_borrow_status;
        TextView tv_borrow_already_money;

        TextView tv_yitou;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_borrow_name_code = (TextView) itemView.findViewById(R.id.tv_borrow_name_code);
            tv_borrow_rate = (TextView) itemView.findViewById(R.id.tv_borrow_rate);
            tv_borrow_money = (TextView) itemView.findViewById(R.id.tv_borrow_money);
            tv_borrow_interest = (TextView) itemView.findViewById(R.id.tv_borrow_interest);
            tv_borrow_time = (TextView) itemView.findViewById(R.id.tv_borrow_time);
            tv_borrow_data = (TextView) itemView.findViewById(R.id.tv_borrow_data);
            tv_borrow_status = (TextView) itemView.findViewById(R.id.tv_borrow_status);
            tv_borrow_already_money = (TextView) itemView.findViewById(R.id.tv_borrow_already_money);

            // findViewById returns null when the id is absent from the row, and the setText in
            // showData would then throw NullPointerException.
            tv_yitou = (TextView) itemView.findViewById(R.id.tv_yitou);

        }
    }
}
