/*
 * Binds transfer-list records into rows built from the item_invest2 layout. createViewHolder wraps
 * each row view in the inner ViewHolder, which looks up its text views and round progress bar
 * once. showData then fills those cached views from the list item at the given position. The row
 * view's Context is stored each time a holder is created.
 */
package com.pelmetix.wanyuanfu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.TransferList;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapter;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerViewHolder;
import com.pelmetix.wanyuanfu.utils.Util;
import com.pelmetix.wanyuanfu.view.RoundProgressBar;

import java.util.List;

public class TransferListAdapter extends BaseRecyclerAdapter<TransferList.DataBean.ItemListBean> {

    private Context context;

    @Override
    public void showData(BaseRecyclerViewHolder viewHolder, int position, List<TransferList.DataBean.ItemListBean> mItemDataList) {
        // The cast holds only for holders made by this adapter's createViewHolder; any other
        // holder type throws ClassCastException.
        ViewHolder holder = (ViewHolder) viewHolder;
        // Project name and code are joined with no separator, so "A" and "07" show as "A07".
        holder.tv_invest_transfer_name.setText(mItemDataList.get(position).getPrjectName() + mItemDataList.get(position).getCode());
        holder.tv_invest_transfer_price.setText(Util.getTowPre(mItemDataList.get(position).getAmmount()));
        holder.tv_invest_transfer_rate.setText(Util.getTowPre(mItemDataList.get(position).getRate()));
        holder.tv_invest_transfer_time.setText(mItemDataList.get(position).getAddDate());
        holder.tv_status.setText(mItemDataList.get(position).getState());

        // The progress bar gets a fixed size, text size and a progress of 100 on every bind,
        // whatever the item's data holds.
        holder.roundProgressBar.setmSize(20);
        holder.roundProgressBar.setTextSize(50);
        holder.roundProgressBar.setProgress(100);

    }

    @Override
    public int getListLayoutId() {
        return R.layout.item_invest2;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        // Replaced with the context of each new row view, so it always refers to the most recently
        // created row.
        context = view.getContext();
        return new ViewHolder(view);
    }


    class ViewHolder extends BaseRecyclerViewHolder {

        TextView tv_invest_transfer_name;
        TextView tv_invest_transfer_rate;
        TextView tv_invest_transfer_price;
        TextView tv_invest_transfer_time;
        TextView tv_status;

        RoundProgressBar roundProgressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null when an id is missing from the inflated row, and showData
            // would then throw NullPointerException on setText.
            tv_invest_transfer_name = (TextView) itemView.findViewById(R.id.tv_invest_transfer_name);
            tv_invest_transfer_rate = (TextView) itemView.findViewById(R.id.tv_invest_transfer_rate);
            tv_invest_transfer_price = (TextView) itemView.findViewById(R.id.tv_invest_transfer_price);
            tv_invest_transfer_time = (TextView) itemView.findViewById(R.id.tv_invest_transfer_time);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);

            roundProgressBar = (RoundProgressBar) itemView.findViewById(R.id.roundProgressBar2);
        }
    }
}
