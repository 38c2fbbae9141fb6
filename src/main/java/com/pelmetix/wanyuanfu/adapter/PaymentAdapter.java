/*
 * Shows one payment entry per row of the item_borrow layout, using the BaseRecyclerAdapter hooks.
 * getListLayoutId names the layout, createViewHolder wraps an inflated row in a ViewHolder that
 * finds its TextViews once, and showData copies the entry at a position into those views. Amounts
 * pass through Util.getTowPre and the rate through Util.doubleToPre before they are shown.
 */
package com.pelmetix.wanyuanfu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.InPayment;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapter;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerViewHolder;
import com.pelmetix.wanyuanfu.utils.Util;

import java.util.List;

public class PaymentAdapter extends BaseRecyclerAdapter<InPayment.DataBean.ListBean> {

    /**
     * Set only in createViewHolder, from the row view, so it stays null until the first holder is
     * created.
     */
    private Context context;

    @Override
    public void showData(BaseRecyclerViewHolder mHolder, int position, List<InPayment.DataBean.ListBean> mItemDataList) {
        ViewHolder holder = (ViewHolder) mHolder;
        holder.tv_borrow_time.setText(mItemDataList.get(position).getTeamYear());
        holder.tv_borrow_data.setText(mItemDataList.get(position).getAddTime());
        holder.tv_borrow_interest.setText("应收利息: " + Util.getTowPre(mItemDataList.get(position).getTotaljiekuanlixi()) + "元");
        // Name and code are joined with no separator, so a name "A" and a code "001" show as
        // "A001".
        holder.tv_borrow_name_code.setText(mItemDataList.get(position).getPrjectName() + mItemDataList.get(position).getCode());
        holder.tv_borrow_rate.setText(Util.doubleToPre(mItemDataList.get(position).getRatejiekuan()));
        holder.tv_borrow_status.setText(mItemDataList.get(position).getPaySate());
        holder.tv_borrow_money.setText("借款本金: " + Util.getTowPre(mItemDataList.get(position).getTeanAmount()) + "元");

    }

    @Override
    public int getListLayoutId() {
        return R.layout.item_borrow;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        // Each new holder replaces context with its own row view's context.
        context = view.getContext();
        return new ViewHolder(view);
    }

    /**
     * Looks up each view once, in the constructor, so showData can write to the fields without
     * calling findViewById again.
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

        public ViewHolder(View v) {
            super(v);

            tv_borrow_name_code=(TextView)v.findViewById(R.id.tv_borrow_name_code);
            tv_borrow_rate=(TextView)v.findViewById(R.id.tv_borrow_rate);
            tv_borrow_money=(TextView)v.findViewById(R.id.tv_borrow_money);
            tv_borrow_interest=(TextView)v.findViewById(R.id.tv_borrow_interest);
            tv_borrow_time=(TextView)v.findViewById(R.id.tv_borrow_time);
            tv_borrow_data=(TextView)v.findViewById(R.id.tv_borrow_data);
            tv_borrow_status=(TextView)v.findViewById(R.id.tv_borrow_status);
            tv_borrow_already_money=(TextView)v.findViewById(R.id.tv_borrow_already_money);
        }
    }
}
