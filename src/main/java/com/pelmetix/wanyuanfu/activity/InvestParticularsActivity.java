/*
 * Shows fund detail records in three swipeable tabs: amounts moved in, amounts moved out and
 * earnings. onCreate inflates and binds the layout, sets the title and back arrow, then calls
 * init. init fills a title list and an index-matched fragment list, passes both to MyPagerAdapter
 * and ties the tab strip to the pager. Analytics hooks in onResume and onPause bracket each
 * visible period for Umeng.
 */
package com.pelmetix.wanyuanfu.activity;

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
import com.pelmetix.wanyuanfu.fragment.DailyInvestFragment;
import com.pelmetix.wanyuanfu.fragment.EarningsRecordFragment;
import com.pelmetix.wanyuanfu.fragment.RollInRecordFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class InvestParticularsActivity extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tablayout_invest_particulars)
    TabLayout tablayoutInvestParticulars;
    @Bind(R.id.viewpagerinvest_particulars)
    ViewPager viewpagerinvestParticulars;

    /**
     * Labels for the three pages; index i names the page at fragments index i.
     */
    private ArrayList<String> title;
    private ArrayList<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invest_particulars);
        ButterKnife.bind(this);
        titleTv.setText("资金明细");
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
        //添加页卡标题
        title = new ArrayList<>();
        title.add("转入记录");
        title.add("转出记录");
        title.add("收益记录");

        //添加tab选项卡
        tablayoutInvestParticulars.addTab(tablayoutInvestParticulars.newTab().setText(title.get(0)));
        tablayoutInvestParticulars.addTab(tablayoutInvestParticulars.newTab().setText(title.get(1)));
        tablayoutInvestParticulars.addTab(tablayoutInvestParticulars.newTab().setText(title.get(2)));

        //添加Fragment
        fragments = new ArrayList<>();
        fragments.add(new RollInRecordFragment());            //转入记录
        // Position 1 pairs the move-out label with DailyInvestFragment; reordering either list
        // without the other mislabels the tabs.
        fragments.add(new DailyInvestFragment());             //转出记录
        fragments.add(new EarningsRecordFragment());          //收益记录

        //创建ViewPager适配器
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), title, fragments);
        viewpagerinvestParticulars.setAdapter(myPagerAdapter);
        viewpagerinvestParticulars.setCurrentItem(0);

        //tabLayout与viewPager关联
        tablayoutInvestParticulars.setupWithViewPager(viewpagerinvestParticulars);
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
