/*
 * Drives the investment and claim-transfer screens under Robolectric against the test backend.
 * Each test logs a user in, seeds investments, redemptions or sales through InvestRows, builds a
 * screen and reads the texts of its rows or detail views. Changes made through the screens are
 * then checked in the backend's rows with rows.state and rows.row. removeRows deletes what each
 * test added, so one test's investments never appear in another's lists. The expected amounts
 * follow the 12.00% rate, 24-month term and 2.00% penalty ratio that the screens themselves show.
 */
package com.pelmetix.wanyuanfu;

import static com.pelmetix.wanyuanfu.InvestRows.LENT;
import static com.pelmetix.wanyuanfu.InvestRows.RAISING;
import static com.pelmetix.wanyuanfu.InvestRows.open;
import static com.pelmetix.wanyuanfu.InvestRows.started;
import static com.pelmetix.wanyuanfu.InvestRows.tab;
import static com.pelmetix.wanyuanfu.InvestRows.text;
import static com.pelmetix.wanyuanfu.TestServer.login;
import static com.pelmetix.wanyuanfu.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelmetix.wanyuanfu.activity.AdvanceEdemptionActivity;
import com.pelmetix.wanyuanfu.activity.AllInvestRecord;
import com.pelmetix.wanyuanfu.activity.AlreadyJieQingActivity;
import com.pelmetix.wanyuanfu.activity.AlreadyRedemptionDetail;
import com.pelmetix.wanyuanfu.activity.EquityTransferActivity;
import com.pelmetix.wanyuanfu.activity.InvestActivity;
import com.pelmetix.wanyuanfu.activity.MayTransferDetailActivity;
import com.pelmetix.wanyuanfu.activity.MyInvestActivity;
import com.pelmetix.wanyuanfu.activity.ProjectDetailActivity;
import com.pelmetix.wanyuanfu.activity.RedemptionInInvestActivity;
import com.pelmetix.wanyuanfu.activity.RightsAlreadyTransferActivity;
import com.pelmetix.wanyuanfu.activity.TransferDetailsActivity;
import com.pelmetix.wanyuanfu.activity.TransferListActivity;
import com.pelmetix.wanyuanfu.activity.TransterActivity;
import com.pelmetix.wanyuanfu.activity.UndertakeDetailActivity;
import com.pelmetix.wanyuanfu.activity.XieyiAct;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** Issue 8: my investments, early redemption, and transfers of claims, through their screens. */
@RunWith(RobolectricTestRunner.class)
public class InvestTransferTest {
    /**
     * Records every row it seeds so removeRows can delete them; JUnit builds a fresh instance for
     * each test, so each test has its own list.
     */
    private final InvestRows rows = new InvestRows();

    /**
     * Runs after each test, passing or failing, so the rows one test added never show up in the
     * next test's tabs.
     */
    @After
    public void removeRows() {
        rows.remove();
    }

    /**
     * Tabs of the my-investments pager as these tests use them: 0 all, 1 in progress, 2 settled, 3
     * being redeemed, 4 redeemed; count is how many rows the test expects there.
     */
    private static RecyclerView investTab(Activity invest, int index, int count) {
        return tab(invest, R.id.tablayout_invest, R.id.viewpager_invest, index, count);
    }

    /**
     * Tabs of the transfer screen as these tests use them: 0 transferable, 1 on sale, 2
     * transferred away, 3 taken over.
     */
    private static RecyclerView transferTab(Activity transfers, int index, int count) {
        return tab(transfers, R.id.tablayout_equity_transfer, R.id.viewpager_equity_transfer, index, count);
    }

    /** The detail's three links open the agreement, the records and the project of the investment. */
    private static void assertLinks(Activity detail, int agreement, int records, int project, int investment) {
        // The agreement screen gets both the loan (LENT) and the investment's own id, while the
        // records and project screens get only the loan.
        Intent xieyi = started(detail, agreement, XieyiAct.class);
        assertEquals(String.valueOf(LENT), xieyi.getStringExtra("Borrow"));
        assertEquals(String.valueOf(investment), xieyi.getStringExtra("brrowListId"));
        assertEquals(String.valueOf(LENT), started(detail, records, AllInvestRecord.class).getStringExtra("Borrow"));
        assertEquals(String.valueOf(LENT), started(detail, project, ProjectDetailActivity.class).getStringExtra("Borrow"));
    }

    @Test
    public void myInvestmentsShowByStateInTheirTabsPageByPage() {
        JsonObject user = login();
        // The last argument is how many days ago the investment started; the due date in the next
        // test is counted from it.
        rows.invest(user, LENT, 10000, "投资中", 73);
        rows.invest(user, RAISING, 5000, "投资中", 3);
        rows.invest(user, LENT, 20000, "已结清", 800);
        rows.redemption(user, rows.invest(user, LENT, 8000, "赎回中", 100), "赎回中");
        rows.redemption(user, rows.invest(user, LENT, 6000, "已赎回", 100), "已赎回");
        InvestActivity invest = Robolectric.buildActivity(InvestActivity.class).setup().get();

        // All five rows, newest first: row 0 is the redeemed 6000 added last, row 3 the RAISING
        // 5000, row 4 the first 10000, which shows 回款中 because its loan is already lent.
        RecyclerView all = investTab(invest, 0, 5);
        assertEquals("状态:已赎回", text(all, 0, R.id.tv_invest_stutas));
        assertEquals("状态:投资中", text(all, 3, R.id.tv_invest_stutas));
        assertEquals("房贷通FD301", text(all, 3, R.id.tv_tend_nane_code));
        assertEquals("状态:回款中", text(all, 4, R.id.tv_invest_stutas));
        assertEquals("投资本金: 10000.00元", text(all, 4, R.id.tv_invest_principal));
        assertEquals("12.00%", text(all, 4, R.id.tv_tend_rota));
        // Expected yield 2400 = 10000 × 12% × 2 years.
        assertEquals("预计收益: 2400.00元", text(all, 4, R.id.tv_invest_toyield));
        assertEquals("24个月", text(all, 4, R.id.tv_equity_transfer_time));

        assertEquals("状态:投资中", text(investTab(invest, 1, 2), 0, R.id.tv_invest_stutas));
        assertEquals("投资本金: 20000.00元", text(investTab(invest, 2, 1), 0, R.id.tv_invest_principal));
        RecyclerView redeeming = investTab(invest, 3, 1);
        assertEquals("投资金额: 8000.00", text(redeeming, 0, R.id.tv_invest_principal));
        // Redeeming rows print amounts without 元; 1920 = 8000 × 12% × 2 years.
        assertEquals("预计收益: 1920.00", text(redeeming, 0, R.id.tv_invest_toyield));
        assertEquals("投资金额: 6000.00", text(investTab(invest, 4, 1), 0, R.id.tv_invest_principal));

        // Seven more rows take the all tab to 12, past a first page of 10.
        for (int i = 0; i < 7; i++) {
            rows.invest(user, LENT, 1000 + i, "投资中", 10);
        }
        // A new screen, because the first one loaded its lists before these rows existed.
        InvestActivity again = Robolectric.buildActivity(InvestActivity.class).setup().get();
        RecyclerView paged = investTab(again, 0, 10);
        // Newest first: 1000 + 6 was the last row added.
        assertEquals("投资本金: 1006.00元", text(paged, 0, R.id.tv_invest_principal));
        // Loading the next page brings in all 12 rows; the last of them is the oldest, the first
        // 10000 investment.
        InvestRows.more(paged, 12);
        assertEquals("投资本金: 10000.00元", text(paged, 11, R.id.tv_invest_principal));
    }

    @Test
    public void eachInvestmentOpensItsDetailWhoseLinksOpenTheAgreementRecordsAndProject() {
        JsonObject user = login();
        int underway = rows.invest(user, LENT, 10000, "投资中", 73);
        int settled = rows.invest(user, LENT, 20000, "已结清", 800);
        int redeeming = rows.invest(user, LENT, 8000, "赎回中", 100);
        rows.redemption(user, redeeming, "赎回中");
        int redeemed = rows.invest(user, LENT, 6000, "已赎回", 100);
        rows.redemption(user, redeemed, "已赎回");
        InvestActivity invest = Robolectric.buildActivity(InvestActivity.class).setup().get();

        // In this test tab 1 holds only the 10000 loan, so row 0 opens its in-progress detail.
        MyInvestActivity mine = open(invest, investTab(invest, 1, 1), 0, MyInvestActivity.class);
        assertEquals("车贷宝CD300", text(mine, R.id.tv_invest_name_code));
        assertEquals("10000.00", text(mine, R.id.tv_invest_jine));
        assertEquals("2400.00", text(mine, R.id.tv_yujishouyi));
        // Repayment date: the start 73 days ago plus the 24-month term.
        assertEquals(LocalDate.now().minusDays(73).plusMonths(24).toString(), text(mine, R.id.tv_hukuan_data));
        assertLinks(mine, R.id.rl_deal, R.id.rl_record, R.id.rl_detailed, underway);

        AlreadyJieQingActivity jieqing = open(invest, investTab(invest, 2, 1), 0, AlreadyJieQingActivity.class);
        assertEquals("20000.00元", text(jieqing, R.id.tv_invest_jine));
        assertLinks(jieqing, R.id.rl_xieyi, R.id.rl_jilu, R.id.rl_xiangqing, settled);

        RedemptionInInvestActivity inRedemption = open(invest, investTab(invest, 3, 1), 0, RedemptionInInvestActivity.class);
        assertEquals("8000.00元", text(inRedemption, R.id.tv_money));
        assertLinks(inRedemption, R.id.rl_xieyi, R.id.rl_jilu, R.id.rl_xiangqing, redeeming);

        AlreadyRedemptionDetail done = open(invest, investTab(invest, 4, 1), 0, AlreadyRedemptionDetail.class);
        // Penalty 120 = 2% of the 6000 redeemed.
        assertEquals("违约金: 120.00元", text(done, R.id.tv_wyj));
        assertLinks(done, R.id.rl_xieyi, R.id.rl_jilu, R.id.rl_xiangqing, redeemed);
    }

    /** The user's one investment in progress, opened from my investments for early redemption. */
    private static AdvanceEdemptionActivity advance() {
        InvestActivity invest = Robolectric.buildActivity(InvestActivity.class).setup().get();
        // The caller must have seeded exactly one in-progress investment, so that tab 1 holds a
        // single row.
        MyInvestActivity mine = open(invest, investTab(invest, 1, 1), 0, MyInvestActivity.class);
        TestServer.click(mine.findViewById(R.id.btn_advance_edemption));
        return TestServer.next(mine, AdvanceEdemptionActivity.class);
    }

    @Test
    public void anInvestmentRedeemedEarlyMovesToBeingRedeemedAndBackWhenCancelled() {
        JsonObject user = login();
        int id = rows.invest(user, LENT, 10000, "投资中", 73);
        AdvanceEdemptionActivity advance = advance();
        assertEquals("违约金比例: 2.00%", text(advance, R.id.tv_weiyuejinbl));
        // Penalty 200 = 2% of the 10000 principal.
        assertEquals("违约金: 200.00元", text(advance, R.id.tv_wyj));

        TestServer.click(advance.findViewById(R.id.btn_comfir_edemption));
        // The confirm button only opens a dialog; the redemption is sent by the dialog's 确定
        // button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestServer.click(TestServer.withText(dialog.getWindow().getDecorView(), "确定"));
        // The reply arrives asynchronously, so the test waits for the success toast before it
        // checks the dialog and the screen that follows.
        TestServer.until(() -> "提前赎回成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(dialog.isShowing());
        InvestActivity back = TestServer.next(advance, InvestActivity.class);
        assertEquals("赎回中", rows.state("investments", "BorrowListId", id));

        RedemptionInInvestActivity redemption = open(back, investTab(back, 3, 1), 0, RedemptionInInvestActivity.class);
        // Current profit 240 = 10000 × 12% × 73 / 365 days.
        assertEquals("当前收益: 240.00元", text(redemption, R.id.tv_danqian));
        assertEquals("违约金: 200.00元", text(redemption, R.id.tv_wyj));
        TestServer.click(redemption.findViewById(R.id.btn_cancel_redemption));
        TestServer.until(redemption::isFinishing);
        assertEquals("取消赎回成功", ShadowToast.getTextOfLatestToast());
        // Cancelling puts the investment back to 投资中 and marks its redemption row 已撤销 rather than
        // deleting it.
        assertEquals("投资中", rows.state("investments", "BorrowListId", id));
        assertEquals("已撤销", rows.state("redemptions", "BorrowListId", id));
    }

    @Test
    public void aTransferableClaimIsPutUpForTransferWithTheInterestAskedAndAnSmsCode() {
        JsonObject user = login();
        int id = rows.invest(user, LENT, 10000, "投资中", 73);
        EquityTransferActivity transfers = Robolectric.buildActivity(EquityTransferActivity.class).setup().get();
        // The single 投资中 loan is the only transferable claim, so the tab holds one row.
        TransterActivity screen = open(transfers, transferTab(transfers, 0, 1), 0, TransterActivity.class);
        assertEquals("车贷宝CD300", text(screen, R.id.tv_transfer_name_code));
        // Interest earned so far: the same 240 that early redemption shows.
        assertEquals("240.00元", text(screen, R.id.tv_transfer_shouyi));

        ((EditText) screen.findViewById(R.id.et_shouyi)).setText("150");
        ((EditText) screen.findViewById(R.id.et_phone_ver))
                .setText(TestServer.smsCode(screen, R.id.btn_verify, user.get("LoginName").getAsString(), 2));
        // Asking 150 of the 240 earned puts the claim up for 10000 + 150 = 10150.
        TestServer.click(screen.findViewById(R.id.btn_comfir_transfer));
        TestServer.until(screen::isFinishing);
        // Exactly one request carried that asked total.
        assertEquals(1, TestServer.inits("\"TransferableAmount\":\"10150.0\""));
        JsonObject claim = rows.row("transfers", "BorrowListId", id);
        assertEquals("转让中", claim.get("State").getAsString());
        assertEquals(10150, claim.get("Ammount").getAsDouble(), 0.001);
        // The screen submits 急需用钱 as the reason, although the test never enters one.
        assertEquals("急需用钱", claim.get("Detail").getAsString());
    }

    @Test
    public void theTransferScreenOpensFromEarlyRedemptionWithTheCurrentProfit() {
        JsonObject user = login();
        rows.invest(user, LENT, 10000, "投资中", 73);
        AdvanceEdemptionActivity advance = advance();
        // The link on the redemption screen opens the transfer screen for the same investment.
        TestServer.click(advance.findViewById(R.id.tv_go_transfer));
        TransterActivity transfer = TestServer.next(advance, TransterActivity.class);

        assertEquals("10000.00元", text(transfer, R.id.tv_transfer_money));
        assertEquals("240.00元", text(transfer, R.id.tv_transfer_shouyi));
        // Total 10240 = principal 10000 + profit 240.
        assertEquals("10240.00元", text(transfer, R.id.tv_transfer_total_money));
        ((EditText) transfer.findViewById(R.id.et_shouyi)).setText("150");
        // Typing 150 recomputes the total as 10000 + 150, printed as a double.
        assertEquals("10150.0", text(transfer, R.id.et_total));
    }

    @Test
    public void myTransfersShowInTheirTabsAndOneOnSaleCanBeTakenOff() throws Exception {
        JsonObject seller = login();
        rows.invest(seller, LENT, 3000, "投资中", 30);
        int selling = rows.invest(seller, LENT, 10000, "投资中", 73);
        // Puts the 10000 investment on sale at 100 of interest, which leaves only the 3000 one
        // transferable.
        int transfer = rows.onSale(seller, selling, "100");
        EquityTransferActivity transfers = Robolectric.buildActivity(EquityTransferActivity.class).setup().get();

        RecyclerView may = transferTab(transfers, 0, 1);
        assertEquals("投资本金: 3000.00", text(may, 0, R.id.tv_invest_principal));
        // 3720 = 3000 + 3000 × 12% × 2, the principal plus the interest still to come.
        assertEquals("待收本息: 3720.00", text(may, 0, R.id.tv_invest_toyield));
        RecyclerView onSale = transferTab(transfers, 1, 1);
        // Sale price 10100 = 10000 + 100.
        assertEquals("转让金额: 10100.00", text(onSale, 0, R.id.tv_invest_principal));
        MayTransferDetailActivity detail = open(transfers, onSale, 0, MayTransferDetailActivity.class);
        assertEquals("车贷宝CD300", text(detail, R.id.tv_code));
        assertEquals("10100.00", text(detail, R.id.tv_price));
        TestServer.click(detail.findViewById(R.id.btn_cancel));
        TestServer.until(detail::isFinishing);
        assertEquals("取消转让成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已撤销", rows.state("transfers", "TransferId", transfer));
        // Once it is off sale, the 10000 investment is transferable again; the tab now holds 2
        // rows, and the newer one comes first.
        RecyclerView mayAgain = transferTab(Robolectric.buildActivity(EquityTransferActivity.class).setup().get(), 0, 2);
        assertEquals("投资本金: 10000.00", text(mayAgain, 0, R.id.tv_invest_principal));
    }

    @Test
    public void aClaimOnTheMarketTakenOverPassesToTheBuyerOncePaidAndEachSeesItInTheirList() throws Exception {
        TestServer.startApp();
        JsonObject seller = login();
        int id = rows.invest(seller, LENT, 10000, "投资中", 73);
        int transfer = rows.onSale(seller, id, "100");
        // Logging in a second user makes the screens below act as the buyer until loginAs switches
        // back.
        JsonObject buyer = TestServer.loginWithBalance(20000);
        TransferListActivity market = Robolectric.buildActivity(TransferListActivity.class).setup().get();
        // The market's first page shows at most 10 claims, so the wait is for the smaller of 10
        // and the number on sale.
        RecyclerView claims = InvestRows.list(market.findViewById(R.id.recycler_transfer), Math.min(10, rows.onSale()));
        assertEquals("10100.00", text(claims, 0, R.id.tv_invest_transfer_price));
        TransferDetailsActivity details = open(market, claims, 0, TransferDetailsActivity.class);
        assertEquals(String.valueOf(transfer), details.getIntent().getStringExtra("TransferId"));
        // Details load after the screen opens, so the price to pay is awaited before the other
        // fields are read.
        TestServer.until(() -> text(details, R.id.tv_transfer_topay).equals("10100.00"));
        assertEquals("车贷宝CD300", text(details, R.id.tv_transfer_name_code));
        // 12400 = 10000 + 2400, the principal plus the full term's interest.
        assertEquals("12400.00", text(details, R.id.tv_transfer_total_money));

        TestServer.click(details.findViewById(R.id.btn_transfer));
        // The payment page is played to its end without paying; the order it made still carries
        // one ledger entry of 10100.
        TestServer.playPage(TestServer.openedPage(details));
        String ledger = TestServer.lastOrder().getAsJsonObject("request").get("subledgerList").getAsString();
        assertEquals("10100.00", JsonParser.parseString(ledger).getAsJsonArray().get(0).getAsJsonObject().get("sum").getAsString());
        assertEquals("交易未完成", ShadowToast.getTextOfLatestToast());
        // An unpaid order leaves the claim on sale.
        assertEquals("转让中", rows.state("transfers", "TransferId", transfer));

        TestServer.click(details.findViewById(R.id.btn_transfer));
        // The second attempt is paid, and this finishes the detail screen.
        TestServer.playPaid(TestServer.openedPage(details));
        TestServer.until(details::isFinishing);
        assertEquals("已转让", rows.state("transfers", "TransferId", transfer));
        assertEquals(buyer.get("LoginId").getAsInt(), rows.row("investments", "BorrowListId", id).get("LoginId").getAsInt());
        // The buyer's 20000 less the 10100 paid.
        assertEquals(9900, rows.row("users", "LoginId", buyer.get("LoginId").getAsInt()).get("Blance").getAsDouble(), 0.001);
        // The seller is credited the 10100.
        assertEquals(10100, rows.row("users", "LoginId", seller.get("LoginId").getAsInt()).get("Blance").getAsDouble(), 0.001);


        // The current user is still the buyer, whose taken-over tab now holds the claim.
        EquityTransferActivity bought = Robolectric.buildActivity(EquityTransferActivity.class).setup().get();
        UndertakeDetailActivity undertaken = open(bought, transferTab(bought, 3, 1), 0, UndertakeDetailActivity.class);
        assertEquals("10100.00", text(undertaken, R.id.tv_money));
        assertEquals("22", text(undertaken, R.id.tv_shenyu));
        // Back as the seller, whose transferred-away tab shows the sale dated today.
        TestServer.loginAs(RuntimeEnvironment.getApplication(), seller.get("LoginName").getAsString());
        EquityTransferActivity sold = Robolectric.buildActivity(EquityTransferActivity.class).setup().get();
        RightsAlreadyTransferActivity rights = open(sold, transferTab(sold, 2, 1), 0, RightsAlreadyTransferActivity.class);
        assertEquals("10100.00", text(rights, R.id.tv_money));
        assertEquals(LocalDate.now().toString(), text(rights, R.id.tv_time));
    }
}
