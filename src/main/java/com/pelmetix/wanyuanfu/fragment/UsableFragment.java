/*
 * Lists the user's red packets in a paged recycler view and lets one be picked against a given
 * amount. Pages are requested with the stored loginId: onRefresh restarts at page 1 and onLoadMore
 * asks for the next page. ResultOK either replaces or extends both the adapter and the local datas
 * list. Tapping an item compares the amount with the packet's borrowAmount. It then either shows a
 * toast or hands the packet back to the host activity as its result and closes that activity.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.annotation.SuppressLint;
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
import com.pelmetix.wanyuanfu.adapter.BoonAdapter;
import com.pelmetix.wanyuanfu.bean.Boon;
import com.pelmetix.wanyuanfu.bean.RequstRechargeRecord;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapter;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.SPUtils;
import com.pelmetix.wanyuanfu.utils.T;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;

import java.util.ArrayList;
import java.util.List;

public class UsableFragment extends Fragment implements MyOKHttpResult, MultiRecycleView.OnMutilRecyclerViewListener, BaseRecyclerAdapter.OnItemClickedListener {
    @Bind(R.id.recycler_usable)
    MultiRecycleView recyclerUsable;
    private BoonAdapter adapter;
    /**
     * One-based page number sent with each request; in ResultOK it also decides whether a reply
     * replaces the list or appends to it.
     */
    int page = 1;
    /**
     * Holds the adapter's items in the same order, so an index from onItemClicked finds the same
     * packet here.
     */
    List<Boon.DataBean.ItemListBean> datas = new ArrayList<>();
    String money;


    public UsableFragment() {
        // Required empty public constructor
    }

    @SuppressLint("ValidFragment")
    public UsableFragment(String money) {
        // money is the amount each packet's threshold is checked against. It comes only through
        // this constructor, and is kept in the arguments too, so a page the system re-creates reads
        // it back in onCreateView.
        this.money = money;
        Bundle args = new Bundle();
        args.putString("money", money);
        setArguments(args);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_usable, container, false);
        ButterKnife.bind(this, view);
        // Reads money back from the arguments so the value is present even when the system
        // re-created the fragment through the empty constructor and restored its arguments.
        money = getArguments().getString("money");
        init();
        return view;
    }

    private void init() {
        Requestusable();
        adapter = new BoonAdapter();
        recyclerUsable.setAdapter(adapter);
        recyclerUsable.setOnMutilRecyclerViewListener(this);
        adapter.setOnItemOnListener(this);
    }

    private void Requestusable() {
        // loginId is stored as a string but sent as an Integer, so it must hold a decimal number.
        MyOKHttpClient.usableData(new Gson().toJson(new RequstRechargeRecord(page, Integer.valueOf(SPUtils.getString(getActivity(), "loginId")))), UsableFragment.this, 1);
    }

    @Override
    public void ResultOK(String results, int type) {
        Boon boon = new Gson().fromJson(results, Boon.class);
        List<Boon.DataBean> data = boon.getData();
        // Only the first DataBean's item list is used.
        Boon.DataBean dataBean = data.get(0);
        List<Boon.DataBean.ItemListBean> itemList = dataBean.getItemList();
        // Page 1 covers both the first load and a refresh, so old items are dropped. For example,
        // a refresh after scrolling to page 3 sets page back to 1 and the list starts over.
        if (page == 1) {
            datas.clear();
            datas.addAll(itemList);
            adapter.resetItems(itemList);
        } else {
            datas.addAll(itemList);
            adapter.addItems(itemList);
        }
        // Both indicators are stopped, whichever one started the request.
        recyclerUsable.stopLoadingMore();
        recyclerUsable.stopRefresh();
        Log.e("TAG", results);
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
        // The counter advances before the request, so after the first load page 2 is asked for.
        page++;
        Requestusable();
    }

    @Override
    public void onItemClicked(int id, int index) {
        // Example: with money "500" and a packet whose borrowAmount is "1000", 500 < 1000 gives
        // the toast. With money "1500", the packet's redMoneyId and price go back under result
        // code 1, and the host activity finishes.
        double qian = Double.valueOf(money);
        Log.e("TAG", money);
        if (qian < Double.valueOf(datas.get(index).getBorrowAmount())) {
            T.showToastShort(getActivity(), "未满足红包使用条件");
        } else {
            Intent intent = new Intent();
            intent.putExtra("redMoneyId", datas.get(index).getRedMoneyId());
            intent.putExtra("boonMoney", datas.get(index).getPrice());
            getActivity().setResult(1, intent);
            getActivity().finish();
        }
    }


}
