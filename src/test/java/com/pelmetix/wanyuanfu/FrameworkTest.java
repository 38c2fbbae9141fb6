/*
 * Robolectric tests of the shared list and widget code. `Rows` is a minimal `BaseRecyclerAdapter`,
 * and `show` mounts it in a `MultiRecycleView` as an activity's content. Tests then check header
 * offsets, click indexes, load-more paging, the older header adapter, the invest-section adapter,
 * `WheelView` selection with an offset, and `MD5Utils.hmacSign`. After changing data, each test
 * idles the main looper so posted updates and callbacks run before it reads views or counters.
 */
package com.pelmetix.wanyuanfu;

import static com.pelmetix.wanyuanfu.TestServer.inner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelmetix.wanyuanfu.adapter.InvestInAdapter;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapter;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapterOld;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerViewHolder;
import com.pelmetix.wanyuanfu.utils.MD5Utils;
import com.pelmetix.wanyuanfu.view.WheelView;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules the shared framework gives every screen. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

    /** A row adapter over plain TextViews, as the app's adapters are built. */
    static class Rows extends BaseRecyclerAdapter<String> {
        /**
         * Records every position `showData` is called with, so a test can tell whether binding
         * used data indexes or adapter positions.
         */
        final List<Integer> shown = new ArrayList<>();

        @Override
        public void showData(BaseRecyclerViewHolder viewHolder, int position, List<String> items) {
            shown.add(position);
            ((TextView) viewHolder.itemView).setText(items.get(position));
        }

        @Override
        public int getListLayoutId() {
            // This platform layout's root is a `TextView`, which is why `showData` and the tests
            // cast `itemView` to `TextView`.
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public BaseRecyclerViewHolder createViewHolder(View view) {
            return new BaseRecyclerViewHolder(view);
        }
    }

    /**
     * Sets the adapter first, then adds the header only when one is given, so with a null header
     * the inner list's count equals the data count.
     */
    private static MultiRecycleView show(Activity activity, Rows rows, View header) {
        MultiRecycleView list = new MultiRecycleView(activity, null);
        activity.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.setAdapter(rows);
        if (header != null) {
            list.addHeaderView(header);
        }
        return list;
    }

    @Test
    public void theInvestTabsSectionRowPassedBackInIsBoundForItsNewPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both lists are empty, so the section labels asserted below can't come from them.
        InvestInAdapter sections = new InvestInAdapter(activity, new ArrayList<>(), new ArrayList<>());
        View row = sections.getView(0, null, new FrameLayout(activity));
        assertEquals("投资理财", ((TextView) row.findViewById(R.id.tv_invest_in)).getText().toString());
        // Passing the first row back as the recycled view checks that it is relabelled for
        // position 1 rather than keeping position 0's text.
        row = sections.getView(1, row, new FrameLayout(activity));
        assertEquals("债权转让", ((TextView) row.findViewById(R.id.tv_invest_in)).getText().toString());
    }

    @Test
    public void headerDoesNotShiftDataIndexes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Rows rows = new Rows();
        MultiRecycleView list = show(activity, rows, new TextView(activity));
        final int[] clicked = {-1};
        rows.setOnItemOnListener((id, index) -> clicked[0] = index);
        rows.resetItems(Arrays.asList("a", "b", "c"));
        // Lets the posted data change and layout run before the inner list's children are read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView recycler = inner(list);
        // Four is one header plus the three data rows.
        assertEquals(4, recycler.getAdapter().getItemCount());
        // Child 2 sits behind the header at 0 and the row "a" at 1, so it shows "b".
        TextView second = (TextView) recycler.getChildAt(2);
        assertEquals("b", second.getText().toString());
        second.performClick();
        // The listener gets 1, the data index of "b", not its adapter position 2.
        assertEquals(1, clicked[0]);
        // Binding position 0 and never 3 shows `showData` receives data indexes, which run 0 to 2
        // for three items.
        assertTrue(rows.shown.contains(0) && !rows.shown.contains(3));
    }

    @Test
    public void scrollingToTheEndAsksForTheNextPageOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Rows rows = new Rows();
        MultiRecycleView list = show(activity, rows, null);
        final int[] more = {0};
        list.setOnMutilRecyclerViewListener(new MultiRecycleView.OnMutilRecyclerViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                more[0]++;
            }
        });
        List<String> page = new ArrayList<>();
        // Forty rows are enough to overflow the screen, so a small scroll doesn't reach the end.
        for (int i = 0; i < 40; i++) {
            page.add("row " + i);
        }
        rows.resetItems(page);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recycler = inner(list);

        recycler.scrollBy(0, 100);
        assertEquals(0, more[0]);
        // Two scrolls to the end raise only one `onLoadMore`, since a load is still in progress
        // after the first.
        recycler.scrollBy(0, 100000);
        recycler.scrollBy(0, 100000);
        assertEquals(1, more[0]);

        // Ending the load and then appending two rows lets the next scroll to the end ask again,
        // taking the count to 2.
        list.stopLoadingMore();
        rows.addItems(Arrays.asList("row 40", "row 41"));
        shadowOf(Looper.getMainLooper()).idle();
        recycler.scrollBy(0, 100000);
        assertEquals(2, more[0]);
    }

    @Test
    public void oldAdapterShowsTheWholeListOnceAndCountsRowsAfterTheHeader() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Object> clicked = new ArrayList<>();
        BaseRecyclerAdapterOld<String> adapter = new BaseRecyclerAdapterOld<String>() {
            @Override
            public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBind(RecyclerView.ViewHolder holder, int realPosition, String data) {
                ((TextView) holder.itemView).setText(data);
            }
        };
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(activity));
        activity.setContentView(recycler, new FrameLayout.LayoutParams(-1, -1));
        recycler.setAdapter(adapter);
        // The header is set after the adapter is attached to the list.
        adapter.setHeaderView(new TextView(activity));
        adapter.setOnItemClickListener((position, data) -> {
            clicked.add(position);
            clicked.add(data);
        });
        adapter.addDatas(new ArrayList<>(Arrays.asList("x", "y")));
        // Adding the same two items a second time still leaves the count at 3 (header plus two
        // rows), not 5.
        adapter.addDatas(new ArrayList<>(Arrays.asList("x", "y")));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, adapter.getItemCount());
        // Child 2 is the second row after the header; the listener gets 1 and "y", so positions
        // are counted from the first row after the header.
        recycler.getChildAt(2).performClick();
        assertEquals(Arrays.asList(1, "y"), clicked);
    }

    @Test
    public void wheelReportsTheSelectionWithItsOffset() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WheelView wheel = new WheelView(activity);
        final Object[] selected = new Object[2];
        // With offset 2 set before the items, selecting index 2 ("房") is reported as 4 once the
        // looper idles, even though the listener is registered after `setSeletion`.
        wheel.setOffset(2);
        wheel.setItems(Arrays.asList("请选择", "车", "房"));
        wheel.setSeletion(2);
        wheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                selected[0] = selectedIndex;
                selected[1] = item;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, selected[0]);
        assertEquals("房", selected[1]);
    }

    @Test
    public void hmacSignIsHmacMd5AndTakesAnEmptyKey() {
        // The message comes first and the key second; the result is compared as a 32-character
        // lowercase hex digest.
        assertEquals("750c783e6ab0b503eaa86e310a5db738", MD5Utils.hmacSign("what do ya want for nothing?", "Jefe"));
        // An empty message with an empty key still returns a digest.
        assertEquals("74e6f7298a9c2d168935f58c001bad88", MD5Utils.hmacSign("", ""));
    }
}
