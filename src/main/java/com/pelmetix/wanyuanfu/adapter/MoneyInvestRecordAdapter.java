/*
 * Lists money investment records in item_money_invest_record rows. showData writes each record's
 * formatted amount, state, date and order type into the holder from createViewHolder. It takes the
 * same InvestRecord item type as LoanRecordAdapter and adds the order type column.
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

public class MoneyInvestRecordAdapter extends BaseRecyclerAdapter<InvestRecord.DataBean.ItemListBean> {
    private Context context;

    @Override
    public void showData(BaseRecyclerViewHolder viewHolder, int position, List<InvestRecord.DataBean.ItemListBean> mItemDataList) {
        ViewHolder holder= (ViewHolder) viewHolder;
        // Only the amount is formatted; the three strings below are shown as the record returns
        // them.
        holder.tv_invest_record_money.setText(Util.getTowPre(mItemDataList.get(position).getAmount()));
        holder.tv_invest_record_stutas.setText(mItemDataList.get(position).getState());
        holder.tv_invest_record_time.setText(mItemDataList.get(position).getAddDate());
        // This order type column is the one field LoanRecordAdapter leaves out of the same item
        // type.
        holder.tv_invest_record_type.setText(mItemDataList.get(position).getOrderType());
    }

    @Override
    public int getListLayoutId() {
        return R.layout.item_money_invest_record;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        context=view.getContext();
        return new ViewHolder(view);
    }
    class ViewHolder extends BaseRecyclerViewHolder{
        TextView tv_invest_record_time,tv_invest_record_money,tv_invest_record_type,tv_invest_record_stutas;
        /**
         * Looks up the four text views once per inflated row so binds only set text.
         */
        public ViewHolder(View view) {
            super(view);
            tv_invest_record_time = view.findViewById(R.id.tv_invest_record_time);
            tv_invest_record_money = view.findViewById(R.id.tv_invest_record_money);
            tv_invest_record_type = view.findViewById(R.id.tv_invest_record_type);
            tv_invest_record_stutas = view.findViewById(R.id.tv_invest_record_stutas);
        }
    }
}
