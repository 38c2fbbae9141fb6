/*
 * Shows each UserClass.DataBean as a one-line row from item_pop. The entry's name is drawn in the
 * btn_bg colour when the entry is selected and in main_unselect otherwise. The context passed to
 * the constructor inflates the rows and resolves both colours.
 */
package com.pelmetix.wanyuanfu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.UserClass;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapterOld;

public class PopAdapter extends BaseRecyclerAdapterOld  {
    private Context context;

    public PopAdapter(Context context) {
        this.context=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop, parent, false);
        ViewHolder holdel = new ViewHolder(view);
        return holdel;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, Object data) {
        ViewHolder holder1 = (ViewHolder) holder;
        UserClass.DataBean info = (UserClass.DataBean) data;
        // Both branches set a colour because a recycled holder would otherwise keep the colour of
        // the row it showed before.
        if (info.isSelect()){
            holder1.tv_pop.setTextColor(context.getResources().getColor(R.color.btn_bg));
        }else{
            holder1.tv_pop.setTextColor(context.getResources().getColor(R.color.main_unselect));
        }
        holder1.tv_pop.setText(info.getInfoName());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_pop;
        private View mItem;

        public ViewHolder(View itemView) {
            super(itemView);
            mItem = itemView;
            tv_pop = (TextView) itemView.findViewById(R.id.tv_pop);
        }
    }
}
