/*
 * Binds in-progress transfer records into rows of the item_equity_transfer layout.
 * createViewHolder wraps each row view in the inner ViewHolder, which caches its text views.
 * showData reads the item at the given position and writes labelled amount, rate and progress
 * strings, along with the name and code, the payment date and the pay name. The Context passed to
 * the constructor is overwritten by each new row view's context.
 */
package com.pelmetix.wanyuanfu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.Transfering;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapter;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerViewHolder;
import com.pelmetix.wanyuanfu.utils.Util;

import java.util.List;

public class TransferingAdapter extends BaseRecyclerAdapter<Transfering.DataBean.ItemListBean> {


    private Context context;

    public TransferingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void showData(BaseRecyclerViewHolder viewHolder, int position, List<Transfering.DataBean.ItemListBean> mItemDataList) {
        // The holder must come from this adapter's createViewHolder, or the cast throws
        // ClassCastException.
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tv_data.setText(mItemDataList.get(position).getPaymentDate());
        // The amount goes through Util.getTowPre, while rate and progress below go through
        // Util.doubleToPre; each result follows a fixed Chinese label.
        holder.tv_invest_principal.setText("转让金额: " + Util.getTowPre(mItemDataList.get(position).getAmmount()));
        // Project and code are concatenated directly, so "P" and "12" give "P12".
        holder.tv_tend_nane_code.setText(mItemDataList.get(position).getProject() + mItemDataList.get(position).getCode());
        holder.tv_tend_rota.setText("利率: " + Util.doubleToPre(mItemDataList.get(position).getRate()));
        holder.tv_invest_toyield.setText("进度: " + Util.doubleToPre(mItemDataList.get(position).getProgress()));
        // The pay name is written into the view named for transfer time, not into a name field.
        holder.tv_equity_transfer_time.setText(mItemDataList.get(position).getPayName());

    }

    @Override
    public int getListLayoutId() {
        return R.layout.item_equity_transfer;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        context = view.getContext();
        return new ViewHolder(view);
    }


    class ViewHolder extends BaseRecyclerViewHolder {
        public TextView tv_tend_nane_code;
        public TextView tv_tend_rota;
        public TextView tv_invest_principal;
        public TextView tv_invest_toyield;
        public TextView tv_equity_transfer_time;
        public TextView tv_invest_stutas;
        public TextView tv_data;

        public ViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null when an id is absent from the row, and a later setText on
            // it would throw NullPointerException.
            tv_tend_nane_code = (TextView) itemView.findViewById(R.id.tv_tend_nane_code);
            tv_tend_rota = (TextView) itemView.findViewById(R.id.tv_tend_rota);
            tv_invest_principal = (TextView) itemView.findViewById(R.id.tv_invest_principal);
            tv_invest_toyield = (TextView) itemView.findViewById(R.id.tv_invest_toyield);
            tv_equity_transfer_time = (TextView) itemView.findViewById(R.id.tv_equity_transfer_time);
            tv_invest_stutas = (TextView) itemView.findViewById(R.id.tv_invest_stutas);
            tv_data = (TextView) itemView.findViewById(R.id.tv_data);

        }
    }
}
