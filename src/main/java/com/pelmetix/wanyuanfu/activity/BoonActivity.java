/*
 * Shows three pages of red packets (usable, used and expired) in a ViewPager linked to a
 * TabLayout. onCreate binds the views, sets up the back navigation, reads an optional "money"
 * string from the Intent and then calls initdata. initdata builds the title list and the fragment
 * list in the same order and hands both to a MyPagerAdapter. Position 0 in each list belongs to
 * the same page.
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
import com.pelmetix.wanyuanfu.fragment.AlreadyFragment;
import com.pelmetix.wanyuanfu.fragment.OverdueFragment;
import com.pelmetix.wanyuanfu.fragment.UsableFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class BoonActivity extends BaseActivity {


    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tablayout_boon)
    TabLayout tablayoutBoon;
    @Bind(R.id.viewpager_boon)
    ViewPager viewpagerBoon;
    private ArrayList<String> titleName;
    private ArrayList<Fragment> fragments;
    /**
     * Taken from the Intent extra and passed only to UsableFragment; it is null when the caller
     * sets no "money" extra.
     */
    private String money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.money_boon);
        ButterKnife.bind(this);
        titleTv.setText("我的福利");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        money=getIntent().getStringExtra("money");
        initdata();

    }

    private void initdata() {

        titleName = new ArrayList<>();
        titleName.add("可用红包");
        titleName.add("已用红包");
        titleName.add("过期红包");

        // TabLayout.setupWithViewPager rebuilds the tab list from the pager adapter, so the tabs
        // added here are replaced once the pager is linked below.
        tablayoutBoon.addTab(tablayoutBoon.newTab().setText(titleName.get(0)));
        tablayoutBoon.addTab(tablayoutBoon.newTab().setText(titleName.get(1)));
        tablayoutBoon.addTab(tablayoutBoon.newTab().setText(titleName.get(2)));

        // The order must match titleName: index 0 is UsableFragment, 1 is AlreadyFragment and 2 is
        // OverdueFragment.
        fragments = new ArrayList<>();
        fragments.add(new UsableFragment(money));
        fragments.add(new AlreadyFragment());
        fragments.add(new OverdueFragment());


        // getSupportFragmentManager is used because these are support-library fragments.
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), titleName, fragments);

        viewpagerBoon.setAdapter(myPagerAdapter);

        // Selects the first page, the usable packets, before the tabs are linked, so that tab
        // starts out selected.
        viewpagerBoon.setCurrentItem(0);
        // Must come after setAdapter, because linking reads the adapter's pages to build the tabs.
        tablayoutBoon.setupWithViewPager(viewpagerBoon);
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
