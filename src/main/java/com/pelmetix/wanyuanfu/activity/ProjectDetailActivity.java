/*
 * Shows the details of one project. The screen reads a project number from its launch intent,
 * posts it as JSON to the server, and fills its text views and an image list from the reply.
 * onCreate inflates the layout and binds the views before init runs, because both init and the
 * reply handler use them. The activity is its own MyOKHttpResult listener, so the reply arrives in
 * ResultOK along with the type value 1 passed in init. onResume and onPause report the screen to
 * Umeng analytics.
 */
package com.pelmetix.wanyuanfu.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.adapter.TuWenAdapter1;
import com.pelmetix.wanyuanfu.bean.ProjectDetail;
import com.pelmetix.wanyuanfu.bean.RequestTendDetail;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ProjectDetailActivity extends BaseActivity implements MyOKHttpResult {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.tv_invest_in)
    TextView tvInvestIn;
    @Bind(R.id.tv_username)
    TextView tvUsername;
    @Bind(R.id.tv_gender)
    TextView tvGender;
    @Bind(R.id.tv_marriage)
    TextView tvMarriage;
    @Bind(R.id.tv_firm)
    TextView tvFirm;
    @Bind(R.id.tv_work)
    TextView tvWork;
    @Bind(R.id.tv_place)
    TextView tvPlace;
    @Bind(R.id.tv_house)
    TextView tvHouse;
    @Bind(R.id.tv_income)
    TextView tvIncome;
    @Bind(R.id.tv_degree)
    TextView tvDegree;
    @Bind(R.id.tv_represent)
    TextView tvRepresent;
    @Bind(R.id.tv_image)
    TextView tvImage;
    @Bind(R.id.recycler_image)
    RecyclerView recyclerImage;
    @Bind(R.id.tv_safeguard)
    TextView tvSafeguard;
    @Bind(R.id.tv_fengkong)
    TextView tvFengkong;
    /**
     * Image list adapter, created in init before the request is sent, so ResultOK always has an
     * adapter to append to.
     */
    private TuWenAdapter1 adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_detail);
        // Must follow setContentView, which creates the views that binding looks up, and must come
        // before init, which uses the bound fields.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Precondition: the launching intent carries a decimal integer string under "Borrow"; for
        // null or any other text, Integer.valueOf below throws NumberFormatException.
        String borrow = getIntent().getStringExtra("Borrow");
        titleTv.setText("项目详情");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(ProjectDetailActivity.this);
        recyclerImage.setLayoutManager(mLinearLayoutManager);
        // The list's own size does not depend on its items, so appending images does not force the
        // parent to lay out again.
        recyclerImage.setHasFixedSize(true);
        adapter = new TuWenAdapter1(ProjectDetailActivity.this);
        recyclerImage.setAdapter(adapter);
        // The request body is the Gson JSON of a RequestTendDetail holding the number; the
        // trailing 1 is the type value handed back to ResultOK.
        RequestTendDetail requestTendDetail = new RequestTendDetail(Integer.valueOf(borrow));
        String s = new Gson().toJson(requestTendDetail);
        MyOKHttpClient.projectJieshao(s, this, 1);
    }

    @Override
    public void ResultOK(String s, int type) {
        Log.e("TAG", s);
        ProjectDetail.DataBean dataBean = new Gson().fromJson(s, ProjectDetail.class).getData().get(0);
        List<ProjectDetail.DataBean.UserItemListBean> userItemList = dataBean.getUserItemList();
        List<ProjectDetail.DataBean.BorrowItemListBean> borrowItemList = dataBean.getBorrowItemList();
        List<ProjectDetail.DataBean.ImageItemListBean> imageItemList = dataBean.getImageItemList();
        // The name shown comes from the borrow list's bLoginId, not from the user list.
        tvUsername.setText(borrowItemList.get(0).getBLoginId());
        tvGender.setText(userItemList.get(0).getSex());
        tvMarriage.setText(userItemList.get(0).getMarriage());
        tvFirm.setText(userItemList.get(0).getEnterprise());
        tvWork.setText(userItemList.get(0).getWorking());
        tvPlace.setText(userItemList.get(0).getAddress());
        tvHouse.setText(userItemList.get(0).getHousing());
        tvIncome.setText(userItemList.get(0).getPretax());
        tvDegree.setText(userItemList.get(0).getEducation());
        tvRepresent.setText("借款描述: " + borrowItemList.get(0).getIntroduction());
        // The raw cast works because Gson fills List fields with ArrayList instances by default.
        adapter.addDatas((ArrayList) imageItemList);
        tvFengkong.setText(borrowItemList.get(0).getRiskcontrol());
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
