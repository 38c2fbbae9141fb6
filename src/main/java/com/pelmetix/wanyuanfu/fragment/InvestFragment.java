/*
 * Shows a paged list of investment items below a fixed header view. The root view comes from
 * BaseFragment's onCreateView, which is given fragment_invest. Views are then bound and the page-1
 * request is sent. Refresh resets page to 1 and load-more raises it, and each reply either
 * replaces or extends the adapter's rows. No rows are kept outside the adapter, and the fragment
 * registers no item-click listener.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.adapter.InvestAdapter;
import com.pelmetix.wanyuanfu.bean.RequestAllTendInfo;
import com.pelmetix.wanyuanfu.bean.TendInvestInfo;
import com.pelmetix.wanyuanfu.comment.BaseFragment;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;

import java.util.List;

public class InvestFragment extends BaseFragment implements MyOKHttpResult, MultiRecycleView.OnMutilRecyclerViewListener {
    @Bind(R.id.recycler_invest)
    MultiRecycleView recyclerInvest;
    private InvestAdapter adapter;
    int page = 1;
    /**
     * Holds the JSON body of the most recent request. getListTend overwrites it every time.
     */
    private String requestBody;


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_invest;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        init();
        return rootView;
    }

    private void init() {
        getListTend();
        adapter = new InvestAdapter();
        recyclerInvest.setAdapter(adapter);
        // The header is added once in init. Replies change only the adapter's rows, not the
        // header.
        recyclerInvest.addHeaderView(getHeader());
        recyclerInvest.setOnMutilRecyclerViewListener(this);

    }

    private void getListTend() {
        RequestAllTendInfo r = new RequestAllTendInfo(page);
        requestBody = new Gson().toJson(r);
        MyOKHttpClient.getListTend(requestBody, this, 1);

    }

    private View getHeader() {
        // Because the layout is inflated with a null parent, any layout_ attributes on the
        // header's root element are not applied.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.invest_header, null);
        return header;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void ResultOK(String json, int type) {
        // Only the first element of data is read. Page 1 replaces the adapter's rows, and any
        // higher page appends the new list to them.
        List<TendInvestInfo.DataBean.ListBean> data = new Gson().fromJson(json, TendInvestInfo.class).getData().get(0).getList();
        if (page == 1) {
            adapter.resetItems(data);
        } else {
            adapter.addItems(data);
        }
        recyclerInvest.stopLoadingMore();
        recyclerInvest.stopRefresh();
        Log.e("TAG", json);

    }

    @Override
    public void onRefresh() {
        page = 1;
        getListTend();
    }

    @Override
    public void onLoadMore() {
        page++;
        getListTend();
    }
}
