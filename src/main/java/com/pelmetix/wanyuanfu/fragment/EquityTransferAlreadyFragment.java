/*
 * Lists the logged-in user's transferred rights in pages, supporting pull-to-refresh and
 * load-more. onCreateView binds the view and calls init, which requests the current page through
 * aleardyTransfer and attaches the adapter and listeners. ResultOK parses each reply straight into
 * AlreadyTransfer, replacing datas and the adapter on page 1 and appending on later pages. Tapping
 * a row starts RightsAlreadyTransferActivity with that row's entry.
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
import com.pelmetix.wanyuanfu.activity.RightsAlreadyTransferActivity;
import com.pelmetix.wanyuanfu.adapter.AlreadyTransferAdapter;
import com.pelmetix.wanyuanfu.bean.AlreadyTransfer;
import com.pelmetix.wanyuanfu.bean.RequstRechargeRecord;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapter;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.SPUtils;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 权益转让已经转让
 */
public class EquityTransferAlreadyFragment extends Fragment implements MyOKHttpResult, MultiRecycleView.OnMutilRecyclerViewListener, BaseRecyclerAdapter.OnItemClickedListener {
    @Bind(R.id.recycler_equity_transfer_before)
    MultiRecycleView recyclerEquityTransferBefore;
    private AlreadyTransferAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_equity_transfer_before, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    /**
     * Page number sent with each request: 1 after a refresh, and one higher for each load-more.
     */
    int page = 1;
    /**
     * Holds the adapter's items in the same order, which onItemClicked uses to look up a row by
     * its index.
     */
    List<AlreadyTransfer.DataBean.ItemListBean> datas = new ArrayList<>();

    private void init() {
        // The request goes out before the adapter is created, and ResultOK uses adapter, so the
        // reply must arrive after init completes.
        getListData();
        adapter = new AlreadyTransferAdapter(getActivity());
        recyclerEquityTransferBefore.setAdapter(adapter);
        recyclerEquityTransferBefore.setOnMutilRecyclerViewListener(this);
        adapter.setOnItemOnListener(this);

    }

    private void getListData() {
        // The body is the JSON of RequstRechargeRecord built from page and the stored loginId, and
        // a non-numeric loginId makes Integer.valueOf throw NumberFormatException.
        MyOKHttpClient.aleardyTransfer(new Gson().toJson(new RequstRechargeRecord(page, Integer.valueOf(SPUtils.getString(getActivity(), "loginId")))), this, 1);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void ResultOK(String result, int i) {
        Log.e("TAG", result);
        // The whole body is mapped with Gson without first reading a Code field, and the items
        // come from the first Data element's ItemList.
        AlreadyTransfer alreadyTransfer = new Gson().fromJson(result, AlreadyTransfer.class);
        List<AlreadyTransfer.DataBean.ItemListBean> data = alreadyTransfer.getData().get(0).getItemList();
        // Page 1 clears and refills datas so indices restart after a refresh. Other pages append,
        // e.g. page 2's rows follow page 1's.
        if (page == 1) {
            datas.clear();
            datas.addAll(data);
            adapter.resetItems(data);
        } else {
            datas.addAll(data);
            adapter.addItems(data);
        }
        // Both loading indicators are ended once the list has been updated.
        recyclerEquityTransferBefore.stopLoadingMore();
        recyclerEquityTransferBefore.stopRefresh();
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the next reply replace the list.
        page = 1;
        getListData();

    }

    @Override
    public void onLoadMore() {
        // page is raised before the fetch, so its reply is appended.
        page++;
        getListData();
    }

    @Override
    public void onItemClicked(int id, int index) {
        Intent intent=new Intent(getActivity(),RightsAlreadyTransferActivity.class);
        // The tapped entry from datas is sent under the key "transfer".
        intent.putExtra("transfer",datas.get(index));
        startActivity(intent);
    }
}
