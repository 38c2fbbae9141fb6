/*
 * Shows investments that can be transferred, one item_equity_transfer row each, a layout
 * MyInvestAdapter also uses. showData fills the project name plus code, three formatted amounts
 * with fixed label prefixes, a pay name and a date. A Context comes in through the constructor,
 * but createViewHolder replaces it with each row view's context, so the field ends up holding the
 * most recent row's context.
 */
package com.pelmetix.wanyuanfu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.MayTransfer;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapter;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerViewHolder;
import com.pelmetix.wanyuanfu.utils.Util;

import java.util.List;

public class MayTransferAdapter extends BaseRecyclerAdapter<MayTransfer.DataBean.ItemListBean > {
    private Context context;

    public MayTransferAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void showData(BaseRecyclerViewHolder viewHolder, int position, List<MayTransfer.DataBean.ItemListBean> mItemDataList) {
        ViewHolder holder= (ViewHolder) viewHolder;
        holder.tv_data.setText(mItemDataList.get(position).getAddDate());
        // Each amount line is a fixed label followed by the value formatted with Util.getTowPre.
        holder.tv_invest_principal.setText("投资本金: "+Util.getTowPre(mItemDataList.get(position).getBeingJing()));
        // Project and code are joined with no separator, as in InvestAdapter.
        holder.tv_tend_nane_code.setText(mItemDataList.get(position).getProject()+mItemDataList.get(position).getCode());
        holder.tv_tend_rota.setText("投资利息: "+Util.getTowPre(mItemDataList.get(position).getInterest()));
        holder.tv_invest_toyield.setText("待收本息: "+Util.getTowPre(mItemDataList.get(position).getPrincipal()));
        // The pay name fills the view that the layout ids as the transfer time.
        holder.tv_equity_transfer_time.setText(mItemDataList.get(position).getPayName());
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
    class ViewHolder extends BaseRecyclerViewHolder{
       public TextView tv_tend_nane_code,tv_tend_rota,tv_invest_toyield,tv_equity_transfer_time,tv_invest_stutas,tv_data,tv_invest_principal
               ;

        /**
         * Binds every widget of the shared layout, including the state view, which showData does
         * not set.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tv_tend_nane_code = itemView.findViewById(R.id.tv_tend_nane_code);
            tv_tend_rota = itemView.findViewById(R.id.tv_tend_rota);
            tv_invest_principal = itemView.findViewById(R.id.tv_invest_principal);
            tv_invest_toyield = itemView.findViewById(R.id.tv_invest_toyield);
            tv_equity_transfer_time = itemView.findViewById(R.id.tv_equity_transfer_time);
            tv_invest_stutas = itemView.findViewById(R.id.tv_invest_stutas);
            tv_data = itemView.findViewById(R.id.tv_data);
        }
    }
}
