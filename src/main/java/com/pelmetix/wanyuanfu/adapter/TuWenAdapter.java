/*
 * Shows one image per row from a list of TuWenManege items, using the BaseRecyclerAdapterOld
 * hooks. onCreate inflates item_tuwen with the constructor's Context and wraps it in a ViewHolder
 * that caches the ImageView. onBind casts the data object and has Glide load its small picture
 * into that view.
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
import com.pelmetix.wanyuanfu.bean.TuWenManege;
import com.pelmetix.wanyuanfu.comment.BaseRecyclerAdapterOld;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;

public class TuWenAdapter extends BaseRecyclerAdapterOld {


    private Context context;

    public TuWenAdapter(Context context) {
        this.context = context;
    }



    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params resolve against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tuwen, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, Object data) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // data must be a TuWenManege item bean, otherwise this cast throws ClassCastException.
        TuWenManege.DataBean.ItemListBean listBean = (TuWenManege.DataBean.ItemListBean) data;
        // The URL is MyOKHttpClient.IMGURL followed directly by getPicsmall(), with no separator
        // added between them.
        Glide.with(context).load(MyOKHttpClient.IMGURL + listBean.getPicsmall()).into(holder.iv_tuwen);
    }



    class ViewHolder extends RecyclerView.ViewHolder{


        ImageView iv_tuwen;



        public ViewHolder(View itemView) {
            super(itemView);

            iv_tuwen= (ImageView) itemView.findViewById(R.id.iv_tuwen);


        }
    }
}
