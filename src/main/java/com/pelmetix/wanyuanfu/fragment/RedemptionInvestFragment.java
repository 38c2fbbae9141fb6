/*
 * Shows a paged list of the user's redemption investments. onResume and pull-to-refresh fetch page
 * 1, while load-more fetches the next page. ResultOK then either replaces or extends both the
 * adapter and the datas copy that item clicks read from. Each request carries the page number and
 * the stored loginId parsed as an integer.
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
import com.pelmetix.wanyuanfu.activity.RedemptionInInvestActivity;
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

public class RedemptionInvestFragment extends Fragment implements MyOKHttpResult, MultiRecycleView.OnMutilRecyclerViewListener, BaseRecyclerAdapter.OnItemClickedListener {

    private RedemptionAdapter adapter;
    @Bind(R.id.recycler_all_invest)
    MultiRecycleView recyclerAllInvest;
    /**
     * Page numbers start at 1. onRefresh and onResume reset this to 1, and onLoadMore increments
     * it before fetching.
     */
    int page = 1;
    /**
     * Copy of the rows shown, kept so onItemClicked can look up a row by its index; replies for
     * page 1 clear it before adding.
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

    @Override
    public void onResume() {
        super.onResume();
        // Fetches page 1 again on each resume, so the reply replaces the list.
        page = 1;
        getAllInvestData();
    }

    /**
     * Called from onCreateView after binding, because it needs recyclerAllInvest; it attaches the
     * adapter and routes refresh, load-more and item clicks to this fragment.
     */
    private void init() {
        adapter = new RedemptionAdapter();
        recyclerAllInvest.setAdapter(adapter);
        recyclerAllInvest.setOnMutilRecyclerViewListener(this);
        adapter.setOnItemOnListener(this);

    }

    /**
     * Posts the current page with request code 1; page must be set before the call, and the reply
     * branch reads page again when the reply arrives.
     */
    private void getAllInvestData() {
        Gson gson = new Gson();
        RequstRechargeRecord requstRechargeRecord = new RequstRechargeRecord(page, Integer.valueOf(SPUtils.getString(getActivity(), "loginId")));
        String json = gson.toJson(requstRechargeRecord);
        MyOKHttpClient.redemptioning(json, this, 1);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void ResultOK(String result, int requestCode) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("Code");
            if (code.equals("00000")) {
                Gson g = new Gson();
                Redemption redemption = g.fromJson(result, Redemption.class);
                List<Redemption.DataBean> data = redemption.getData();
                Redemption.DataBean dataBean = data.get(0);
                List<Redemption.DataBean.ItemListBean> itemList = dataBean.getItemList();
                if (itemList.size() != 0) {
                    if (page == 1) {
                        datas.clear();
                        datas.addAll(itemList);
                        adapter.resetItems(itemList);
                    } else {
                        datas.addAll(itemList);
                        adapter.addItems(itemList);
                    }
                } else {
                    if (page == 1) {
                        adapter.resetItems(itemList);
                    } else {
                        adapter.addItems(itemList);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both the loading and refresh indicators stop after any reply, including a non-success
        // Code or a JSON error.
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
        Intent intent = new Intent(getActivity(), RedemptionInInvestActivity.class);
        intent.putExtra("redemption", datas.get(index));
        startActivity(intent);


    }
}
