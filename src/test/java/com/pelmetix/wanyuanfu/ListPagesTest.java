/*
 * Checks the list pages, shown alone in a bare FragmentActivity or inside their screens, against
 * the test backend. Returning to a page must reload its first page, an error reply must stop the
 * refresh spinner, re-created pages must keep their screen's extras, and investor names must be
 * masked. Rows put straight into the backend store are recorded in two parallel lists, and
 * removeRows deletes them after each test along with InvestRows' own rows. Every access to the
 * store takes its lock, because the backend answers under that lock.
 */
package com.pelmetix.wanyuanfu;

import static com.pelmetix.wanyuanfu.InvestRows.LENT;
import static com.pelmetix.wanyuanfu.InvestRows.RAISING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelmetix.wanyuanfu.activity.AllInvestRecord;
import com.pelmetix.wanyuanfu.activity.BoonActivity;
import com.pelmetix.wanyuanfu.activity.ProjectInvestRefundActivity;
import com.pelmetix.wanyuanfu.fragment.AllReimbursementFragment;
import com.pelmetix.wanyuanfu.fragment.EquityTransferBeforeFragment;
import com.pelmetix.wanyuanfu.fragment.EquityTransferinggFragment;
import com.pelmetix.wanyuanfu.fragment.InReimbursementFragment;
import com.pelmetix.wanyuanfu.fragment.InvestRecordFragment;
import com.pelmetix.wanyuanfu.fragment.MomeyInvestRecordFragment;
import com.pelmetix.wanyuanfu.fragment.PayBorrowFragment;
import com.pelmetix.wanyuanfu.fragment.ProjectMessageFragment;
import com.pelmetix.wanyuanfu.fragment.RechargeRecordFragment;
import com.pelmetix.wanyuanfu.fragment.RedemptionInvestFragment;
import com.pelmetix.wanyuanfu.fragment.RefundInBorrowFragment;
import com.pelmetix.wanyuanfu.fragment.RefundInvestFragment;
import com.pelmetix.wanyuanfu.fragment.TenderBorrowFragment;
import com.pelmetix.wanyuanfu.fragment.UsableFragment;
import com.pelmetix.wanyuanfu.fragment.WithdrawDepositRecordFragment;
import com.pelmetix.wanyuanfu.utils.SPUtils;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.Backend;

/**
 * Issues 20, 21 and 22: the list pages of my investments, claims, loans, red packets and money
 * records, and a project's pages: coming back to a page, an error reply, a page the system
 * re-creates, and the investors' masked names.
 */
@RunWith(RobolectricTestRunner.class)
public class ListPagesTest {
    private final InvestRows rows = new InvestRows();
    /**
     * The same backend that InvestRows seeds, so both lock the same store.
     */
    private final Backend backend = rows.backend;
    /** Rows this test adds to the stand-in's tables, taken away again after it. */
    private final List<String> tables = new ArrayList<>();
    /**
     * Kept parallel to tables: added.get(i) is a row of table tables.get(i).
     */
    private final List<JsonObject> added = new ArrayList<>();

    @After
    public void removeRows() {
        rows.remove();
        // The backend answers under this lock, so no reply reads a table while rows are being
        // removed.
        synchronized (backend.store) {
            for (int i = 0; i < added.size(); i++) {
                backend.store.table(tables.get(i)).remove(added.get(i));
            }
        }
    }

    /**
     * Records the row with its table, so removeRows deletes this same object.
     */
    private JsonObject add(String table, JsonObject row) {
        synchronized (backend.store) {
            backend.store.table(table).add(row);
        }
        tables.add(table);
        added.add(row);
        return row;
    }

    /** A copy of a seeded tender (stubs/server/seed/transfer.json) as a loan of the user's. */
    private void loan(JsonObject user, int seeded) {
        JsonObject loan;
        synchronized (backend.store) {
            // deepCopy lets the id and owner change without touching the seeded tender.
            loan = backend.store.find("tenders", "BorrowId", seeded).deepCopy();
            // nextId gives a BorrowId that tenders does not yet hold, so the copy does not clash
            // with the seed.
            loan.addProperty("BorrowId", backend.store.nextId("tenders", "BorrowId"));
            // BLoginId takes the login name, not the numeric LoginId.
            loan.addProperty("BLoginId", user.get("LoginName").getAsString());
            add("tenders", loan);
        }
    }

    /** A user of the stand-in with this login name. */
    private JsonObject investor(String name) {
        synchronized (backend.store) {
            // addUser has already put the row into users, so it is recorded by hand rather than
            // through add.
            JsonObject user = backend.store.addUser(name, "123456");
            tables.add("users");
            added.add(user);
            return user;
        }
    }

    /** The page shown alone in a screen of its own, as its tabbed screen shows it. */
    private static ActivityController<FragmentActivity> alone(Fragment page) {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return host;
    }

    private static MultiRecycleView list(Fragment page, int id) {
        // getView is only set once the page's view exists, so call this after alone.
        return page.getView().findViewById(id);
    }

    /** The page of the screen (re-created pages are not the ones its pager adapter holds). */
    private static <T extends Fragment> T page(FragmentActivity screen, Class<T> type) {
        // After recreate the manager holds fresh instances, so the first fragment of the asked
        // type is the one returned.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Fails the test and names the missing page.
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void aPageTheUserComesBackToStartsAgainFromItsFirstPage() throws Exception {
        JsonObject user = TestServer.login();
        List<Integer> underway = new ArrayList<>();
        // 11 rows of each kind, one more than a first page of 10.
        for (int i = 0; i < 11; i++) {
            underway.add(rows.invest(user, LENT, 1000 + i, "投资中", 10));
            rows.redemption(user, rows.invest(user, LENT, 2000 + i, "赎回中", 100), "赎回中");
            // Copies of two seeded tenders give each loan page 11 rows.
            loan(user, 300);
            loan(user, 302);
        }
        Object[][] pages = {{new RefundInvestFragment(), R.id.recycler_all_invest},
                {new RedemptionInvestFragment(), R.id.recycler_all_invest},
                {new EquityTransferBeforeFragment(), R.id.recycler_equity_transfer_before},
                {new RefundInBorrowFragment(), R.id.recycler_all_borrow},
                {new PayBorrowFragment(), R.id.recycler_all_borrow},
                {new EquityTransferinggFragment(), R.id.recycler_equity_transfer_before}};
        for (Object[] page : pages) {
            // Investments go on sale only before the on-sale page, so the transferable page
            // earlier in the array still saw them as transferable.
            if (page[0] instanceof EquityTransferinggFragment) {
                for (int investment : underway) {
                    rows.onSale(user, investment, "0");
                }
            }
            ActivityController<FragmentActivity> screen = alone((Fragment) page[0]);
            // The first page holds 10 rows.
            RecyclerView list = InvestRows.list(list((Fragment) page[0], (Integer) page[1]), 10);
            // a page that asks twice on opening has had both answers before it loads more
            TestServer.until(() -> TestServer.inFlight() == 0);
            shadowOf(Looper.getMainLooper()).idle();
            // Loading more brings in all 11 rows.
            InvestRows.more(list, 11);
            // the user opens a row and comes back
            screen.pause().resume();
            // Back on the page, the list reloads from its first page: 10 rows, not 11.
            TestServer.until(() -> list.getAdapter().getItemCount() == 10);
        }
    }

    @Test
    public void anErrorReplyLeavesTheListAndStopsItsSpinner() throws Exception {
        TestServer.login();
        // a user the server does not know answers every list with an error and no data
        SPUtils.put(RuntimeEnvironment.getApplication(), "loginId", "999999");
        Object[][] pages = {{new TenderBorrowFragment(), R.id.recycler_all_borrow},
                {new RefundInBorrowFragment(), R.id.recycler_all_borrow},
                {new InReimbursementFragment(), R.id.recycler_all_borrow},
                {new RechargeRecordFragment(), R.id.recycler_recharge_record},
                {new MomeyInvestRecordFragment(), R.id.recycler_recharge_record},
                {new AllReimbursementFragment(), R.id.recycler_all_borrow},
                {new WithdrawDepositRecordFragment(), R.id.recycler_recharge_record}};
        for (Object[] page : pages) {
            alone((Fragment) page[0]);
            MultiRecycleView list = list((Fragment) page[0], (Integer) page[1]);
            // A pull to refresh sends a request, and its error reply must still end the refresh.
            TestServer.pull(list);
            TestServer.until(() -> !list.isRefreshing());
        }
    }

    @Test
    public void pagesTheSystemRecreatesKeepWhatTheirScreenGaveThem() {
        JsonObject user = TestServer.login();
        JsonObject packet = new JsonObject();
        synchronized (backend.store) {
            // nextId is read under the lock, so the packet's id is new in redPackets.
            packet.addProperty("RedMoneyId", backend.store.nextId("redPackets", "RedMoneyId"));
        }
        packet.addProperty("LoginId", user.get("LoginId").getAsInt());
        packet.addProperty("Name", "红包");
        packet.addProperty("Price", 50);
        // BorrowAmount equals the 1000 passed to the screen in the money extra below.
        packet.addProperty("BorrowAmount", 1000);
        packet.addProperty("EndTime", "2099-12-31");
        packet.addProperty("State", "usable");
        add("redPackets", packet);
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), BoonActivity.class).putExtra("money", "1000");
        // recreate destroys and rebuilds the screen, so its pages are restored by the system
        // rather than made by its pager adapter.
        BoonActivity boon = Robolectric.buildActivity(BoonActivity.class, pick).setup().recreate().get();
        // The one usable packet; clicking it picks it and finishes the screen.
        RecyclerView packets = InvestRows.list(list(page(boon, UsableFragment.class), R.id.recycler_usable), 1);
        TestServer.click(InvestRows.item(packets, 0));
        assertTrue(boon.isFinishing());

        Intent project = new Intent(RuntimeEnvironment.getApplication(), ProjectInvestRefundActivity.class)
                .putExtra("index", "1").putExtra("borrowId", "200").putExtra("bLoginId", "13800000020")
                .putExtra("Introduction", "").putExtra("riskcontrol", "");
        // index, borrowId and the other extras must still reach the restored pages.
        ProjectInvestRefundActivity pages = Robolectric.buildActivity(ProjectInvestRefundActivity.class, project).setup().recreate().get();
        InvestRows.list(list(page(pages, InvestRecordFragment.class), R.id.recycler_invest_record), 11);
        TextView borrower = page(pages, ProjectMessageFragment.class).getView().findViewById(R.id.tv_username);
        // Masked borrower: the first 3 and last 3 digits of 13800000020 with *** between them.
        TestServer.until(() -> "138***020".equals(borrower.getText().toString()));
    }

    @Test
    public void investorsWithShortNamesAreMaskedToo() {
        // Investors with 5- and 2-letter names put money into the raising loan.
        rows.invest(investor("abcde"), RAISING, 100, "投资中", 1);
        rows.invest(investor("ab"), RAISING, 100, "投资中", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllInvestRecord.class).putExtra("Borrow", String.valueOf(RAISING));
        AllInvestRecord records = Robolectric.buildActivity(AllInvestRecord.class, intent).setup().get();
        RecyclerView list = TestServer.inner(records.findViewById(R.id.recycler_invest_record));
        // More than 2 rows, because the rows checked are at index 1 and 2.
        TestServer.until(() -> list.getAdapter().getItemCount() > 2);
        // A 2-letter name is shown as stars only.
        assertEquals("**", InvestRows.text(list, 1, R.id.tv_phone));
        // abcde keeps its first and last letter, with two stars between them.
        assertEquals("a**e", InvestRows.text(list, 2, R.id.tv_phone));
    }
}
