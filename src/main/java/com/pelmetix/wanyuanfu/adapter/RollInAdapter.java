/*
 * Inflates item_roll_in rows with the constructor's context. Each row gets a ViewHolder that keeps
 * the row's root view in mItem.
 */
package com.pelmetix.wanyuanfu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapterOld;

public class RollInAdapter extends BaseRecyclerAdapterOld {


    /**
     * Used by onCreate to get a LayoutInflater, so it must be non-null before the list creates any
     * rows.
     */
    private Context context;

    public RollInAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_roll_in, parent, false);
        ViewHolder holdel = new ViewHolder(view);
        return holdel;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, Object data) {
    }

    /**
     * Holds only the root view and finds no child views.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final View mItem;

        public ViewHolder(View itemView) {
            super(itemView);
            mItem = itemView;
        }
    }
}
