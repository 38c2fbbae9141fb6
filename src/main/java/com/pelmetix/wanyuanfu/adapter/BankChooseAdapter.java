/*
 * Supplies item_choose_bank rows to a recycler list through the older base adapter's onCreate and
 * onBind hooks. onCreate inflates each row with the constructor's context and wraps it in a
 * ViewHolder. That holder caches the row's bank icon and bank name views. onBind receives the
 * position and an untyped data object and casts the holder back to this class's ViewHolder.
 */
package com.pelmetix.wanyuanfu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapterOld;

public class BankChooseAdapter extends BaseRecyclerAdapterOld {
    private Context context;

    public BankChooseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row takes the parent's layout params but is attached by the
        // RecyclerView, not here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_bank, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, Object data) {
        ViewHolder holder = (ViewHolder) viewHolder;
    }

    /**
     * Holds the row view plus its icon and name views, each found once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private View mItem;
        public ImageView iv_choose_bank_icon;

        TextView tv_choose_bank_name;

        public ViewHolder(View itemView) {
            super(itemView);
            mItem = itemView;

            iv_choose_bank_icon = (ImageView) itemView.findViewById(R.id.iv_choose_bank_icon);
            tv_choose_bank_name = (TextView) itemView.findViewById(R.id.tv_choose_bank_name);
        }
    }
}
