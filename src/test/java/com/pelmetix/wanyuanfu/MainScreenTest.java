package com.pelmetix.wanyuanfu;

import static com.pelmetix.wanyuanfu.TestServer.login;
import static com.pelmetix.wanyuanfu.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelmetix.wanyuanfu.activity.AboutMeActivity;
import com.pelmetix.wanyuanfu.activity.AccountSettingActivity;
import com.pelmetix.wanyuanfu.activity.AllInvestActivity;
import com.pelmetix.wanyuanfu.activity.BoonActivity;
import com.pelmetix.wanyuanfu.activity.BorrowActivity;
import com.pelmetix.wanyuanfu.activity.EquityTransferActivity;
import com.pelmetix.wanyuanfu.activity.FindDetailActivity;
import com.pelmetix.wanyuanfu.activity.HelpCentryActivity;
import com.pelmetix.wanyuanfu.activity.InvestActivity;
import com.pelmetix.wanyuanfu.activity.LoginActivity;
import com.pelmetix.wanyuanfu.activity.MainActivity;
import com.pelmetix.wanyuanfu.activity.MoneyRecordActivity;
import com.pelmetix.wanyuanfu.activity.NewHandVIPActivity;
import com.pelmetix.wanyuanfu.activity.RechargeActivity;
import com.pelmetix.wanyuanfu.activity.RegisterActivity;
import com.pelmetix.wanyuanfu.activity.ReimbursementActivity;
import com.pelmetix.wanyuanfu.activity.SafeguardActivity;
import com.pelmetix.wanyuanfu.activity.TransferDetailsActivity;
import com.pelmetix.wanyuanfu.activity.TransferListActivity;
import com.pelmetix.wanyuanfu.activity.VersionUpdateActivity;
import com.pelmetix.wanyuanfu.activity.WithdrawDepositActivity;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.pelmetix.wanyuanfu.view.RoundProgressBar;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Backend;

/** Issue 3: the app starts at MainActivity; each of its five tabs does its job against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    // --- helpers -------------------------------------------------------------------------------

    private static MainActivity open() {
        TestServer.start();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * A view of the bottom bar (the tabs' own layouts reuse some of its ids, e.g. ll_treasure,
     * iv_find).
     */
    private static View tab(MainActivity activity, int id) {
        return ((ViewGroup) activity.findViewById(R.id.fragment_contact).getParent()).getChildAt(1).findViewById(id);
    }

    /** The next screen the activity started (waiting for it), which must be of the given one. */
    private static Intent started(MainActivity activity, Class<?> screen) {
        TestServer.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return TestServer.started(activity, screen);
    }

    /** Whether an ImageView shows the picture of the resource. */
    private static boolean shows(View view, int picture) {
        return ((ImageView) view).getDrawable().getConstantState()
                == view.getContext().getDrawable(picture).getConstantState();
    }

    /** Every text shown under the view. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Rows of a stand-in table, copied. */
    private static List<JsonObject> rows(String table, String field, Object value) {
        Backend backend = TestServer.start();
        List<JsonObject> rows = new ArrayList<>();
        synchronized (backend.store) {
            for (JsonObject row : field == null ? backend.store.table(table) : backend.store.where(table, field, value)) {
                rows.add(row.deepCopy());
            }
        }
        if (!rows.isEmpty() && rows.get(0).has(idOf(table))) {
            rows.sort(Comparator.comparingInt((JsonObject row) -> -row.get(idOf(table)).getAsInt()));
        }
        return rows;
    }

    private static String idOf(String table) {
        switch (table) {
            case "tenders":
                return "BorrowId";
            case "transfers":
                return "TransferId";
            case "news":
                return "NewId";
            default:
                return "LoginId";
        }
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    private static RecyclerView homeList(MainActivity activity) {
        return activity.findViewById(R.id.recycler_recomment);
    }

    /** Waits for the home tab's chain: pictures, the total, then the recommended tenders. */
    private static RecyclerView homeFilled(MainActivity activity) {
        int recommended = rows("tenders", "Recommend", true).size();
        RecyclerView list = homeList(activity);
        TestServer.until(() -> list.getAdapter().getItemCount() == recommended + 2);
        return list;
    }

    private static Fragment shown(MainActivity activity) {
        Fragment visible = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fragment_contact && !fragment.isHidden()) {
                assertEquals(null, visible);
                visible = fragment;
            }
        }
        return visible;
    }

    // --- job 1: the five tabs ------------------------------------------------------------------

    @Test
    public void tabsAreCreatedOnceThenHiddenOrShownAndTheirIconsSwap() {
        MainActivity activity = open();
        int[] tabs = {R.id.ll_recommend, R.id.ll_invest, R.id.ll_find, R.id.ll_treasure, R.id.ll_more};
        int[] icons = {R.id.iv_recommend, R.id.iv_invest, R.id.iv_find, R.id.iv_treasure, R.id.iv_more};
        int[] selected = {R.mipmap.home_select1, R.mipmap.home_select2, R.mipmap.home_select3, R.mipmap.home_select4, R.mipmap.home_select5};
        int[] unselected = {R.mipmap.home_unselect1, R.mipmap.home_unselect2, R.mipmap.home_unselect3, R.mipmap.home_unselect4, R.mipmap.home_unselect5};
        List<Fragment> first = new ArrayList<>();
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < tabs.length; i++) {
                TestServer.click(tab(activity, tabs[i]));
                Fragment fragment = shown(activity);
                if (round == 0) {
                    first.add(fragment);
                } else {
                    assertSame(first.get(i), fragment);
                }
                for (int j = 0; j < icons.length; j++) {
                    View icon = tab(activity, icons[j]);
                    assertTrue(shows(icon, j == i ? selected[j] : unselected[j]));
                    assertFalse(shows(icon, j == i ? unselected[j] : selected[j]));
                }
            }
        }
        int tabFragments = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            tabFragments += fragment.getId() == R.id.fragment_contact ? 1 : 0;
        }
        assertEquals(5, tabFragments);
    }

    @Test
    public void backOnceWarnsAndTwiceWithinTwoSecondsCloses() {
        MainActivity activity = open();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    // --- job 2: home ---------------------------------------------------------------------------

    @Test
    public void homeShowsTheBannerTheTotalAndTheRecommendedTendersToAGuest() {
        MainActivity activity = open();
        RecyclerView list = homeFilled(activity);

        ViewPager pages = (ViewPager) ((ViewGroup) activity.findViewById(R.id.convenientBanner)).getChildAt(0);
        assertEquals(rows("banners", "ClassImage", 1).size(), pages.getAdapter().getCount());
        double total = 0;
        for (JsonObject tender : rows("tenders", null, null)) {
            total += tender.get("Invested").getAsDouble();
        }
        assertEquals(Backend.money(total) + "元", text(activity.getWindow().getDecorView(), R.id.tv_invest_total));

        JsonObject tender = rows("tenders", "Recommend", true).get(0);
        View row = list.getChildAt(1);
        assertEquals(tender.get("ProjectName").getAsString(), text(row, R.id.tv_tend_name));
        assertEquals(tender.get("Code").getAsString(), text(row, R.id.tv_tend));
        assertEquals(tender.get("Term").getAsString(), text(row, R.id.tv_tend_time));
        int progress = (int) (tender.get("Invested").getAsDouble() * 100 / tender.get("MaxPrice").getAsDouble());
        assertTrue(row.findViewById(R.id.roundProgressBar2) instanceof RoundProgressBar);
        row.performClick();
        Intent detail = started(activity, NewHandVIPActivity.class);
        assertEquals(tender.get("BorrowId").getAsString(), detail.getStringExtra("BorrowId"));
        assertEquals(progress, (int) Double.parseDouble(detail.getStringExtra("progress")));

        TextView button = activity.findViewById(R.id.btn_login_register);
        assertEquals("注册/登录", button.getText().toString());
        TestServer.click(button);
        started(activity, LoginActivity.class);
    }

    @Test
    public void homeOffersInvestingToAUserAndGoesToTheInvestTab() {
        login();
        MainActivity activity = open();
        TextView button = activity.findViewById(R.id.btn_login_register);
        assertEquals("立即投资", button.getText().toString());
        TestServer.click(button);
        assertTrue(shown(activity) instanceof com.pelmetix.wanyuanfu.fragment.InvestFragment1);
    }

    @Test
    public void theHomeListDoesNotGrowWhenTheTabResumes() {
        TestServer.start();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = homeFilled(controller.get());
        int rowsShown = list.getAdapter().getItemCount();
        int[] changes = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        for (int i = 1; i <= 2; i++) {
            controller.pause().resume();
            int expected = i;
            TestServer.until(() -> changes[0] == expected);
            assertEquals(rowsShown, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void anEmptyTotalLeavesTheTotalAndTheTendersStillCome() {
        MainActivity activity = open();
        RecyclerView list = homeFilled(activity);
        String total = text(activity.getWindow().getDecorView(), R.id.tv_invest_total);
        int[] changes = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        // the stand-in always has a total: an empty reply is handed to the tab as the client would
        ((MyOKHttpResult) shown(activity)).ResultOK("{\"Code\":\"00000\",\"Message\":\"查询成功\",\"Data\":[]}", 3);
        TestServer.until(() -> changes[0] == 1);
        assertEquals(total, text(activity.getWindow().getDecorView(), R.id.tv_invest_total));
    }

    // --- job 3: daily sign-in ------------------------------------------------------------------

    private static Dialog signDialog(Dialog before) {
        TestServer.until(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aGuestIsToldToLogInToSign() {
        MainActivity activity = open();
        TestServer.click(activity.findViewById(R.id.tv_sign_in));
        assertEquals("请登录账号密码！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aUserSignsInAndTheCountsGoUp() {
        JsonObject user = login();
        MainActivity activity = open();
        TestServer.click(activity.findViewById(R.id.tv_sign_in));
        Dialog dialog = signDialog(null);
        assertTrue(shows(dialog.findViewById(R.id.iv_series), R.mipmap.classi1));
        assertTrue(shows(dialog.findViewById(R.id.iv_lo), R.mipmap.classi1));

        TestServer.click(dialog.findViewById(R.id.btn_sign_in));
        Dialog state = signDialog(dialog);
        assertEquals("签到成功，已连续签到1天", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows("signs", "LoginId", user.get("LoginId").getAsInt()).size());
        // 01 day in a row, 06 days left to the reward (classiN shows the digit N-1)
        assertTrue(shows(state.findViewById(R.id.sign_ser), R.mipmap.classi1));
        assertTrue(shows(state.findViewById(R.id.sign_lo), R.mipmap.classi2));
        assertTrue(shows(state.findViewById(R.id.end_iv), R.mipmap.classi1));
        assertTrue(shows(state.findViewById(R.id.end_im), R.mipmap.classi7));
        TestServer.click(state.findViewById(R.id.btn_sign_two));
        assertFalse(state.isShowing());
    }

    @Test
    public void aSecondSignTheSameDayIsRefused() {
        JsonObject user = login();
        MainActivity activity = open();
        TestServer.click(activity.findViewById(R.id.tv_sign_in));
        Dialog dialog = signDialog(null);
        sign(user, LocalDate.now());
        TestServer.click(dialog.findViewById(R.id.btn_sign_in));
        TestServer.until(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, rows("signs", "LoginId", user.get("LoginId").getAsInt()).size());
    }

    @Test
    public void theSeventhDayInARowLeadsToTheRewards() {
        JsonObject user = login();
        for (int day = 0; day < HOME_SIGN_CYCLE; day++) {
            sign(user, LocalDate.now().minusDays(day));
        }
        MainActivity activity = open();
        TestServer.click(activity.findViewById(R.id.tv_sign_in));
        Dialog dialog = signDialog(null);
        TestServer.click(dialog.findViewById(R.id.btn_sign_three));
        started(activity, BoonActivity.class);
        assertFalse(dialog.isShowing());
    }

    private static final int HOME_SIGN_CYCLE = 7;

    private static void sign(JsonObject user, LocalDate day) {
        Backend backend = TestServer.start();
        JsonObject sign = new JsonObject();
        sign.addProperty("LoginId", user.get("LoginId").getAsInt());
        sign.addProperty("Day", day.toString());
        synchronized (backend.store) {
            backend.store.table("signs").add(sign);
        }
    }

    // --- job 4: the invest tab -----------------------------------------------------------------

    @Test
    public void investTabShowsTheFirstTendersAndClaimsAndOpensThem() {
        MainActivity activity = open();
        TestServer.click(tab(activity, R.id.ll_invest));
        ListView sections = activity.findViewById(R.id.lv_invest);
        TestServer.until(() -> sections.getAdapter() != null);
        List<JsonObject> tenders = rows("tenders", null, null);
        List<JsonObject> claims = rows("transfers", "State", "转让中");

        View first = sections.getAdapter().getView(0, null, sections);
        View second = sections.getAdapter().getView(1, null, sections);
        layout(first);
        layout(second);
        assertEquals("投资理财", text(first, R.id.tv_invest_in));
        assertEquals("债权转让", text(second, R.id.tv_invest_in));
        ListView tenderRows = first.findViewById(R.id.lv_invest_2);
        ListView claimRows = second.findViewById(R.id.lv_invest_2);
        assertEquals(Math.min(5, tenders.size()), tenderRows.getAdapter().getCount());
        assertEquals(Math.min(5, claims.size()), claimRows.getAdapter().getCount());
        assertEquals(tenders.get(0).get("ProjectName").getAsString() + tenders.get(0).get("Code").getAsString(),
                text(tenderRows.getChildAt(0), R.id.tv_invest_name));

        TestServer.click(first.findViewById(R.id.rl_invest_title));
        started(activity, AllInvestActivity.class);
        TestServer.click(second.findViewById(R.id.rl_invest_title));
        started(activity, TransferListActivity.class);

        tenderRows.performItemClick(tenderRows.getChildAt(1), 1, 0);
        Intent tender = started(activity, NewHandVIPActivity.class);
        assertEquals(tenders.get(1).get("BorrowId").getAsString(), tender.getStringExtra("BorrowId"));
        claimRows.performItemClick(claimRows.getChildAt(0), 0, 0);
        Intent claim = started(activity, TransferDetailsActivity.class);
        assertEquals(claims.get(0).get("TransferId").getAsString(), claim.getStringExtra("TransferId"));
    }

    // --- job 5: the find tab -------------------------------------------------------------------

    /** The find tab's inner RecyclerView. */
    private static RecyclerView newsRows(MainActivity activity) {
        return TestServer.inner(activity.findViewById(R.id.recycler_find));
    }

    @Test
    public void findTabShowsTheNewsPageByPageAndOpensOne() throws Exception {
        MainActivity activity = open();
        TestServer.click(tab(activity, R.id.ll_find));
        RecyclerView rows = newsRows(activity);
        List<JsonObject> news = rows("news", null, null);
        TestServer.until(() -> rows.getAdapter().getItemCount() == Math.min(10, news.size()));
        assertEquals(news.get(0).get("NewTitel").getAsString(), text(rows.getChildAt(0), R.id.tv_find_tital));

        rows.scrollBy(0, 100000);
        TestServer.until(() -> rows.getAdapter().getItemCount() == Math.min(20, news.size()));

        TestServer.pull(activity.findViewById(R.id.recycler_find));
        TestServer.until(() -> rows.getAdapter().getItemCount() == Math.min(10, news.size()));

        rows.getChildAt(1).performClick();
        Intent detail = started(activity, FindDetailActivity.class);
        assertEquals(news.get(1).get("NewId").getAsString(), detail.getStringExtra("NewsId"));
    }

    // --- job 6: my account ---------------------------------------------------------------------

    @Test
    public void myAccountShowsAGuestTheLoginOverlay() {
        MainActivity activity = open();
        TestServer.click(tab(activity, R.id.ll_treasure));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_no_login).getVisibility());
        TestServer.click(activity.findViewById(R.id.btn_treasure_login));
        started(activity, LoginActivity.class);
        TestServer.click(activity.findViewById(R.id.btn_treasure_register));
        started(activity, RegisterActivity.class);
    }

    @Test
    public void myAccountShowsTheUsersMoneyTheFormulaAndEveryEntry() {
        JsonObject user = login();
        Backend backend = TestServer.start();
        synchronized (backend.store) {
            JsonObject row = backend.store.find("users", "LoginId", user.get("LoginId").getAsString());
            row.addProperty("Blance", 1234.5);
            row.addProperty("freeze", 200);
            row.addProperty("HoldAmount", 3000);
            row.addProperty("totalReturn", 88.8);
        }
        MainActivity activity = open();
        TestServer.click(tab(activity, R.id.ll_treasure));
        assertEquals(View.GONE, activity.findViewById(R.id.rl_no_login).getVisibility());
        View screen = activity.getWindow().getDecorView();
        TestServer.until(() -> text(screen, R.id.tv_user_total_money).length() > 0);
        assertEquals("4434.50", text(screen, R.id.tv_user_total_money));
        assertEquals("1234.50", text(screen, R.id.tv_user_account_money));
        assertEquals("200.00", text(screen, R.id.tv_dongjie_jine));
        assertEquals("3000.00", text(screen, R.id.tv_invest_money));
        assertEquals("88.80", text(screen, R.id.tv_total_revenue));

        TestServer.click(activity.findViewById(R.id.iv_wenhao));
        Dialog formula = ShadowDialog.getLatestDialog();
        assertTrue(formula.isShowing());
        assertTrue(texts(formula.getWindow().getDecorView()).contains("总资产=可用余额+冻结金额+投资总额"));
        formula.dismiss();

        Object[][] entries = {
                {R.id.tv_to_invest, InvestActivity.class}, {R.id.tv_to_borrow, BorrowActivity.class},
                {R.id.tv_to_recharge, RechargeActivity.class}, {R.id.tv_withdraw_deposit, WithdrawDepositActivity.class},
                {R.id.tv_to_reimbursement, ReimbursementActivity.class}, {R.id.tv_equity_transfer, EquityTransferActivity.class},
                {R.id.tv_money_record, MoneyRecordActivity.class}, {R.id.tv_Invite_prize, BoonActivity.class},
                {R.id.ll_account_setting, AccountSettingActivity.class}};
        for (Object[] entry : entries) {
            TestServer.click(activity.findViewById((Integer) entry[0]));
            started(activity, (Class<?>) entry[1]);
        }
    }

    // --- job 7: more ---------------------------------------------------------------------------

    @Test
    public void moreOpensItsScreens() {
        MainActivity activity = open();
        TestServer.click(tab(activity, R.id.ll_more));
        Object[][] entries = {
                {R.id.rl_about_me, AboutMeActivity.class}, {R.id.rl_safeguard, SafeguardActivity.class},
                {R.id.rl_help_centry, HelpCentryActivity.class}, {R.id.rl_detection, VersionUpdateActivity.class}};
        for (Object[] entry : entries) {
            TestServer.click(activity.findViewById((Integer) entry[0]));
            started(activity, (Class<?>) entry[1]);
        }
    }

    private static ShadowActivity.PermissionsRequest askToCall(MainActivity activity) {
        TestServer.click(tab(activity, R.id.ll_more));
        TestServer.click(activity.findViewById(R.id.rl_service_phone));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        return request;
    }

    @Test
    public void customerServiceAsksForThePhoneAndCallsOnceGranted() {
        MainActivity activity = open();
        ShadowActivity.PermissionsRequest request = askToCall(activity);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-000-0000", call.getDataString());
    }

    @Test
    public void customerServiceSaysSoWhenThePhoneIsRefused() {
        MainActivity activity = open();
        ShadowActivity.PermissionsRequest request = askToCall(activity);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("您拒绝了拨打电话请求", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
    }

    // --- issue 2's rule, on one of this endpoints ----------------------------------------

    @Test
    public void aReplyReachesResultOkOnTheMainThreadAfterTheCallerReturned() throws Exception {
        TestServer.start();
        shadowOf(Looper.getMainLooper()).idle();
        boolean[] returned = {false};
        List<Object> seen = new ArrayList<>();
        MyOKHttpClient.queryTotalEarnings("", (result, type) -> {
            seen.add(returned[0]);
            seen.add(Thread.currentThread() == Looper.getMainLooper().getThread());
            seen.add(type);
            seen.add(result.contains("TenderHomeAmount"));
        }, 3);
        // the reply has come and waits on the main looper, which runs only after this method returns
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertTrue(seen.isEmpty());
        returned[0] = true;
        TestServer.until(() -> !seen.isEmpty());
        assertEquals(List.of(true, true, 3, true), seen);
    }
}
