/*
 * Lists money records in item_recharge_record rows, one record per row, showing its state, its add
 * date and its amount. The amount is formatted by Util.getTowPre and given the 元 suffix. The
 * adapter works through the BaseRecyclerAdapter hooks: getListLayoutId for the layout,
 * createViewHolder to wrap a row and showData to fill it.
 */
package com.pelmetix.wanyuanfu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.MoneyRecord;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapter;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerViewHolder;
import com.pelmetix.wanyuanfu.utils.Util;

import java.util.List;

public class RechargeRecordAdapter extends BaseRecyclerAdapter<MoneyRecord.DataBean.ListBean> {

    /**
     * Starts as the constructor's context, and createViewHolder then overwrites it with each new
     * row view's context.
     */
    private Context context;
    public RechargeRecordAdapter(Context context) {
        this.context=context;
    }

    @Override
    public void showData(BaseRecyclerViewHolder mHolder, int position, List<MoneyRecord.DataBean.ListBean> mItemDataList) {
        ViewHolder holder = (ViewHolder) mHolder;
        holder.tv_recharge_stutas.setText(mItemDataList.get(position).getState());
        holder.tv_recharge_record_time.setText(mItemDataList.get(position).getAddDate());
        holder.tv_recharge_money.setText(Util.getTowPre(mItemDataList.get(position).getAmount())+"元");
    }

    @Override
    public int getListLayoutId() {
        return R.layout.item_recharge_record;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        context = view.getContext();
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder {
           public TextView tv_recharge_record_time;
           public TextView tv_recharge_money;
           public TextView tv_recharge_stutas;

        public ViewHolder(View v) {
            super(v);
            tv_recharge_record_time=(TextView)v.findViewById(R.id.tv_recharge_record_time);
            tv_recharge_money=(TextView)v.findViewById(R.id.tv_recharge_money);
            tv_recharge_stutas=(TextView)v.findViewById(R.id.tv_recharge_stutas);
        }
    }
}
