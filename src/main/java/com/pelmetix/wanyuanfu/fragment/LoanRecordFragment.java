/*
 * Shows the logged-in user's records, fetched with MyOKHttpClient.payRecord, in a MultiRecycleView
 * under a money_record_header row. init sends the first request and then installs the adapter, the
 * header and the refresh and load-more listener. page links each request to how its reply is
 * applied: refresh resets it to 1, load-more increments it, and ResultOK replaces the items on
 * page 1 and appends them on any later page.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.adapter.LoanRecordAdapter;
import com.pelmetix.wanyuanfu.bean.InvestRecord;
import com.pelmetix.wanyuanfu.bean.RequstRechargeRecord;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.SPUtils;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LoanRecordFragment extends Fragment implements MyOKHttpResult,MultiRecycleView.OnMutilRecyclerViewListener{

    @Bind(R.id.recycler_recharge_record)
    MultiRecycleView recyclerRechargeRecord;
    /**
     * 充值记录
     */
    private LoanRecordAdapter adapter;
    /**
     * The current page. A value of 1 makes the next successful reply replace the list.
     */
    int page=1;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recharge_record, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }
    private void init() {
        getRechargeList();
        adapter = new LoanRecordAdapter();
        recyclerRechargeRecord.setAdapter(adapter);
        recyclerRechargeRecord.addHeaderView(getHeader());
        recyclerRechargeRecord.setOnMutilRecyclerViewListener(this);
    }


    private void getRechargeList(){
        // The user id is the string stored under loginId, parsed with Integer.valueOf; a
        // non-numeric value throws NumberFormatException before any request is sent.
        String s = new Gson().toJson(new RequstRechargeRecord(page, Integer.valueOf(SPUtils.getString(getActivity(), "loginId"))));
        MyOKHttpClient.payRecord(s,this,1);
    }
    private View getHeader(){
        // Inflated without a parent, so the layout_ attributes on the XML root are ignored.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.money_record_header, null);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Only a reply whose Code is "00000" updates the list. Any other Code leaves the items
     * unchanged; the loading indicators stop either way.
     */
    @Override
    public void ResultOK(String result, int flag) {
        try {
            JSONObject json = new JSONObject(result);
            if (json.getString("Code").equals("00000")) {
                InvestRecord rechargeRecord = new Gson().fromJson(result, InvestRecord.class);
                // Only the item list of the first Data element is used.
                List<InvestRecord.DataBean.ItemListBean> list = rechargeRecord.getData().get(0).getItemList();
                // Page 1 replaces the items; for example, page 3 appends to the items of pages 1
                // and 2.
                if (page==1){
                    adapter.resetItems(list);
                }else {
                    adapter.addItems(list);
                }
                Log.e("TAG",result);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Placed after the try block, so the indicators also stop when the reply is not valid
        // JSON.
        recyclerRechargeRecord.stopLoadingMore();
        recyclerRechargeRecord.stopRefresh();
    }

    @Override
    public void onRefresh() {
        page=1;
        getRechargeList();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so load-more from page 1 fetches page 2.
        page++;
        getRechargeList();
    }
}
