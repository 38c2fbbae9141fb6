/*
 * Robolectric tests that log in as a seeded user, open MoneyRecordActivity and check the rows each
 * of its four tabs shows. list() selects a tab, waits until that tab's fragment has a view, and
 * takes the RecyclerView out of its MultiRecycleView. shown() then waits for the expected item
 * count. Position 0 is a header, so data rows start at 1. The expected amounts, times and states
 * are fixed seed values.
 */
package com.pelmetix.wanyuanfu;

import static com.pelmetix.wanyuanfu.InvestRows.text;
import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.pelmetix.wanyuanfu.activity.MoneyRecordActivity;
import com.pelmetix.wanyuanfu.fragment.LoanRecordFragment;
import com.pelmetix.wanyuanfu.fragment.MomeyInvestRecordFragment;
import com.pelmetix.wanyuanfu.fragment.RechargeRecordFragment;
import com.pelmetix.wanyuanfu.fragment.WithdrawDepositRecordFragment;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Issue 9: the money records, tab by tab, of the seeded user 15800000040 (stubs/server/seed/money.json):
 * twelve recharges, two withdrawals, two investments and one loan.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyRecordTest {

    private static MoneyRecordActivity openAsSeededUser() {
        // The login is stored on the application before the activity is built, so its requests are
        // made as that user.
        TestServer.loginAs(RuntimeEnvironment.getApplication(), "15800000040");
        return Robolectric.buildActivity(MoneyRecordActivity.class).setup().get();
    }

    /** The list of the tab's page, once the tab is selected. */
    private static RecyclerView list(MoneyRecordActivity records, int tab, Class<? extends Fragment> page) {
        TabLayout tabs = (TabLayout) records.findViewById(R.id.tablayout_money_record);
        tabs.getTabAt(tab).select();
        // A tab's fragment may get its view only after selection, so this waits until one of the
        // given class has a view.
        TestServer.until(() -> {
            for (Fragment fragment : records.getSupportFragmentManager().getFragments()) {
                if (page.isInstance(fragment) && fragment.getView() != null) {
                    return true;
                }
            }
            return false;
        });
        for (Fragment fragment : records.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                // All four pages use the same list id.
                MultiRecycleView multi = (MultiRecycleView) fragment.getView().findViewById(R.id.recycler_recharge_record);
                return TestServer.inner(multi);
            }
        }
        // Reached only when no fragment of that class exists.
        throw new AssertionError("no list");
    }

    /** The rows shown under the header, once there are as many as expected (header included). */
    private static RecyclerView shown(RecyclerView list, int items) {
        // Both conditions are needed: the count includes the header, and more than one child means
        // at least one data row is laid out before text() reads it.
        TestServer.until(() -> list.getAdapter().getItemCount() == items && list.getChildCount() > 1);
        return list;
    }

    @Test
    public void rechargeRecordsComeNewestFirstPageByPage() {
        MoneyRecordActivity records = openAsSeededUser();
        // 11 items are the header plus the first page of ten recharges, newest first.
        RecyclerView list = shown(list(records, 0, RechargeRecordFragment.class), 11);
        assertEquals("1200.00元", text(list, 1, R.id.tv_recharge_money));
        assertEquals("2017-12-05 10:00:00", text(list, 1, R.id.tv_recharge_record_time));
        assertEquals("充值成功", text(list, 1, R.id.tv_recharge_stutas));

        list.scrollBy(0, 100000);
        list.scrollBy(0, 100000);
        // After scrolling to the end the next page arrives: 13 items, the header plus all twelve
        // recharges. The oldest recharge is at position 12.
        shown(list, 13);
        assertEquals("100.00元", text(list, 12, R.id.tv_recharge_money));
    }

    @Test
    public void theOtherTabsShowTheUsersWithdrawalsInvestmentsAndLoans() {
        MoneyRecordActivity records = openAsSeededUser();
        // Each count includes the header: two withdrawals, two investments and one loan.
        RecyclerView withdrawals = shown(list(records, 1, WithdrawDepositRecordFragment.class), 3);
        assertEquals("150.50元", text(withdrawals, 1, R.id.tv_recharge_money));
        assertEquals("提现成功", text(withdrawals, 1, R.id.tv_recharge_stutas));

        RecyclerView investments = shown(list(records, 2, MomeyInvestRecordFragment.class), 3);
        assertEquals("2000.00", text(investments, 1, R.id.tv_invest_record_money));
        assertEquals("投资", text(investments, 1, R.id.tv_invest_record_type));
        assertEquals("2017-08-01 11:00:00", text(investments, 1, R.id.tv_invest_record_time));

        RecyclerView loans = shown(list(records, 3, LoanRecordFragment.class), 2);
        assertEquals("8000.00", text(loans, 1, R.id.tv_recharge_money));
        assertEquals("已放款", text(loans, 1, R.id.tv_recharge_stutas));
    }
}
