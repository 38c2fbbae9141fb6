/*
 * Tests of the 万钱宝 product screen and the screens it links to, each on a freshly built activity
 * with no server started. The chart test draws the chart view into a bitmap, finds the line and
 * the grey scale rules by pixel colour, and checks each point's height against the scale. The
 * other tests click through TestServer.click, which also runs the main looper. They then check the
 * started intent, the visible tab fragment, the latest toast or the latest dialog.
 */
package com.pelmetix.wanyuanfu;

import static com.pelmetix.wanyuanfu.TestServer.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmetix.wanyuanfu.activity.AnswerActivity;
import com.pelmetix.wanyuanfu.activity.InvestParticularsActivity;
import com.pelmetix.wanyuanfu.activity.InvestRollInActivity;
import com.pelmetix.wanyuanfu.activity.InvestRollOutActivity;
import com.pelmetix.wanyuanfu.activity.ProjectIntroduceActivity;
import com.pelmetix.wanyuanfu.activity.RechargeActivity;
import com.pelmetix.wanyuanfu.activity.RecommentInvestActivity;
import com.pelmetix.wanyuanfu.fragment.DailyInvestFragment;
import com.pelmetix.wanyuanfu.fragment.EarningsRecordFragment;
import com.pelmetix.wanyuanfu.fragment.RollInRecordFragment;
import com.pelmetix.wanyuanfu.utils.Loading;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntPredicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The 万钱宝 product page, its chart and links, the fund details tabs, and roll-in / roll-out. */
@RunWith(RobolectricTestRunner.class)
public class WealthProductTest {

    /** The middles of the runs of pixels in column x that match. */
    private static List<Float> runs(Bitmap bitmap, int x, IntPredicate match) {
        // Each middle is the centre row of one unbroken vertical run of matching pixels, listed
        // from top to bottom; for example, rows 10 to 14 matching give 12.0.
        List<Float> middles = new ArrayList<>();
        int start = -1;
        // The loop goes one past the last row, which counts as not matching, so a run reaching the
        // bottom edge is still closed and recorded.
        for (int y = 0; y <= bitmap.getHeight(); y++) {
            boolean in = y < bitmap.getHeight() && match.test(bitmap.getPixel(x, y));
            if (in && start < 0) {
                start = y;
            } else if (!in && start >= 0) {
                // Here y is the first row after the run, so the run ends at y - 1.
                middles.add((start + y - 1) / 2f);
                start = -1;
            }
        }
        return middles;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void chartDrawsTheGivenValuesOnItsScale() {
        RecommentInvestActivity activity = Robolectric.buildActivity(RecommentInvestActivity.class).setup().get();
        View chart = activity.findViewById(R.id.chartview);
        Bitmap bitmap = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));

        // The line is reddish (high red, lower green and blue). The rules are pure greys darker
        // than 0xF8, which excludes the white background.
        IntPredicate line = c -> Color.red(c) > 0xE0 && Color.green(c) < 0xB0 && Color.blue(c) < 0x90;
        IntPredicate grey = c -> Color.red(c) == Color.green(c) && Color.green(c) == Color.blue(c) && Color.red(c) < 0xF8;
        int minX = bitmap.getWidth();
        int maxX = -1;
        // This finds the leftmost and rightmost columns holding any line-coloured pixel across the
        // whole chart.
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (line.test(bitmap.getPixel(x, y))) {
                    minX = Math.min(minX, x);
                    maxX = Math.max(maxX, x);
                }
            }
        }
        // The first and last points' dots (radius 3dp) are the line's ends; seven points, evenly spaced.
        float radius = 3 * activity.getResources().getDisplayMetrics().density;
        // The first dot's centre is one radius in from the leftmost pixel, and seven points give
        // six equal gaps. For example, with radius 3, minX 10 and maxX 613, first is 13 and step
        // is (613 - 3 - 13) / 6 = 99.5.
        float first = minX + radius;
        float step = (maxX - radius - first) / 6;
        // Between the first two points, from the bottom up: the axis (""), then 120, 240, 360, 480, 600.
        List<Float> rules = runs(bitmap, Math.round(first + step / 2), grey);
        // Counting from the bottom, the last run is the axis (value 0) and the sixth from the end
        // is the 600 rule.
        float zero = rules.get(rules.size() - 1);
        float six = rules.get(rules.size() - 6);
        int[] values = {180, 160, 280, 360, 450, 400, 120};
        for (int j = 0; j < values.length; j++) {
            List<Float> dot = runs(bitmap, Math.round(first + j * step), line);
            // Each point's column must cross exactly one line-coloured run, taken as the dot.
            assertEquals(1, dot.size());
            // The expected height is interpolated linearly between the axis and the 600 rule: 180
            // lies 180/600 = 0.3 of the way up. The tolerance is two thirds of the dot radius, 2
            // px at radius 3.
            assertEquals("point " + j, zero - (zero - six) * values[j] / 600f, dot.get(0), 2 * radius / 3);
        }
    }

    @Test
    public void eachLinkOpensItsScreen() {
        RecommentInvestActivity activity = Robolectric.buildActivity(RecommentInvestActivity.class).setup().get();
        assertEquals("万钱宝", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        // Each row holds the clicked view's id, the screen it must start and that screen's title.
        Object[][] links = {
                {R.id.tv_introduce, ProjectIntroduceActivity.class, "万钱宝介绍"},
                {R.id.tv_answer, AnswerActivity.class, "常见问题"},
                {R.id.tv_particulars, InvestParticularsActivity.class, "资金明细"},
                {R.id.tv_invest_roll_in, InvestRollInActivity.class, "转入"},
                {R.id.tv_invest_roll_out, InvestRollOutActivity.class, "转出"},
        };
        for (Object[] link : links) {
            // next() asserts that the started intent names the class and builds that screen.
            // Reading the next started activity takes it off the queue, so each pass sees only its
            // own click.
            TestServer.click(activity.findViewById((Integer) link[0]));
            Activity screen = TestServer.next(activity, ((Class<?>) link[1]).asSubclass(Activity.class));
            assertEquals(link[2], ((TextView) screen.findViewById(R.id.title_tv)).getText().toString());
        }
    }

    @Test
    public void fundDetailTabsSwitch() {
        InvestParticularsActivity activity = Robolectric.buildActivity(InvestParticularsActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tablayout_invest_particulars);
        ViewPager pager = activity.findViewById(R.id.viewpagerinvest_particulars);
        String[] titles = {"转入记录", "转出记录", "收益记录"};
        Class<?>[] pages = {RollInRecordFragment.class, DailyInvestFragment.class, EarningsRecordFragment.class};
        int[] lists = {R.id.recycler_roll_in_record, R.id.recycler_daily_invest, R.id.recycler_earnings_record};
        assertEquals(3, tabs.getTabCount());
        // The tabs are visited in the order 1, 2, 0, so every click moves the pager away from its
        // current page and the last click returns it to the first.
        for (int i : new int[] {1, 2, 0}) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            // The tab strip is the TabLayout's first child, and its i-th child is the view of tab
            // i.
            TestServer.click(((ViewGroup) tabs.getChildAt(0)).getChildAt(i));
            assertEquals(i, pager.getCurrentItem());
            Fragment shown = null;
            // The page on screen is taken to be the last fragment whose user-visible hint is set.
            for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
                if (page.getUserVisibleHint()) {
                    shown = page;
                }
            }
            assertEquals(pages[i], shown.getClass());
            // The first commit leaves these lists unfilled.
            RecyclerView list = shown.getView().findViewById(lists[i]);
            assertEquals(0, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void rollInDialogOffersRechargeOrClose() {
        InvestRollInActivity activity = Robolectric.buildActivity(InvestRollInActivity.class).setup().get();
        View rollIn = activity.findViewById(R.id.btn_roll_in);
        TestServer.click(rollIn);
        // An empty amount gives only a toast and no dialog.
        assertEquals("请输入转入金额", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        ((EditText) activity.findViewById(R.id.et_roll_in_money)).setText("100");
        TestServer.click(rollIn);
        // Once an amount is entered, the same button opens the reminder dialog instead of a toast.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View content = dialog.getWindow().getDecorView();
        assertTrue(dialog.isShowing());
        assertTrue(withText(content, "转入提醒") != null && withText(content, "当前账户余额不足,请充值足额后转入") != null);
        // "关闭" dismisses the dialog and starts no screen.
        TestServer.click(withText(content, "关闭"));
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A fresh dialog is opened, and its "确定" button leads to the recharge screen.
        TestServer.click(rollIn);
        dialog = ShadowDialog.getLatestDialog();
        TestServer.click(withText(dialog.getWindow().getDecorView(), "确定"));
        assertFalse(dialog.isShowing());
        TestServer.started(activity, RechargeActivity.class);
    }

    @Test
    public void rollOutShowsItsProgressAndStays() {
        InvestRollOutActivity activity = Robolectric.buildActivity(InvestRollOutActivity.class).setup().get();
        View rollOut = activity.findViewById(R.id.btn_roll_out);
        TestServer.click(rollOut);
        assertEquals("请输入转出金额", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        ((EditText) activity.findViewById(R.id.et_roll_out_money)).setText("100");
        TestServer.click(rollOut);
        // The finally block always closes the progress dialog with Loading.dismiss, even when an
        // assertion fails.
        try {
            // The first commit sends no request and never closes it.
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress.isShowing());
            assertTrue(withText(progress.getWindow().getDecorView(), "正在转出") != null);
            // The activity must still be open after the roll-out click.
            assertFalse(activity.isFinishing());
        } finally {
            Loading.dismiss();
        }
    }
}
