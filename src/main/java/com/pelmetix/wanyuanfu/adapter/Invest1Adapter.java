/*
 * Feeds investment-project rows to a ListView from a list supplied at construction. getCount
 * reports the list size, and getView builds or recycles an item_invest row for each position. Each
 * row shows the project's name and code, rate, term, minimum amount, status, total amount, and a
 * round progress bar set from the project's proportion. A ViewHolder stored in each row's tag
 * carries the looked-up views between calls, so a recycled row is bound without new lookups.
 */
package com.pelmetix.wanyuanfu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.TendInvestInfo;
import com.pelmetix.wanyuanfu.utils.Util;
import com.pelmetix.wanyuanfu.view.RoundProgressBar;

import java.util.List;

public class Invest1Adapter extends BaseAdapter {
    private Context context;
    private List<TendInvestInfo.DataBean.ListBean> data;

    public Invest1Adapter(Context context, List<TendInvestInfo.DataBean.ListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows instead of failing on size().
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row is inflated and has its views looked up; a recycled convertView already
        // carries its holder in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_invest, null);
            holder.tv_invest_name = (TextView) convertView.findViewById(R.id.tv_invest_name);
            holder.tv_invest_rota = (TextView) convertView.findViewById(R.id.tv_invest_rota);
            holder.tv_invest_time = (TextView) convertView.findViewById(R.id.tv_invest_time);
            holder.tv_invest_min = (TextView) convertView.findViewById(R.id.tv_invest_min);
            holder.roundProgressBar2 = (RoundProgressBar) convertView.findViewById(R.id.roundProgressBar2);
            holder.tv_invest_stutas = (TextView) convertView.findViewById(R.id.tv_invest_stutas);
            holder.tv_total_money = (TextView) convertView.findViewById(R.id.tv_total_money);

            // The tag is what lets the else branch recover the same holder when this row view is
            // reused for another position.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Name and code are joined without a separator, e.g. "Alpha" and "001" show as "Alpha001".
        holder.tv_invest_name.setText(data.get(position).getProjectName() + data.get(position).getCode());
        holder.tv_invest_rota.setText(Util.getTowPre(data.get(position).getRate()));
        holder.tv_invest_time.setText(data.get(position).getTerm());
        holder.tv_invest_min.setText(Util.getTowPre(data.get(position).getMinAmount()) + "元起投"); //最小投资金额


        // The proportion is converted to double and truncated by the int cast: 99.9 becomes 99 and
        // 0.5 becomes 0, so the bar reaches 100 only when the proportion is at least 100.
        double proportion = Double.valueOf(data.get(position).getProportion());
        int progress = (int) proportion;
        // Text size and bar size are set on every bind, so recycled and fresh rows look the same.
        holder.roundProgressBar2.setTextSize(50);
        holder.roundProgressBar2.setmSize(20);
        holder.roundProgressBar2.setProgress(progress);// 设置显示的进度值
        holder.tv_invest_stutas.setText(data.get(position).getFaSate());
        // Shows the project's maximum price, formatted by Util.getTowPre, as the total project
        // amount with "元" appended.
        holder.tv_total_money.setText("项目金额:" + Util.getTowPre(data.get(position).getMaxPrice()) + "元");//最大金额
        return convertView;
    }

    /**
     * Holds the views of one row; getView creates one holder per inflated row and stores it in
     * that row's tag.
     */
    public class ViewHolder {
        public TextView tv_invest_name;
        public TextView tv_invest_rota;
        public TextView tv_invest_time;
        public TextView tv_invest_min;
        RoundProgressBar roundProgressBar2;
        public TextView tv_invest_stutas;
        public TextView tv_total_money;
    }

}
