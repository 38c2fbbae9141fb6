/*
 * Shows a four-tab screen of transfer lists. onCreate sets the title and back navigation, then
 * init builds parallel lists of tab titles and fragments and hands both to a pager adapter. The
 * tab strip is then tied to the pager so tapping a tab and swiping a page stay in step.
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
import com.pelmetix.wanyuanfu.fragment.EquityTransferAlreadyFragment;
import com.pelmetix.wanyuanfu.fragment.EquityTransferBeforeFragment;
import com.pelmetix.wanyuanfu.fragment.EquityTransferUndertakeFragment;
import com.pelmetix.wanyuanfu.fragment.EquityTransferinggFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class EquityTransferActivity extends BaseActivity {


    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tablayout_equity_transfer)
    TabLayout tablayoutEquityTransfer;
    @Bind(R.id.viewpager_equity_transfer)
    ViewPager viewpagerEquityTransfer;

    /**
     * Tab titles, index-aligned with fragments: entry i labels the page that shows fragments entry
     * i.
     */
    private ArrayList<String> title;
    private ArrayList<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equity_transfer);
        ButterKnife.bind(this);

        titleTv.setText("债权转让");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        init();
    }

    /**
     * The two lists are built in matching order, so index 2 in each holds 已转让 and
     * EquityTransferAlreadyFragment, and both lists go to the adapter together; reordering only
     * one of them breaks that pairing.
     */
    private void init() {
        title = new ArrayList<>();
        title.add("可转让");
        title.add("转让中");
        title.add("已转让");
        title.add("承接债权");

        tablayoutEquityTransfer.addTab(tablayoutEquityTransfer.newTab().setText(title.get(0)));
        tablayoutEquityTransfer.addTab(tablayoutEquityTransfer.newTab().setText(title.get(1)));
        tablayoutEquityTransfer.addTab(tablayoutEquityTransfer.newTab().setText(title.get(2)));
        tablayoutEquityTransfer.addTab(tablayoutEquityTransfer.newTab().setText(title.get(3)));

        fragments = new ArrayList<>();
        fragments.add(new EquityTransferBeforeFragment());
        fragments.add(new EquityTransferinggFragment());
        fragments.add(new EquityTransferAlreadyFragment());
        fragments.add(new EquityTransferUndertakeFragment());


        // The adapter gets the support fragment manager so the pages are fragments hosted by this
        // activity.
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), title, fragments);
        viewpagerEquityTransfer.setAdapter(myPagerAdapter);
        viewpagerEquityTransfer.setCurrentItem(0);
        // setupWithViewPager runs after the adapter is set because it rebuilds the tab strip from
        // the pager's adapter and keeps tab selection in sync with paging.
        tablayoutEquityTransfer.setupWithViewPager(viewpagerEquityTransfer);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports resume and pause to the analytics agent so the time this screen is visible is
        // tracked.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
