/*
 * Shows the investment records for one borrow id, passed as the "Borrow" intent extra, in a paged
 * MultiRecycleView with a header row. init fetches the first page, then sets the adapter, adds the
 * inflated header and registers for refresh and load-more. Replies arrive in ResultOK, which
 * resets the rows for page 1 or appends them for later pages. onRefresh and onLoadMore change the
 * page counter before each request.
 */
package com.pelmetix.wanyuanfu.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.adapter.InvestRecordAdapter;
import com.pelmetix.wanyuanfu.bean.ProjectInvestRecord;
import com.pelmetix.wanyuanfu.bean.RequestQueryInvest;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class AllInvestRecord extends BaseActivity implements MyOKHttpResult,
        MultiRecycleView.OnMutilRecyclerViewListener {
    @Bind(R.id.recycler_invest_record)
    MultiRecycleView recyclerInvestRecord;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    private InvestRecordAdapter adapter;
    int page = 1;
    /**
     * The borrow id as text from the intent. It is parsed to an int for every request, so it must
     * be numeric.
     */
    private String borrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_all_record);
        ButterKnife.bind(this);
        borrow = getIntent().getStringExtra("Borrow");
        init();
    }

    private void init() {
        titleTv.setText("投资记录");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AllInvestRecord.this.onBackPressed();
            }
        });
        getInvestRecord();
        adapter = new InvestRecordAdapter();
        recyclerInvestRecord.setAdapter(adapter);
        recyclerInvestRecord.addHeaderView(setHeader());
        recyclerInvestRecord.setOnMutilRecyclerViewListener(this);
    }

    /**
     * 投资记录
     */
    private void getInvestRecord() {
        String jsonString = new Gson().toJson(new RequestQueryInvest(page, Integer.valueOf(borrow)));
        // Every request uses type 1, so ResultOK chooses between reset and append by the value
        // page holds when the reply arrives.
        MyOKHttpClient.queryInvestSuccessRecord(jsonString, this, 1);
    }

    /**
     * 列表头
     */
    private View setHeader() {
        // With a null parent, the layout attributes of the header's root are not applied at
        // inflation.
        View view = LayoutInflater.from(this).inflate(R.layout.invest_record_header, null);
        return view;
    }

    /**
     * 回调
     */
    @Override
    public void ResultOK(String result, int type) {
        Log.e("TAG", result);
        ProjectInvestRecord projectInvestRecord = new Gson().fromJson(result, ProjectInvestRecord.class);
        // Rows come from the first element of data only.
        List<ProjectInvestRecord.DataBean.ItemListBean> list = projectInvestRecord.getData().get(0).getItemList();
        // Page 1 replaces the adapter rows, so a refresh leaves no stale rows; any other page
        // appends.
        if (page == 1) {
            adapter.resetItems(list);
        } else {
            adapter.addItems(list);
        }
        recyclerInvestRecord.stopLoadingMore();
        recyclerInvestRecord.stopRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getInvestRecord();
    }

    @Override
    public void onLoadMore() {
        // The counter advances before the request, so the page sent is the next one.
        page++;
        getInvestRecord();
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
