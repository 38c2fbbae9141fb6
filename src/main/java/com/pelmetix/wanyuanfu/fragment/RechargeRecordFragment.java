/*
 * Lists recharge records page by page under a header view. init sends the first request, then sets
 * up RechargeRecordAdapter, the header inflated from money_record_header and the refresh and
 * load-more listener. Those callbacks set page and call getRechargeList, which posts the page and
 * the stored login id through MyOKHttpClient.rechargeRecord. ResultOK accepts only a Code of
 * "00000", replacing the list for page 1 and appending for later pages.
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
import com.pelmetix.wanyuanfu.adapter.RechargeRecordAdapter;
import com.pelmetix.wanyuanfu.bean.MoneyRecord;
import com.pelmetix.wanyuanfu.bean.RequstRechargeRecord;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.SPUtils;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeRecordFragment extends Fragment implements MyOKHttpResult, MultiRecycleView.OnMutilRecyclerViewListener {

    private RechargeRecordAdapter adapter;
    @Bind(R.id.recycler_recharge_record)
    MultiRecycleView recyclerRechargeRecord;


    /**
     * Next page to request; ResultOK reads it too, and 1 means the reply replaces the list.
     */
    int page = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recharge_record, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        getRechargeList();
        adapter = new RechargeRecordAdapter(getActivity());
        recyclerRechargeRecord.setAdapter(adapter);
        recyclerRechargeRecord.addHeaderView(getHeader());
        recyclerRechargeRecord.setOnMutilRecyclerViewListener(this);
    }

    private void getRechargeList() {
        // Integer.valueOf throws NumberFormatException if the stored loginId is missing or is not
        // a decimal integer.
        String json = new Gson().toJson(new RequstRechargeRecord(page, Integer.valueOf(SPUtils.getString(getActivity(), "loginId"))));
        MyOKHttpClient.rechargeRecord(json, this, 1);
    }

    private View getHeader() {
        // Inflated with a null parent, so the layout params set on the header's root element are
        // not applied.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.money_record_header, null);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void ResultOK(String json, int type) {
        try {
            // Code is checked with org.json before Gson maps the whole reply into MoneyRecord. A
            // reply without Code throws JSONException, which is caught and printed.
            if (new JSONObject(json).getString("Code").equals("00000")) {
                MoneyRecord moneyRecord = new Gson().fromJson(json, MoneyRecord.class);
                MoneyRecord.DataBean dataBean = moneyRecord.getData().get(0);

                List<MoneyRecord.DataBean.ListBean> list = dataBean.getList();
                // For example, after a refresh page is 1 and these rows replace everything; after
                // two load-mores page is 3 and the rows follow pages 1 and 2.
                if (page == 1) {
                    adapter.resetItems(list);
                } else {
                    adapter.addItems(list);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached after any other code or a parse error too, so both indicators stop.
        recyclerRechargeRecord.stopLoadingMore();
        recyclerRechargeRecord.stopRefresh();
        Log.e("TAG", json);
    }


    @Override
    public void onRefresh() {
        // Resetting to 1 makes the coming reply replace the list instead of adding to it.
        page = 1;
        getRechargeList();
    }

    @Override
    public void onLoadMore() {
        page++;
        getRechargeList();
    }
}
