/*
 * Loads the allInvestLIst endpoint one page at a time into a MultiRecycleView. init wires
 * MyInvestAdapter, the refresh and load-more listener and the click listener, then asks for page
 * 1. Each ResultOK, on the main thread, updates the adapter and the datas list together.
 * onItemClicked reads datas to choose which detail screen to open.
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
 * 全部投资: lists all of the user's investments, whatever their state, page by page. A settled
 * one opens AlreadyJieQingActivity, any other one MyInvestActivity.
 */
public class AllInvestFragment extends Fragment implements MyOKHttpResult, MultiRecycleView.OnMutilRecyclerViewListener, BaseRecyclerAdapter.OnItemClickedListener {
    @Bind(R.id.recycler_all_invest)
    MultiRecycleView recyclerAllInvest;
    private MyInvestAdapter adapter;
    /**
     * Page number of the request in flight. onRefresh resets it to 1 and onLoadMore raises it
     * before sending, and ResultOK compares it with 1.
     */
    int page = 1;

    /**
     * Kept in step with the adapter's rows so that a click index addresses the same bean here.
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
        adapter = new MyInvestAdapter();
        recyclerAllInvest.setAdapter(adapter);
        recyclerAllInvest.setOnMutilRecyclerViewListener(this);
        adapter.setOnItemOnListener(this);
        //获取全部投资数据
        getAllInvestData();
    }

    private void getAllInvestData() {
        // The body is a RequstRechargeRecord of page and loginId; a loginId that does not parse as
        // an integer makes Integer.valueOf throw here.
        String json = new Gson().toJson(new RequstRechargeRecord(page, Integer.valueOf(SPUtils.getString(getActivity(), "loginId"))));
        MyOKHttpClient.allInvestLIst(json, this, 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void ResultOK(String result, int i) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // A reply whose Code is not "00000" is ignored, leaving the current rows untouched.
            if (jsonObject.getString("Code").equals("00000")) {
                List<MyInvestList.DataBean.ItemListBean> data = new Gson().fromJson(result, MyInvestList.class).getData().get(0).getItemList();
                // Page 1 clears and refills datas and resets the adapter. A later page, for
                // example page 3 after two pages of 10, appends so that both hold 30 rows.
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
        // Runs after the success path, the ignored path and a caught JSONException alike, so
        // neither spinner is left running in those cases.
        recyclerAllInvest.stopLoadingMore();
        recyclerAllInvest.stopRefresh();
        Log.e("TAG", result);
    }

    @Override
    public void onRefresh() {
        page = 1;
        getAllInvestData();
    }

    @Override
    public void onLoadMore() {
        page++;
        getAllInvestData();
    }

    @Override
    public void onItemClicked(int id, int index) {
        MyInvestList.DataBean.ItemListBean bean = datas.get(index);
        // The literal is written first, so a bean whose Fsate is null goes to the else branch.
        // "已结清" opens AlreadyJieQingActivity with the bean under "jieqing". Any other state opens
        // MyInvestActivity with the bean under "invest" and the state string under "status".
        if ("已结清".equals(bean.getFsate())) {
            Intent intent = new Intent(getActivity(), AlreadyJieQingActivity.class);
            intent.putExtra("jieqing", bean);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), MyInvestActivity.class);
            intent.putExtra("invest", bean);
            intent.putExtra("status", bean.getFsate());
            startActivity(intent);
        }
    }
}
