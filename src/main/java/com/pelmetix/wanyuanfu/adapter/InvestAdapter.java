/*
 * Shows investment projects in a list through BaseRecyclerAdapter's three hooks. getListLayoutId
 * names the row layout, createViewHolder wraps an inflated row in the inner ViewHolder, and
 * showData writes one item's fields into that holder by position. Unlike Invest2Adapter, the
 * progress ring here follows each item's proportion rather than a fixed value.
 */
package com.pelmetix.wanyuanfu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.TendInvestInfo;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapter;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerViewHolder;
import com.pelmetix.wanyuanfu.utils.Util;
import com.pelmetix.wanyuanfu.view.RoundProgressBar;

import java.util.List;

public class InvestAdapter extends BaseRecyclerAdapter<TendInvestInfo.DataBean.ListBean> {
    private Context context;

    @Override
    public void showData(BaseRecyclerViewHolder viewHolder, int position, List<TendInvestInfo.DataBean.ListBean> mItemDataList) {
        ViewHolder holder= (ViewHolder) viewHolder;
        holder.tv_invest_name.setText(mItemDataList.get(position).getProjectName()+mItemDataList.get(position).getCode());
        holder.tv_invest_rota.setText(Util.getTowPre(mItemDataList.get(position).getRate()));
        holder.tv_invest_time.setText(mItemDataList.get(position).getTerm());
        holder.tv_invest_min.setText(Util.getTowPre(mItemDataList.get(position).getMinAmount())+"元起投");
        // The proportion arrives as a string and is parsed here, so text that is not a number
        // makes Double.valueOf throw.
        double proportion=Double.valueOf(mItemDataList.get(position).getProportion());
        // The cast truncates toward zero, so "87.9" gives a progress of 87 and "0.4" gives 0.
        int progress= (int) proportion;
            holder.roundProgressBar2.setTextSize(50);
            holder.roundProgressBar2.setmSize(20);


        holder.roundProgressBar2.setProgress(progress);
        // Concatenating with "" turns any value into text; a null state would show as "null".
        holder.tv_invest_stutas.setText(""+mItemDataList.get(position).getFaSate());
        holder.tv_total_money.setText("项目金额:"+Util.getTowPre(mItemDataList.get(position).getMaxPrice())+"元");
    }

    @Override
    public int getListLayoutId() {
        return R.layout.item_invest;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        context=view.getContext();
        return new ViewHolder(view);
    }

    /**
     * Widgets are looked up once when the holder is built, so showData only sets text on each
     * bind.
     */
    class ViewHolder extends BaseRecyclerViewHolder{
        public TextView tv_invest_name,tv_invest_time,tv_invest_min,tv_invest_rota,tv_invest_stutas,tv_total_money;
        RoundProgressBar roundProgressBar2;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_invest_name = itemView.findViewById(R.id.tv_invest_name);
            tv_invest_rota = itemView.findViewById(R.id.tv_invest_rota);
            tv_invest_time = itemView.findViewById(R.id.tv_invest_time);
            tv_invest_min = itemView.findViewById(R.id.tv_invest_min);
            tv_invest_stutas = itemView.findViewById(R.id.tv_invest_stutas);
            roundProgressBar2 = itemView.findViewById(R.id.roundProgressBar2);
            tv_total_money = itemView.findViewById(R.id.tv_total_money);
        }
    }
}
