/*
 * Binds a list of debt-transfer items to ListView rows using BaseAdapter's view-recycling
 * contract. getView inflates item_invest2 only when it gets no row to reuse. It caches the row's
 * widgets in a ViewHolder stored as the view's tag, then fills the text fields from the item at
 * position i. The round progress bar gets the same fixed settings for every item.
 */
package com.pelmetix.wanyuanfu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.TransferList;
import com.pelmetix.wanyuanfu.utils.Util;
import com.pelmetix.wanyuanfu.view.RoundProgressBar;

import java.util.List;

public class Invest2Adapter extends BaseAdapter {
    private Context context;
    List<TransferList.DataBean.ItemListBean> data;
    public Invest2Adapter(Context context, List<TransferList.DataBean.ItemListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows rather than a NullPointerException, so the ListView just
        // shows nothing.
        return data == null ? 0 : data.size();

    }

    @Override
    public Object getItem(int i) {
        // Returns no item; callers such as InvestInAdapter read transfer items from their own list
        // by position instead.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder as its tag, so findViewById runs only once
        // per inflated row.
        if (view==null){
           holder=new ViewHolder();
            view=View.inflate(context, R.layout.item_invest2,null);
            holder.tv_invest_transfer_name= (TextView) view.findViewById(R.id.tv_invest_transfer_name);
            holder.tv_invest_transfer_rate= (TextView) view.findViewById(R.id.tv_invest_transfer_rate);
            holder.tv_invest_transfer_price= (TextView) view.findViewById(R.id.tv_invest_transfer_price);
            holder.tv_invest_transfer_time= (TextView) view.findViewById(R.id.tv_invest_transfer_time);
            holder.tv_min= (TextView) view.findViewById(R.id.tv_min);
            holder.tv_status= (TextView) view.findViewById(R.id.tv_status);
            holder.roundProgressBar= (RoundProgressBar) view.findViewById(R.id.roundProgressBar2);
            view.setTag(holder);
        }else {
            holder= (ViewHolder) view.getTag();
        }

            // These values do not depend on the item, so every transfer row shows a full ring.
            holder.roundProgressBar.setTextSize(50);
            holder.roundProgressBar.setmSize(20);
            holder.roundProgressBar.setProgress(100);
        // Name and code are joined with no separator.
        holder.tv_invest_transfer_name.setText(data.get(i).getPrjectName()+data.get(i).getCode());
        holder.tv_invest_transfer_price.setText(Util.getTowPre(data.get(i).getAmmount()));
        holder.tv_invest_transfer_rate.setText(Util.getTowPre(data.get(i).getRate()));
        // Keeps the text before the first space and turns slashes into dashes, so a value shaped
        // like "yyyy/MM/dd HH:mm" is shown as "yyyy-MM-dd" after the fixed label.
        holder.tv_invest_transfer_time.setText("发布日期: "+data.get(i).getAddDate().split(" ")[0].replace("/","-"));
        holder.tv_status.setText(data.get(i).getState());
        return view;
    }

    class ViewHolder{
        TextView tv_invest_transfer_name,tv_invest_transfer_time,tv_invest_transfer_price,
         tv_status,tv_invest_transfer_rate,tv_min;
        RoundProgressBar roundProgressBar= null;
    }

}
