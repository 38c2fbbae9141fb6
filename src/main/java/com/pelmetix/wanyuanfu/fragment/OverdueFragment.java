/*
 * Shows a paged list in a MultiRecycleView backed by BoonAdapter. Each request sends the current
 * page and the stored login id through MyOKHttpClient.overdueData, with this fragment as the
 * callback. ResultOK replaces the list for page 1 and appends to it for any later page.
 * Pull-to-refresh resets page to 1 and load-more increments it before asking again, so page names
 * the page the next reply is treated as.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.adapter.BoonAdapter;
import com.pelmetix.wanyuanfu.bean.Boon;
import com.pelmetix.wanyuanfu.bean.RequstRechargeRecord;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.SPUtils;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;

import java.util.List;

public class OverdueFragment extends Fragment implements MyOKHttpResult, MultiRecycleView.OnMutilRecyclerViewListener {

    @Bind(R.id.recycler_usable)
    MultiRecycleView recyclerUsable;

    private BoonAdapter adapter;
    /**
     * Page sent with the next request; ResultOK also reads it to choose between replacing and
     * appending.
     */
    int page = 1;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_usable, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        Requestusable();
        adapter = new BoonAdapter();
        recyclerUsable.setAdapter(adapter);
        recyclerUsable.setOnMutilRecyclerViewListener(this);
    }

    private void Requestusable() {
        // Integer.valueOf throws NumberFormatException if the stored loginId is missing or is not
        // a decimal integer.
        String json = new Gson().toJson(new RequstRechargeRecord(page, Integer.valueOf(SPUtils.getString(getActivity(), "loginId"))));
        MyOKHttpClient.overdueData(json, this, 1);
    }


    @Override
    public void ResultOK(String json, int type) {
        Boon boon = new Gson().fromJson(json, Boon.class);
        Boon.DataBean dataBean = boon.getData().get(0);
        List<Boon.DataBean.ItemListBean> item = dataBean.getItemList();
        // For example, a refresh sets page to 1, so the rows replace everything; after two
        // load-mores page is 3, and the rows follow pages 1 and 2.
        if (page == 1) {
            adapter.resetItems(item);
        } else {
            adapter.addItems(item);
        }
        recyclerUsable.stopLoadingMore();
        recyclerUsable.stopRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        page = 1;
        Requestusable();
    }

    @Override
    public void onLoadMore() {
        page++;
        Requestusable();
    }
}
