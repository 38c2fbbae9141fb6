/*
 * Shows four tabs over a ViewPager, with each page holding a different borrow-list fragment.
 * onCreate inflates the layout, binds the views through ButterKnife, sets up the toolbar's back
 * arrow and then calls init. init fills the tab titles and fragments and connects the tabs to the
 * pager. onResume and onPause report the screen's visibility to Umeng analytics.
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
import com.pelmetix.wanyuanfu.fragment.AllBorrowFragment;
import com.pelmetix.wanyuanfu.fragment.PayBorrowFragment;
import com.pelmetix.wanyuanfu.fragment.RefundInBorrowFragment;
import com.pelmetix.wanyuanfu.fragment.TenderBorrowFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class BorrowActivity extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tablayout_borrow)
    TabLayout tablayoutBorrow;
    @Bind(R.id.viewpager_borrow)
    ViewPager viewpagerBorrow;
    private ArrayList<Fragment> fragments;
    private ArrayList<String> title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borrow);
        // Must come after setContentView, because the bound fields are looked up in the inflated
        // layout and are null before this call.
        ButterKnife.bind(this);
        titleTv.setText("");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The toolbar's back arrow behaves the same as the system back key.
               onBackPressed();
            }
        });
        init();
    }

    private void init() {
        title = new ArrayList<>();
        title.add("");
        title.add("");
        title.add("");
        title.add("");

        tablayoutBorrow.addTab(tablayoutBorrow.newTab().setText(title.get(0)));
        tablayoutBorrow.addTab(tablayoutBorrow.newTab().setText(title.get(1)));
        tablayoutBorrow.addTab(tablayoutBorrow.newTab().setText(title.get(2)));
        tablayoutBorrow.addTab(tablayoutBorrow.newTab().setText(title.get(3)));

        // Fragment order matches the title order above, so index i in both lists describes the
        // same page; the adapter receives both lists together.
        fragments = new ArrayList<>();
        fragments.add(new AllBorrowFragment());
        fragments.add(new TenderBorrowFragment());
        fragments.add(new RefundInBorrowFragment());
        fragments.add(new PayBorrowFragment());
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(),title,fragments);
        viewpagerBorrow.setAdapter(myPagerAdapter);
        viewpagerBorrow.setCurrentItem(0);
        // Runs after setAdapter so the tab strip follows the pager's pages and the current
        // selection.
        tablayoutBorrow.setupWithViewPager(viewpagerBorrow);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call below so the analytics session covers only the time this
        // screen is in front.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
