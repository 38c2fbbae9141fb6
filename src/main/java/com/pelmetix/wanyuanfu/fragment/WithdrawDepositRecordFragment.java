/*
 * Requests the withdrawRecord endpoint page by page and shows each reply through
 * RechargeRecordAdapter. A header view sits above the rows. init sets the adapter, header and
 * listener, then asks for page 1. Refresh and load-more adjust page and resend, and ResultOK
 * replaces or extends the adapter's items; no copy of the rows is kept.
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

/**
 * 提现记录: paged withdrawal history shown under the money record header. Page 1 replaces the
 * list and later pages append to it.
 */
public class WithdrawDepositRecordFragment extends Fragment implements MyOKHttpResult, MultiRecycleView.OnMutilRecyclerViewListener {

    private RechargeRecordAdapter adapter;
    @Bind(R.id.recycler_recharge_record)
    MultiRecycleView recyclerRechargeRecord;

    /**
     * Current request's page. onRefresh resets it to 1 and onLoadMore increments it, and ResultOK
     * compares it with 1.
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
        adapter = new RechargeRecordAdapter(getActivity());
        recyclerRechargeRecord.setAdapter(adapter);
        // Added once in init; since init runs from onCreateView, each new view gets one fresh
        // header.
        recyclerRechargeRecord.addHeaderView(getHeader());
        recyclerRechargeRecord.setOnMutilRecyclerViewListener(this);
        getWithdrawList();
    }

    private void getWithdrawList() {
        // Page-and-loginId body; a loginId that is not an integer string makes Integer.valueOf
        // throw.
        String json = new Gson().toJson(new RequstRechargeRecord(page, Integer.valueOf(SPUtils.getString(getActivity(), "loginId"))));
        MyOKHttpClient.withdrawRecord(json, this, 1);
    }

    private View getHeader() {
        // Inflated with no parent, so the header root's layout_ attributes are not applied at this
        // point.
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
            // Only a reply whose Code is "00000" changes the rows; a missing Code ends in the
            // catch below.
            if (new JSONObject(json).getString("Code").equals("00000")) {
                List<MoneyRecord.DataBean.ListBean> list = new Gson().fromJson(json, MoneyRecord.class).getData().get(0).getList();
                // Example: page 1 replaces whatever is shown, while page 2 adds its rows after
                // page 1's.
                if (page == 1) {
                    adapter.resetItems(list);
                } else {
                    adapter.addItems(list);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Stops both indicators whether the reply was used, ignored, or raised a JSONException.
        recyclerRechargeRecord.stopLoadingMore();
        recyclerRechargeRecord.stopRefresh();
        Log.e("TAG", json);
    }

    @Override
    public void onRefresh() {
        page = 1;
        getWithdrawList();
    }

    @Override
    public void onLoadMore() {
        page++;
        getWithdrawList();
    }
}
