/*
 * Shows a paged list of the user's transfers that are in progress and opens a transfer detail
 * screen for a tapped row. Creating the view only wires up the adapter and listeners. Each
 * onResume sends a page-1 request, so returning to this screen reloads the list. Refresh and
 * load-more change page and send the same request. ResultOK replaces or extends both datas and the
 * adapter, and a click reads the row's fields from datas at the tapped index.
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
import com.pelmetix.wanyuanfu.activity.MayTransferDetailActivity;
import com.pelmetix.wanyuanfu.adapter.TransferingAdapter;
import com.pelmetix.wanyuanfu.bean.RequstRechargeRecord;
import com.pelmetix.wanyuanfu.bean.Transfering;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapter;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.SPUtils;
import com.pelmetix.wanyuanfu.utils.ToActivityUtil;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;

import java.util.ArrayList;
import java.util.List;

public class EquityTransferinggFragment extends Fragment implements MyOKHttpResult, MultiRecycleView.OnMutilRecyclerViewListener, BaseRecyclerAdapter.OnItemClickedListener {

    @Bind(R.id.recycler_equity_transfer_before)
    MultiRecycleView recyclerEquityTransferBefore;

    private TransferingAdapter adapter;
    /**
     * ResultOK reads this when a reply arrives. Because onResume resets it to 1, returning to the
     * screen always starts from the first page.
     */
    int page = 1;
    /**
     * Holds the same rows as the adapter, so a tapped index maps to the right bean.
     */
    List<Transfering.DataBean.ItemListBean> datas = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_equity_transfer_before, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads on every resume instead of in init, from page 1, so the reply replaces the list.
        page = 1;
        getListData();
    }

    /**
     * Sends no request here, because onResume, which runs after onCreateView, does the first load.
     */
    private void init() {

        adapter = new TransferingAdapter(getActivity());
        recyclerEquityTransferBefore.setAdapter(adapter);
        recyclerEquityTransferBefore.setOnMutilRecyclerViewListener(this);
        adapter.setOnItemOnListener(this);

    }

    private void getListData() {
        // Integer.valueOf throws NumberFormatException if the stored loginId is not a decimal
        // integer.
        RequstRechargeRecord r = new RequstRechargeRecord(page, Integer.valueOf(SPUtils.getString(getActivity(), "loginId")));
        Gson gson = new Gson();
        String s = gson.toJson(r);
        MyOKHttpClient.transfering(s, this, 1);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void ResultOK(String json, int type) {
        Log.e("TAG", json);
        List<Transfering.DataBean.ItemListBean> data = new Gson().fromJson(json, Transfering.class).getData().get(0).getItemList();
        // Page 1, whether from onResume or refresh, drops old rows. Any higher page appends to the
        // end.
        if (page == 1) {
            datas.clear();
            datas.addAll(data);
            adapter.resetItems(data);
        } else {
            datas.addAll(data);
            adapter.addItems(data);
        }

        // Asks the adapter to redraw every row after resetItems or addItems has already run.
        adapter.notifyDataSetChanged();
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
        // index comes from the adapter and is used directly on datas, which holds the same rows in
        // the same order.
        Transfering.DataBean.ItemListBean itemListBean = datas.get(index);
        // Six key and value pairs are built from the tapped row, and each value is a getter result
        // from the bean.
        String[][] s = {{"code", itemListBean.getCode()},
                {"price", itemListBean.getAmmount()},
                {"method", itemListBean.getPayName()},
                {"time", itemListBean.getPaymentDate()},
                {"transferId", itemListBean.getTranID()},
                {"project", itemListBean.getProject()}};
        // Hands the target class and the pairs to ToActivityUtil to open the detail screen.
        ToActivityUtil.toNextActivity(getActivity(), MayTransferDetailActivity.class, s);
    }
}
