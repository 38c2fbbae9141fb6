/*
 * Shows the repayment details for one borrowing entry: a header built from the entry passed in the
 * intent under "plan", followed by a paged list loaded from the server. onResume, pull-to-refresh
 * and load-more each adjust the shared page counter and then call getReimbursementPlan, which
 * sends the page and the borrow id as JSON. The reply comes back through ResultOK tagged with type
 * 1. Page 1 replaces the adapter's rows and any later page appends to them. init has to run before
 * the first request because the request reads plan, and onCreate calls init before onResume fires.
 */
package com.pelmetix.wanyuanfu.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.adapter.ReimbersementDetailAdapter1;
import com.pelmetix.wanyuanfu.bean.Mingxi;
import com.pelmetix.wanyuanfu.bean.MyBorrowList;
import com.pelmetix.wanyuanfu.bean.RequestReimbursementPlan;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.utils.Util;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class TransferMingxiActivity extends BaseActivity implements MyOKHttpResult, MultiRecycleView.OnMutilRecyclerViewListener {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.recycler_reimbersement_detail)
    MultiRecycleView recyclerReimbersementDetail;
    private ReimbersementDetailAdapter1 adapter;
    /**
     * The entry whose details fill the header and whose borrow id keys every request. It is set
     * once in init from the intent.
     */
    private MyBorrowList.DataBean.ItemListBean plan;
    private Button btn_reimbursement;



    /**
     * The page sent with the next request. A value of 1 means a fresh load that replaces the list,
     * and any larger value appends to it.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reimbursement_detail);
        ButterKnife.bind(this);
        titleTv.setText("还款明细");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        init();
    }

    private void init() {

        // Precondition: the starting intent carries a serialized entry under "plan". Both the
        // header below and each request read it.
        plan = (MyBorrowList.DataBean.ItemListBean) getIntent().getSerializableExtra("plan");


        adapter = new ReimbersementDetailAdapter1();
        recyclerReimbersementDetail.setAdapter(adapter);

        // The header is inflated only once, so it keeps showing the entry as it was when the
        // screen opened, even after a refresh.
        recyclerReimbersementDetail.addHeaderView(setHeader());

        // Pull-to-refresh and load-more gestures on the list call back into onRefresh and
        // onLoadMore below.
        recyclerReimbersementDetail.setOnMutilRecyclerViewListener(this);


    }

    private void getReimbursementPlan() {

        // The borrow id arrives as a string and is parsed to an integer here. A non-numeric id
        // makes Integer.valueOf throw NumberFormatException.
        RequestReimbursementPlan re =
                new RequestReimbursementPlan(
                        page,
                        Integer.valueOf(plan.getBorrowid()));
        Gson gson = new Gson();
        String json = gson.toJson(re);
        // The trailing 1 tags the request so that ResultOK can recognise its reply.
        MyOKHttpClient.reimbursementDetail(json, this, 1);
    }


    @Override
    public void ResultOK(String data, int type) {
        Log.e("TAG", data);
        if (type == 1) {
                    Gson gson = new Gson();
                    Mingxi mingxi = gson.fromJson(data, Mingxi.class);
                    // Only the first element of data is read; its list holds the rows for the
                    // requested page.
                    List<Mingxi.DataBean.ListBean> list = mingxi.getData().get(0).getList();
                    // Page 1 replaces the adapter's rows, for example after a refresh or on
                    // resume. Pages 2 and up are appended below the rows already shown.
                    if (page == 1) {
                        adapter.resetItems(list);
                    } else {
                        adapter.addItems(list);
                    }
                    // Both the load-more and the refresh indicators are stopped, whichever action
                    // started the request, because the reply does not say which one it was.
                    recyclerReimbersementDetail.stopLoadingMore();
                    recyclerReimbersementDetail.stopRefresh();
        }
    }

    private View setHeader() {

        View view = LayoutInflater.from(this).inflate(
                R.layout.reimbursement_detail_header, null);

        btn_reimbursement = (Button) view.findViewById(R.id.btn_reimbursement);
        // The shared header layout includes a repay button, which this screen hides.
        btn_reimbursement.setVisibility(View.GONE);
        TextView tv_plan_name_code = (TextView) view.findViewById(R.id.tv_plan_name_code);
        TextView tv_plan_rate = (TextView) view.findViewById(R.id.tv_plan_rate);
        TextView tv_plan_money = (TextView) view.findViewById(R.id.tv_plan_money);
        TextView tv_plan_term = (TextView) view.findViewById(R.id.tv_plan_term);
        TextView tv_plan_lixi = (TextView) view.findViewById(R.id.tv_plan_lixi);
        TextView tv_plan_status = (TextView) view.findViewById(R.id.tv_plan_status);
        TextView tv_plan_data = (TextView) view.findViewById(R.id.tv_plan_data);


        // Name and code are joined with no separator between them.
        tv_plan_name_code.setText(plan.getPrjectName() + plan.getCode());
        tv_plan_rate.setText(Util.doubleToPre(plan.getRate()));
        tv_plan_money.setText("借款金额: " + Util.getTowPre(plan.getAmount()) + "元");
        tv_plan_term.setText(plan.getTearm());
        tv_plan_lixi.setText("借款利息: " + Util.getTowPre(plan.getInterest()) + "元");
        tv_plan_status.setText(plan.getSate());
        tv_plan_data.setText(plan.getAddDate());


        return view;
    }


    @Override
    public void onRefresh() {
        // Resets to the first page so that the reply replaces the list instead of extending it.
        page = 1;
        getReimbursementPlan();
    }

    @Override
    public void onLoadMore() {
        // Advances the page before requesting, so the reply is appended. For example, with pages 1
        // and 2 shown, this asks for page 3.
        page++;
        getReimbursementPlan();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads from page 1, which also covers the first load after
        // onCreate.
        page = 1;
        getReimbursementPlan();
        // Paired with MobclickAgent.onPause below so the analytics library can time each visit to
        // the screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
