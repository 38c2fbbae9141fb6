/*
 * Shows a paged list of undertaken transfers for the logged-in user and opens a detail screen for
 * a tapped row. Creating the view binds the list view, sends the request for page 1, then wires up
 * the adapter and listeners. Refresh resets page to 1 and load-more raises it before sending the
 * same request. Every reply arrives in ResultOK, which replaces or extends both datas and the
 * adapter according to page, so the two stay in step for lookups by index.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.content.Intent;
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
import com.pelmetix.wanyuanfu.activity.UndertakeDetailActivity;
import com.pelmetix.wanyuanfu.adapter.UndertakeTransferAdapter;
import com.pelmetix.wanyuanfu.bean.RequstRechargeRecord;
import com.pelmetix.wanyuanfu.bean.UndertakeTransfer;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapter;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.SPUtils;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;

import java.util.ArrayList;
import java.util.List;

public class EquityTransferUndertakeFragment extends Fragment implements MultiRecycleView.OnMutilRecyclerViewListener, MyOKHttpResult, BaseRecyclerAdapter.OnItemClickedListener {

    @Bind(R.id.recycler_equity_transfer_before)
    MultiRecycleView recyclerEquityTransferBefore;

    private UndertakeTransferAdapter adapter;
    /**
     * This is the page number for the next request. ResultOK reads it again when the reply lands
     * to choose between replacing and appending.
     */
    int page = 1;
    /**
     * Holds the same rows as the adapter, so onItemClicked can map a tapped index back to its
     * bean.
     */
    List<UndertakeTransfer.DataBean.ItemListBean> datas = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_equity_transfer_before, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        getListData();
        adapter = new UndertakeTransferAdapter(getActivity());
        recyclerEquityTransferBefore.setAdapter(adapter);
        recyclerEquityTransferBefore.setOnMutilRecyclerViewListener(this);
        adapter.setOnItemOnListener(this);

    }

    private void getListData() {
        // Integer.valueOf throws NumberFormatException when the stored loginId is not a decimal
        // integer, and in that case no request is sent.
        RequstRechargeRecord r = new RequstRechargeRecord(page, Integer.valueOf(SPUtils.getString(getActivity(), "loginId")));
        Gson gson = new Gson();
        String s = gson.toJson(r);
        // The fragment passes itself as the result callback with type 1, and ResultOK ignores
        // type.
        MyOKHttpClient.undertakeTransfer(s, this, 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void ResultOK(String json, int type) {
        Log.e("TAG", json);
        List<UndertakeTransfer.DataBean.ItemListBean> data = new Gson().fromJson(json, UndertakeTransfer.class).getData().get(0).getItemList();
        // Page 1 is either the first load or a refresh, so old rows are dropped. For example,
        // after two load-mores page is 3 and a 10-row reply grows datas from 20 to 30 if each
        // earlier page held 10.
        if (page == 1) {
            datas.clear();
            datas.addAll(data);
            adapter.resetItems(data);
        } else {
            datas.addAll(data);
            adapter.addItems(data);
        }
        recyclerEquityTransferBefore.stopLoadingMore();
        recyclerEquityTransferBefore.stopRefresh();


    }


    @Override
    public void onRefresh() {
        page = 1;
        getListData();
    }

    @Override
    public void onLoadMore() {
        page++;
        getListData();
    }

    @Override
    public void onItemClicked(int id, int index) {
        Intent intent = new Intent(getActivity(), UndertakeDetailActivity.class);
        // The whole row bean is passed under the key undertake.
        intent.putExtra("undertake", datas.get(index));
        startActivity(intent);
    }
}
