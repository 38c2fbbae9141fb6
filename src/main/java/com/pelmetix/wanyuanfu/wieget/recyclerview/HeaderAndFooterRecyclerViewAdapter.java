/*
 * Shows the headers, then the inner adapter's rows, then the footers as one list. Each header and
 * footer gets its own view type from a reserved range at the bottom of int, so onCreateViewHolder
 * can map a type back to that exact view. Every other position goes to the inner adapter with the
 * header count subtracted. Changes reported by the inner adapter are forwarded with their
 * positions shifted past the headers. Adding or removing a header or footer redraws the whole
 * list.
 */
package com.pelmetix.wanyuanfu.wieget.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list adapter with header views before its rows and footer views after them. The inner
 * adapter sees its own positions, so the headers do not shift its indexes.
 */
public class HeaderAndFooterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header i has type MIN_VALUE + i and footer j has MIN_VALUE + 1000 + j. The two ranges stay
     * apart while there are fewer than 1000 headers, and the inner adapter's types must fall
     * outside both.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1000;

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> inner;
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public HeaderAndFooterRecyclerViewAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        // The unchecked cast holds because the inner adapter only ever binds holders it created
        // itself. Headers and footers have their own view types and are never passed to it.
        inner = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // Example: with 2 headers, a change to inner rows 0 to 2 is reported as outer
                // positions 2 to 4.
                notifyItemRangeChanged(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headers.size(), itemCount);
            }
        });
    }

    public void addHeaderView(View header) {
        headers.add(header);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        footers.add(footer);
        notifyDataSetChanged();
    }

    public void removeFooterView(View footer) {
        footers.remove(footer);
        notifyDataSetChanged();
    }

    public boolean isHeader(int position) {
        // Positions 0 to headers.size() - 1 are headers. With no headers, no position counts as
        // one.
        return position < headers.size();
    }

    public boolean isFooter(int position) {
        // Example: with 2 headers and 5 inner rows, positions 7 and above are footers.
        return position >= headers.size() + inner.getItemCount();
    }

    @Override
    public int getItemCount() {
        return headers.size() + inner.getItemCount() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return TYPE_HEADER + position;
        }
        if (isFooter(position)) {
            // The position is turned into a footer index: with 2 headers and 5 rows, position 8 is
            // footer 1 and gets type TYPE_FOOTER + 1.
            return TYPE_FOOTER + position - headers.size() - inner.getItemCount();
        }
        return inner.getItemViewType(position - headers.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The range is checked against the current header count, so a type matches a header only
        // while that header exists.
        if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headers.size()) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass that wraps
            // the header view as it is.
            return new RecyclerView.ViewHolder(headers.get(viewType - TYPE_HEADER)) {
            };
        }
        if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + footers.size()) {
            return new RecyclerView.ViewHolder(footers.get(viewType - TYPE_FOOTER)) {
            };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Headers and footers are shown as they were given, so only inner rows are bound, at their
        // own indexes.
        if (!isHeader(position) && !isFooter(position)) {
            inner.onBindViewHolder(holder, position - headers.size());
        }
    }
}
