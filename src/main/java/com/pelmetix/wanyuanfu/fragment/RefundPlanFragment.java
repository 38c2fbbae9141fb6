/*
 * Shows the reimbursementDetail reply for one borrow in RefundPlanAdapter. init reads the borrow
 * id from the host activity's intent, sets up the list and its listener, and requests page 1.
 * Refresh and load-more change page and resend. ResultOK rebuilds the accumulated rows and gives
 * the whole list to the adapter each time.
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
import com.pelmetix.wanyuanfu.adapter.RefundPlanAdapter;
import com.pelmetix.wanyuanfu.bean.Mingxi;
import com.pelmetix.wanyuanfu.bean.RequestReimbursementPlan;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;

import java.util.ArrayList;
import java.util.List;

/**
 * The project's repayment plan, page by page: one row per instalment. The borrow id is the host's
 * "borrowId" extra.
 */
public class RefundPlanFragment extends Fragment implements MyOKHttpResult, MultiRecycleView.OnMutilRecyclerViewListener {
    @Bind(R.id.recycler_refund_plan)
    MultiRecycleView recyclerRefundPlan;
    /**
     * 回款计划
     */
    private RefundPlanAdapter adapter;
    /**
     * Page of the request in flight; ResultOK clears the accumulated rows only when it is 1.
     */
    int page = 1;
    /**
     * Borrow id parsed once in init and sent with every page request.
     */
    int borrow;
    /**
     * All rows loaded so far; the adapter is given the whole list after each page.
     */
    ArrayList<Mingxi.DataBean.ListBean> datas = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refund_plan, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        // The host's "borrowId" extra must be a string holding an integer, or Integer.valueOf
        // throws while the view is being created.
        borrow = Integer.valueOf(getActivity().getIntent().getStringExtra("borrowId"));
        adapter = new RefundPlanAdapter(getActivity());
        recyclerRefundPlan.setAdapter(adapter);
        recyclerRefundPlan.setOnMutilRecyclerViewListener(this);
        getRefundPlan();
    }

    private void getRefundPlan() {
        String json = new Gson().toJson(new RequestReimbursementPlan(page, borrow));
        MyOKHttpClient.reimbursementDetail(json, this, 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void ResultOK(String result, int flag) {
        Log.e("TAG", result);
        // Parsed with no Code check; the rows come from the list in the first data entry.
        List<Mingxi.DataBean.ListBean> list = new Gson().fromJson(result, Mingxi.class).getData().get(0).getList();
        // Example: page 1 with 10 rows gives datas 10. Load-more brings 10 more, and addDatas then
        // gets all 20, not just the new ones.
        if (page == 1) {
            datas.clear();
        }
        datas.addAll(list);
        adapter.addDatas(datas);
        // Stops both indicators once the adapter has the new list.
        recyclerRefundPlan.stopLoadingMore();
        recyclerRefundPlan.stopRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getRefundPlan();
    }

    @Override
    public void onLoadMore() {
        page++;
        getRefundPlan();
    }
}
