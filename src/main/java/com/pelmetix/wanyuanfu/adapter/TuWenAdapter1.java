/*
 * Shows one image per row for ProjectDetail image items, using the same item_tuwen row as the
 * TuWen list. onCreate inflates the row with the constructor's Context and caches its ImageView in
 * a ViewHolder. onBind casts the data object and has Glide load the item's small picture into that
 * view.
 */
package com.pelmetix.wanyuanfu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.ProjectDetail;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapterOld;

public class TuWenAdapter1 extends BaseRecyclerAdapterOld {


    private Context context;

    public TuWenAdapter1(Context context) {
        this.context = context;
    }



    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params while
        // RecyclerView does the attaching.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tuwen, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, Object data) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Any data object that is not a ProjectDetail image item bean throws ClassCastException
        // here.
        ProjectDetail.DataBean.ImageItemListBean listBean = (ProjectDetail.DataBean.ImageItemListBean) data;
        // The picture path is appended directly to a fixed host string, so any separator between
        // them has to come from getPicsmall().
        Glide.with(context).load("http://test.example"  + listBean.getPicsmall()).into(holder.iv_tuwen);
    }



    class ViewHolder extends RecyclerView.ViewHolder{


        ImageView iv_tuwen;



        public ViewHolder(View itemView) {
            super(itemView);

            iv_tuwen= (ImageView) itemView.findViewById(R.id.iv_tuwen);


        }
    }
}
