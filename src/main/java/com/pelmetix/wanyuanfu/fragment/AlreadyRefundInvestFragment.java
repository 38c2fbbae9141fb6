/*
 * Shows the logged-in user's settled investments as a paged list that supports refresh and
 * load-more. onCreateView binds the view, then init requests the current page through
 * financeInvestLIst and connects MyInvestAdapter and the listeners. ResultOK accepts a reply only
 * when its Code is "00000", then resets or extends both the adapter and datas depending on page.
 * onRefresh goes back to page 1 and onLoadMore moves to the next page before fetching again.
 * Tapping a row opens AlreadyJieQingActivity with the entry at that index.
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
import com.pelmetix.wanyuanfu.activity.AlreadyJieQingActivity;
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

public class AlreadyRefundInvestFragment extends Fragment implements MyOKHttpResult, MultiRecycleView.OnMutilRecyclerViewListener, BaseRecyclerAdapter.OnItemClickedListener {
    @Bind(R.id.recycler_all_invest)
    MultiRecycleView recyclerAllInvest;
    private MyInvestAdapter adapter;
    /**
     * Page number for the next request, reset to 1 by onRefresh and increased by onLoadMore.
     */
    int page = 1;


    /**
     * Mirrors the adapter's items in order, so onItemClicked can map a row index to its entry.
     */
    List<MyInvestList.DataBean.ItemListBean> datas = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_all_invest, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;

    }

    private void init() {
        // The fetch starts before the adapter is assigned, and ResultOK depends on that adapter,
        // so the reply must come back after init finishes.
        getAllInvestData();
        adapter = new MyInvestAdapter();
        recyclerAllInvest.setAdapter(adapter);
        recyclerAllInvest.setOnMutilRecyclerViewListener(AlreadyRefundInvestFragment.this);
        adapter.setOnItemOnListener(AlreadyRefundInvestFragment.this);
    }

    private void getAllInvestData() {
        // Sends the JSON of RequstRechargeRecord made from page and the stored loginId. A loginId
        // that is not an integer string makes Integer.valueOf throw NumberFormatException.
        MyOKHttpClient.financeInvestLIst(new Gson().toJson(new RequstRechargeRecord(page, Integer.valueOf(SPUtils.getString(getActivity(), "loginId")))),
                AlreadyRefundInvestFragment.this, 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets recyclerAllInvest back to null through the binder.
        ButterKnife.unbind(this);
    }

    @Override
    public void ResultOK(String result, int i) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String error = jsonObject.getString("Code");
            // Any Code other than "00000" leaves the list unchanged. A body without Code throws
            // JSONException, which is caught below.
            if (error.equals("00000")) {
                MyInvestList myInvestList = new Gson().fromJson(result, MyInvestList.class);
                // The page's entries are read from the first Data element's ItemList.
                List<MyInvestList.DataBean.ItemListBean> data = myInvestList.getData().get(0).getItemList();
                if (data.size() == 0) {// 没有数据的时候的操作
                    if (page == 1) {
                        adapter.resetItems(data);
                    } else {
                        adapter.addItems(data);
                    }
                } else {
                    // Page 1 clears datas first, so a refresh starts a new list. Later pages are
                    // appended, e.g. page 2's items follow page 1's.
                    if (page == 1) {
                        datas.clear();
                        datas.addAll(data);
                        adapter.resetItems(data);
                    } else {
                        datas.addAll(data);
                        adapter.addItems(data);
                    }
                }          
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both indicators are stopped whether the reply was used, rejected or unparseable.
        recyclerAllInvest.stopLoadingMore();
        recyclerAllInvest.stopRefresh();

        Log.e("TAG", result);
    }

    @Override
    public void onRefresh() {
        // With page at 1, the next reply replaces the list.
        page = 1;
        getAllInvestData();
    }

    @Override
    public void onLoadMore() {
        // Raising page before the request makes ResultOK append the result, e.g. page becomes 2
        // after the first load-more.
        page++;
        getAllInvestData();
    }

    @Override
    public void onItemClicked(int id, int index) {
        Intent intent=new Intent(getActivity(), AlreadyJieQingActivity.class);
        // The entry at the tapped index in datas is passed under the key "jieqing".
        intent.putExtra("jieqing",datas.get(index));
        startActivity(intent);
    }
}
