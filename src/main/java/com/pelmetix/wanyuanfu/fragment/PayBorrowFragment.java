/*
 * Lists borrowings returned by MyOKHttpClient.payoffBorrowLIst page by page and opens
 * TransferMingxiActivity for a tapped row. The first load happens in onResume, not at creation.
 * MultiRecycleView's refresh and load-more callbacks set page and then call getAllBorrowList,
 * which posts the page and the stored login id. ResultOK fills both the adapter and the datas
 * copy, and onItemClicked looks rows up in datas by the adapter's index, so the two are expected
 * to hold the same rows in the same order.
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
import com.pelmetix.wanyuanfu.activity.TransferMingxiActivity;
import com.pelmetix.wanyuanfu.adapter.BorrowAdapter;
import com.pelmetix.wanyuanfu.bean.MyBorrowList;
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

public class PayBorrowFragment extends Fragment implements MyOKHttpResult, MultiRecycleView.OnMutilRecyclerViewListener, BaseRecyclerAdapter.OnItemClickedListener {

    @Bind(R.id.recycler_all_borrow)
    MultiRecycleView recyclerAllBorrow;
    private BorrowAdapter adapter;
    int page = 1;
    /**
     * Copy of the rows shown, in adapter order; onItemClicked reads the tapped row from here by
     * position.
     */
    List<MyBorrowList.DataBean.ItemListBean> datas = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_borrow, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, so the reply replaces the list.
        page = 1;
        getAllBorrowList();
    }

    /**
     * Sends no request; onResume runs after onCreateView and makes the first load.
     */
    private void init() {
        adapter = new BorrowAdapter();
        recyclerAllBorrow.setAdapter(adapter);
        recyclerAllBorrow.setOnMutilRecyclerViewListener(this);
        adapter.setOnItemOnListener(this);
    }

    private void getAllBorrowList() {
        // Integer.valueOf throws NumberFormatException if the stored loginId is missing or is not
        // a decimal integer.
        RequstRechargeRecord requstRechargeRecord = new RequstRechargeRecord(page, Integer.valueOf(SPUtils.getString(getActivity(), "loginId")));
        String json = new Gson().toJson(requstRechargeRecord);
        Log.e("TAG", json);
        MyOKHttpClient.payoffBorrowLIst(json, this, 1);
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
            // Only a Code of "00000" is mapped into MyBorrowList. Any other code leaves the list
            // as it is, though both indicators below still stop.
            if (jsonObject.getString("Code").equals("00000")) {
                MyBorrowList myBorrowList = new Gson().fromJson(json, MyBorrowList.class);
                MyBorrowList.DataBean dataBean = myBorrowList.getData().get(0);
                List<MyBorrowList.DataBean.ItemListBean> item = dataBean.getItemList();
                // With rows, page 1 clears datas and the adapter together, and later pages append
                // to both. For example, a first page of 10 rows and a second of 5 leave 15 in
                // each.
                if (item.size() != 0) {
                    if (page == 1) {
                        datas.clear();
                        datas.addAll(item);
                        adapter.resetItems(item);
                    } else {
                        datas.addAll(item);
                        adapter.addItems(item);
                    }
                    Log.e("TAG", "111" + json);
                } else {
                    if (page == 1) {
                        adapter.resetItems(item);
                    } else {
                        adapter.addItems(item);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // These lines sit outside the try, so they also run after a JSONException or a non-success
        // code.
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
        page++;
        getAllBorrowList();
    }

    @Override
    public void onItemClicked(int id, int index) {
        Intent intent = new Intent(getActivity(), TransferMingxiActivity.class);
        // index is the adapter position; the matching row from datas goes to the detail activity
        // under the extra key "plan".
        intent.putExtra("plan", datas.get(index));
        startActivity(intent);
    }
}
