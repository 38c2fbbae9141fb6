/*
 * Shows the user's own investments in the item_equity_transfer layout, which MayTransferAdapter
 * also uses, but maps different item fields onto the same view ids. showData writes term, state,
 * date, expected profit, name plus code, rate and principal for one position. createViewHolder
 * captures the row view's context and binds the seven text views once per inflated row.
 */
package com.pelmetix.wanyuanfu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.MyInvestList;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapter;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerViewHolder;
import com.pelmetix.wanyuanfu.utils.Util;

import java.util.List;

public class MyInvestAdapter extends BaseRecyclerAdapter<MyInvestList.DataBean.ItemListBean> {
    private Context context;


    @Override
    public void showData(BaseRecyclerViewHolder viewHolder, int position, List<MyInvestList.DataBean.ItemListBean> mItemDataList) {
        ViewHolder holder= (ViewHolder) viewHolder;
        // The term goes into the view that the shared layout ids as the transfer time.
        holder.tv_equity_transfer_time.setText(mItemDataList.get(position).getTearm());
        // The state value follows a fixed label prefix with no space after the colon.
        holder.tv_invest_stutas.setText("状态:"+ mItemDataList.get(position).getFsate());
        holder.tv_data.setText(  mItemDataList.get(position).getAddDate());
       // Profit and principal below are formatted with Util.getTowPre and get a fixed unit suffix.
       holder.tv_invest_toyield.setText("预计收益: "+Util.getTowPre(mItemDataList.get(position).getProfit())+"元");
        // Name and code are joined directly, with no separator.
        holder.tv_tend_nane_code.setText(mItemDataList.get(position).getProjeceName()+mItemDataList.get(position).getCode());
        // The rate uses Util.doubleToPre, unlike the getTowPre call the other adapters use for
        // rates.
        holder.tv_tend_rota.setText(Util.doubleToPre(mItemDataList.get(position).getRate()));
        holder.tv_invest_principal.setText("投资本金: "+Util.getTowPre(mItemDataList.get(position).getAmount())+"元");
    }

    @Override
    public int getListLayoutId() {
        return R.layout.item_equity_transfer;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        context=view.getContext();
        return new ViewHolder(view);
    }

    /**
     * The seven fields match the ids in item_equity_transfer and are found once when the holder is
     * built.
     */
    class ViewHolder extends BaseRecyclerViewHolder{
        TextView tv_tend_nane_code,tv_tend_rota,tv_invest_toyield,tv_equity_transfer_time,tv_invest_stutas,tv_data,tv_invest_principal;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_tend_nane_code = itemView.findViewById(R.id.tv_tend_nane_code);
            tv_tend_rota = itemView.findViewById(R.id.tv_tend_rota);
            tv_invest_toyield = itemView.findViewById(R.id.tv_invest_toyield);
            tv_equity_transfer_time = itemView.findViewById(R.id.tv_equity_transfer_time);
            tv_invest_stutas = itemView.findViewById(R.id.tv_invest_stutas);
            tv_data = itemView.findViewById(R.id.tv_data);
            tv_invest_principal = itemView.findViewById(R.id.tv_invest_principal);
        }
    }
}
