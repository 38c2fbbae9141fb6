/*
 * Binds accepted-transfer records into rows of the item_equity_transfer layout, the same row used
 * for in-progress transfers but with different data in some views. createViewHolder wraps each row
 * view in the inner ViewHolder, which caches seven text views. showData fills all seven from the
 * item at the given position. The constructor's Context is replaced by each new row view's
 * context.
 */
package com.pelmetix.wanyuanfu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.UndertakeTransfer;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapter;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerViewHolder;
import com.pelmetix.wanyuanfu.utils.Util;

import java.util.List;

public class UndertakeTransferAdapter extends BaseRecyclerAdapter<UndertakeTransfer.DataBean.ItemListBean> {


    private Context context;

    public UndertakeTransferAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void showData(BaseRecyclerViewHolder viewHolder, int position, List<UndertakeTransfer.DataBean.ItemListBean> mItemDataList) {
        // The cast holds only for holders built by this adapter's createViewHolder; others throw
        // ClassCastException.
        ViewHolder holder = (ViewHolder) viewHolder;

        holder.tv_data.setText(mItemDataList.get(position).getAddDate());
        // The amount uses Util.getTowPre and the rate below uses Util.doubleToPre, each placed
        // after a fixed Chinese label.
        holder.tv_invest_principal.setText("转让金额: " + Util.getTowPre(mItemDataList.get(position).getAmmount()));
        // Concatenated without a separator, so "P" and "12" show as "P12".
        holder.tv_tend_nane_code.setText(mItemDataList.get(position).getProject() + mItemDataList.get(position).getCode());
        holder.tv_tend_rota.setText("利率: " + Util.doubleToPre(mItemDataList.get(position).getRate()));
        // The label plus getNumber() goes into the view named for transfer time, and the pay name
        // below goes into the one named for yield.
        holder.tv_equity_transfer_time.setText("剩余期数: " + mItemDataList.get(position).getNumber());
        holder.tv_invest_toyield.setText(mItemDataList.get(position).getPayName());
        holder.tv_invest_stutas.setText(mItemDataList.get(position).getState());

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
            // A missing id leaves the field null, and the matching setText in showData would then
            // throw NullPointerException.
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
