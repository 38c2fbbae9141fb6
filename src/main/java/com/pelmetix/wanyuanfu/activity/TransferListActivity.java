/*
 * Lists transfer offers page by page and opens the detail screen for the one tapped. init sends
 * the request for the first page and wires up the adapter, the item click listener and the refresh
 * and load-more listener. Every reply lands in ResultOK, which replaces the list when page is 1
 * and appends to it otherwise. datas holds the same items as the adapter, so a tapped index can be
 * mapped back to its borrow id, transfer id and rate.
 */
package com.pelmetix.wanyuanfu.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.adapter.TransferListAdapter;
import com.pelmetix.wanyuanfu.bean.RequestAllTendInfo;
import com.pelmetix.wanyuanfu.bean.TransferList;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapter;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.ToActivityUtil;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;

import java.util.ArrayList;
import java.util.List;

public class TransferListActivity extends BaseActivity implements MyOKHttpResult, BaseRecyclerAdapter.OnItemClickedListener, MultiRecycleView.OnMutilRecyclerViewListener {


    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.recycler_transfer)
    MultiRecycleView recyclerTransfer;
    private TransferListAdapter adapter;
    /**
     * Current page number: onRefresh resets it to 1 and onLoadMore adds 1 before each request. For
     * example, two load-mores after a refresh request page 3.
     */
    int page = 1;
    /**
     * Holds the adapter's items in the same order, so onItemClicked can read them by index.
     */
    List<TransferList.DataBean.ItemListBean> datas = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_list);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleTv.setText("");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        getTransferList();
        adapter = new TransferListAdapter();
        recyclerTransfer.setAdapter(adapter);
        adapter.setOnItemOnListener(this);
        recyclerTransfer.setOnMutilRecyclerViewListener(this);
    }

    private void getTransferList() {
        String s = new Gson().toJson(new RequestAllTendInfo(page));
        MyOKHttpClient.transferList(s, this, 2);
    }

    @Override
    public void ResultOK(String result, int tag) {
        // The tag is not checked, since this screen sends only tag 2 requests.
        TransferList transferList = new Gson().fromJson(result, TransferList.class);
        TransferList.DataBean dataBean = transferList.getData().get(0);
        List<TransferList.DataBean.ItemListBean> itemList = dataBean.getItemList();
        // Page 1 means a first load or a refresh, so old items are dropped; any later page is
        // appended after them.
        if (page == 1) {
            datas.clear();
            datas.addAll(itemList);
            adapter.resetItems(itemList);
        } else {
            adapter.addItems(itemList);
            datas.addAll(itemList);
        }
        // Both indicators are stopped on every reply, whichever action started the request.
        recyclerTransfer.stopLoadingMore();
        recyclerTransfer.stopRefresh();
        Log.e("TAG", result);
    }

    @Override
    public void onItemClicked(int id, int index) {
        // The extra keys BorrowId, TransferId and rate are exactly the names
        // TransferDetailsActivity reads.
        ToActivityUtil.toNextActivity(this, TransferDetailsActivity.class, new String[][]{
                {"BorrowId", datas.get(index).getBorrowid()},
                {"TransferId", datas.get(index).getTransferId()},
                {"rate",datas.get(index).getRate()}
        });

    }

    @Override
    public void onRefresh() {
        page = 1;
        getTransferList();
    }

    @Override
    public void onLoadMore() {
        page += 1;
        getTransferList();
    }
}
