package com.pelmetix.wanyuanfu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapterOld;

/**
 * Inflates item_refund_plan rows using the context given to the constructor.
 */
public class RefundPlanAdapter extends BaseRecyclerAdapterOld {


    private Context context;

    public RefundPlanAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself. The parent only
        // supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_refund_plan, parent, false);
        ViewHolder holdel = new ViewHolder(view);
        return holdel;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, Object data) {
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * mItem holds the row's root view.
         */
        private final View mItem;

        public ViewHolder(View itemView) {
            super(itemView);
            mItem = itemView;
        }
    }
}
