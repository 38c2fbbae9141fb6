/*
 * Shows a paged list fetched through reimbursementInBorrowing and opens
 * ReimbursementDetailActivity for a tapped item. Each request serializes the current page number
 * and the stored login id as JSON and sends it with this fragment as the callback. ResultOK then
 * replaces the shown items for page 1 or appends them for later pages. onResume and onRefresh
 * reset the page to 1 and onLoadMore advances it, while datas mirrors the adapter so a click
 * position can be mapped back to an item.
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
 * A simple {@link Fragment} subclass.
 */
public class RefundInBorrowFragment extends Fragment implements MyOKHttpResult, MultiRecycleView.OnMutilRecyclerViewListener , BaseRecyclerAdapter.OnItemClickedListener{

    @Bind(R.id.recycler_all_borrow)
    MultiRecycleView recyclerAllBorrow;
    /**
     * Created in init, so it exists only after onCreateView has run.
     */
    private PaymentAdapter adapter;

    /**
     * One-based page number sent with each request; ResultOK reads it to choose between replacing
     * and appending.
     */
    int page = 1;
     /**
      * Items shown so far, in the adapter's order, so onItemClicked can index it by position.
      */
     List<InPayment.DataBean.ListBean> datas = new ArrayList<>();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_all_borrow, container, false);
        // Must run before init, which uses recyclerAllBorrow.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment becomes visible, so the reply replaces the list.
        page = 1;
        getAllBorrowList();

    }

    private void init() {
        adapter = new PaymentAdapter();
        recyclerAllBorrow.setAdapter(adapter);
        recyclerAllBorrow.setOnMutilRecyclerViewListener(this);
        adapter.setOnItemOnListener(this);
    }
    private void getAllBorrowList() {
        // loginId is read as a string from stored preferences and must parse as an int, or
        // Integer.valueOf throws NumberFormatException.
        String json = new Gson().toJson(new RequstRechargeRecord(page, Integer.valueOf(SPUtils.getString(getActivity(), "loginId"))));
        // The trailing 1 is the type handed back to ResultOK, which does not read it.
        MyOKHttpClient.reimbursementInBorrowing(json, this, 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void ResultOK(String json, int type) {
        Log.e("TAG", json);
        try {
            if (new JSONObject(json).getString("Code").equals("00000")) {
                // Only a Code of "00000" is read, and only the first element of its data. Any other
                // code leaves the list as it was, and the indicators below still stop.
                List<InPayment.DataBean.ListBean> list = new Gson().fromJson(json, InPayment.class).getData().get(0).getList();
                // Example: a page-1 reply of 10 items clears datas and leaves 10; a page-2 reply
                // of 10 more brings it to 20. An empty reply changes only the adapter and leaves
                // datas as it was.
                if(list.size() != 0){
                    if (page == 1) {
                        datas.clear();
                        datas.addAll(list);
                        adapter.resetItems(list);
                    } else {
                        datas.addAll(list);
                        adapter.addItems(list);
                    }
                }else{
                    if(page == 1){
                        adapter.resetItems(list);
                    }else{
                        adapter.addItems(list);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Also reached after a JSONException, so the indicators stop in that case too.
        recyclerAllBorrow.stopLoadingMore();
        recyclerAllBorrow.stopRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getAllBorrowList();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so two load-mores after a refresh ask for page 3.
        page++;
        getAllBorrowList();
    }

    @Override
    public void onItemClicked(int id, int position) {
        Intent intent = new Intent(getActivity(), ReimbursementDetailActivity.class);
        // The position is used as an index into datas, relying on datas following the adapter's
        // order.
        intent.putExtra("plan",datas.get(position));
        startActivity(intent);
    }
}
