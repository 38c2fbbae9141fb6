/*
 * Robolectric tests of the more tab's information pages. Each row under about-us and help centre
 * is clicked, and the screen it starts is checked as a static page: the title is its only visible
 * text, and its back arrow finishes it. The security screen is checked for its four tab titles,
 * and selecting the last tab must show the fund fragment. The version and referral pages are
 * launched straight from explicit intents.
 */
package com.pelmetix.wanyuanfu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmetix.wanyuanfu.activity.AboutMeActivity;
import com.pelmetix.wanyuanfu.activity.CZTXActivity;
import com.pelmetix.wanyuanfu.activity.FLFGActivity;
import com.pelmetix.wanyuanfu.activity.FZLCActivity;
import com.pelmetix.wanyuanfu.activity.GLTDActivity;
import com.pelmetix.wanyuanfu.activity.HelpCentryActivity;
import com.pelmetix.wanyuanfu.activity.LXWMActivity;
import com.pelmetix.wanyuanfu.activity.MCJSActivity;
import com.pelmetix.wanyuanfu.activity.PTJSActivity;
import com.pelmetix.wanyuanfu.activity.RecommendCourteousActivity;
import com.pelmetix.wanyuanfu.activity.SafeguardActivity;
import com.pelmetix.wanyuanfu.activity.TZHKActivity;
import com.pelmetix.wanyuanfu.activity.VersionUpdateActivity;
import com.pelmetix.wanyuanfu.activity.ZCDLActivity;
import com.pelmetix.wanyuanfu.activity.ZHAQActivity;
import com.pelmetix.wanyuanfu.fragment.ZJBZFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 11: the information pages of the more tab: about us, help centre, security, version, referral. */
@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest {

    /**
     * Walks the view tree depth-first, parents before children, collecting the text of each
     * `TextView` (buttons included) that is non-empty and whose own visibility is `VISIBLE`. Only
     * each view's own flag is checked, so a visible child under a `GONE` parent is still
     * collected.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A static page: its title is all the text it shows, and its back arrow closes it. */
    private static void isStaticPage(Activity page, String title) {
        List<String> shown = new ArrayList<>();
        texts(page.findViewById(android.R.id.content), shown);
        // An empty title means the page must show no text at all; the version page is checked this
        // way.
        assertEquals(title.isEmpty() ? Collections.emptyList() : Arrays.asList(title), shown);
        // Only the back arrow is used to close the page, so `isFinishing` proves that arrow
        // finishes the activity.
        TestServer.clickBackArrow(page);
        assertTrue(page.isFinishing());
    }

    /**
     * Clicks the row on the caller, then checks the screen of class `next` that the click started,
     * as fetched by `TestServer.next`.
     */
    private static void opens(Activity caller, int row, Class<? extends Activity> next, String title) {
        TestServer.click(caller.findViewById(row));
        isStaticPage(TestServer.next(caller, next), title);
    }

    @Test
    public void aboutUsOpensItsPages() {
        AboutMeActivity about = Robolectric.buildActivity(AboutMeActivity.class).setup().get();
        opens(about, R.id.ll_ptjs, PTJSActivity.class, "平台介绍");
        opens(about, R.id.ll_gltd, GLTDActivity.class, "管理团队");
        opens(about, R.id.ll_fzlc, FZLCActivity.class, "发展历程");
        opens(about, R.id.ll_flfg, FLFGActivity.class, "法律法规");
        opens(about, R.id.ll_lxwm, LXWMActivity.class, "联系我们");
    }

    @Test
    public void helpCentreOpensItsPages() {
        HelpCentryActivity help = Robolectric.buildActivity(HelpCentryActivity.class).setup().get();
        // The help centre's own title is checked directly, since it isn't passed through
        // `isStaticPage`.
        assertEquals("帮助中心", ((TextView) help.findViewById(R.id.title_tv)).getText().toString());
        opens(help, R.id.rl_login_register, ZCDLActivity.class, "注册登录");
        opens(help, R.id.rl_recharge_withdraw, CZTXActivity.class, "充值与提现");
        opens(help, R.id.rl_invest_returnmoney, TZHKActivity.class, "投资回款");
        opens(help, R.id.rl_account_safe, ZHAQActivity.class, "账户安全");
        opens(help, R.id.rl_nouns_explanation, MCJSActivity.class, "名词解释");
    }

    @Test
    public void safeguardShowsFourTabsUpToTheFundPage() {
        SafeguardActivity safeguard = Robolectric.buildActivity(SafeguardActivity.class).setup().get();
        TabLayout tabs = safeguard.findViewById(R.id.tablayout_safeguard);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(Arrays.asList("法律保障", "风控保障", "渠道保障", "资金保障"), titles);

        // Selecting the fourth tab and idling must move the pager to item 3.
        tabs.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((ViewPager) safeguard.findViewById(R.id.viewpager_safeguard)).getCurrentItem());
        boolean fundShown = false;
        // The pager can keep several fragments, so the test scans all of them. `isShown` needs the
        // fund page and every ancestor to be visible, not just its view to exist.
        for (Fragment page : safeguard.getSupportFragmentManager().getFragments()) {
            fundShown |= page instanceof ZJBZFragment && page.getView() != null && page.getView().isShown();
        }
        assertTrue(fundShown);
    }

    @Test
    public void versionCheckAndReferralPagesOpen() {
        // Both pages are started with no extras, as they would open from the more tab.
        Intent version = new Intent(RuntimeEnvironment.getApplication(), VersionUpdateActivity.class);
        isStaticPage(Robolectric.buildActivity(VersionUpdateActivity.class, version).setup().get(), "");
        Intent referral = new Intent(RuntimeEnvironment.getApplication(), RecommendCourteousActivity.class);
        isStaticPage(Robolectric.buildActivity(RecommendCourteousActivity.class, referral).setup().get(), "推荐有礼");
    }
}
