/*
 * Shows the logged-in user's redeemed investments as a paged list with pull-to-refresh and
 * load-more. onCreateView binds the view and calls init, which sends the first request and wires
 * up the adapter and listeners. Each server reply arrives in ResultOK, which replaces the list on
 * page 1 and appends to it on later pages, keeping datas in step with the adapter. onRefresh and
 * onLoadMore change page and resend the same request, and tapping a row opens
 * AlreadyRedemptionDetail with the matching entry from datas.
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
import com.pelmetix.wanyuanfu.activity.AlreadyRedemptionDetail;
import com.pelmetix.wanyuanfu.adapter.RedemptionAdapter;
import com.pelmetix.wanyuanfu.bean.Redemption;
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

public class AlreadyRedemptionInvestFragment extends Fragment implements MyOKHttpResult, MultiRecycleView.OnMutilRecyclerViewListener, BaseRecyclerAdapter.OnItemClickedListener {
    @Bind(R.id.recycler_all_invest)
    MultiRecycleView recyclerAllInvest;
    private RedemptionAdapter adapter;
    /**
     * Page number sent with each request: 1 after refresh, and one higher after each load-more,
     * e.g. 3 after two load-mores.
     */
    int page = 1;
    /**
     * Holds the same items as the adapter in the same order, so an adapter index can be used to
     * look up the tapped entry.
     */
    List<Redemption.DataBean.ItemListBean> datas = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_invest, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        // The request is sent before the adapter is created, and ResultOK uses adapter, so the
        // reply has to arrive after init has returned.
        getAllInvestData();
        adapter = new RedemptionAdapter();
        recyclerAllInvest.setAdapter(adapter);
        recyclerAllInvest.setOnMutilRecyclerViewListener(this);
        adapter.setOnItemOnListener(this);
    }

    private void getAllInvestData() {
        // The body is the JSON of RequstRechargeRecord built from the current page and the stored
        // loginId. Integer.valueOf throws NumberFormatException if that stored string is not a
        // decimal integer.
        MyOKHttpClient.alreadyRedemption(new Gson().toJson(new RequstRechargeRecord(page, Integer.valueOf(SPUtils.getString(getActivity(), "loginId")))), this, 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the binder's unbind, which sets recyclerAllInvest to null.
        ButterKnife.unbind(this);
    }

    @Override
    public void ResultOK(String result, int i) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String error = jsonObject.getString("Code");
            // Only a Code of "00000" updates the list. Any other code, or a JSONException from a
            // body without Code, skips straight to the stop calls below.
            if (error.equals("00000")) {
                Redemption redemption = new Gson().fromJson(result, Redemption.class);
                // Entries come from the ItemList of the first element of Data.
                List<Redemption.DataBean.ItemListBean> data = redemption.getData().get(0).getItemList();
                if (data.size() == 0) {// 没有数据的时候的操作
                    if (page == 1) {
                        adapter.resetItems(data);
                    } else {
                        adapter.addItems(data);
                    }
                } else 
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
        // These run after success, a rejected code or a parse failure alike, so both loading
        // indicators end in every case.
        recyclerAllInvest.stopLoadingMore();
        recyclerAllInvest.stopRefresh();
        Log.e("TAG", result);
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes ResultOK replace the list instead of appending to it.
        page = 1;
        getAllInvestData();
    }

    @Override
    public void onLoadMore() {
        // page is raised before the request is sent, so the reply is handled as an append.
        page++;
        getAllInvestData();
    }

    @Override
    public void onItemClicked(int id, int index) {
        Intent intent=new Intent(getActivity(), AlreadyRedemptionDetail.class);
        // index is the adapter position, which datas mirrors, and the tapped entry is passed under
        // the key "redemption".
        intent.putExtra("redemption",datas.get(index));
        startActivity(intent);
    }
}
