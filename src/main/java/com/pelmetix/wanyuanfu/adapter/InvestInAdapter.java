/*
 * Builds a two-row list in which row 0 shows investment projects and row 1 shows debt transfers.
 * Each row has a title bar and a NoScrollListView that gets its own inner adapter. Tapping a title
 * opens the full listing activity for that section. Tapping an inner item starts a detail activity
 * with key/value extras read from the same list that feeds that section's inner adapter. Both
 * lists are fixed at construction and are read by position only inside the click listeners, so
 * they must still hold the displayed items when a tap happens.
 */
package com.pelmetix.wanyuanfu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.activity.AllInvestActivity;
import com.pelmetix.wanyuanfu.activity.NewHandVIPActivity;
import com.pelmetix.wanyuanfu.activity.TransferDetailsActivity;
import com.pelmetix.wanyuanfu.activity.TransferListActivity;
import com.pelmetix.wanyuanfu.bean.TendInvestInfo;
import com.pelmetix.wanyuanfu.bean.TransferList;
import com.pelmetix.wanyuanfu.utils.ToActivityUtil;
import com.pelmetix.wanyuanfu.view.NoScrollListView;

import java.util.List;

public class InvestInAdapter extends BaseAdapter {
    private List<TendInvestInfo.DataBean.ListBean> data;
    private List<TransferList.DataBean.ItemListBean> transferData;
    private Context context;
    public InvestInAdapter(Context context, List<TendInvestInfo.DataBean.ListBean> data,List<TransferList.DataBean.ItemListBean> transferData) {
        this.data = data;
        this.transferData = transferData;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Always two sections, one per list, even when a list is empty or null.
        return 2;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView( final int i, View view, ViewGroup viewGroup) {
        // A row is inflated only when none is passed in; the title, inner adapter and listeners
        // are set for i either way.
        if (view==null){
            view=View.inflate(context, R.layout.item_invest1,null);
        }
            // These lookups run on every call, reused row or not, because no holder is cached.
            TextView tv_invest_in= (TextView) view.findViewById(R.id.tv_invest_in);
            NoScrollListView lv_invest_2= (NoScrollListView) view.findViewById(R.id.lv_invest_2);
            RelativeLayout rl_invest_title= (RelativeLayout) view.findViewById(R.id.rl_invest_title);
         // The inner adapter and both listeners are replaced on every call, so a recycled row
         // never keeps the other section's list or click targets.
         if (i==0){
             tv_invest_in.setText("投资理财");

             lv_invest_2.setAdapter(new Invest1Adapter(context,data));
                rl_invest_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ToActivityUtil.startActivity(context,AllInvestActivity.class);

                    }
                });

             // j is the tapped row of the inner list and is used unchanged as an index into data.
             lv_invest_2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int j, long l) {
                        // Three key/value pairs, such as {"BorrowId", id}, are handed with the
                        // target class to ToActivityUtil.
                        String[][] extras={{"BorrowId", data.get(j).getBorrowId()},{"tendName", data.get(j).getProjectName()},{"progress", data.get(j).getProportion()}};

                        ToActivityUtil.toNextActivity(context,NewHandVIPActivity.class,extras);
                    }
                });


         }else if (i==1){
             tv_invest_in.setText("债权转让");

             // Invest2Adapter reports zero rows for a null transferData, so this section then
             // shows only its title bar.
             lv_invest_2.setAdapter(new Invest2Adapter(context,transferData));
                rl_invest_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ToActivityUtil.startActivity(context, TransferListActivity.class);

                    }
                });

                // As in section 0, index j maps straight into transferData.
                lv_invest_2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int j, long l) {
                        // Sends the borrow id, transfer id and rate of the tapped transfer under
                        // the keys the detail activity is started with.
                        String[][] extras={{"BorrowId",transferData.get(j).getBorrowid()},{"TransferId",transferData.get(j).getTransferId()},{"rate",transferData.get(j).getRate()}};
                        ToActivityUtil.toNextActivity(context, TransferDetailsActivity.class,extras);

                    }
                });
            }





        // The same row comes back whether it was just inflated or reused.
        return view;
    }

}
