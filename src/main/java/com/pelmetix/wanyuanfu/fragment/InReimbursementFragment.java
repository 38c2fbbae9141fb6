/*
 * Shows a paged list of the user's repayment entries and opens a repayment detail screen for a
 * tapped row. Creating the view sends the page-1 request, then wires up the adapter and listeners.
 * Refresh sets page to 1 and load-more raises it, and both send the same request. ResultOK keeps
 * datas and the adapter holding the same rows, so onItemClicked can read the bean at the tapped
 * index.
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

public class InReimbursementFragment extends Fragment implements MyOKHttpResult, MultiRecycleView.OnMutilRecyclerViewListener, BaseRecyclerAdapter.OnItemClickedListener {

    @Bind(R.id.recycler_all_borrow)
    MultiRecycleView recyclerAllBorrow;
    private PaymentAdapter adapter;
    /**
     * ResultOK checks this when a reply comes in. Page 1 replaces the list, and any higher page
     * appends to it.
     */
    int page = 1;

    /**
     * Holds the same rows as the adapter. A click reads its bean from here by index.
     */
    List<InPayment.DataBean.ListBean> datas = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_borrow, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        getAllBorrowList();
        adapter = new PaymentAdapter();
        recyclerAllBorrow.setAdapter(adapter);
        recyclerAllBorrow.setOnMutilRecyclerViewListener(this);
        adapter.setOnItemOnListener(this);
    }

    private void getAllBorrowList() {
        // Integer.valueOf throws NumberFormatException when the stored loginId is not a decimal
        // integer.
        RequstRechargeRecord r = new RequstRechargeRecord(page, Integer.valueOf(SPUtils.getString(getActivity(), "loginId")));
        Gson gson = new Gson();
        String s = gson.toJson(r);
        MyOKHttpClient.reimbursementInBorrowing(s, this, 1);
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
                // code leaves the list as it was, and the indicators below still stop.
                List<InPayment.DataBean.ListBean> data = new Gson().fromJson(json, InPayment.class).getData().get(0).getList();
                // For example, a refresh sets page to 1, so a 5-row reply leaves exactly those 5
                // rows. After that, load-more makes page 2 and adds the next rows after them.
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
        // These run outside the try, so a rejected Code or a JSONException still ends the
        // spinners.
        recyclerAllBorrow.stopLoadingMore();
        recyclerAllBorrow.stopRefresh();
        // Logged for any Code, and after a JSONException too.
        Log.e("TAG", json);
    }


    @Override
    public void onRefresh() {
        page = 1;
        getAllBorrowList();
    }

    @Override
    public void onLoadMore() {
        page++;
        getAllBorrowList();
    }

    @Override
    public void onItemClicked(int id, int index) {

        Intent intent = new Intent(getActivity(), ReimbursementDetailActivity.class);
        // The row bean at the tapped index is passed under the key plan.
        intent.putExtra("plan", datas.get(index));
        startActivity(intent);

    }
}
