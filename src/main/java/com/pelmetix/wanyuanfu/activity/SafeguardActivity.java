/*
 * Shows a titled screen with a back arrow and four tabs, each tied to one fragment page in a
 * swipeable pager. onCreate inflates the layout, binds the views, and sets the title and back
 * action. Only then does it call init, which needs the bound tab bar and pager. init fills the
 * title and fragment lists in matching order, hands both to MyPagerAdapter and links the tab bar
 * to the pager.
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
import com.pelmetix.wanyuanfu.fragment.FKBZFragment;
import com.pelmetix.wanyuanfu.fragment.LawFragment;
import com.pelmetix.wanyuanfu.fragment.QDBZFragment;
import com.pelmetix.wanyuanfu.fragment.ZJBZFragment;

import java.util.ArrayList;

public class SafeguardActivity extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tablayout_safeguard)
    TabLayout tablayoutSafeguard;
    @Bind(R.id.viewpager_safeguard)
    ViewPager viewpagerSafeguard;
    /**
     * init fills this list in the same order as fragments, so index i of each list describes the
     * same page.
     */
    private ArrayList<String> title;
    private ArrayList<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safeguard);
        // Binding looks views up in the inflated layout, so it must follow setContentView and come
        // before any bound field is used.
        ButterKnife.bind(this);
        titleTv.setText("安全保障");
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
        title = new ArrayList<>();
        title.add("法律保障");
        title.add("风控保障");
        title.add("渠道保障");
        title.add("资金保障");
        tablayoutSafeguard.addTab(tablayoutSafeguard.newTab().setText(title.get(0)));
        tablayoutSafeguard.addTab(tablayoutSafeguard.newTab().setText(title.get(1)));
        tablayoutSafeguard.addTab(tablayoutSafeguard.newTab().setText(title.get(2)));
        tablayoutSafeguard.addTab(tablayoutSafeguard.newTab().setText(title.get(3)));
        fragments = new ArrayList<>();
        fragments.add(new LawFragment());
        fragments.add(new FKBZFragment());
        fragments.add(new QDBZFragment());
        fragments.add(new ZJBZFragment());
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), title, fragments);
        viewpagerSafeguard.setAdapter(myPagerAdapter);
        viewpagerSafeguard.setCurrentItem(0);
        viewpagerSafeguard.setAdapter(myPagerAdapter);
        // This runs after the adapter is set, so the tab bar can read its pages from it. Selecting
        // a tab then moves the pager, and swiping the pager moves the tab.
        tablayoutSafeguard.setupWithViewPager(viewpagerSafeguard);
    }
}
