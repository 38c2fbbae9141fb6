/*
 * Supplies item_earnings_record rows to a recycler list through the older base adapter's hooks.
 * onCreate inflates each row with the context passed to the constructor and wraps it in a holder
 * that keeps the row view. onBind receives the position and data object for each row.
 */
package com.pelmetix.wanyuanfu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapterOld;

public class EarningsRecordAdapter extends BaseRecyclerAdapterOld {
    private Context context;

    public EarningsRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // A null constructor context would make LayoutInflater.from fail here, so the adapter
        // needs a live context before rows are created.
        View view = LayoutInflater.from(context).inflate(R.layout.item_earnings_record, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, Object data) {

    }

    /**
     * Holds only the inflated row view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private final View mItem;

        public ViewHolder(View itemView) {
            super(itemView);
            mItem = itemView;
        }
    }
}
