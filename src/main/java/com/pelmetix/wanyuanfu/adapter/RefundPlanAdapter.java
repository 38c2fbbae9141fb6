/*
 * Turns Mingxi repayment entries into text rows. onCreate inflates a row and builds a ViewHolder
 * that finds five TextViews once. onBind then writes the instalment number over the total, the due
 * date, the principal, the interest and the status, each behind its own Chinese label. Principal
 * and interest pass through Util.getTowPre and are given the 元 suffix.
 */
package com.pelmetix.wanyuanfu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.Mingxi;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapterOld;
import com.pelmetix.wanyuanfu.utils.Util;

/**
 * Inflates item_refund_plan rows using the context given to the constructor. Each row is one
 * instalment of a project's repayment plan (a Mingxi list entry).
 */
public class RefundPlanAdapter extends BaseRecyclerAdapterOld {


    /**
     * Must be non-null before onCreate runs, because LayoutInflater.from reads a system service
     * from it.
     */
    private Context context;

    public RefundPlanAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_refund_plan, parent, false);
        ViewHolder holdel = new ViewHolder(view);
        return holdel;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, Object data) {
        ViewHolder holder = (ViewHolder) viewHolder;
        Mingxi.DataBean.ListBean listBean = (Mingxi.DataBean.ListBean) data;
        // Number and total are joined with a slash, so entry 3 of 12 shows "期数: 3/12".
        holder.tv_refund_plan_qishu.setText("期数: " + listBean.getNumber() + "/" + listBean.getTotalIndex());
        holder.tv_refund_plan_data.setText("还款日期: " + listBean.getEndDate());
        holder.tv_refund_plan_benjin.setText("本金: " + Util.getTowPre(listBean.getBenjing()) + "元");
        holder.tv_refund_plan_lixi.setText("利息: " + Util.getTowPre(listBean.getLixi()) + "元");
        // Status is shown exactly as getSate returns it, behind the 状态 label.
        holder.tv_refund_plan_status.setText("状态: " + listBean.getSate());
    }

    /**
     * mItem keeps the row's root view next to the TextViews that were looked up.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final View mItem;
        TextView tv_refund_plan_qishu;
        TextView tv_refund_plan_data;
        TextView tv_refund_plan_benjin;
        TextView tv_refund_plan_lixi;
        TextView tv_refund_plan_status;

        public ViewHolder(View itemView) {
            super(itemView);
            mItem = itemView;
            tv_refund_plan_qishu = (TextView) itemView.findViewById(R.id.tv_refund_plan_qishu);
            tv_refund_plan_data = (TextView) itemView.findViewById(R.id.tv_refund_plan_data);
            tv_refund_plan_benjin = (TextView) itemView.findViewById(R.id.tv_refund_plan_benjin);
            tv_refund_plan_lixi = (TextView) itemView.findViewById(R.id.tv_refund_plan_lixi);
            tv_refund_plan_status = (TextView) itemView.findViewById(R.id.tv_refund_plan_status);
        }
    }
}
