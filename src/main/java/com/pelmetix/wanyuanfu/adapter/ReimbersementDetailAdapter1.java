/*
 * Fills the item_reimbursement_detail layout from Mingxi list entries, using the
 * BaseRecyclerAdapter hooks. getListLayoutId names the layout, and createViewHolder wraps a row in
 * a ViewHolder that finds its views once. showData writes the status, amount due, interest, due
 * date and instalment count. Unlike ReimbersementDetailAdapter, the check icon here does not
 * depend on the entry.
 */
package com.pelmetix.wanyuanfu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.Mingxi;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapter;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerViewHolder;
import com.pelmetix.wanyuanfu.utils.Util;

import java.util.List;

public class ReimbersementDetailAdapter1 extends BaseRecyclerAdapter<Mingxi.DataBean.ListBean> {

    /**
     * Assigned from the row view in createViewHolder, so it is null before that.
     */
    private Context context;

    @Override
    public void showData(BaseRecyclerViewHolder mHolder, int position, List<Mingxi.DataBean.ListBean> mItemDataList) {

        ViewHolder holder = (ViewHolder) mHolder;

        holder.tv_reimbursement_plan_status.setText("状态: "+mItemDataList.get(position).getSate());
        holder.tv_reimbursement_plan_money.setText("应付金额: "+Util.getTowPre(mItemDataList.get(position).getTotal()));
        // Interest is concatenated as returned, and only the amount due goes through
        // Util.getTowPre.
        holder.tv_reimbursement_plan_lixi.setText("利息: "+mItemDataList.get(position).getLixi());
        holder.tv_reimbursement_plan_data.setText("还款日期: "+mItemDataList.get(position).getEndDate());
        // Number and total are joined with a slash, so entry 1 of 4 shows "期数: 1/4".
        holder.tv_reimbursement_plan_qishu.setText("期数: "+mItemDataList.get(position).getNumber()+"/"+mItemDataList.get(position).getTotalIndex());
        // Every row gets check_select, whatever the entry's state or selection.
        holder.iv_plan_select.setImageResource(R.mipmap.check_select);
    }

    @Override
    public int getListLayoutId() {
        return R.layout.item_reimbursement_detail;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        context = view.getContext();
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder {

        TextView tv_reimbursement_plan_money;
        TextView tv_reimbursement_plan_lixi;
        TextView tv_reimbursement_plan_status;
        TextView tv_reimbursement_plan_qishu;
        TextView tv_reimbursement_plan_data;
        ImageView iv_plan_select;


        public ViewHolder(View v) {
            super(v);

            tv_reimbursement_plan_money=(TextView)v.findViewById(R.id.tv_reimbursement_plan_money);
            tv_reimbursement_plan_lixi=(TextView)v.findViewById(R.id.tv_reimbursement_plan_lixi);
            tv_reimbursement_plan_status=(TextView)v.findViewById(R.id.tv_reimbursement_plan_status);
            tv_reimbursement_plan_qishu=(TextView)v.findViewById(R.id.tv_reimbursement_plan_qishu);
            tv_reimbursement_plan_data=(TextView)v.findViewById(R.id.tv_reimbursement_plan_data);
            iv_plan_select=(ImageView)v.findViewById(R.id.iv_plan_select);
        }
    }
}
