/*
 * Checks that the main screen's tabs and the list pages ignore replies that arrive after their
 * views are gone. endedBeforeItsReplies holds the backend's store lock while a screen is set up
 * and torn down, so each request the screen sends stays unanswered until after destroy. It then
 * waits until no request is in flight and runs the main looper, so the late callbacks execute
 * against dead views. There are no assertions: the test fails only if handling a late reply
 * throws.
 */
package com.pelmetix.wanyuanfu;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

import com.pelmetix.wanyuanfu.activity.MainActivity;
import com.pelmetix.wanyuanfu.fragment.AllBorrowFragment;
import com.pelmetix.wanyuanfu.fragment.AllInvestFragment;
import com.pelmetix.wanyuanfu.fragment.AllReimbursementFragment;
import com.pelmetix.wanyuanfu.fragment.AlreadyFragment;
import com.pelmetix.wanyuanfu.fragment.AlreadyRedemptionInvestFragment;
import com.pelmetix.wanyuanfu.fragment.AlreadyRefundInvestFragment;
import com.pelmetix.wanyuanfu.fragment.EquityTransferAlreadyFragment;
import com.pelmetix.wanyuanfu.fragment.EquityTransferBeforeFragment;
import com.pelmetix.wanyuanfu.fragment.EquityTransferUndertakeFragment;
import com.pelmetix.wanyuanfu.fragment.EquityTransferinggFragment;
import com.pelmetix.wanyuanfu.fragment.InReimbursementFragment;
import com.pelmetix.wanyuanfu.fragment.InvestFragment;
import com.pelmetix.wanyuanfu.fragment.InvestRecordFragment;
import com.pelmetix.wanyuanfu.fragment.LoanRecordFragment;
import com.pelmetix.wanyuanfu.fragment.MomeyInvestRecordFragment;
import com.pelmetix.wanyuanfu.fragment.OverdueFragment;
import com.pelmetix.wanyuanfu.fragment.PayBorrowFragment;
import com.pelmetix.wanyuanfu.fragment.ProjectMessageFragment;
import com.pelmetix.wanyuanfu.fragment.RechargeRecordFragment;
import com.pelmetix.wanyuanfu.fragment.RedemptionInvestFragment;
import com.pelmetix.wanyuanfu.fragment.RefundInBorrowFragment;
import com.pelmetix.wanyuanfu.fragment.RefundInvestFragment;
import com.pelmetix.wanyuanfu.fragment.RefundPlanFragment;
import com.pelmetix.wanyuanfu.fragment.TenderBorrowFragment;
import com.pelmetix.wanyuanfu.fragment.UsableFragment;
import com.pelmetix.wanyuanfu.fragment.WithdrawDepositRecordFragment;

import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.Backend;

/**
 * Issues 21 and 22: a reply that comes after the user left its page (the page's view destroyed and
 * unbound) is dropped. Each page is opened while the stand-in holds its replies (it answers under
 * the lock of its store), ended, and only then answered.
 */
@RunWith(RobolectricTestRunner.class)
public class LateReplyTest {
    /**
     * The running backend; its store is the object its replies are answered under, which the lock
     * below relies on.
     */
    private final Backend backend = TestServer.start();

    /** Opens the screen while the stand-in holds its replies, ends it, then lets the replies land. */
    private void endedBeforeItsReplies(Supplier<ActivityController<?>> screen) {
        // Requests sent inside this block reach the backend but cannot be answered until the lock
        // is released, which happens only after destroy.
        synchronized (backend.store) {
            screen.get().pause().stop().destroy();
        }
        // With the lock free, waits for every held request to get its reply.
        TestServer.until(() -> TestServer.inFlight() == 0);
        // Runs the callbacks queued on the main thread; this is where a late reply reaches the
        // destroyed page.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A page shown alone, as its screen shows it (the repayment plan reads its loan from the screen). */
    private static ActivityController<?> alone(Fragment page) {
        // borrowId 200 is the loan the repayment plan page reads from its screen.
        Intent screen = new Intent().putExtra("borrowId", "200");
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class, screen).setup();
        // commitNow attaches the page at once, so its view exists and its first requests go out
        // before the lock is released.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Runs posted work, so requests started from posted callbacks are also sent while replies
        // are held.
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @Test
    public void aReplyThatComesAfterThePageWasLeftIsDropped() {
        // A logged-in user, so that the pages send their requests.
        TestServer.login();
        endedBeforeItsReplies(() -> {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            // The bottom bar is the second child of the container that holds fragment_contact.
            ViewGroup bar = (ViewGroup) ((ViewGroup) main.get().findViewById(R.id.fragment_contact).getParent()).getChildAt(1);
            // Clicking each tab makes its page load, so all of their requests are pending when the
            // main screen ends.
            for (int tab : new int[]{R.id.ll_invest, R.id.ll_find, R.id.ll_treasure}) {
                TestServer.click(bar.findViewById(tab));
            }
            return main;
        });
        // Constructor arguments are given as the pages' own screens would pass them.
        Fragment[] pages = {new RefundInvestFragment(), new AlreadyRefundInvestFragment(), new RedemptionInvestFragment(),
                new AlreadyRedemptionInvestFragment(), new EquityTransferBeforeFragment(), new EquityTransferinggFragment(),
                new EquityTransferAlreadyFragment(), new EquityTransferUndertakeFragment(), new TenderBorrowFragment(),
                new RefundInBorrowFragment(), new PayBorrowFragment(), new InReimbursementFragment(),
                new RechargeRecordFragment(), new MomeyInvestRecordFragment(), new LoanRecordFragment(),
                new UsableFragment("1000"), new OverdueFragment(), new InvestFragment(), new InvestRecordFragment(200),
                new ProjectMessageFragment(200, "13800000020", "", ""), new AllInvestFragment(), new AllBorrowFragment(),
                new AllReimbursementFragment(), new AlreadyFragment(), new RefundPlanFragment(),
                new WithdrawDepositRecordFragment()};
        // Each page gets its own host screen and its own round of held and released replies.
        for (Fragment page : pages) {
            endedBeforeItsReplies(() -> alone(page));
        }
    }
}
