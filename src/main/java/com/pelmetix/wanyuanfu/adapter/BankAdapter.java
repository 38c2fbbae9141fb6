/*
 * Supplies item_bank rows to a recycler list through the onCreate and onBind hooks of the older
 * base adapter. onCreate inflates each row with the context passed to the constructor and wraps it
 * in a ViewHolder. That holder caches the row's bank name, card number, card type and icon views.
 * onBind gets the real position and an untyped data object for each row, and casts the holder back
 * to this class's ViewHolder.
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

public class BankAdapter extends BaseRecyclerAdapterOld {
    private Context context;

    public BankAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // without adding it, since RecyclerView attaches rows itself; the constructor's context
        // must be non-null for LayoutInflater.from.
        View view = LayoutInflater.from(context).inflate(R.layout.item_bank, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, Object data) {
        ViewHolder holder = (ViewHolder) viewHolder;
    }

    /**
     * Keeps the row view and its four child views, found once when the row is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private View mItem;
        public TextView tv_bank_name;
        public TextView tv_bank_nocard;
        public TextView tv_bank_type;
        public ImageView iv_bank_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            mItem = itemView;
            tv_bank_name = (TextView) itemView.findViewById(R.id.tv_bank_name);//银行名字
            tv_bank_nocard = (TextView) itemView.findViewById(R.id.tv_bank_nocard);//银行卡号
            tv_bank_type = (TextView) itemView.findViewById(R.id.tv_bank_type);//银行储蓄卡
            iv_bank_icon = (ImageView) itemView.findViewById(R.id.iv_bank_icon);//银行图标
        }
    }
}
