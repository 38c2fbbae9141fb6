/*
 * Shows one project on three swipeable pages under tabs, opening on the page the caller asks for.
 * Everything it needs comes from intent extras. onCreate builds the title from "title" and "code",
 * and init reads the project number, the starting page and the text passed on to the first page.
 * init creates the fragments in the same order as the tab titles, hands both lists to
 * MyPagerAdapter, and only then links the tab strip to the pager. onResume and onPause report the
 * screen to Umeng analytics.
 */
package com.pelmetix.wanyuanfu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.adapter.MyPagerAdapter;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.fragment.InvestRecordFragment;
import com.pelmetix.wanyuanfu.fragment.ProjectMessageFragment;
import com.pelmetix.wanyuanfu.fragment.RefundPlanFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class ProjectInvestRefundActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.tablayout_project_invest_refund)
    TabLayout tablayoutProjectInvestRefund;
    @Bind(R.id.viewpager_project_invest_refund)
    ViewPager viewpagerProjectInvestRefund;
    /**
     * Tab titles, matched by index to fragments: entry i labels the page at position i.
     */
    private ArrayList<String> title;
    private ArrayList<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_invest_refund);
        ButterKnife.bind(this);
        String code = getIntent().getStringExtra("code");
        String t = getIntent().getStringExtra("title");
        // The two extras are joined with no separator; a missing extra appears as the text "null".
        titleTv.setText(t + code);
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
        Intent intent = getIntent();
        // Preconditions: "borrowId" and "index" must be decimal integer strings, or
        // Integer.valueOf and Integer.parseInt below throw NumberFormatException.
        String index = intent.getStringExtra("index");
        String borrowId = intent.getStringExtra("borrowId");
        String bLoginId = intent.getStringExtra("bLoginId");
        String introduction = intent.getStringExtra("Introduction");
        String riskcontrol = intent.getStringExtra("riskcontrol");
        int borrow = Integer.valueOf(borrowId);
        title = new ArrayList<>();
        title.add("项目介绍");
        title.add("投资记录");
        title.add("投资协议");
        tablayoutProjectInvestRefund.addTab(tablayoutProjectInvestRefund.newTab().setText(title.get(0)));
        tablayoutProjectInvestRefund.addTab(tablayoutProjectInvestRefund.newTab().setText(title.get(1)));
        tablayoutProjectInvestRefund.addTab(tablayoutProjectInvestRefund.newTab().setText(title.get(2)));
        fragments = new ArrayList<>();
        // The first page gets the project number plus the login id, introduction and risk-control
        // text from the intent; the second needs only the number; the third takes nothing.
        fragments.add(new ProjectMessageFragment(borrow, bLoginId, introduction, riskcontrol));
        fragments.add(new InvestRecordFragment(borrow));
        fragments.add(new RefundPlanFragment());
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), title, fragments);
        viewpagerProjectInvestRefund.setAdapter(myPagerAdapter);
        // index chooses the opening page, and ViewPager clamps it into range: with three pages,
        // "0" opens the first, "2" the third, and "7" also the third.
        viewpagerProjectInvestRefund.setCurrentItem(Integer.parseInt(index));
        viewpagerProjectInvestRefund.setOnPageChangeListener(this);
        // setupWithViewPager rebuilds the tabs from the pager adapter, replacing the three added
        // above, and keeps tab selection and the current page in step; it runs after setAdapter so
        // there are pages to build tabs from.
        tablayoutProjectInvestRefund.setupWithViewPager(viewpagerProjectInvestRefund);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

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
