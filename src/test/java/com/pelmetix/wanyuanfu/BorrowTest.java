/*
 * Exercises the loan screens under Robolectric against the stub backend: applying for a loan,
 * listing borrowings and repayments by tab, and paying instalments through the payment page. Each
 * test instance starts the backend in a field initializer. Tests that need a private loan copy the
 * seeded repaying loan 502 and its plan for a new borrower, and the @After hook removes those
 * copies. Helpers read list rows by waiting for the adapter count and then taking laid-out view
 * holders, which the tall h1600dp screen keeps in view. They also flatten a row's texts into one
 * string for comparison.
 */
package com.pelmetix.wanyuanfu;

import static com.pelmetix.wanyuanfu.TestServer.inner;
import static com.pelmetix.wanyuanfu.TestServer.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelmetix.wanyuanfu.activity.BorrowActivity;
import com.pelmetix.wanyuanfu.activity.ReimbursementActivity;
import com.pelmetix.wanyuanfu.activity.ReimbursementDetailActivity;
import com.pelmetix.wanyuanfu.activity.ReimbursementPayActivity;
import com.pelmetix.wanyuanfu.activity.ToBorrowActivity;
import com.pelmetix.wanyuanfu.activity.TransferMingxiActivity;
import com.pelmetix.wanyuanfu.adapter.MyPagerAdapter;
import com.pelmetix.wanyuanfu.view.WheelView;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;
import com.torsazo.sdk.TorsazoWebview;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.Backend;

/** Issue 10: applying for a loan, my borrowings, my repayments and repaying instalments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class BorrowTest {
    /**
     * A seeded borrower whose loans JK501, JK502 and JK503 are tendering, repaying and repaid.
     */
    private static final String BORROWER = "15000000050";

    /**
     * JUnit builds a new instance for each test, so the backend is started before each one.
     */
    private final Backend backend = TestServer.start();
    /**
     * The loan copy added by borrowerWithALoan. This same object sits in the store, so the
     * backend's updates show in it.
     */
    private JsonObject loan;
    /**
     * The copied plan rows in order; these are also the very objects stored in repaymentPlans.
     */
    private final List<JsonObject> instalments = new ArrayList<>();

    @After
    public void removeLoan() {
        // Only the copies are removed. In tests that made none, loan stays null and the list stays
        // empty.
        synchronized (backend.store) {
            backend.store.table("tenders").remove(loan);
            backend.store.table("repaymentPlans").removeAll(instalments);
        }
    }

    /** A new borrower with 20000 and a copy of the seeded repaying loan: 100, 100 and 12100, the first paid. */
    private JsonObject borrowerWithALoan() {
        JsonObject user = TestServer.loginWithBalance(20000);
        synchronized (backend.store) {
            // Loan 502 is copied, given the next free BorrowId and the new user's name as
            // borrower, then added to tenders.
            loan = backend.store.find("tenders", "BorrowId", 502).deepCopy();
            int id = backend.store.nextId("tenders", "BorrowId");
            loan.addProperty("BorrowId", id);
            loan.addProperty("BLoginId", user.get("LoginName").getAsString());
            backend.store.table("tenders").add(loan);
            // Each of 502's plan rows is copied with its own new PayId and pointed at the copy's
            // BorrowId.
            for (JsonObject row : backend.store.where("repaymentPlans", "BorrowId", 502)) {
                JsonObject copy = row.deepCopy();
                copy.addProperty("PayId", backend.store.nextId("repaymentPlans", "PayId"));
                copy.addProperty("BorrowId", id);
                backend.store.table("repaymentPlans").add(copy);
                instalments.add(copy);
            }
        }
        return user;
    }

    private String stored(JsonObject row, String field) {
        // The backend changes rows while the app talks to it, so reads hold the store lock.
        synchronized (backend.store) {
            return row.get(field).getAsString();
        }
    }

    private static String texts(View view) {
        // A TextView, including buttons and edit fields, gives its text plus a bar. A group gives
        // its children's texts in order, and any other view gives nothing. A row with title "A"
        // and state "B" reads "A|B|".
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** The list's rows (past its headers) once the reply has filled it. */
    private static List<View> rows(MultiRecycleView list, int headers, int count) {
        RecyclerView recycler = inner(list);
        // Waits for the reply to fill the adapter, then idles the main looper so the new items are
        // laid out and have view holders. For example, rows(list, 1, 3) waits for 4 items and
        // returns positions 1 to 3.
        TestServer.until(() -> recycler.getAdapter().getItemCount() == headers + count);
        shadowOf(Looper.getMainLooper()).idle();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            rows.add(recycler.findViewHolderForAdapterPosition(headers + i).itemView);
        }
        return rows;
    }

    /** Taps the tab and returns its page's list. */
    private static MultiRecycleView tab(Activity activity, int tabs, int pager, int index) {
        ((TabLayout) activity.findViewById(tabs)).getTabAt(index).select();
        // Idling lets the pager switch to the page. That page's fragment view holds the list under
        // the same id on every tab.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager viewPager = activity.findViewById(pager);
        return ((MyPagerAdapter) viewPager.getAdapter()).getItem(index).getView().findViewById(R.id.recycler_all_borrow);
    }

    /** Picks the collateral: opens the wheel, scrolls it to the item and lets go, then confirms. */
    private static void pick(ToBorrowActivity apply, int item) {
        TestServer.click(apply.findViewById(R.id.rlto_borrow_dyw));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        WheelView wheel = pop.findViewById(R.id.wheel);
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolls by whole item heights, taken from the wheel's first row, so item 2 lands two
        // rows down.
        wheel.scrollTo(0, item * ((LinearLayout) wheel.getChildAt(0)).getChildAt(0).getHeight());
        // The release lets the wheel settle on the item. Idling for 200 ms runs what it posts for
        // that before the confirm click.
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        TestServer.click(pop.findViewById(R.id.tv_pop_confirm));
    }

    /**
     * Builds the application screen with the name and phone already typed.
     */
    private static ToBorrowActivity apply(String name, String phone) {
        ToBorrowActivity apply = Robolectric.buildActivity(ToBorrowActivity.class).setup().get();
        ((EditText) apply.findViewById(R.id.et_name)).setText(name);
        ((EditText) apply.findViewById(R.id.et_phone)).setText(phone);
        return apply;
    }

    private int applications() {
        synchronized (backend.store) {
            return backend.store.table("borrowApplications").size();
        }
    }

    @Test
    public void applyingForALoanRecordsTheApplication() {
        ToBorrowActivity apply = apply("李四", "13700000001");
        // Wheel item 2 is 房, and the stored application records that label as the collateral.
        pick(apply, 2);
        assertEquals("房", ((TextView) apply.findViewById(R.id.tv_dyw)).getText().toString());
        TestServer.click(apply.findViewById(R.id.btn_borrow));
        TestServer.until(apply::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        synchronized (backend.store) {
            List<JsonObject> all = backend.store.table("borrowApplications");
            JsonObject application = all.get(all.size() - 1);
            assertEquals("李四", application.get("RealName").getAsString());
            assertEquals("13700000001", application.get("PhoneNumber").getAsString());
            assertEquals("房", application.get("Collateral").getAsString());
        }
    }

    @Test
    public void anApplicationLackingAFieldOrWithABadPhoneIsRefused() {
        ToBorrowActivity apply = apply("", "");
        TestServer.click(apply.findViewById(R.id.btn_borrow));
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.et_name)).setText("李四");
        TestServer.click(apply.findViewById(R.id.btn_borrow));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.et_phone)).setText("12345");
        TestServer.click(apply.findViewById(R.id.btn_borrow));
        assertEquals("请选择抵押物", ShadowToast.getTextOfLatestToast());
        // Item 0 still counts as no choice.
        pick(apply, 0);
        TestServer.click(apply.findViewById(R.id.btn_borrow));
        assertEquals("请选择抵押物", ShadowToast.getTextOfLatestToast());

        int before = applications();
        // With a collateral chosen, the malformed phone reaches the server. The server refuses it
        // and stores nothing, and the screen stays open.
        pick(apply, 1);
        TestServer.click(apply.findViewById(R.id.btn_borrow));
        TestServer.until(() -> "申请失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(apply.isFinishing());
        assertEquals(before, applications());
    }

    @Test
    public void myBorrowingsAreListedByState() {
        TestServer.loginAs(RuntimeEnvironment.getApplication(), BORROWER);
        BorrowActivity borrow = Robolectric.buildActivity(BorrowActivity.class).setup().get();
        // Tab 0 lists all three loans, tab 1 the tendering one, tab 2 the repaying one and tab 3
        // the repaid one. Rows are matched by their flattened text.
        List<View> all = rows(tab(borrow, R.id.tablayout_borrow, R.id.viewpager_borrow, 0), 0, 3);
        assertTrue(texts(all.get(0)).contains("短期经营借款JK503|已还完|"));
        assertTrue(texts(all.get(2)).contains("车辆周转借款JK501|招标中|9.00%|6个月|借款本金: 50000.00元|借款利息: 2250.00元|已投金额: 20000.00元|"));

        View tender = rows(tab(borrow, R.id.tablayout_borrow, R.id.viewpager_borrow, 1), 0, 1).get(0);
        assertTrue(texts(tender).contains("车辆周转借款JK501|招标中|9.00%|6个月|借款本金: 50000.00元|借款利息: 2250.00元|已投金额: 20000.00元|"));
        View repaying = rows(tab(borrow, R.id.tablayout_borrow, R.id.viewpager_borrow, 2), 0, 1).get(0);
        assertTrue(texts(repaying).contains("房产装修借款JK502|还款中|10.00%|3个月|借款本金: 12000.00元|应收利息: 300.00元|"));

        View paidOff = rows(tab(borrow, R.id.tablayout_borrow, R.id.viewpager_borrow, 3), 0, 1).get(0);
        // A repaid loan opens its details: a header at position 0, then one row per instalment.
        TestServer.click(paidOff);
        TransferMingxiActivity details = next(borrow, TransferMingxiActivity.class);
        View header = inner(details.findViewById(R.id.recycler_reimbersement_detail)).getChildAt(0);
        assertTrue(texts(header).contains("短期经营借款JK503|已还完|8.00%|2个月|借款金额: 6000.00元|借款利息: 80.00元|"));
        List<View> instalments = rows(details.findViewById(R.id.recycler_reimbersement_detail), 1, 2);
        assertEquals("期数: 2/2|应付金额: 6040.00|利息: 40.00|还款日期: 2026-08-01|状态: 已结清|", texts(instalments.get(1)));
    }

    @Test
    public void repaymentsAreListedAllRepayingAndRepaid() {
        TestServer.loginAs(RuntimeEnvironment.getApplication(), BORROWER);
        ReimbursementActivity repayments = Robolectric.buildActivity(ReimbursementActivity.class).setup().get();
        // Here tab 0 holds the repaid and the repaying loan, tab 2 the repaid one and tab 1 the
        // repaying one. The repaying loan's bill lists three instalments.
        List<View> all = rows(tab(repayments, R.id.tablayout_reimbursement, R.id.viewpager_reimbursement, 0), 0, 2);
        assertTrue(texts(all.get(0)).startsWith("短期经营借款JK503|已还完|"));
        assertTrue(texts(all.get(1)).startsWith("房产装修借款JK502|还款中|"));
        View repaid = rows(tab(repayments, R.id.tablayout_reimbursement, R.id.viewpager_reimbursement, 2), 0, 1).get(0);
        assertTrue(texts(repaid).startsWith("短期经营借款JK503|已还完|"));

        View repaying = rows(tab(repayments, R.id.tablayout_reimbursement, R.id.viewpager_reimbursement, 1), 0, 1).get(0);
        TestServer.click(repaying);
        ReimbursementDetailActivity bill = next(repayments, ReimbursementDetailActivity.class);
        MultiRecycleView plan = bill.findViewById(R.id.recycler_reimbersement_detail);
        assertTrue(texts(inner(plan).getChildAt(0)).contains("房产装修借款JK502|还款中|10.00%|3个月|12000.00|300.00|按月付息,到期还本|2026-10-15 10:00:00|"));
        assertEquals("期数: 1/3|应付金额: 100.00|利息: 100.00|还款日期: 2026-11-15|状态: 已结清|", texts(rows(plan, 1, 3).get(0)));
    }

    /** Opens the bill of the user's repaying loan from the repayments' 还款中 tab. */
    private static ActivityController<ReimbursementDetailActivity> openBill() {
        ReimbursementActivity repayments = Robolectric.buildActivity(ReimbursementActivity.class).setup().get();
        // The bill is built from the intent that the row click started, so the caller gets a
        // controller for lifecycle steps.
        TestServer.click(rows(tab(repayments, R.id.tablayout_reimbursement, R.id.viewpager_reimbursement, 1), 0, 1).get(0));
        return Robolectric.buildActivity(ReimbursementDetailActivity.class, shadowOf(repayments).getNextStartedActivity()).setup();
    }

    /** The bill's row of the instalment (the header is row 0). */
    private static View instalment(ReimbursementDetailActivity bill, int number) {
        // With the header at position 0, instalment n is at adapter position n.
        return inner(bill.findViewById(R.id.recycler_reimbersement_detail)).findViewHolderForAdapterPosition(number).itemView;
    }

    private static void choose(ReimbursementDetailActivity bill, int... numbers) {
        // Waits for the header and three instalments before clicking. Each click toggles a choice,
        // so choose(bill, 2, 2) leaves nothing chosen.
        rows(bill.findViewById(R.id.recycler_reimbersement_detail), 1, 3);
        for (int number : numbers) {
            TestServer.click(instalment(bill, number));
        }
    }

    private List<JsonObject> loanRecords(JsonObject user) {
        synchronized (backend.store) {
            List<JsonObject> records = new ArrayList<>();
            // Records are copied under the lock, so the list stays fixed while it is asserted.
            for (JsonObject record : backend.store.where("records", "LoginId", user.get("LoginId").getAsInt())) {
                records.add(record.deepCopy());
            }
            return records;
        }
    }

    @Test
    public void repayingTheLastInstalmentsPaysTheLoanOff() throws Exception {
        TestServer.startApp();
        JsonObject user = borrowerWithALoan();
        ActivityController<ReimbursementDetailActivity> controller = openBill();
        ReimbursementDetailActivity bill = controller.get();
        // Instalments 2 and 3 are 100 and 12100, so the order sum is 12200.0. The request id joins
        // their PayIds with "_" and ends in "_0000"; for example, PayIds 31 and 32 give
        // 31_32_0000.
        choose(bill, 2, 3);
        TestServer.click(bill.findViewById(R.id.btn_reimbursement));
        TorsazoWebview page = TestServer.openedPage(bill);
        JsonObject request = TestServer.lastOrder().getAsJsonObject("request");
        assertEquals("12200.0", request.get("sum").getAsString());
        assertEquals(stored(instalments.get(1), "PayId") + "_" + stored(instalments.get(2), "PayId") + "_0000",
                request.get("requestId").getAsString());
        // After playPaid, both instalments settle, the loan becomes 已还完 and the balance drops from
        // 20000 to 7800. Two records totalling 12200 are written, the second of kind loan.
        TestServer.playPaid(page);
        TestServer.until(() -> stored(loan, "State").equals("已还完"));
        assertEquals("已结清", stored(instalments.get(1), "Sate"));
        assertEquals("已结清", stored(instalments.get(2), "Sate"));
        synchronized (backend.store) {
            assertEquals(7800, backend.store.find("users", "LoginId", user.get("LoginId").getAsInt()).get("Blance").getAsDouble(), 0.001);
        }
        List<JsonObject> records = loanRecords(user);
        assertEquals(2, records.size());
        assertEquals("loan", records.get(1).get("Kind").getAsString());
        assertEquals(12200, records.get(0).get("Amount").getAsDouble() + records.get(1).get("Amount").getAsDouble(), 0.001);

        // Pausing and resuming reloads the bill, which then shows instalment 3 as settled.
        controller.pause().resume();
        TestServer.until(() -> texts(instalment(bill, 3)).endsWith("状态: 已结清|"));
    }

    @Test
    public void repayingSomeInstalmentsLeavesTheLoanRepaying() throws Exception {
        TestServer.startApp();
        JsonObject user = borrowerWithALoan();
        ReimbursementDetailActivity bill = openBill().get();
        // Paying only instalment 2 takes 100 from 20000, leaving 19900. It settles that instalment
        // alone, keeps the loan 还款中 and writes one record.
        choose(bill, 2);
        TestServer.click(bill.findViewById(R.id.btn_reimbursement));
        TorsazoWebview page = TestServer.openedPage(bill);
        assertEquals("100.0", TestServer.lastOrder().getAsJsonObject("request").get("sum").getAsString());
        TestServer.playPaid(page);
        TestServer.until(() -> stored(instalments.get(1), "Sate").equals("已结清"));
        assertEquals("未还款", stored(instalments.get(2), "Sate"));
        assertEquals("还款中", stored(loan, "State"));
        synchronized (backend.store) {
            assertEquals(19900, backend.store.find("users", "LoginId", user.get("LoginId").getAsInt()).get("Blance").getAsDouble(), 0.001);
        }
        assertEquals(1, loanRecords(user).size());
    }

    @Test
    public void withoutAChoiceOrAPaymentNothingIsRepaid() throws Exception {
        TestServer.startApp();
        JsonObject user = borrowerWithALoan();
        ReimbursementDetailActivity bill = openBill().get();
        // Choosing 2 twice cancels the choice, so the button warns and starts nothing.
        choose(bill, 2, 2);
        TestServer.click(bill.findViewById(R.id.btn_reimbursement));
        assertEquals("请选择还款期数", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(bill).peekNextStartedActivity());

        choose(bill, 3);
        TestServer.click(bill.findViewById(R.id.btn_reimbursement));
        // The page is played without paying, so the app reports an unfinished trade.
        TestServer.playPage(TestServer.openedPage(bill));
        assertEquals("交易未完成", ShadowToast.getTextOfLatestToast());
        // Waits and idles so that any late update would have landed before the check that nothing
        // changed.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未还款", stored(instalments.get(2), "Sate"));
        assertEquals("还款中", stored(loan, "State"));
        assertTrue(loanRecords(user).isEmpty());
    }

    @Test
    public void repayingInstalmentsWithCentsAsksTheGatewayForTheirExactSum() {
        TestServer.startApp();
        borrowerWithALoan();
        synchronized (backend.store) {
            // These totals have cents, and the order sum must come out as exactly 300.3.
            instalments.get(1).addProperty("total", 100.1);
            instalments.get(2).addProperty("total", 200.2);
        }
        ReimbursementDetailActivity bill = openBill().get();
        choose(bill, 2, 3);
        TestServer.click(bill.findViewById(R.id.btn_reimbursement));
        TestServer.openedPage(bill);
        assertEquals("300.3", TestServer.lastOrder().getAsJsonObject("request").get("sum").getAsString());
    }

    /** Loads the second page of the screen's list, leaves the screen and comes back: the first page (and header) again. */
    private static void moreThenBack(ActivityController<? extends Activity> screen) {
        // With 12 instalments, the first page holds the header and 10 rows (11 items), and loading
        // more gives 13. After pause and resume, the list must return to 11 rather than grow past
        // 13.
        RecyclerView list = InvestRows.list(screen.get().findViewById(R.id.recycler_reimbersement_detail), 11);
        InvestRows.more(list, 13);
        screen.pause().resume();
        TestServer.until(() -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void aYearLongLoansBillAndDetailsListEachInstalmentOnceAfterComingBack() {
        borrowerWithALoan();
        synchronized (backend.store) {
            // The copied plan rows are dropped and the term is set to 12 months; the lists are
            // then expected to hold 12 instalments.
            backend.store.table("repaymentPlans").removeAll(instalments);
            loan.addProperty("TermMonths", 12);
        }
        moreThenBack(openBill());

        BorrowActivity borrow = Robolectric.buildActivity(BorrowActivity.class).setup().get();
        // The new borrower's only loan is the single row on the borrowings' all tab. Its details
        // screen gets the same check.
        TestServer.click(rows(tab(borrow, R.id.tablayout_borrow, R.id.viewpager_borrow, 0), 0, 1).get(0));
        moreThenBack(Robolectric.buildActivity(TransferMingxiActivity.class, TestServer.started(borrow, TransferMingxiActivity.class)).setup());
    }

    @Test
    public void theRepaymentScreenGoesBack() {
        // Opened with no backend call or login; the back arrow alone must finish it.
        ReimbursementPayActivity pay = Robolectric.buildActivity(ReimbursementPayActivity.class).setup().get();
        TestServer.clickBackArrow(pay);
        assertTrue(pay.isFinishing());
    }
}
