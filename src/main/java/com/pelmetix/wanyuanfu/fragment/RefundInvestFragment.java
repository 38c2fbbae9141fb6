/*
 * Shows a paged list fetched through underwayInvestLIst and opens MyInvestActivity for a tapped
 * item. Requests carry the page number and the stored login id as JSON. ResultOK replaces the list
 * for page 1 or appends to it for later pages, and updates datas alongside the adapter when the
 * page is not empty. onResume and onRefresh reset the page, and onLoadMore advances it. Because
 * init and onResume both request page 1, the first display sends two requests.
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
import com.pelmetix.wanyuanfu.activity.MyInvestActivity;
import com.pelmetix.wanyuanfu.adapter.MyInvestAdapter;
import com.pelmetix.wanyuanfu.bean.MyInvestList;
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
public class RefundInvestFragment extends Fragment implements MyOKHttpResult, MultiRecycleView.OnMutilRecyclerViewListener, BaseRecyclerAdapter.OnItemClickedListener {
    /**
     * Created in init only after the first request has been sent.
     */
    private MyInvestAdapter adapter;
    @Bind(R.id.recycler_all_invest)
    MultiRecycleView recyclerAllInvest;

    /**
     * One-based page index; ResultOK uses it to decide between replacing and appending.
     */
    int page = 1;

    /**
     * Mirrors the adapter's items so onItemClicked can look up the tapped entry by position.
     */
    List<MyInvestList.DataBean.ItemListBean> datas = new ArrayList<>();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_invest, container, false);
        // Needed before init touches recyclerAllInvest.
        ButterKnife.bind(this, view);

        init();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getAllInvestData();
    }

    /**
     * Sends the first request before the adapter is created and attached.
     */
    private void init() {
        //获取全部投资中数据
        getAllInvestData();

        adapter = new MyInvestAdapter();
        recyclerAllInvest.setAdapter(adapter);
        recyclerAllInvest.setOnMutilRecyclerViewListener(this);
        adapter.setOnItemOnListener(this);
    }

    private void getAllInvestData() {
        // loginId must parse as an int, or Integer.valueOf throws NumberFormatException.
        String json = new Gson().toJson(new RequstRechargeRecord(page, Integer.valueOf(SPUtils.getString(getActivity(), "loginId"))));
        // The 1 is handed back as ResultOK's type, which is not read.
        MyOKHttpClient.underwayInvestLIst(json, this, 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void ResultOK(String json, int type) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Only "00000" counts as success, and only the item list of the first data element is
            // used.
            if (jsonObject.getString("Code").equals("00000")) {
                List<MyInvestList.DataBean.ItemListBean> list = new Gson().fromJson(json, MyInvestList.class).getData().get(0).getItemList();
                // Example: page 1 with 8 items leaves datas at 8; page 2 with 8 more makes 16. An
                // empty page changes only the adapter and leaves datas as it was.
                if (list.size() != 0) {
                    if (page == 1) {
                        datas.clear();
                        datas.addAll(list);
                        adapter.resetItems(list);
                    } else {
                        datas.addAll(list);
                        adapter.addItems(list);
                    }
                } else {
                    if (page == 1) {
                        adapter.resetItems(list);
                    } else {
                        adapter.addItems(list);
                    }
                }
                // Runs after resetItems or addItems on every successful reply, including an empty
                // one.
                adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Also reached after a non-success code or a JSONException, so both indicators stop.
        recyclerAllInvest.stopLoadingMore();
        recyclerAllInvest.stopRefresh();

        Log.e("TAG", json);
    }

    @Override
    public void onRefresh() {
        page = 1;
        getAllInvestData();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so the reply is appended after the items already shown.
        page++;
        getAllInvestData();
    }

    @Override
    public void onItemClicked(int id, int position) {
        Intent intent = new Intent(getActivity(), MyInvestActivity.class);
        intent.putExtra("invest", datas.get(position));
        // Sends both the whole item and its getFsate value, read from datas at the clicked
        // position.
        intent.putExtra("status", datas.get(position).getFsate());
        startActivity(intent);
    }
}
