package com.pelmetix.wanyuanfu.comment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;

/**
 * One banner page: a picture from the server, loaded with the ImageLoader the home screen sets up.
 */
public class NetworkImageHolderView implements Holder<String> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        ImageLoader.getInstance().displayImage(MyOKHttpClient.IMGURL + data, imageView);
    }
}
