/*
 * Lists the logged-in user's rights that can still be transferred, with paging, refresh and
 * load-more, and opens TransterActivity from a tap. onCreateView binds the view, and init sets up
 * the adapter and listeners without fetching anything. onResume, onRefresh and onLoadMore set page
 * and call getListData, and ResultOK puts each reply into datas and the adapter, replacing on page
 * 1 and appending otherwise. onItemClicked takes the tapped entry from datas and passes its fields
 * to TransterActivity as key/value string pairs. onItemClick also opens TransterActivity, but with
 * no item data.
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
import com.pelmetix.wanyuanfu.activity.TransterActivity;
import com.pelmetix.wanyuanfu.adapter.MayTransferAdapter;
import com.pelmetix.wanyuanfu.bean.MayTransfer;
import com.pelmetix.wanyuanfu.bean.RequstRechargeRecord;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapter;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapterOld;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.SPUtils;
import com.pelmetix.wanyuanfu.utils.ToActivityUtil;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 权益转让，可转让
 */
public class EquityTransferBeforeFragment extends Fragment implements BaseRecyclerAdapterOld.OnItemClickListener, MyOKHttpResult, MultiRecycleView.OnMutilRecyclerViewListener, BaseRecyclerAdapter.OnItemClickedListener {
    @Bind(R.id.recycler_equity_transfer_before)
    MultiRecycleView recyclerEquityTransferBefore;
    /**
     * Shows the same items that datas holds, in the same order.
     */
    private MayTransferAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_equity_transfer_before, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }


    /**
     * init sends no request, so the list loads here and reloads from page 1 each time the fragment
     * resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getListData();
    }

    /**
     * Reset to 1 by refresh and resume and advanced by load-more, e.g. 2 after one load-more.
     * datas keeps the adapter's items in the same order.
     */
    int page = 1;
    List<MayTransfer.DataBean.ItemListBean> datas = new ArrayList<>();

    private void init() {
        // No request is sent here, and the first fetch happens in onResume, which runs after the
        // view exists and the adapter has been assigned.
        adapter = new MayTransferAdapter(getActivity());
        recyclerEquityTransferBefore.setAdapter(adapter);
        recyclerEquityTransferBefore.setOnMutilRecyclerViewListener(this);
        adapter.setOnItemOnListener(this);
    }

    private void getListData() {
        // Sends the JSON of RequstRechargeRecord made from page and the stored loginId.
        // Integer.valueOf throws NumberFormatException if that string is not an integer.
        MyOKHttpClient.mayTransfer(new Gson().toJson(new RequstRechargeRecord(page, Integer.valueOf(SPUtils.getString(getActivity(), "loginId")))), this, 1);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binder sets recyclerEquityTransferBefore back to null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemClick(int position, Object data) {
        // Opens TransterActivity with no extras, leaving position and data unused.
        ToActivityUtil.startActivity(getActivity(), TransterActivity.class);
    }

    @Override
    public void ResultOK(String result, int i) {
        Log.e("TAG", result);
        // The reply is mapped with Gson without checking a Code field, and the rows come from the
        // first Data element's ItemList.
        MayTransfer mayTransfer = new Gson().fromJson(result, MayTransfer.class);
        List<MayTransfer.DataBean.ItemListBean> data = mayTransfer.getData().get(0).getItemList();
        // On page 1, datas is cleared and refilled so a refresh or resume rebuilds the list. Later
        // pages are appended, e.g. page 3's rows follow pages 1 and 2.
        if (page == 1) {
            datas.clear();
            datas.addAll(data);
            adapter.resetItems(data);
        } else {
            datas.addAll(data);
            adapter.addItems(data);
        }

        // Forces a full redraw after the reset or append, and then both loading indicators are
        // stopped.
        adapter.notifyDataSetChanged();
        recyclerEquityTransferBefore.stopLoadingMore();
        recyclerEquityTransferBefore.stopRefresh();
    }

    @Override
    public void onRefresh() {
        // With page back at 1, the next reply replaces the list.
        page = 1;
        getListData();

    }

    @Override
    public void onLoadMore() {
        // page is raised before the request, so the reply is appended.
        page++;
        getListData();
    }

    @Override
    public void onItemClicked(int id, int index) {
        // index is the adapter position, which datas mirrors, so this returns the tapped entry.
        MayTransfer.DataBean.ItemListBean itemListBean = datas.get(index);
        // Each row pairs a key with one of the entry's string values, e.g. "money" carries
        // getBeingJing() and "dangqian" carries getDQprofit().
        String[][] s = {{"name", itemListBean.getProject()},
                {"code", itemListBean.getCode()}
                , {"money", itemListBean.getBeingJing()},
                {"Interest", itemListBean.getInterest()},
                {"Principal", itemListBean.getPrincipal()},
                {"BrrowListId", itemListBean.getBrrowListId()},
                {"Borrowid", itemListBean.getBorrowid()},
                {"dangqian", itemListBean.getDQprofit()},

        };
        // ToActivityUtil starts TransterActivity and is given these key/value pairs for the chosen
        // entry.
        ToActivityUtil.toNextActivity(getActivity(), TransterActivity.class, s);
    }


}
