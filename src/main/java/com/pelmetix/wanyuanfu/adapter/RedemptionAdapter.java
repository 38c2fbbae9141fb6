/*
 * Fills item_equity_transfer rows with redemption items, using the BaseRecyclerAdapter hooks.
 * getListLayoutId names the layout, createViewHolder wraps an inflated row in a ViewHolder that
 * finds its views once, and showData writes one Redemption.DataBean.ItemListBean into it. The
 * expected yield and the invested amount go through Util.getTowPre, and the rate goes through
 * Util.doubleToPre.
 */
package com.pelmetix.wanyuanfu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.Redemption;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapter;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerViewHolder;
import com.pelmetix.wanyuanfu.utils.Util;

import java.util.List;

public class RedemptionAdapter extends BaseRecyclerAdapter<Redemption.DataBean.ItemListBean> {
    /**
     * Assigned from the row view in createViewHolder, so it is null before the first holder
     * exists.
     */
    private Context context;

    @Override
    public void showData(BaseRecyclerViewHolder mHolder, int position, List<Redemption.DataBean.ItemListBean> mItemDataList) {
        ViewHolder holder = (ViewHolder) mHolder;
        holder.tv_data.setText(mItemDataList.get(position).getAddDate());
        holder.tv_invest_toyield.setText("预计收益: " + Util.getTowPre(mItemDataList.get(position).getCurrentAmount()));
        // Project and code are joined directly, so "B" and "02" give "B02".
        holder.tv_tend_nane_code.setText(mItemDataList.get(position).getProject() + mItemDataList.get(position).getCode());
        holder.tv_tend_rota.setText(Util.doubleToPre(mItemDataList.get(position).getRate()));
        holder.tv_invest_principal.setText("投资金额: " + Util.getTowPre(mItemDataList.get(position).getDedit()));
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
        TextView tv_tend_nane_code;
        TextView tv_tend_rota;
        TextView tv_invest_toyield;
        TextView tv_equity_transfer_time;
        TextView tv_invest_stutas;
        TextView tv_data;
        TextView tv_invest_principal;

        /**
         * Each TextView is found once here, and showData then only sets text on the fields it
         * needs.
         */
        public ViewHolder(View v) {
            super(v);

            tv_tend_nane_code = (TextView) v.findViewById(R.id.tv_tend_nane_code);
            tv_tend_rota = (TextView) v.findViewById(R.id.tv_tend_rota);
            tv_invest_toyield = (TextView) v.findViewById(R.id.tv_invest_toyield);
            tv_equity_transfer_time = (TextView) v.findViewById(R.id.tv_equity_transfer_time);
            tv_invest_stutas = (TextView) v.findViewById(R.id.tv_invest_stutas);
            tv_data = (TextView) v.findViewById(R.id.tv_data);
            tv_invest_principal = (TextView) v.findViewById(R.id.tv_invest_principal);
        }
    }
}
