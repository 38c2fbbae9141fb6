/*
 * Hosts the app's five-tab home screen: a frame container whose content is swapped by tapping one
 * of five tab containers. Each tap reaches changeFragment, which maps the tab's id to an index
 * from 0 to 4 and calls setSelect. setSelect opens one transaction in ft, hides every fragment
 * already created, resets all five icons to unselected, then lazily creates, adds and shows the
 * chosen fragment, marks its icon selected and commits. The fragment fields are never reset, so
 * each tab's fragment is created at most once per activity instance. The activity also starts the
 * payment SDK on create, reports screens to the analytics agent and asks for a second back press
 * within two seconds before finishing.
 */
package com.pelmetix.wanyuanfu.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.fragment.FindFragment;
import com.pelmetix.wanyuanfu.fragment.InvestFragment1;
import com.pelmetix.wanyuanfu.fragment.MoreFragment;
import com.pelmetix.wanyuanfu.fragment.RecommentFragment;
import com.pelmetix.wanyuanfu.fragment.TreasureFragment;
import com.torsazo.callback.onInitCallBackListener;
import com.torsazo.sdk.SumaPaySDK;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class MainActivity extends AppCompatActivity {
    @Bind(R.id.fragment_contact)
    FrameLayout fragmentContact;


    @Bind(R.id.iv_recommend)
    ImageView ivRecommend;
    @Bind(R.id.ll_recommend)
    LinearLayout llRecommend;
    @Bind(R.id.iv_invest)
    ImageView ivInvest;
    @Bind(R.id.ll_invest)
    LinearLayout llInvest;
    @Bind(R.id.iv_find)
    ImageView ivFind;
    @Bind(R.id.ll_find)
    LinearLayout llFind;
    @Bind(R.id.iv_treasure)
    ImageView ivTreasure;
    @Bind(R.id.ll_treasure)
    LinearLayout llTreasure;
    @Bind(R.id.iv_more)
    ImageView ivMore;
    @Bind(R.id.ll_more)
    LinearLayout llMore;


    private List<Fragment> fragments;
    /**
     * Transaction for the current setSelect call. hideFragments adds its hides to this field, so
     * setSelect must assign it before calling hideFragments.
     */
    private FragmentTransaction ft;
    /**
     * Each tab fragment stays null until its tab is first selected. setSelect and hideFragments
     * read null as "not yet added to the container".
     */
    private RecommentFragment recommentFragment;
    private InvestFragment1 investFragment;
    private FindFragment findFragment;
    private TreasureFragment treasureFragment;
    private MoreFragment moreFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // The payment SDK starts with the app, with the merchant code, businesses and channel code
        // that the payment gateway lists for this app.
        String merchantCode = "100001";
        String[] business = {"trade", "account"};
        String channelCode = "android";
        // The callback's result string is only written to the log; nothing else in this activity
        // depends on it.
        SumaPaySDK.defaultService().initService(getApplicationContext(), merchantCode, business, channelCode, new onInitCallBackListener() {
            @Override
            public void receiveInitResult(String result) {
                Log.e("TAG", result);
            }
        });

        // Shows the first tab as the starting screen.
        initEvent();
    }

    private void initEvent() {
        setSelect(0);
    }

    /**
     * Ids outside the five tabs fall to default and change nothing.
     */
    @OnClick({R.id.ll_recommend, R.id.ll_invest, R.id.ll_find, R.id.ll_treasure, R.id.ll_more})
    public void changeFragment(View view) {
        switch (view.getId()) {
            case R.id.ll_recommend:
                setSelect(0);
                break;
            case R.id.ll_invest:
                setSelect(1);
                break;
            case R.id.ll_find:
                setSelect(2);
                break;
            case R.id.ll_treasure:
                setSelect(3);
                break;
            case R.id.ll_more:
                setSelect(4);
                break;
            default:
                break;
        }
    }

    /**
     * Indexes 0 to 4 select the tabs in bar order. Any other value still hides all fragments and
     * greys every icon, which leaves the container showing nothing. Example: the first tap on
     * invest (1) while recommend is shown hides recommend, resets all icons, creates
     * InvestFragment1, adds it to fragment_contact, shows it and sets home_select2.
     */
    public void setSelect(int i) {
        FragmentManager fm = getSupportFragmentManager();

        ft = fm.beginTransaction();

        // Hiding and resetting must come before the switch. The chosen fragment is shown and its
        // icon set afterwards, so it ends up as the only visible fragment and the only selected
        // icon.
        hideFragments();
        resetImgs();
        switch (i) {
            case 0:
                // A fragment is added to the container only on its first selection. Later taps on
                // the same tab skip the add and just show the existing instance.
                if (recommentFragment == null) {
                    recommentFragment = new RecommentFragment();
                    ft.add(R.id.fragment_contact, recommentFragment);
                }
                ft.show(recommentFragment);

                ivRecommend.setImageResource(R.mipmap.home_select1);
                break;
            case 1:
                if (investFragment == null) {
                    investFragment = new InvestFragment1();//投资理财
                    ft.add(R.id.fragment_contact, investFragment);
                }
                ft.show(investFragment);

                ivInvest.setImageResource(R.mipmap.home_select2);
                break;
            case 2:
                if (findFragment == null) {
                    findFragment = new FindFragment();
                    ft.add(R.id.fragment_contact, findFragment);
                }
                ft.show(findFragment);

                ivFind.setImageResource(R.mipmap.home_select3);
                break;
            case 3:
                if (treasureFragment == null) {
                    treasureFragment = new TreasureFragment();
                    ft.add(R.id.fragment_contact, treasureFragment);
                }
                ft.show(treasureFragment);

                ivTreasure.setImageResource(R.mipmap.home_select4);
                break;
            case 4:
                if (moreFragment == null) {
                    moreFragment = new MoreFragment();
                    ft.add(R.id.fragment_contact, moreFragment);
                }
                ft.show(moreFragment);

                ivMore.setImageResource(R.mipmap.home_select5);
                break;
            default:
                break;
        }
        // commit schedules the hides, add and show as one transaction; it does not apply them
        // immediately.
        ft.commit();
    }


    /**
     * The null checks ensure only fragments already created are hidden, so hide never receives
     * null.
     */
    private void hideFragments() {
        if (investFragment != null) {
            ft.hide(investFragment);
        }
        if (recommentFragment != null) {
            ft.hide(recommentFragment);
        }
        if (findFragment != null) {
            ft.hide(findFragment);
        }
        if (treasureFragment != null) {
            ft.hide(treasureFragment);
        }
        if (moreFragment != null) {
            ft.hide(moreFragment);
        }
    }

    private void resetImgs() {
        ivRecommend.setImageResource(R.mipmap.home_unselect1);
        ivInvest.setImageResource(R.mipmap.home_unselect2);
        ivFind.setImageResource(R.mipmap.home_unselect3);
        ivTreasure.setImageResource(R.mipmap.home_unselect4);
        ivMore.setImageResource(R.mipmap.home_unselect5);
    }

    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always exceeds the 2000 ms window.
     */
    private long mExitTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at t=10000 ms shows the toast and stores 10000. A second press at
            // 11500 gives 1500, which is not over 2000, so finish runs. A press at 12500 instead
            // gives 2500 and only shows the toast again.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                finish();

            }
            // Returning true consumes the back key, so the default back handling is skipped for
            // every back press.
            return true;
        }
        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // onPageStart tags this screen by name before the session resume call.
        MobclickAgent.onPageStart("MainScreen"); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
