/*
 * Requests the alreadyData endpoint page by page and shows the result through BoonAdapter. init
 * sets the adapter and the refresh/load-more listener, then sends page 1. ResultOK, which runs on
 * the main thread, hands each reply straight to the adapter. No copy of the rows is kept and there
 * is no click handling.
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
import com.pelmetix.wanyuanfu.adapter.BoonAdapter;
import com.pelmetix.wanyuanfu.bean.Boon;
import com.pelmetix.wanyuanfu.bean.RequstRechargeRecord;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.SPUtils;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;

import java.util.List;

/**
 * 已用红包: pages through the logged-in user's used red packets. Page 1 replaces the list and
 * later pages append to it.
 */
public class AlreadyFragment extends Fragment implements MyOKHttpResult, MultiRecycleView.OnMutilRecyclerViewListener {

    @Bind(R.id.recycler_usable)
    MultiRecycleView recyclerUsable;

    private BoonAdapter adapter;
    /**
     * Page of the current request. It starts at 1, is reset by onRefresh and is incremented by
     * onLoadMore before each resend.
     */
    int page = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_usable, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        adapter = new BoonAdapter();
        recyclerUsable.setAdapter(adapter);
        recyclerUsable.setOnMutilRecyclerViewListener(this);
        Requestalready();
    }

    private void Requestalready() {
        // Body of page and loginId; loginId must parse as an integer for Integer.valueOf to
        // succeed.
        String json = new Gson().toJson(new RequstRechargeRecord(page, Integer.valueOf(SPUtils.getString(getActivity(), "loginId"))));
        MyOKHttpClient.alreadyData(json, this, 1);
    }

    @Override
    public void ResultOK(String json, int type) {
        // No Code check and no try here: the reply goes straight into Gson, and the first entry of
        // data supplies the rows.
        Boon boon = new Gson().fromJson(json, Boon.class);
        List<Boon.DataBean.ItemListBean> item = boon.getData().get(0).getItemList();
        // Example: page 1 replaces the adapter's items, and page 2 adds its rows after them.
        if (page == 1) {
            adapter.resetItems(item);
        } else {
            adapter.addItems(item);
        }
        // Both indicators stop on every reply that reaches this point.
        recyclerUsable.stopLoadingMore();
        recyclerUsable.stopRefresh();
        Log.e("TAG", json);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        page = 1;
        Requestalready();
    }

    @Override
    public void onLoadMore() {
        page++;
        Requestalready();
    }
}
