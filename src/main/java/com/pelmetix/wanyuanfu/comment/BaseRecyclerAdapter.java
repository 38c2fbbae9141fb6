/*
 * Keeps its own item list and builds rows from getListLayoutId through the subclass's
 * createViewHolder. For binding it passes the holder, the position and the whole list to showData.
 * resetItems and addItems change the list and redraw all rows, and an optional listener receives a
 * tapped row's root view id and its position.
 */
package com.pelmetix.wanyuanfu.comment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over one row layout. Positions handed to showData and to the click listener are
 * indexes into the data list; headers added by MultiRecycleView are not counted.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    /**
     * The adapter owns this list. addItems copies the element references in, so later changes to
     * the caller's list do not show here.
     */
    private final List<T> mItemDataList = new ArrayList<>();
    private OnItemClickedListener listener;

    public abstract void showData(BaseRecyclerViewHolder viewHolder, int position, List<T> mItemDataList);

    public abstract int getListLayoutId();

    public abstract BaseRecyclerViewHolder createViewHolder(View view);

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(LayoutInflater.from(parent.getContext()).inflate(getListLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        // The full list is passed, so showData must index it with position itself.
        showData(holder, position, mItemDataList);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // v is the row's itemView, so id is the row root's id, not the id of a child
                    // inside the row.
                    listener.onItemClicked(v.getId(), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemDataList.size();
    }

    public void resetItems(List<T> items) {
        // Clears first, then reuses addItems. A null items leaves the list empty, and addItems
        // still notifies so the rows disappear.
        mItemDataList.clear();
        addItems(items);
    }

    public void addItems(List<T> items) {
        if (items != null) {
            mItemDataList.addAll(items);
        }
        // Runs even when items is null or empty, and redraws every row rather than only the new
        // ones.
        notifyDataSetChanged();
    }

    public void setOnItemOnListener(OnItemClickedListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickedListener {
        void onItemClicked(int id, int index);
    }
}
