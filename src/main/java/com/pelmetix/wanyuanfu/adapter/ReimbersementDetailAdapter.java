/*
 * Shows a reimbursement plan as item_reimbursement_detail rows with a check icon, using the
 * BaseRecyclerAdapter hooks getListLayoutId, createViewHolder and showData. Each row gets the
 * status, amount due, interest, due date and instalment count. The icon marks instalments that are
 * settled and those whose isSelect flag is set. The flag is read only at bind time, so a change to
 * it shows only after the row is bound again.
 */
package com.pelmetix.wanyuanfu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.ReimbursementPlanList;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapter;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerViewHolder;
import com.pelmetix.wanyuanfu.utils.Util;

import java.util.List;

public class ReimbersementDetailAdapter extends BaseRecyclerAdapter<ReimbursementPlanList.DataBean.ListBean> {

    /**
     * Assigned from the row view in createViewHolder, so it is null until the first holder is
     * made.
     */
    private Context context;

    @Override
    public void showData(BaseRecyclerViewHolder mHolder, int position, List<ReimbursementPlanList.DataBean.ListBean> mItemDataList) {

        ViewHolder holder = (ViewHolder) mHolder;

        holder.tv_reimbursement_plan_status.setText("状态: " + mItemDataList.get(position).getSate());
        holder.tv_reimbursement_plan_money.setText("应付金额: " + Util.getTowPre(mItemDataList.get(position).getTotal()));
        // Interest is appended as returned, without Util.getTowPre, while the amount due on the
        // line above is formatted.
        holder.tv_reimbursement_plan_lixi.setText("利息: " + mItemDataList.get(position).getTotaljiekuanlixi());
        holder.tv_reimbursement_plan_data.setText("还款日期: " + mItemDataList.get(position).getEndDate());
        // Number and total are joined with a slash, so entry 2 of 6 shows "期数: 2/6".
        holder.tv_reimbursement_plan_qishu.setText("期数: " + mItemDataList.get(position).getNumber() + "/" + mItemDataList.get(position).getTotalIndex());

        // getSate must not be null here, or equals throws NullPointerException. A row whose state
        // is 已结清 always shows check_select, whatever its isSelect flag says, and every other row
        // follows the flag. Each path sets an image, so a recycled holder never keeps the previous
        // row's icon.
        if (mItemDataList.get(position).getSate().equals("已结清")) {
            holder.iv_plan_select.setImageResource(R.mipmap.check_select);
        } else {
            if (mItemDataList.get(position).isSelect()) {
                holder.iv_plan_select.setImageResource(R.mipmap.check_select);
            } else {
                holder.iv_plan_select.setImageResource(R.mipmap.check_unselect);
            }
        }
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


        /**
         * The five TextViews and the icon are found once here and reused on each bind.
         */
        public ViewHolder(View v) {
            super(v);

            tv_reimbursement_plan_money = (TextView) v.findViewById(R.id.tv_reimbursement_plan_money);
            tv_reimbursement_plan_lixi = (TextView) v.findViewById(R.id.tv_reimbursement_plan_lixi);
            tv_reimbursement_plan_status = (TextView) v.findViewById(R.id.tv_reimbursement_plan_status);
            tv_reimbursement_plan_qishu = (TextView) v.findViewById(R.id.tv_reimbursement_plan_qishu);
            tv_reimbursement_plan_data = (TextView) v.findViewById(R.id.tv_reimbursement_plan_data);
            iv_plan_select = (ImageView) v.findViewById(R.id.iv_plan_select);
        }
    }
}
