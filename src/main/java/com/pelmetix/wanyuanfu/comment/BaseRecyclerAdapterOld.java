/*
 * Adds an optional header as the first row and an optional footer as the last row around the data
 * rows. getItemViewType marks the header and footer with negative types; those rows are wrapped
 * directly, and the subclass only creates and binds type-0 data rows. Clicks report the data index
 * and item, with the header offset already removed.
 */
package com.pelmetix.wanyuanfu.comment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A list adapter with an optional header and footer view around the data rows. Subclasses create
 * and bind the data rows; onBind and the click listener get the data index (RealPosition).
 */
public abstract class BaseRecyclerAdapterOld<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The negative values stay apart from 0, the only type getItemViewType gives data rows.
     */
    private static final int TYPE_HEADER = -1;
    private static final int TYPE_FOOTER = -2;

    private final ArrayList<T> mDatas = new ArrayList<>();
    private View mHeader;
    private View mFooter;
    private OnItemClickListener listener;

    public abstract RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType);

    public abstract void onBind(RecyclerView.ViewHolder holder, int RealPosition, T data);

    public void setHeaderView(View header) {
        mHeader = header;
        notifyDataSetChanged();
    }

    public void setmFooter(View footer) {
        mFooter = footer;
        notifyDataSetChanged();
    }

    /**
     * Shows the given list in place of the rows shown so far.
     */
    public void addDatas(ArrayList<T> datas) {
        mDatas.clear();
        // Replaces the rows instead of appending to them. A null datas makes addAll throw after
        // the clear, leaving the list empty.
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private int headerCount() {
        return mHeader == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeader != null && position == 0) {
            return TYPE_HEADER;
        }
        // Example: a header, three data rows and a footer give a count of 5. Position 0 is the
        // header, position 4 is the footer, and positions 1 to 3 are data.
        if (mFooter != null && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // The single header view is wrapped as it is, so one holder shows it and no binding is
            // needed.
            return new RecyclerView.ViewHolder(mHeader) {
            };
        }
        if (viewType == TYPE_FOOTER) {
            return new RecyclerView.ViewHolder(mFooter) {
            };
        }
        // Data rows reach here with viewType 0, because that is the only non-negative type
        // getItemViewType returns.
        return onCreate(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer rows are complete views already; only type-0 rows get data and a click
        // listener.
        if (getItemViewType(position) != 0) {
            return;
        }
        // Example: with a header, position 1 maps to data index 0; without a header, position 1
        // maps to index 1.
        final int realPosition = position - headerCount();
        final T data = mDatas.get(realPosition);
        onBind(holder, realPosition, data);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(realPosition, data);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Count is one for the header if set, plus the data rows, plus one for the footer if set;
        // an empty list with both views gives 2.
        return headerCount() + mDatas.size() + (mFooter == null ? 0 : 1);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Object data);
    }
}
