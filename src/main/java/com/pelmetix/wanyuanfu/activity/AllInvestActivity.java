/*
 * Lists all investment items page by page in a MultiRecycleView and opens a detail screen when a
 * row is tapped. init requests page 1 and sets up the adapter and listeners. Each reply reaches
 * ResultOK, which replaces the rows for page 1 or appends them for later pages, then stops the
 * list's refresh and load-more indicators. The page field is shared state: refresh resets it to 1,
 * load-more raises it, and a reply for any other page is dropped. datas mirrors the adapter's rows
 * so a click index can be mapped back to its item.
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
import com.pelmetix.wanyuanfu.adapter.InvestAdapter;
import com.pelmetix.wanyuanfu.bean.RequestAllTendInfo;
import com.pelmetix.wanyuanfu.bean.TendInvestInfo;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapter;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.ToActivityUtil;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AllInvestActivity extends BaseActivity implements MultiRecycleView.OnMutilRecyclerViewListener,
        MyOKHttpResult, BaseRecyclerAdapter.OnItemClickedListener {
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.recycler_invest)
    MultiRecycleView recyclerInvest;
    private InvestAdapter adapter;
    private String json;
    /**
     * Current page, starting at 1; it is also sent as the request type so that replies can be
     * matched against it.
     */
    int page = 1;
    /**
     * Kept in the same order as the adapter's rows, because onItemClicked indexes into it.
     */
    private List<TendInvestInfo.DataBean.ListBean> datas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_invest);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleTv.setText("投资理财");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AllInvestActivity.this.onBackPressed();
            }
        });
        getListTend();
        adapter = new InvestAdapter();
        recyclerInvest.setAdapter(adapter);
        adapter.setOnItemOnListener(this);
        recyclerInvest.setOnMutilRecyclerViewListener(this);
    }

    /**
     * 查询全部标的
     */
    private void getListTend() {
        json = new Gson().toJson(new RequestAllTendInfo(page));
        // The page asked for comes back as the type, so a late reply for another page is dropped.
        MyOKHttpClient.getListTend(json, this, page);
    }

    /**
     * 全部标的回调
     */
    @Override
    public void ResultOK(String result, int type) {
        // Example: load-more raises page to 3, then a refresh sets it back to 1. When the reply
        // for page 3 arrives, its type 3 differs from 1 and it is discarded.
        if (type != page) {
            return;
        }
        TendInvestInfo tendInvestInfo = new Gson().fromJson(result, TendInvestInfo.class);
        // Only the first element of data is read; its list holds this page's rows.
        List<TendInvestInfo.DataBean.ListBean> list = tendInvestInfo.getData().get(0).getList();
        // Page 1 replaces both the adapter rows and datas, so a refresh leaves no stale rows
        // behind; later pages append to both.
        if (page == 1) {
            datas.clear();
            datas.addAll(list);
            adapter.resetItems(list);
        } else {
            adapter.addItems(list);
            datas.addAll(list);
        }
        // Both indicators are stopped, whichever action started the request.
        recyclerInvest.stopLoadingMore();
        recyclerInvest.stopRefresh();
        Log.e("TAG", result);
    }

    @Override
    public void onRefresh() {
        page = 1;
        getListTend();
    }

    @Override
    public void onLoadMore() {
        // page is raised before the request, so the reply's type matches the new value.
        page++;
        getListTend();
    }

    /**
     * item点击
     */
    @Override
    public void onItemClicked(int id, int index) {
        // index is the row position passed by the adapter, and it must be within range of datas.
        // The three pairs become the extras for NewHandVIPActivity.
        ToActivityUtil.toNextActivity(this, NewHandVIPActivity.class,
                new String[][]{
                        {"BorrowId", datas.get(index).getBorrowId()},
                        {"tendName", datas.get(index).getProjectName()},
                        {"progress", datas.get(index).getProportion()}});
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
