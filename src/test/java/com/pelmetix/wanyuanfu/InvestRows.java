package com.pelmetix.wanyuanfu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelmetix.wanyuanfu.activity.TransferDetailsActivity;
import com.pelmetix.wanyuanfu.adapter.MyPagerAdapter;
import com.pelmetix.wanyuanfu.bean.RequestAddTrensfer;
import com.pelmetix.wanyuanfu.wieget.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;

import stubserver.Backend;

/**
 * Issue 8's rows in the stand-in (investments of test users in the seeded tenders, ids 320-399,
 * taken away again after each test with the redemptions and claims made of them), and the ways
 * its tests read the screens' lists.
 */
final class InvestRows {
    /** The seeded tenders: 300 is lent out (full, 12% a year, 24 months), 301 still raising. */
    static final int LENT = 300;
    static final int RAISING = 301;

    final Backend backend = TestServer.start();
    private final List<Integer> added = new ArrayList<>();

    /** An investment of the user in a seeded tender, its interest running since some days ago. */
    int invest(JsonObject user, int tender, double amount, String state, int daysAgo) {
        synchronized (backend.store) {
            int id = 320;
            while (backend.store.find("investments", "BorrowListId", id) != null) {
                id++;
            }
            String date = LocalDate.now().minusDays(daysAgo) + " 10:00:00";
            JsonObject row = new JsonObject();
            row.addProperty("BorrowListId", id);
            row.addProperty("BorrowId", tender);
            row.addProperty("LoginId", user.get("LoginId").getAsInt());
            row.addProperty("Amount", amount);
            row.addProperty("AddDate", date);
            row.addProperty("PaymentDate", date);
            row.addProperty("State", state);
            row.addProperty("WaterNumber", "TZ" + id);
            backend.store.table("investments").add(row);
            added.add(id);
            return id;
        }
    }

    /** A redemption of the user's investment, asked today for its current profit. */
    void redemption(JsonObject user, int investment, String state) {
        synchronized (backend.store) {
            JsonObject row = new JsonObject();
            row.addProperty("RedemId", backend.store.nextId("redemptions", "RedemId"));
            row.addProperty("BorrowListId", investment);
            row.addProperty("LoginId", user.get("LoginId").getAsInt());
            row.addProperty("AddDate", LocalDate.now() + " 12:00:00");
            row.addProperty("Current", 100);
            row.addProperty("Penalty", 120);
            row.addProperty("PenaltyRate", 2);
            row.addProperty("State", state);
            backend.store.table("redemptions").add(row);
        }
    }

    /** The request that puts a claim of the user's investment up for sale, asking this interest. */
    static RequestAddTrensfer transfer(JsonObject user, int investment, String interest) {
        return new RequestAddTrensfer(String.valueOf(investment), String.valueOf(LENT), "急需用钱", "", interest, "", "",
                user.get("LoginId").getAsString());
    }

    /** A claim of the user's investment, put up for sale through the stand-in. */
    int onSale(JsonObject user, int investment, String interest) throws IOException {
        JsonObject reply = call("addTransfer", transfer(user, investment, interest));
        assertEquals("00000", reply.get("Code").getAsString());
        return row("transfers", "BorrowListId", investment).get("TransferId").getAsInt();
    }

    /** How many claims are on sale in the market. */
    int onSale() {
        synchronized (backend.store) {
            return backend.store.where("transfers", "State", "转让中").size();
        }
    }

    /** A copy of the (last) row of a table whose field has the value. */
    JsonObject row(String table, String field, Object value) {
        synchronized (backend.store) {
            List<JsonObject> rows = backend.store.where(table, field, value);
            return rows.get(rows.size() - 1).deepCopy();
        }
    }

    /** The State of the (last) row of a table whose field has the value. */
    String state(String table, String field, Object value) {
        return row(table, field, value).get("State").getAsString();
    }

    /** Sets a field of the (last) row of a table whose field has the value. */
    void set(String table, String field, Object value, String name, Object to) {
        synchronized (backend.store) {
            List<JsonObject> rows = backend.store.where(table, field, value);
            if (to instanceof Number) {
                rows.get(rows.size() - 1).addProperty(name, (Number) to);
            } else {
                rows.get(rows.size() - 1).addProperty(name, (String) to);
            }
        }
    }

    void remove() {
        synchronized (backend.store) {
            for (String table : new String[]{"investments", "redemptions", "transfers"}) {
                backend.store.table(table).removeIf(row -> row.has("BorrowListId") && added.contains(row.get("BorrowListId").getAsInt()));
            }
        }
    }

    /** The claim's page, opened as the market list opens it. */
    static Intent market(int transfer) {
        return new Intent(RuntimeEnvironment.getApplication(), TransferDetailsActivity.class).putExtra("BorrowId", String.valueOf(LENT))
                .putExtra("TransferId", String.valueOf(transfer)).putExtra("rate", "12");
    }

    /** An endpoint's reply to the request bean, as the app would send it. */
    JsonObject call(String endpoint, Object request) throws IOException {
        Request post = new Request.Builder().url(backend.url() + endpoint)
                .post(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(request))).build();
        try (Response response = new OkHttpClient().newCall(post).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Selects a tab of a tabbed screen; its page's list, once it holds the given number of rows. */
    static RecyclerView tab(Activity activity, int tabs, int pager, int index, int rows) {
        ((TabLayout) activity.findViewById(tabs)).getTabAt(index).select();
        TestServer.until(() -> true);
        Fragment page = ((MyPagerAdapter) ((ViewPager) activity.findViewById(pager)).getAdapter()).getItem(index);
        return list(((ViewGroup) page.getView()).getChildAt(0), rows);
    }

    /** The list of a MultiRecycleView, once it holds the given number of rows. */
    static RecyclerView list(View multi, int rows) {
        RecyclerView list = TestServer.inner((MultiRecycleView) multi);
        TestServer.until(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** Scrolls the list to its end; the list, once the next page has come. */
    static void more(RecyclerView list, int rows) {
        list.scrollBy(0, 100000);
        HeaderAndFooterRecyclerViewAdapter adapter = (HeaderAndFooterRecyclerViewAdapter) list.getAdapter();
        TestServer.until(() -> adapter.getItemCount() == rows && !adapter.isFooter(rows - 1));
    }

    static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        TestServer.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(RecyclerView list, int position, int id) {
        return TestServer.text(item(list, position), id);
    }

    /** Clicks a row; the screen it starts. */
    static <T extends Activity> T open(Activity from, RecyclerView list, int position, Class<T> screen) {
        TestServer.click(item(list, position));
        return TestServer.next(from, screen);
    }

    /** Clicks a view; the intent it starts, which must be of the given screen. */
    static Intent started(Activity activity, int id, Class<?> screen) {
        TestServer.click(activity.findViewById(id));
        return TestServer.started(activity, screen);
    }
}
