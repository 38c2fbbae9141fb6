/*
 * A pull-to-refresh container around a RecyclerView built in code with a vertical
 * LinearLayoutManager. setAdapter wraps the caller's adapter in
 * HeaderAndFooterRecyclerViewAdapter, and addHeaderView and loading more both need that wrapper,
 * so setAdapter must be called first. The loadingMore flag and the loading footer move together: a
 * downward scroll onto the last row sets the flag, adds the footer and calls onLoadMore.
 * stopLoadingMore clears the flag and removes the footer.
 */
package com.pelmetix.wanyuanfu.wieget.recyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A vertical list with pull to refresh and load more: pulling down asks the listener to refresh,
 * scrolling to the last row asks it for the next page. The caller ends each with stopRefresh or
 * stopLoadingMore when its reply has come.
 */
public class MultiRecycleView extends SwipeRefreshLayout {

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final TextView loadingFooter;
    private HeaderAndFooterRecyclerViewAdapter adapter;
    private OnMutilRecyclerViewListener listener;
    private boolean loadingMore;

    public MultiRecycleView(Context context) {
        // With a null AttributeSet, the layout uses its defaults.
        this(context, null);
    }

    public MultiRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadingFooter = new TextView(context);
        loadingFooter.setText("正在加载...");
        loadingFooter.setGravity(Gravity.CENTER);
        loadingFooter.setPadding(0, 24, 0, 24);
        // The footer is a child of the RecyclerView, so it takes RecyclerView's LayoutParams. Its
        // padding is 24 pixels above and below.
        loadingFooter.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (listener != null) {
                    listener.onRefresh();
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // The check fires only on downward scrolls, when no refresh or load is running,
                // and when the last adapter position, headers included, is visible. With 1 header
                // and 10 rows, the count is 11 and position 10 triggers it.
                if (dy > 0 && !loadingMore && !isRefreshing() && listener != null && adapter != null
                        && layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    // The flag is set first so that later scroll events during the load cannot
                    // request another page until stopLoadingMore.
                    loadingMore = true;
                    adapter.addFooterView(loadingFooter);
                    listener.onLoadMore();
                }
            }
        });
    }

    public void setAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> listAdapter) {
        adapter = new HeaderAndFooterRecyclerViewAdapter(listAdapter);
        recyclerView.setAdapter(adapter);
    }

    public void addHeaderView(android.view.View header) {
        // The wrapper is null until setAdapter has been called.
        adapter.addHeaderView(header);
    }

    public void setOnMutilRecyclerViewListener(OnMutilRecyclerViewListener listener) {
        this.listener = listener;
    }

    public void stopRefresh() {
        // This only hides the refresh indicator; the listener is not called.
        setRefreshing(false);
    }

    public void stopLoadingMore() {
        // When no load is running, the call does nothing, so the footer is removed only once.
        if (loadingMore) {
            loadingMore = false;
            adapter.removeFooterView(loadingFooter);
        }
    }

    public interface OnMutilRecyclerViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
