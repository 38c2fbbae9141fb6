/*
 * Checks the server's rules for selling a claim, redemption and taking over a claim, by calling
 * the endpoints directly through InvestRows and reading each reply's Code. Alongside, it checks
 * how each screen handles the matching refusal: the toast shown, nothing started, and the screen
 * left open. Across these tests "00000" is success, "00001" a wrong caller or value, "00002" a
 * wrong state, and "00003" an amount over the interest cap or the balance. InvestRows seeds the
 * rows each test needs.
 */
package com.pelmetix.wanyuanfu;

import static com.pelmetix.wanyuanfu.InvestRows.LENT;
import static com.pelmetix.wanyuanfu.InvestRows.RAISING;
import static com.pelmetix.wanyuanfu.InvestRows.text;
import static com.pelmetix.wanyuanfu.InvestRows.transfer;
import static com.pelmetix.wanyuanfu.TestServer.login;
import static com.pelmetix.wanyuanfu.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelmetix.wanyuanfu.activity.AdvanceEdemptionActivity;
import com.pelmetix.wanyuanfu.activity.MayTransferDetailActivity;
import com.pelmetix.wanyuanfu.activity.MyInvestActivity;
import com.pelmetix.wanyuanfu.activity.RedemptionInInvestActivity;
import com.pelmetix.wanyuanfu.activity.TransferDetailsActivity;
import com.pelmetix.wanyuanfu.activity.TransferListActivity;
import com.pelmetix.wanyuanfu.activity.TransterActivity;
import com.pelmetix.wanyuanfu.bean.MyInvestList;
import com.pelmetix.wanyuanfu.bean.Redemption;
import com.pelmetix.wanyuanfu.bean.RequestAddRedemption;
import com.pelmetix.wanyuanfu.bean.RequestComfirUndertake;
import com.pelmetix.wanyuanfu.bean.RequestUndertakeBefore;
import com.pelmetix.wanyuanfu.bean.RequstRechargeRecord;
import com.pelmetix.wanyuanfu.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 8: the rules the investment and transfer screens rest on, and each reply they handle. */
@RunWith(RobolectricTestRunner.class)
public class InvestTransferRulesTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own InvestRows. removeRows
     * runs after each test, passed or failed.
     */
    private final InvestRows rows = new InvestRows();

    @After
    public void removeRows() {
        rows.remove();
    }

    private String code(String endpoint, Object request) throws Exception {
        return rows.call(endpoint, request).get("Code").getAsString();
    }

    /** The user's first investment in progress, as the list gives it to its screens. */
    private MyInvestList.DataBean.ItemListBean underway(JsonObject user) throws Exception {
        // Maps the reply with Gson into the bean the app's list uses, then takes the first item of
        // the first group. The user must already have an underway investment.
        JsonObject reply = rows.call("underwayInvestLIst", new RequstRechargeRecord(1, user.get("LoginId").getAsInt()));
        return new Gson().fromJson(reply, MyInvestList.class).getData().get(0).getItemList().get(0);
    }

    /**
     * The caps for this lent investment of 10000 are exact: interest of 2400 is accepted and
     * 2400.01 is refused. The on-sale amount is principal plus interest, 10000 + 2400 = 12400.
     * Once on sale, a second sale and a redemption both get the wrong-state code.
     */
    @Test
    public void aClaimIsPutOnSaleOnlyWhenLentOutOwnedNotOnSaleAndForAtMostItsInterest() throws Exception {
        JsonObject user = login();
        int lent = rows.invest(user, LENT, 10000, "投资中", 73);
        int raising = rows.invest(user, RAISING, 10000, "投资中", 3);
        assertEquals("00001", code("addTransfer", transfer(login(), lent, "0")));
        assertEquals("00002", code("addTransfer", transfer(user, raising, "0")));
        assertEquals("00003", code("addTransfer", transfer(user, lent, "2400.01")));
        assertEquals("00001", code("addTransfer", transfer(user, lent, "")));

        assertEquals("00000", code("addTransfer", transfer(user, lent, "2400")));
        JsonObject claim = rows.row("transfers", "BorrowListId", lent);
        assertEquals(12400, claim.get("Ammount").getAsDouble(), 0.001);
        assertEquals("转让中", claim.get("State").getAsString());
        assertEquals("00002", code("addTransfer", transfer(user, lent, "0")));
        assertEquals("00002", code("addRedemption", new RequestAddRedemption(lent, user.get("LoginId").getAsInt())));
    }

    @Test
    public void theTransferScreenAddsTheInterestToThePrincipalAndSendsOnlyWithTheSmsCodeAndAtMostTheInterest() throws Exception {
        JsonObject user = login();
        int id = rows.invest(user, LENT, 10000, "投资中", 73);
        MyInvestList.DataBean.ItemListBean item = underway(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransterActivity.class)
                .putExtra("name", item.getProjeceName()).putExtra("code", item.getCode()).putExtra("money", item.getAmount())
                .putExtra("Interest", item.getProfit()).putExtra("BrrowListId", item.getBorrowListid())
                .putExtra("Borrowid", item.getBorrowid()).putExtra("dangqian", item.getDqprofit());
        TransterActivity screen = Robolectric.buildActivity(TransterActivity.class, intent).setup().get();
        // For this investment of 10000, the screen's principal-plus-interest line reads 10240.00.
        assertEquals("10240.00元", text(screen, R.id.tv_transfer_total_money));
        ((EditText) screen.findViewById(R.id.et_shouyi)).setText("99.5");
        // The total is the principal plus the typed interest, so 10000 + 99.5 gives 10099.5. A
        // lone "." counts as zero, giving 10000.0.
        assertEquals("10099.5", text(screen, R.id.et_total));
        ((EditText) screen.findViewById(R.id.et_shouyi)).setText(".");
        assertEquals("10000.0", text(screen, R.id.et_total));

        TestServer.click(screen.findViewById(R.id.btn_comfir_transfer));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_phone_ver)).setText("123456");
        TestServer.click(screen.findViewById(R.id.btn_comfir_transfer));
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());

        // Setting a login name the server won't send to makes the SMS request fail. The real name
        // is restored right after, so the next code can be fetched.
        SPUtils.put(RuntimeEnvironment.getApplication(), "loginName", "123");
        TestServer.click(screen.findViewById(R.id.btn_verify));
        TestServer.until(() -> "短信验证码发送失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        SPUtils.put(RuntimeEnvironment.getApplication(), "loginName", user.get("LoginName").getAsString());
        ((EditText) screen.findViewById(R.id.et_phone_ver))
                .setText(TestServer.smsCode(screen, R.id.btn_verify, user.get("LoginName").getAsString(), 2));
        ((EditText) screen.findViewById(R.id.et_shouyi)).setText("2400.01");
        TestServer.click(screen.findViewById(R.id.btn_comfir_transfer));
        assertEquals("转让利息不能高于产生的利息", ShadowToast.getTextOfLatestToast());

        // The claim is put on sale behind the screen's back, so a valid request gets the server's
        // refusal and the screen stays open.
        rows.onSale(user, id, "0");
        ((EditText) screen.findViewById(R.id.et_shouyi)).setText("100");
        TestServer.click(screen.findViewById(R.id.btn_comfir_transfer));
        TestServer.until(() -> "操作失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(screen.isFinishing());
    }

    /**
     * The screen disables redemption while the loan is still raising funds. The advance screen
     * still lets the user submit, and the server refuses it after the dialog is confirmed. The
     * investment's state is unchanged afterwards.
     */
    @Test
    public void redemptionWaitsForTheLoanAndAFailedOneKeepsTheScreen() throws Exception {
        JsonObject user = login();
        int raising = rows.invest(user, RAISING, 5000, "投资中", 3);
        MyInvestList.DataBean.ItemListBean item = underway(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyInvestActivity.class)
                .putExtra("invest", item).putExtra("status", item.getFsate());
        MyInvestActivity mine = Robolectric.buildActivity(MyInvestActivity.class, intent).setup().get();
        assertFalse(mine.findViewById(R.id.btn_advance_edemption).isClickable());
        AdvanceEdemptionActivity advance = Robolectric.buildActivity(AdvanceEdemptionActivity.class,
                new Intent(intent).setClass(RuntimeEnvironment.getApplication(), AdvanceEdemptionActivity.class)).setup().get();
        TestServer.click(advance.findViewById(R.id.btn_comfir_edemption));
        TestServer.click(TestServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        TestServer.until(() -> "该投资当前不能赎回".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(advance).getNextStartedActivity());
        assertEquals("00002", code("addRedemption", new RequestAddRedemption(raising, user.get("LoginId").getAsInt())));
        assertEquals("00001", code("addRedemption", new RequestAddRedemption(raising, login().get("LoginId").getAsInt())));
        assertEquals("投资中", rows.state("investments", "BorrowListId", raising));
    }

    @Test
    public void cancellingARedemptionAlreadyPaidOutShowsTheServersMessageAndStays() throws Exception {
        JsonObject user = login();
        rows.redemption(user, rows.invest(user, LENT, 8000, "赎回中", 100), "赎回中");
        JsonObject reply = rows.call("redemptioning", new RequstRechargeRecord(1, user.get("LoginId").getAsInt()));
        Redemption.DataBean.ItemListBean item = new Gson().fromJson(reply, Redemption.class).getData().get(0).getItemList().get(0);
        // The screen is built from the item as listed, while the stored row is then marked paid
        // out. The cancel therefore meets the server's refusal.
        rows.set("redemptions", "RedemId", item.getRedemId(), "State", "已赎回");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedemptionInInvestActivity.class).putExtra("redemption", item);
        RedemptionInInvestActivity screen = Robolectric.buildActivity(RedemptionInInvestActivity.class, intent).setup().get();
        TestServer.click(screen.findViewById(R.id.btn_cancel_redemption));
        TestServer.until(() -> "该赎回已处理,不能取消".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(screen.isFinishing());
    }

    /**
     * The eleven claims priced 1000 to 1010 are the newest. So the first row is the one priced
     * 1010, and the eleventh row is the one priced 1000, which arrives with the second page.
     */
    @Test
    public void theMarketListsTheClaimsOnSaleNewestFirstPageByPage() throws Exception {
        JsonObject seller = login();
        for (int i = 0; i < 11; i++) {
            rows.onSale(seller, rows.invest(seller, LENT, 1000 + i, "投资中", 30), "0");
        }
        // The total counts every claim on sale, seeded ones included, and caps the second page's
        // expected size.
        int total = rows.onSale();
        TransferListActivity market = Robolectric.buildActivity(TransferListActivity.class).setup().get();
        RecyclerView claims = InvestRows.list(market.findViewById(R.id.recycler_transfer), 10);
        assertEquals("1010.00", text(claims, 0, R.id.tv_invest_transfer_price));
        assertEquals("车贷宝CD300", text(claims, 0, R.id.tv_invest_transfer_name));
        InvestRows.more(claims, Math.min(total, 20));
        assertEquals("1000.00", text(claims, 10, R.id.tv_invest_transfer_price));
    }

    @Test
    public void aClaimTakenOverCannotBeTakenOffSale() throws Exception {
        JsonObject seller = login();
        int transfer = rows.onSale(seller, rows.invest(seller, LENT, 10000, "投资中", 73), "0");
        rows.set("transfers", "TransferId", transfer, "State", "已转让");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MayTransferDetailActivity.class)
                .putExtra("code", "CD300").putExtra("price", "10000.00").putExtra("transferId", String.valueOf(transfer));
        MayTransferDetailActivity screen = Robolectric.buildActivity(MayTransferDetailActivity.class, intent).setup().get();
        TestServer.click(screen.findViewById(R.id.btn_cancel));
        TestServer.until(() -> "取消转让失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(screen.isFinishing());
    }

    /**
     * The seller's interest of 100 makes the price 10000 + 100 = 10100. Clearing prefs logs
     * everyone out, so the guest's clicks start nothing. The direct calls then refuse, in turn,
     * the seller buying their own claim, a buyer short of money, a wrong price, and confirming an
     * unpaid order.
     */
    @Test
    public void takingOverWantsALoggedInBuyerOtherThanTheSellerWithTheMoneyAndAPaidOrder() throws Exception {
        JsonObject seller = login();
        int transfer = rows.onSale(seller, rows.invest(seller, LENT, 10000, "投资中", 73), "100");
        SPUtils.clear(RuntimeEnvironment.getApplication());
        TransferDetailsActivity guest;
        synchronized (rows.backend.store) {
            // the stand-in answers the detail only after this block: the tile is clicked before it
            guest = Robolectric.buildActivity(TransferDetailsActivity.class, InvestRows.market(transfer)).setup().get();
            TestServer.click(guest.findViewById(R.id.rl_project_introduce));
        }
        assertNull(shadowOf(guest).getNextStartedActivity());
        TestServer.until(() -> text(guest, R.id.tv_transfer_topay).equals("10100.00"));
        TestServer.click(guest.findViewById(R.id.btn_transfer));
        // A logged-out buy shows an empty-text toast and starts nothing.
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(guest).getNextStartedActivity());

        String id = String.valueOf(transfer);
        JsonObject buyer = login();
        String buyerId = buyer.get("LoginId").getAsString();
        assertEquals("00002", code("undertakeBefore", new RequestUndertakeBefore("10100.00", "300", id, seller.get("LoginId").getAsString())));
        assertEquals("00003", code("undertakeBefore", new RequestUndertakeBefore("10100.00", "300", id, buyerId)));
        // The balance is raised to exactly the price, so the next refusal can only come from the
        // wrong price.
        rows.set("users", "LoginId", buyerId, "Blance", 10100);
        assertEquals("00001", code("undertakeBefore", new RequestUndertakeBefore("100.00", "300", id, buyerId)));
        JsonObject order = rows.call("undertakeBefore", new RequestUndertakeBefore("10100.00", "300", id, buyerId));
        String waterNumber = order.getAsJsonArray("Data").get(0).getAsJsonObject().get("WaterNumber").getAsString();
        assertEquals("00002", code("comfirTransfer", new RequestComfirUndertake(waterNumber, "10100.00", buyer.get("LoginId").getAsInt())));
        // The unpaid order changes nothing: the claim is still on sale and the buyer's balance is
        // still 10100.
        assertEquals("转让中", rows.state("transfers", "TransferId", transfer));
        assertEquals(10100, rows.row("users", "LoginId", buyerId).get("Blance").getAsDouble(), 0.001);
    }
}
