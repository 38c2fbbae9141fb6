/*
 * Shows a paged list fetched through tenderInBorrowing, with pull-to-refresh and load-more but no
 * item click handling. The first page is requested from init during onCreateView. onRefresh resets
 * the page to 1, and onLoadMore increments it before each request. ResultOK passes the parsed list
 * straight to the adapter, replacing it for page 1 and appending otherwise, with no separate copy
 * of the items kept.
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
import com.pelmetix.wanyuanfu.adapter.ZhaoBiaoZAdapter;
import com.pelmetix.wanyuanfu.bean.RequstRechargeRecord;
import com.pelmetix.wanyuanfu.bean.Zhaobiaozhong;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.SPUtils;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class TenderBorrowFragment extends Fragment implements MyOKHttpResult, MultiRecycleView.OnMutilRecyclerViewListener {

    @Bind(R.id.recycler_all_borrow)
    MultiRecycleView recyclerAllBorrow;
    /**
     * Created in init just after the first request goes out.
     */
    private ZhaoBiaoZAdapter adapter;

    /**
     * One-based page number, read by ResultOK to choose between reset and append.
     */
    int page = 1;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_borrow, container, false);
        // Must come before init, which uses recyclerAllBorrow.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        getAllBorrowList();
        adapter = new ZhaoBiaoZAdapter();
        recyclerAllBorrow.setAdapter(adapter);
        recyclerAllBorrow.setOnMutilRecyclerViewListener(this);


    }

    private void getAllBorrowList() {
        // loginId must parse as an int, or Integer.valueOf throws NumberFormatException.
        String json = new Gson().toJson(new RequstRechargeRecord(page,Integer.valueOf(SPUtils.getString(getActivity(), "loginId"))));
        // The 1 is handed back as ResultOK's type, which is not read.
        MyOKHttpClient.tenderInBorrowing(json, this, 1);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void ResultOK(String json, int type) {
        try {
            if (new JSONObject(json).getString("Code").equals("00000")) {
                // Only a Code of "00000" is read, and only the first element of its data. Any other
                // code leaves the list as it was.
                List<Zhaobiaozhong.DataBean.ListBean> list = new Gson().fromJson(json, Zhaobiaozhong.class).getData().get(0).getList();
                // Example: a refresh followed by one load-more makes page 2, so that reply is
                // appended after page 1's items. An empty list is passed on as well.
                if (page == 1 ) {
                    adapter.resetItems(list);
                } else {
                    adapter.addItems(list);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached after any other code or a parse error too, so both indicators stop.
        recyclerAllBorrow.stopLoadingMore();
        recyclerAllBorrow.stopRefresh();

        Log.e("TAG", json);
    }

    @Override
    public void onRefresh() {
        page = 1;
        getAllBorrowList();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so the reply for it is appended rather than replacing
        // the list.
        page++;
        getAllBorrowList();
    }
}
