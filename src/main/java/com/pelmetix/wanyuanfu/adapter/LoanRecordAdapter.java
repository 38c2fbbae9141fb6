/*
 * Lists loan records in rows of the item_recharge_record layout, filling its recharge-named views.
 * showData writes each record's formatted amount, state and date into the holder built by
 * createViewHolder. It takes the same InvestRecord item type as MoneyInvestRecordAdapter, which
 * also shows an order type.
 */
package com.pelmetix.wanyuanfu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.InvestRecord;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapter;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerViewHolder;
import com.pelmetix.wanyuanfu.utils.Util;

import java.util.List;

public class LoanRecordAdapter extends BaseRecyclerAdapter<InvestRecord.DataBean.ItemListBean> {
    private Context context;
    @Override
    public void showData(BaseRecyclerViewHolder viewHolder, int position, List<InvestRecord.DataBean.ItemListBean> mItemDataList) {
        ViewHolder holder= (ViewHolder) viewHolder;
        // The amount goes through Util.getTowPre, like the amounts in the other adapters here.
        holder.tv_recharge_money.setText(Util.getTowPre(mItemDataList.get(position).getAmount()));
        // State and date strings are shown unchanged, as the record supplies them.
        holder.tv_recharge_stutas.setText(mItemDataList.get(position).getState());
        holder.tv_recharge_record_time.setText(mItemDataList.get(position).getAddDate());
    }

    @Override
    public int getListLayoutId() {
        return R.layout.item_recharge_record;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        context=view.getContext();
        return new ViewHolder(view);
    }
    /**
     * Fields match the ids of item_recharge_record and are looked up once per inflated row.
     */
    class ViewHolder extends BaseRecyclerViewHolder{
        public TextView tv_recharge_record_time,tv_recharge_money,tv_recharge_stutas;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_recharge_record_time = itemView.findViewById(R.id.tv_recharge_record_time);
            tv_recharge_money = itemView.findViewById(R.id.tv_recharge_money);
            tv_recharge_stutas = itemView.findViewById(R.id.tv_recharge_stutas);
        }
    }
}
