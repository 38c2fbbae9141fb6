/*
 * Shows recommended projects as item_recomment rows. A RoundProgressBar shows the entry's
 * progress, and TextViews show its rate, label, code, name, term and project amount. The
 * constructor's context inflates the rows. onCreate builds a holder that finds every view once,
 * and onBind copies one TendRecommentInfo.DataBean into it.
 */
package com.pelmetix.wanyuanfu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.TendRecommentInfo;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapterOld;
import com.pelmetix.wanyuanfu.utils.Util;
import com.pelmetix.wanyuanfu.view.RoundProgressBar;

public class RecommentAdapter extends BaseRecyclerAdapterOld {

    private Context context;

    public RecommentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recomment, parent, false);
        ViewHolder holdel = new ViewHolder(view);
        return holdel;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, Object data) {
        ViewHolder holder1 = (ViewHolder) holder;
        TendRecommentInfo.DataBean recommentInfo = (TendRecommentInfo.DataBean) data;
        // The cast to int drops the fraction, so a progress of 99.9 becomes 99 and is never
        // rounded up to 100.
        final double aDouble = Double.valueOf(recommentInfo.getProggress());
        int progress = (int) aDouble;
        // Sizes are applied on every bind, so a bar reused from another row gets the same values
        // as a new one.
        holder1.roundProgressBar2.setmSize(20);
        holder1.roundProgressBar2.setTextSize(50);
        holder1.roundProgressBar2.setProgress(progress);
        holder1.tv_tend_profit.setText(Util.getTowPre(recommentInfo.getRate()));
        holder1.tv_tend_type.setText(recommentInfo.getLableName());
        holder1.tv_tend.setText(recommentInfo.getCode());
        holder1.tv_tend_name.setText(recommentInfo.getProjectName());
        holder1.tv_tend_time.setText(recommentInfo.getTerm());
        // The maximum price is formatted by Util.getTowPre, with the 项目金额 label in front and 元
        // after it.
        holder1.tv_total.setText("项目金额:" + Util.getTowPre(recommentInfo.getMaxPrice()) + "元");
    }

    /**
     * Finds all eight views once, at construction, so onBind only sets their values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_tend_name;
        TextView tv_tend;
        TextView tv_tend_type;
        TextView tv_tend_profit;
        TextView tv_tend_time;
        TextView tv_recomment_time;
        TextView tv_total;
        RoundProgressBar roundProgressBar2;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_tend_name = (TextView) itemView.findViewById(R.id.tv_tend_name);
            tv_tend = (TextView) itemView.findViewById(R.id.tv_tend);
            tv_tend_type = (TextView) itemView.findViewById(R.id.tv_tend_type);
            tv_tend_profit = (TextView) itemView.findViewById(R.id.tv_tend_profit);
            tv_tend_time = (TextView) itemView.findViewById(R.id.tv_tend_time);
            tv_recomment_time = (TextView) itemView.findViewById(R.id.tv_recomment_time);
            tv_total = (TextView) itemView.findViewById(R.id.tv_total);
            roundProgressBar2 = (RoundProgressBar) itemView.findViewById(R.id.roundProgressBar2);
        }
    }
}
