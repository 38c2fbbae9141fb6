/*
 * Drives the app's invest screens under Robolectric against an in-process backend, seeding and
 * reading its JSON store directly. Helpers chain into one path: tender builds the intent,
 * tenderPage waits for the detail reply, invest types an amount and clicks, and order follows the
 * started intent to a confirm screen. ledger reads the gateway's last order, and rows counts list
 * rows without a header. Every touch of backend.store holds the store's monitor, the same lock the
 * early-click test holds to hold back a reply.
 */
package com.pelmetix.wanyuanfu;

import static com.pelmetix.wanyuanfu.TestServer.inner;
import static com.pelmetix.wanyuanfu.TestServer.pull;
import static com.pelmetix.wanyuanfu.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelmetix.wanyuanfu.activity.AllInvestActivity;
import com.pelmetix.wanyuanfu.activity.AllInvestRecord;
import com.pelmetix.wanyuanfu.activity.BoonActivity;
import com.pelmetix.wanyuanfu.activity.ComfirInvestActivity;
import com.pelmetix.wanyuanfu.activity.NewHandVIPActivity;
import com.pelmetix.wanyuanfu.activity.ProjectDetailActivity;
import com.pelmetix.wanyuanfu.activity.ProjectInvestRefundActivity;
import com.pelmetix.wanyuanfu.activity.XieyiAct;
import com.pelmetix.wanyuanfu.adapter.MyPagerAdapter;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Backend;

/** Issue 6: tenders, the order and its payment, red packets, a project's pages and agreement. */
@RunWith(RobolectricTestRunner.class)
public class InvestTest {
    /** Seeded (stubs/server/seed/invest.json): tender 200 with twelve investments, tender 201 at 8.8% for 7 months. */
    private static final String TENDER = "201";
    /** Started before the app's first request, which reads the server's address once. */
    private final Backend backend = TestServer.start();

    /**
     * Finds a row under the store lock and returns a deepCopy. The caller can then read it after
     * the lock is released, even if the app's requests change the stored row meanwhile.
     */
    private JsonObject row(String table, String field, Object value) {
        synchronized (backend.store) {
            return backend.store.find(table, field, value).deepCopy();
        }
    }

    /** Gives the user a red packet; returns its id. */
    private int packet(JsonObject user, double price, double least, String endTime, String state) {
        // The whole build runs under the lock, so the id taken from nextId and the add to
        // redPackets happen as one step. Two calls in a row therefore give two distinct ids. The
        // user object must carry a LoginId.
        synchronized (backend.store) {
            JsonObject packet = new JsonObject();
            int id = backend.store.nextId("redPackets", "RedMoneyId");
            packet.addProperty("RedMoneyId", id);
            packet.addProperty("LoginId", user.get("LoginId").getAsInt());
            packet.addProperty("Name", "红包" + id);
            packet.addProperty("Price", price);
            packet.addProperty("BorrowAmount", least);
            packet.addProperty("EndTime", endTime);
            packet.addProperty("State", state);
            backend.store.table("redPackets").add(packet);
            return id;
        }
    }

    /**
     * Gives the tender page the extras it reads. tendName is copied from the seeded ProjectName,
     * so the page's title matches the store. progress is always "0" here.
     */
    private Intent tender(String borrowId) {
        return new Intent(RuntimeEnvironment.getApplication(), NewHandVIPActivity.class)
                .putExtra("BorrowId", borrowId).putExtra("progress", "0")
                .putExtra("tendName", row("tenders", "BorrowId", borrowId).get("ProjectName").getAsString());
    }

    /**
     * setup() runs the activity through create, start and resume. The detail arrives by a request
     * afterwards, so the total field turning non-empty is the sign the reply has been bound.
     */
    private NewHandVIPActivity tenderPage(String borrowId) {
        NewHandVIPActivity page = Robolectric.buildActivity(NewHandVIPActivity.class, tender(borrowId)).setup().get();
        TestServer.until(() -> !text(page, R.id.tv_vip_total).isEmpty());
        return page;
    }

    /**
     * The app checks the amount only on the click, so an empty string reaches its empty-input
     * check rather than being blocked earlier.
     */
    private static void invest(NewHandVIPActivity page, String amount) {
        ((EditText) page.findViewById(R.id.et_invest_money)).setText(amount);
        TestServer.click(page.findViewById(R.id.btn_invest));
    }

    /** From the tender's page to the confirm screen with an order for the amount. */
    private ComfirInvestActivity order(String amount) {
        // The order is created by a request, so the started activity appears only after the reply.
        // Robolectric records the intent but does not launch it, hence the manual buildActivity.
        // Waiting on tv_shouyi makes sure the earnings are shown before asserting.
        NewHandVIPActivity page = tenderPage(TENDER);
        invest(page, amount);
        TestServer.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        ComfirInvestActivity confirm = Robolectric.buildActivity(ComfirInvestActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        TestServer.until(() -> !text(confirm, R.id.tv_shouyi).isEmpty());
        return confirm;
    }

    /** The sub-ledger entries of the last order the gateway took. */
    private static JsonArray ledger() {
        // The gateway request carries subledgerList as a JSON string, not as an array, so it is
        // parsed a second time. A plain order gives one entry; with a red packet the later test
        // sees two.
        return JsonParser.parseString(TestServer.lastOrder().getAsJsonObject("request").get("subledgerList").getAsString()).getAsJsonArray();
    }

    /** The app adapter's rows under a list (the inner adapter counts a header too, when there is one). */
    private static int rows(MultiRecycleView list, int headers) {
        // Pass 1 for a list with a header row, as the record lists do, and 0 otherwise.
        return inner(list).getAdapter().getItemCount() - headers;
    }

    /**
     * The list comes ten rows at a time and newest first. Scrolling far past the end loads the
     * second page, and pull-to-refresh drops back to the first page.
     */
    @Test
    public void allTendersComePageByPageRefreshStartsOverAndOneOpens() throws Exception {
        int total;
        // A start of 0 works because the max taken over the seeded BorrowIds is used as the
        // expected first row.
        int newest = 0;
        synchronized (backend.store) {
            total = backend.store.table("tenders").size();
            for (JsonObject tender : backend.store.table("tenders")) {
                newest = Math.max(newest, tender.get("BorrowId").getAsInt());
            }
        }
        AllInvestActivity all = Robolectric.buildActivity(AllInvestActivity.class).setup().get();
        MultiRecycleView list = all.findViewById(R.id.recycler_invest);
        TestServer.until(() -> rows(list, 0) == 10);
        inner(list).scrollBy(0, 100000);
        // Math.min lets the check hold when the seed has fewer than twenty tenders.
        TestServer.until(() -> rows(list, 0) == Math.min(total, 20));
        pull(list);
        // Also waiting for isRefreshing to go false means the ten rows are the refreshed page, not
        // the old ones before the reload.
        TestServer.until(() -> rows(list, 0) == 10 && !list.isRefreshing());

        TestServer.click(inner(list).getChildAt(0));
        Intent next = TestServer.started(all, NewHandVIPActivity.class);
        // The first row must open the tender with the highest BorrowId, which proves the ordering.
        assertEquals(String.valueOf(newest), next.getStringExtra("BorrowId"));
    }

    /**
     * Checks the tender's rate, term and total formatting, the app's own amount checks, and that a
     * valid amount creates an order owned by the user.
     */
    @Test
    public void aTendersPageTakesAnAmountAndGoesOnWithTheOrder() {
        JsonObject user = TestServer.loginWithBalance(10000);
        NewHandVIPActivity page = tenderPage(TENDER);
        assertEquals("8.80", text(page, R.id.tv_vip_rate));
        assertEquals("7个月", text(page, R.id.tv_vip_time));
        assertEquals("1000000.00元", text(page, R.id.tv_vip_total));

        invest(page, "");
        assertTrue(ShadowToast.showedToast("请输入投资金额"));
        invest(page, "10000000000");
        assertTrue(ShadowToast.showedToast("请输入正确的投资金额"));
        // Neither the empty amount nor the oversized amount got past the app's checks, so nothing
        // was started.
        assertNull(shadowOf(page).peekNextStartedActivity());

        invest(page, "1500");
        TestServer.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent next = TestServer.started(page, ComfirInvestActivity.class);
        // The WaterNumber extra is what ties the started intent to the stored order row.
        JsonObject order = row("investOrders", "WaterNumber", next.getStringExtra("WaterNumber"));
        assertEquals(user.get("LoginId").getAsInt(), order.get("LoginId").getAsInt());
        assertEquals(1500, order.get("Amount").getAsDouble(), 0);
        assertEquals("1500", next.getStringExtra("money"));
        // name_code joins the project name with its code, as seeded for tender 201.
        assertEquals("商铺经营WYF201", next.getStringExtra("name_code"));
    }

    /**
     * These three refusals come back from the server, which is why each toast is awaited. The
     * amounts trip the checks in turn: 99 is under the minimum, left + 100 is over the remaining
     * room, and 1100 passes both but is over the balance of 1000.
     */
    @Test
    public void theServerRefusesAnAmountBelowTheMinimumAboveWhatIsLeftOrAboveTheBalance() {
        TestServer.loginWithBalance(1000);
        NewHandVIPActivity page = tenderPage(TENDER);
        JsonObject tender = row("tenders", "BorrowId", TENDER);
        // The cast drops any fraction, so the expected message uses the whole-yuan remainder
        // formatted by Backend.money.
        long left = (long) (tender.get("MaxPrice").getAsDouble() - tender.get("Invested").getAsDouble());

        invest(page, "99");
        TestServer.until(() -> ShadowToast.showedToast("投资金额不能低于起投金额100.00元"));
        invest(page, String.valueOf(left + 100));
        TestServer.until(() -> ShadowToast.showedToast("投资金额超过剩余可投金额" + Backend.money(left) + "元"));
        invest(page, "1100");
        TestServer.until(() -> ShadowToast.showedToast("账户余额不足，请先充值"));
        assertNull(shadowOf(page).peekNextStartedActivity());
    }

    @Test
    public void theConfirmScreenShowsTheExpectedEarningsAndAnUnpaidOrderRecordsNothing() throws Exception {
        TestServer.startApp();
        JsonObject user = TestServer.loginWithBalance(10000);
        ComfirInvestActivity confirm = order("1000");
        // 1000 x 8.8% x 7/12 = 51.333...
        assertEquals("51.33", text(confirm, R.id.tv_shouyi));
        // With no red packet applied, the amount to pay is the full order, shown with two
        // decimals.
        assertEquals("1000.00", text(confirm, R.id.tv_pay_money));

        TestServer.click(confirm.findViewById(R.id.btn_to_pay));
        // The gateway page is played without paying. The ledger still records the full sum, yet
        // the screen stays open with the unfinished-payment toast, and the store shows no
        // investment and an unchanged balance.
        TestServer.playPage(TestServer.openedPage(confirm));
        assertEquals("1000", ledger().get(0).getAsJsonObject().get("sum").getAsString());
        assertTrue(ShadowToast.showedToast("交易未完成"));
        assertFalse(confirm.isFinishing());
        synchronized (backend.store) {
            assertTrue(backend.store.where("investments", "LoginId", user.get("LoginId")).isEmpty());
            assertEquals(10000, backend.store.find("users", "LoginId", user.get("LoginId")).get("Blance").getAsDouble(), 0);
        }
    }

    /**
     * Two packets are seeded: 100 off with a minimum of 5000, and 50 off with a minimum of 1000.
     * With an order of 1000, only the second qualifies.
     */
    @Test
    public void aRedPacketLowersWhatIsPaidAndAPaidOrderBecomesAnInvestment() throws Exception {
        TestServer.startApp();
        JsonObject user = TestServer.loginWithBalance(10000);
        packet(user, 100, 5000, "2099-12-31", "usable");
        int packet = packet(user, 50, 1000, "2099-12-31", "usable");
        JsonObject tender = row("tenders", "BorrowId", TENDER);
        ComfirInvestActivity confirm = order("1000");

        TestServer.click(confirm.findViewById(R.id.tv_use_boon));
        Intent pick = shadowOf(confirm).getNextStartedActivity();
        assertEquals("1000", pick.getStringExtra("money"));
        BoonActivity boon = Robolectric.buildActivity(BoonActivity.class, pick).setup().get();
        MultiRecycleView usable = boon.findViewById(R.id.recycler_usable);
        TestServer.until(() -> rows(usable, 0) == 2);
        // The first usable row is the one whose minimum of 5000 exceeds the order of 1000. Picking
        // it gives the refusal toast and keeps the picker open.
        TestServer.click(inner(usable).getChildAt(0));
        assertTrue(ShadowToast.showedToast("未满足红包使用条件"));
        assertFalse(boon.isFinishing());
        // A result fed by hand shows the confirm screen subtracts whatever boonMoney it is given:
        // 1000 - 64.07 = 935.93, shown with two decimals.
        shadowOf(confirm).receiveResult(pick, 1, new Intent().putExtra("redMoneyId", "0").putExtra("boonMoney", "64.07"));
        assertEquals("935.93", text(confirm, R.id.tv_pay_money));
        // The qualifying packet finishes the picker. Its real result is then forwarded to the
        // confirm screen, which shows the pay amount as 950.0 rather than with two decimals.
        TestServer.click(inner(usable).getChildAt(1));
        assertTrue(boon.isFinishing());
        shadowOf(confirm).receiveResult(pick, shadowOf(boon).getResultCode(), shadowOf(boon).getResultIntent());
        assertEquals("50.00", text(confirm, R.id.tv_boon_money));
        assertEquals("950.0", text(confirm, R.id.tv_pay_money));

        TestServer.click(confirm.findViewById(R.id.btn_to_pay));
        TestServer.playPaid(TestServer.openedPage(confirm));
        // With a packet, the paid order carries two sub-ledger entries.
        assertEquals(2, ledger().size());
        TestServer.until(confirm::isFinishing);
        synchronized (backend.store) {
            List<JsonObject> investments = backend.store.where("investments", "LoginId", user.get("LoginId"));
            assertEquals(1, investments.size());
            assertEquals("投资中", investments.get(0).get("State").getAsString());
            // The profit is reckoned on the full 1000, not on the 950 paid: 1000 × 8.8% × 7/12
            // rounds to 51.33.
            assertEquals(51.33, investments.get(0).get("Profit").getAsDouble(), 0);
            JsonObject row = backend.store.find("users", "LoginId", user.get("LoginId"));
            // Only the 950 paid leaves the balance (10000 - 950 = 9050). Yet HoldAmount and the
            // tender's Invested both grow by the full 1000.
            assertEquals(9050, row.get("Blance").getAsDouble(), 0);
            assertEquals(1000, row.get("HoldAmount").getAsDouble(), 0);
            assertEquals(tender.get("Invested").getAsDouble() + 1000,
                    backend.store.find("tenders", "BorrowId", TENDER).get("Invested").getAsDouble(), 0);
            assertEquals("used", backend.store.find("redPackets", "RedMoneyId", packet).get("State").getAsString());
            assertEquals("invest", backend.store.where("records", "LoginId", user.get("LoginId")).get(0).get("Kind").getAsString());
        }
    }

    /**
     * The four packets cover usable before its end day, used, expired, and usable but past its end
     * day. The usable tab lists only the first. The last one is counted with the expired ones.
     */
    @Test
    public void redPacketsShowByStateAndAUsableOnePastItsLastDayIsExpired() {
        JsonObject user = TestServer.loginWithBalance(0);
        packet(user, 10, 100, "2099-12-31", "usable");
        packet(user, 20, 100, "2099-12-31", "used");
        packet(user, 30, 100, "2020-01-01", "expired");
        packet(user, 40, 100, "2020-01-01", "usable");
        BoonActivity boon = Robolectric.buildActivity(BoonActivity.class).setup().get();
        TabLayout tabs = boon.findViewById(R.id.tablayout_boon);
        assertEquals("已用红包", tabs.getTabAt(1).getText().toString());

        MultiRecycleView usable = boon.findViewById(R.id.recycler_usable);
        TestServer.until(() -> rows(usable, 0) == 1);
        assertEquals("￥10", ((TextView) inner(usable).getChildAt(0).findViewById(R.id.tv_boon_money)).getText().toString());
        // The minimum is shown with two decimals, while the packet's price is shown as a whole
        // number.
        assertEquals("满100.00元可用", ((TextView) inner(usable).getChildAt(0).findViewById(R.id.tv_boon_xizhi)).getText().toString());

        // The used tab expects one row, and the expired tab expects two: the stored expired packet
        // plus the usable one past its end day.
        int[] shown = {1, 2};
        for (int tab = 1; tab <= 2; tab++) {
            tabs.getTabAt(tab).select();
            // Idling the main looper lets the tab switch and the pager's page creation run, so the
            // page's fragment view exists before it is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = boon.findViewById(R.id.viewpager_boon);
            // Each pager page reuses the recycler_usable id, so the list is found inside that
            // page's own view.
            MultiRecycleView list = ((MyPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recycler_usable);
            int expected = shown[tab - 1];
            TestServer.until(() -> rows(list, 0) == expected);
        }
    }

    /**
     * The records list has a header, so rows are counted with 1 and the first record is child 1.
     * The phone shown is masked down to its first two and last three digits.
     */
    @Test
    public void aProjectsInvestmentRecordsComePageByPageAndRefreshStartsOver() throws Exception {
        int total;
        synchronized (backend.store) {
            total = backend.store.where("investments", "BorrowId", 200).size();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllInvestRecord.class).putExtra("Borrow", "200");
        AllInvestRecord records = Robolectric.buildActivity(AllInvestRecord.class, intent).setup().get();
        MultiRecycleView list = records.findViewById(R.id.recycler_invest_record);
        TestServer.until(() -> rows(list, 1) == 10);
        TextView phone = inner(list).getChildAt(1).findViewById(R.id.tv_phone);
        assertTrue(phone.getText().toString().matches("13\\*\\*\\d{3}"));

        inner(list).scrollBy(0, 100000);
        TestServer.until(() -> rows(list, 1) == Math.min(total, 20));

        pull(list);
        TestServer.until(() -> rows(list, 1) == 10 && !list.isRefreshing());
    }

    /**
     * An early click on the records row, made before the detail has loaded, starts nothing. Once
     * loaded, the same row opens the three-page project screen on its middle page.
     */
    @Test
    public void aProjectsPagesShowItsBorrowerAndPicturesItsInvestmentsAndItsRepaymentPlan() {
        TestServer.login(RuntimeEnvironment.getApplication());
        NewHandVIPActivity early;
        synchronized (backend.store) {
            // the stand-in answers the detail only after this block: the row is clicked before it
            early = Robolectric.buildActivity(NewHandVIPActivity.class, tender("200")).setup().get();
            TestServer.click(early.findViewById(R.id.rl_invest_record));
        }
        assertNull(shadowOf(early).getNextStartedActivity());
        NewHandVIPActivity tender = tenderPage("200");
        TestServer.click(tender.findViewById(R.id.rl_invest_record));
        Intent intent = shadowOf(tender).getNextStartedActivity();
        ProjectInvestRefundActivity project = Robolectric.buildActivity(ProjectInvestRefundActivity.class, intent).setup().get();
        assertEquals("车辆周转WYF200", text(project, R.id.title_tv));
        MyPagerAdapter pages = (MyPagerAdapter) ((ViewPager) project.findViewById(R.id.viewpager_project_invest_refund)).getAdapter();
        // The pager opens on page 1, the investment records, not on the borrower page.
        assertEquals(1, ((ViewPager) project.findViewById(R.id.viewpager_project_invest_refund)).getCurrentItem());

        MultiRecycleView records = pages.getItem(1).getView().findViewById(R.id.recycler_invest_record);
        TestServer.until(() -> rows(records, 1) == 10);
        View borrower = pages.getItem(0).getView();
        TestServer.until(() -> ((RecyclerView) borrower.findViewById(R.id.recycler_image)).getAdapter().getItemCount() == 2);
        // The borrower page masks the username, while the detail screen in the next test shows it
        // in full.
        assertEquals("138***020", ((TextView) borrower.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("本科", ((TextView) borrower.findViewById(R.id.tv_degree)).getText().toString());
        assertEquals("车辆抵押，担保公司全额担保。", ((TextView) borrower.findViewById(R.id.tv_fengkong)).getText().toString());
        MultiRecycleView plan = pages.getItem(2).getView().findViewById(R.id.recycler_refund_plan);
        TestServer.until(() -> rows(plan, 0) == 10);
        // The repayment plan has twelve instalments but shows ten rows on its first page.
        assertEquals("期数: 1/12", ((TextView) inner(plan).getChildAt(0).findViewById(R.id.tv_refund_plan_qishu)).getText().toString());
    }

    @Test
    public void aProjectsDetailShowsItsBorrowerDescriptionAndPictures() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectDetailActivity.class).putExtra("Borrow", "200");
        ProjectDetailActivity detail = Robolectric.buildActivity(ProjectDetailActivity.class, intent).setup().get();
        TestServer.until(() -> !text(detail, R.id.tv_username).isEmpty());
        assertEquals("13800000020", text(detail, R.id.tv_username));
        assertEquals("已婚", text(detail, R.id.tv_marriage));
        assertEquals("借款描述: 借款人经营车辆租赁，借款用于购车周转。", text(detail, R.id.tv_represent));
        assertEquals("车辆抵押，担保公司全额担保。", text(detail, R.id.tv_fengkong));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recycler_image)).getAdapter().getItemCount());
    }

    /**
     * Only the investor gets the agreement text; another logged-in user gets the refusal message
     * and an empty body. Both screens are built from the same intent, so only the login differs.
     */
    @Test
    public void theAgreementShowsTheInvestmentsPartiesSumAndRateToItsInvestorOnly() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XieyiAct.class)
                .putExtra("Borrow", "200").putExtra("brrowListId", "200");
        TestServer.loginAs(RuntimeEnvironment.getApplication(), "13800000021");
        XieyiAct agreement = Robolectric.buildActivity(XieyiAct.class, intent).setup().get();
        TestServer.until(() -> !text(agreement, R.id.tv_text).isEmpty());
        assertEquals("李建国", text(agreement, R.id.tv_party));
        assertEquals("王小明", text(agreement, R.id.tv_partyb));
        assertEquals("WYF200", text(agreement, R.id.tv_number));
        // Only the prefix of the loan note is fixed; the rest varies.
        assertTrue(text(agreement, R.id.tv_loan_note).startsWith("XYTZ"));
        assertTrue(text(agreement, R.id.tv_text).contains("人民币1000.00元"));
        assertTrue(text(agreement, R.id.tv_text).contains("基础年化利率10.00%"));
        // TestServer.inits must return zero for the investor's IdCard value.
        assertEquals(0, TestServer.inits(row("users", "LoginName", "13800000021").get("IdCard").getAsString()));

        TestServer.loginAs(RuntimeEnvironment.getApplication(), "13800000022");
        XieyiAct other = Robolectric.buildActivity(XieyiAct.class, intent).setup().get();
        // The refusal is awaited through TestServer.inits turning positive for its message, since
        // the screen's body stays empty.
        TestServer.until(() -> TestServer.inits("无权查看该协议") > 0);
        assertEquals("", text(other, R.id.tv_text));
    }
}
