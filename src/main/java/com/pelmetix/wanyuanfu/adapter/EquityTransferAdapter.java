/*
 * Fills item_equity_transfer rows of a recycler list from transfer-list records. createViewHolder
 * wraps each inflated row and swaps in the row's context, and showData writes the date, status,
 * principal, project name and code, and rate for the record at index i. Values are concatenated
 * after their labels as they come from the record, without the Util formatting the other list
 * adapters apply.
 */
package com.pelmetix.wanyuanfu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.TransferList;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapter;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerViewHolder;

import java.util.List;

public class EquityTransferAdapter extends BaseRecyclerAdapter<TransferList.DataBean.ItemListBean> {
    private Context context;

    public EquityTransferAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void showData(BaseRecyclerViewHolder viewHolder, int i, List<TransferList.DataBean.ItemListBean> mItemDataList) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tv_data.setText(mItemDataList.get(i).getAddDate()); //添加时间

        // A space, not a colon, separates the status label from its value, giving for example "状态
        // " followed by the state text.
        holder.tv_invest_stutas.setText("状态 " + mItemDataList.get(i).getState());//状态

        // The amount is appended as returned by the record, so its number of decimals depends
        // entirely on the source data.
        holder.tv_invest_principal.setText("投资本金: " + mItemDataList.get(i).getAmmount()); //投资本金
        // Project name and code run together with no separator, e.g. "Alpha" and "001" become
        // "Alpha001".
        holder.tv_tend_nane_code.setText(mItemDataList.get(i).getPrjectName() + mItemDataList.get(i).getCode());//项目名和项目编号

        holder.tv_tend_rota.setText("利率: " + mItemDataList.get(i).getRate()); //利率
    }

    @Override
    public int getListLayoutId() {
        return R.layout.item_equity_transfer;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        // Replaces the constructor's context with the context of the row view each time a holder
        // is created.
        context = view.getContext();
        return new ViewHolder(view);
    }

    /**
     * Caches all seven row views once per inflated row; showData sets text on five of them.
     */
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
            tv_tend_nane_code = (TextView) itemView.findViewById(R.id.tv_tend_nane_code);//项目名称和编号
            tv_tend_rota = (TextView) itemView.findViewById(R.id.tv_tend_rota);//利率
            tv_invest_principal = (TextView) itemView.findViewById(R.id.tv_invest_principal);//投资本金
            tv_invest_toyield = (TextView) itemView.findViewById(R.id.tv_invest_toyield);//进度:
            tv_equity_transfer_time = (TextView) itemView.findViewById(R.id.tv_equity_transfer_time);//还款日期
            tv_invest_stutas = (TextView) itemView.findViewById(R.id.tv_invest_stutas);//状态
            tv_data = (TextView) itemView.findViewById(R.id.tv_data);//时间
        }
    }
}
