package com.pelmetix.wanyuanfu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapterOld;

/**
 * Supplies item_daily_invest rows to a recycler list through the older base adapter's hooks.
 * onCreate inflates each row with the constructor's context and wraps it in a holder that keeps
 * the row view. onBind receives the position and data object for each row.
 */
public class DailyInvestAdapter extends BaseRecyclerAdapterOld {
    private Context context;

    public DailyInvestAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false keeps the parent's layout params while leaving
        // attachment to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_daily_invest, parent, false);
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
