/*
 * Binds transferred-item records to rows built from the item_equity_transfer layout in a recycler
 * list. getListLayoutId names the row layout, createViewHolder wraps each inflated row in a
 * ViewHolder, and showData fills that holder from the record at index i of the list it is given.
 * Amounts are formatted with Util.getTowPre, and rate and progress with Util.doubleToPre, before a
 * Chinese label is put in front of each.
 */
package com.pelmetix.wanyuanfu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.AlreadyTransfer;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapter;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerViewHolder;
import com.pelmetix.wanyuanfu.utils.Util;

import java.util.List;

public class AlreadyTransferAdapter extends BaseRecyclerAdapter<AlreadyTransfer.DataBean.ItemListBean> {

    private Context context;

    public AlreadyTransferAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void showData(BaseRecyclerViewHolder viewHolder, int i, List<AlreadyTransfer.DataBean.ItemListBean> mItemDataList) {
        // The cast holds because every holder this adapter produces comes from createViewHolder,
        // which only builds this class's ViewHolder.
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tv_data.setText(mItemDataList.get(i).getAddDate()); //添加时间

        holder.tv_invest_principal.setText("转让金额: " + Util.getTowPre(mItemDataList.get(i).getAmmount())); //转让金额
        // Name and code are joined with no separator, so a project "Alpha" with code "001" shows
        // as "Alpha001".
        holder.tv_tend_nane_code.setText(mItemDataList.get(i).getProject() + mItemDataList.get(i).getCode());//项目名和项目编号

        holder.tv_tend_rota.setText("利率: " + Util.doubleToPre(mItemDataList.get(i).getRate())); //利率
        holder.tv_invest_toyield.setText("进度: " + Util.doubleToPre(mItemDataList.get(i).getProgress() )); //进度
       // The holder field for this view is named for a time, but it receives the record's pay name
       // text.
       holder.tv_equity_transfer_time.setText(mItemDataList.get(i).getPayName());
        holder.tv_invest_stutas.setText(mItemDataList.get(i).getState());//状态
    }

    @Override
    public int getListLayoutId() {
        return R.layout.item_equity_transfer;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        // Overwrites the constructor's context with the context of the row view each time a holder
        // is built.
        context = view.getContext();
        return new ViewHolder(view);
    }

    /**
     * Each text view is looked up once per inflated row, so showData can set text on recycled rows
     * without calling findViewById again.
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
