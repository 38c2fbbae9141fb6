/*
 * Fills item_borrow rows of a recycler list from the user's borrow records. createViewHolder wraps
 * each inflated row in a ViewHolder and records the row's context; showData then reads the record
 * at index i and writes term, date, interest, name and code, rate, status, principal and amount
 * already invested. Money values go through Util.getTowPre and get a label before them and "元"
 * after. The rate goes through Util.doubleToPre and is shown without a label.
 */
package com.pelmetix.wanyuanfu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.MyBorrowList;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapter;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerViewHolder;
import com.pelmetix.wanyuanfu.utils.Util;

import java.util.List;

public class BorrowAdapter extends BaseRecyclerAdapter<MyBorrowList.DataBean.ItemListBean> {
    private Context context;

    @Override
    public void showData(BaseRecyclerViewHolder viewHolder, int i, List<MyBorrowList.DataBean.ItemListBean> mItemDataList) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tv_borrow_time.setText(mItemDataList.get(i).getTearm()); //借款期限
        holder.tv_borrow_data.setText(mItemDataList.get(i).getAddDate());//时间
        // Label, formatted interest and the unit are concatenated in that order, so a formatted
        // value "12.50" appears as "借款利息: 12.50元".
        holder.tv_borrow_interest.setText("借款利息: "+ Util.getTowPre(mItemDataList.get(i).getInterest())+"元"); //利息

        // Project name and code are joined with no separator between them.
        holder.tv_borrow_name_code.setText(mItemDataList.get(i).getPrjectName()+ mItemDataList.get(i).getCode()); //借款项目名称
        // Unlike the money fields, the rate gets no text label or unit here, so any wording must
        // come from the layout.
        holder.tv_borrow_rate.setText(Util.doubleToPre(mItemDataList.get(i).getRate()));
        holder.tv_borrow_status.setText(mItemDataList.get(i).getSate());//状态
        holder.tv_borrow_money.setText("借款本金: "+Util.getTowPre(mItemDataList.get(i).getAmount())+"元");//借款本金
        // Shows the record's sale price as the amount already invested, with the same
        // label-value-unit pattern as the other money fields.
        holder.tv_yitou.setText("已投金额: "+Util.getTowPre(mItemDataList.get(i).getSalePrice())+"元");//已投金额
    }

    @Override
    public int getListLayoutId() {
        return R.layout.item_borrow;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        // No constructor sets context, so it is taken from the first row view that gets a holder.
        context = view.getContext();
        return new ViewHolder(view);
    }

    /**
     * Caches every row view once at inflation so showData can bind recycled rows without repeated
     * lookups.
     */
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
            tv_borrow_name_code = itemView.findViewById(R.id.tv_borrow_name_code);
            tv_borrow_rate = itemView.findViewById(R.id.tv_borrow_rate);
            tv_borrow_money = itemView.findViewById(R.id.tv_borrow_money);
            tv_borrow_interest = itemView.findViewById(R.id.tv_borrow_interest);
            tv_borrow_time = itemView.findViewById(R.id.tv_borrow_time);
            tv_borrow_data = itemView.findViewById(R.id.tv_borrow_data);
            tv_borrow_status = itemView.findViewById(R.id.tv_borrow_status);
            tv_borrow_already_money = itemView. findViewById(R.id.tv_borrow_already_money);
            tv_yitou = itemView.findViewById(R.id.tv_yitou);
        }
    }
}
