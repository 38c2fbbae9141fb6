/*
 * Drives the recharge, withdrawal and bank-card screens under Robolectric against the Backend that
 * TestServer.start returns. Each test checks both what the screens show and what the backend's
 * store holds afterwards. A money test types an amount and clicks, which makes the screen open the
 * payment page. TestServer then answers that page as paid or unpaid, and ledgerSum reads the
 * amount the last gateway order carried. The balance, records and orders helpers read the store
 * while holding its monitor, as every store access in these tests does.
 */
package com.pelmetix.wanyuanfu;

import static com.pelmetix.wanyuanfu.TestServer.next;
import static com.pelmetix.wanyuanfu.TestServer.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelmetix.wanyuanfu.activity.AddBankActivity;
import com.pelmetix.wanyuanfu.activity.ChooseBankActivity;
import com.pelmetix.wanyuanfu.activity.MainActivity;
import com.pelmetix.wanyuanfu.activity.MyBankActivity;
import com.pelmetix.wanyuanfu.activity.Recharge2Activity;
import com.pelmetix.wanyuanfu.activity.RechargeActivity;
import com.pelmetix.wanyuanfu.activity.WithdrawDepositActivity;
import com.pelmetix.wanyuanfu.activity.WriteBankInfoActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Backend;

/** Issue 9: recharge, withdraw and bank card screens. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {

    /**
     * Builds the activity, runs it through setup and drops the controller, so the screen can't be
     * paused or resumed later. The first test builds MainActivity itself because it needs that
     * controller.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Finds the user's row by LoginId in the users table and returns its Blance field as a double.
     */
    private static double balance(Backend backend, JsonObject user) {
        synchronized (backend.store) {
            return backend.store.find("users", "LoginId", user.get("LoginId").getAsString()).get("Blance").getAsDouble();
        }
    }

    /**
     * Keeps only the user's rows of one Kind, such as recharge or withdraw. Each row is
     * deep-copied before the lock is released, so the assertions read snapshots rather than
     * objects the backend may still change.
     */
    private static List<JsonObject> records(Backend backend, JsonObject user, String kind) {
        synchronized (backend.store) {
            List<JsonObject> rows = backend.store.where("records", "LoginId", user.get("LoginId").getAsString());
            rows.removeIf(row -> !row.get("Kind").getAsString().equals(kind));
            rows.replaceAll(JsonObject::deepCopy);
            return rows;
        }
    }

    /**
     * Counts the rows in moneyOrders. Compared before and after a click, the count shows whether
     * that click made an order.
     */
    private static int orders(Backend backend) {
        synchronized (backend.store) {
            return backend.store.table("moneyOrders").size();
        }
    }

    /** The amount of the one sub-ledger entry of the last order the gateway took. */
    private static String ledgerSum() {
        // subledgerList is held as a JSON string inside the request, not as an array, so it is
        // parsed a second time. A recharge of 50 is expected to carry a single entry whose sum is
        // the string 50.
        String list = TestServer.lastOrder().getAsJsonObject("request").get("subledgerList").getAsString();
        JsonArray entries = JsonParser.parseString(list).getAsJsonArray();
        assertEquals(1, entries.size());
        return entries.get(0).getAsJsonObject().get("sum").getAsString();
    }

    /** Pays the order the screen has opened at the gateway, and waits for the screen to close. */
    private static void payAtTheGateway(Activity screen) throws Exception {
        TestServer.playPaid(TestServer.openedPage(screen));
        // Backend assertions are made only after this returns, once the screen has finished.
        TestServer.until(screen::isFinishing);
    }

    @Test
    public void aRechargeFromTheMyAccountTabPaidAtTheGatewayRaisesTheBalance() throws Exception {
        Backend backend = TestServer.start();
        TestServer.startApp();
        JsonObject user = TestServer.login(RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The account tab is selected before its recharge link is clicked, and next builds the
        // RechargeActivity that click started.
        TestServer.click(main.get().findViewById(R.id.ll_treasure));
        TestServer.click(main.get().findViewById(R.id.tv_to_recharge));
        RechargeActivity recharge = next(main.get(), RechargeActivity.class);

        type(recharge, R.id.et_recharge_money, "100");
        TestServer.click(recharge.findViewById(R.id.btn_resharge));
        payAtTheGateway(recharge);
        // Pausing and resuming the main screen matches coming back to it from the recharge screen.
        // The available balance is then awaited in two-decimal form, so 100 is shown as 100.00.
        main.pause().resume();
        TextView available = (TextView) main.get().findViewById(R.id.tv_user_account_money);
        TestServer.until(() -> available.getText().toString().equals("100.00"));

        // A plain login starts at a balance of zero, as the unpaid test also shows. One paid
        // recharge of 100 must therefore leave exactly 100 and exactly one recharge record of that
        // amount.
        assertEquals(100, balance(backend, user), 0);
        List<JsonObject> recharges = records(backend, user, "recharge");
        assertEquals(1, recharges.size());
        assertEquals(100, recharges.get(0).get("Amount").getAsDouble(), 0);
    }

    @Test
    public void anUnpaidRechargeShowsTheGatewaysMessageAndAnEmptyAmountIsRefused() throws Exception {
        Backend backend = TestServer.start();
        TestServer.startApp();
        JsonObject user = TestServer.login(RuntimeEnvironment.getApplication());
        RechargeActivity recharge = open(RechargeActivity.class);
        int before = orders(backend);

        // With the amount empty, the click is refused before anything else: no screen is started
        // and the moneyOrders count is unchanged.
        TestServer.click(recharge.findViewById(R.id.btn_resharge));
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(recharge).peekNextStartedActivity());
        assertEquals(before, orders(backend));

        type(recharge, R.id.et_recharge_money, "50");
        TestServer.click(recharge.findViewById(R.id.btn_resharge));
        // Unlike playPaid, playPage answers the page without paying. The order still carried the
        // typed 50, but the screen stays open with the gateway's message, and neither the balance
        // nor the records change.
        TestServer.playPage(TestServer.openedPage(recharge));
        assertEquals("50", ledgerSum());
        assertTrue(ShadowToast.showedToast("交易未完成"));
        assertFalse(recharge.isFinishing());
        assertEquals(0, balance(backend, user), 0);
        assertTrue(records(backend, user, "recharge").isEmpty());
    }

    @Test
    public void aWithdrawalPaidAtTheGatewayLowersTheBalance() throws Exception {
        Backend backend = TestServer.start();
        TestServer.startApp();
        // loginWithBalance gives the user 100 to withdraw from, so a paid withdrawal of 30 must
        // leave 70 and one withdraw record of 30.
        JsonObject user = TestServer.loginWithBalance(100);
        WithdrawDepositActivity withdraw = open(WithdrawDepositActivity.class);

        type(withdraw, R.id.et_deposit_money, "30");
        TestServer.click(withdraw.findViewById(R.id.btn_deposit));
        payAtTheGateway(withdraw);
        assertEquals("30", ledgerSum());

        assertEquals(70, balance(backend, user), 0);
        List<JsonObject> withdrawals = records(backend, user, "withdraw");
        assertEquals(1, withdrawals.size());
        assertEquals(30, withdrawals.get(0).get("Amount").getAsDouble(), 0);
    }

    @Test
    public void aWithdrawalIsRefusedWithoutAnAmountOrBeyondTheBalanceAndUnpaidShowsTheGatewaysMessage() throws Exception {
        Backend backend = TestServer.start();
        TestServer.startApp();
        JsonObject user = TestServer.loginWithBalance(100);
        WithdrawDepositActivity withdraw = open(WithdrawDepositActivity.class);

        TestServer.click(withdraw.findViewById(R.id.btn_deposit));
        assertEquals("", ShadowToast.getTextOfLatestToast());

        // 100.01 is one cent over the balance of 100, so it is refused with a toast and no page is
        // started. 100 itself, equal to the balance, passes the check and reaches the gateway.
        type(withdraw, R.id.et_deposit_money, "100.01");
        TestServer.click(withdraw.findViewById(R.id.btn_deposit));
        TestServer.until(() -> ShadowToast.showedToast("可用余额不足"));
        assertNull(shadowOf(withdraw).peekNextStartedActivity());

        type(withdraw, R.id.et_deposit_money, "100");
        TestServer.click(withdraw.findViewById(R.id.btn_deposit));
        TestServer.playPage(TestServer.openedPage(withdraw));
        assertTrue(ShadowToast.showedToast("交易未完成"));
        // Answered unpaid, the withdrawal leaves the screen open and the balance at the full 100.
        assertFalse(withdraw.isFinishing());
        assertEquals(100, balance(backend, user), 0);
    }

    @Test
    public void theSecondRechargeScreenLeadsToChoosingABankCard() {
        // No server is started and no one logs in, since only navigation is checked. The recharge
        // button with no card chosen starts nothing, while the card row opens ChooseBankActivity.
        Recharge2Activity recharge = open(Recharge2Activity.class);
        TestServer.click(recharge.findViewById(R.id.btn_recharge));
        assertNull(shadowOf(recharge).peekNextStartedActivity());

        TestServer.click(recharge.findViewById(R.id.rl_choose_bankcard));
        ChooseBankActivity choose = next(recharge, ChooseBankActivity.class);
        assertEquals("选择银行卡", ((TextView) choose.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void myBankCardsLeadToAddingOneInTwoSteps() {
        TestServer.start();
        TestServer.login(RuntimeEnvironment.getApplication());
        RechargeActivity recharge = open(RechargeActivity.class);
        TestServer.click(recharge.findViewById(R.id.rl_bank_info));
        MyBankActivity banks = next(recharge, MyBankActivity.class);
        assertEquals("我的银行卡", ((TextView) banks.findViewById(R.id.title_tv)).getText().toString());
        // MyBankActivity shows a loading dialog on opening. A back key press, down then up,
        // followed by an idle main looper closes the dialog while the bank-card screen itself
        // stays open.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        loading.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        loading.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
        assertFalse(banks.isFinishing());

        TestServer.click(banks.findViewById(R.id.rl_add_bank));
        AddBankActivity add = next(banks, AddBankActivity.class);
        // AddBankActivity checks its fields in a fixed order: holder name, card number, then the
        // agreement checkbox. Each click is answered by the toast for the first one still missing.
        TestServer.click(add.findViewById(R.id.btn_add_bank_next));
        assertEquals("请输入持卡人姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_cardholder_name, "张三");
        TestServer.click(add.findViewById(R.id.btn_add_bank_next));
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_bank_card_no, "6222020200112233445");
        TestServer.click(add.findViewById(R.id.btn_add_bank_next));
        assertEquals("请先勾选同意协议", ShadowToast.getTextOfLatestToast());
        TestServer.click(add.findViewById(R.id.checkbox_add_bank));
        TestServer.click(add.findViewById(R.id.btn_add_bank_next));

        // Once all three are given, the click starts WriteBankInfoActivity with the card number
        // and holder name as extras. There, a click without a phone number is refused.
        WriteBankInfoActivity write = next(add, WriteBankInfoActivity.class);
        assertEquals("6222020200112233445", write.getIntent().getStringExtra("bankCardNo"));
        assertEquals("张三", write.getIntent().getStringExtra("cardholderName"));
        TestServer.click(write.findViewById(R.id.btn_add_bank));
        assertEquals("请输入银行预留电话", ShadowToast.getTextOfLatestToast());

        // The recharge screen has two further ways into AddBankActivity, the add icon and the
        // add-bank row, and each must start it.
        TestServer.click(recharge.findViewById(R.id.iv_recharge_add_bank));
        next(recharge, AddBankActivity.class);
        TestServer.click(recharge.findViewById(R.id.rl_add_bank));
        next(recharge, AddBankActivity.class);
    }
}
