/*
 * Pages through the allReimbursement endpoint into a MultiRecycleView with PaymentAdapter. init
 * wires the adapter and listeners and asks for page 1. onRefresh and onLoadMore adjust page and
 * resend. ResultOK fills the adapter and the datas list in step, and onItemClicked reads datas by
 * index.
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
import com.pelmetix.wanyuanfu.activity.ReimbursementDetailActivity;
import com.pelmetix.wanyuanfu.adapter.PaymentAdapter;
import com.pelmetix.wanyuanfu.bean.InPayment;
import com.pelmetix.wanyuanfu.bean.RequstRechargeRecord;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapter;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.SPUtils;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全部还款: paged list of all borrows that have a repayment plan, being repaid or paid off. A row
 * opens its repayment plan.
 */
public class AllReimbursementFragment extends Fragment implements MyOKHttpResult, MultiRecycleView.OnMutilRecyclerViewListener, BaseRecyclerAdapter.OnItemClickedListener {

    @Bind(R.id.recycler_all_borrow)
    MultiRecycleView recyclerAllBorrow;
    private PaymentAdapter adapter;
    int page = 1;

    /**
     * Mirrors the adapter's rows, same order and count, so datas.get(index) in onItemClicked is
     * the clicked row.
     */
    List<InPayment.DataBean.ListBean> datas = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses AllBorrowFragment's layout, which is why the bound field and binder use the
        // recycler_all_borrow id.
        View view = inflater.inflate(R.layout.fragment_all_borrow, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        adapter = new PaymentAdapter();
        recyclerAllBorrow.setAdapter(adapter);
        recyclerAllBorrow.setOnMutilRecyclerViewListener(this);
        adapter.setOnItemOnListener(this);
        getAllReimbursementList();
    }

    private void getAllReimbursementList() {
        // The same page-and-loginId body as the other record lists; a non-numeric loginId makes
        // Integer.valueOf throw.
        String json = new Gson().toJson(new RequstRechargeRecord(page, Integer.valueOf(SPUtils.getString(getActivity(), "loginId"))));
        MyOKHttpClient.allReimbursement(json, this, 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void ResultOK(String json, int type) {
        try {
            // Only a reply whose Code is "00000" updates the list; a missing Code throws
            // JSONException, which is caught below.
            if (new JSONObject(json).getString("Code").equals("00000")) {
                List<InPayment.DataBean.ListBean> data = new Gson().fromJson(json, InPayment.class).getData().get(0).getList();
                // Page 1 replaces both datas and the adapter's items. Any higher page appends the
                // reply to each, keeping the two the same length.
                if (page == 1) {
                    datas.clear();
                    datas.addAll(data);
                    adapter.resetItems(data);
                } else {
                    datas.addAll(data);
                    adapter.addItems(data);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs whatever the Code was, and after a caught JSONException, so refresh and load-more
        // always end for those replies.
        recyclerAllBorrow.stopLoadingMore();
        recyclerAllBorrow.stopRefresh();
        Log.e("TAG", json);
    }

    @Override
    public void onRefresh() {
        page = 1;
        getAllReimbursementList();
    }

    @Override
    public void onLoadMore() {
        page++;
        getAllReimbursementList();
    }

    @Override
    public void onItemClicked(int id, int index) {
        Intent intent = new Intent(getActivity(), ReimbursementDetailActivity.class);
        // The clicked row's bean is sent under the key "plan".
        intent.putExtra("plan", datas.get(index));
        startActivity(intent);
    }
}
