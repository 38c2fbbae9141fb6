/*
 * Shows the paged borrow list from the allBorrowLIst endpoint in a MultiRecycleView. onCreateView
 * binds the views and calls init, which wires the adapter and both listeners and sends the page-1
 * request. Pull-to-refresh and load-more change page and resend. ResultOK runs on the main thread
 * and either replaces or extends both the adapter and the parallel datas list that item clicks
 * read from.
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

/**
 * Lists all of the user's borrows, whatever their state. A row opens its repayment details.
 */
public class AllBorrowFragment extends Fragment implements MyOKHttpResult, MultiRecycleView.OnMutilRecyclerViewListener, BaseRecyclerAdapter.OnItemClickedListener {

    @Bind(R.id.recycler_all_borrow)
    MultiRecycleView recyclerAllBorrow;
    private BorrowAdapter adapter;
    /**
     * The page the latest request asked for. ResultOK reads it to choose between replacing and
     * appending, so it must be set before each request is sent.
     */
    int page = 1;
    /**
     * Gets the same items in the same order as the adapter, which lets onItemClicked turn a
     * clicked index back into its bean.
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

    private void init() {
        adapter = new BorrowAdapter();
        recyclerAllBorrow.setAdapter(adapter);
        recyclerAllBorrow.setOnMutilRecyclerViewListener(this);
        adapter.setOnItemOnListener(this);
        getAllBorrowList();
    }

    private void getAllBorrowList() {
        // The loginId kept in preferences must parse as an integer, or Integer.valueOf throws
        // before anything is sent.
        String json = new Gson().toJson(new RequstRechargeRecord(page, Integer.valueOf(SPUtils.getString(getActivity(), "loginId"))));
        MyOKHttpClient.allBorrowLIst(json, this, 1);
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
            // Only a reply whose Code is "00000" changes the list; any other code leaves the rows
            // as they were.
            if (jsonObject.getString("Code").equals("00000")) {
                List<MyBorrowList.DataBean.ItemListBean> item = new Gson().fromJson(json, MyBorrowList.class).getData().get(0).getItemList();
                // Example: after pages 1 and 2 the list holds both pages; a refresh sets page to
                // 1, and this reply then replaces everything.
                if (page == 1) {
                    datas.clear();
                    datas.addAll(item);
                    adapter.resetItems(item);
                } else {
                    datas.addAll(item);
                    adapter.addItems(item);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached on both the matching and non-matching path and after a caught JSONException, so
        // the refresh and load-more indicators stop in each of those cases.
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
        page++;
        getAllBorrowList();
    }

    @Override
    public void onItemClicked(int id, int index) {
        Intent intent = new Intent(getActivity(), TransferMingxiActivity.class);
        // The bean at the same position in datas goes to the details screen under the extra key
        // "plan".
        intent.putExtra("plan", datas.get(index));
        startActivity(intent);
    }
}
