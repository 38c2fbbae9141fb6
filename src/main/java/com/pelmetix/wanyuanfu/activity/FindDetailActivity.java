/*
 * Shows one news item. init reads the item id from the intent and sends a detail request. ResultOK
 * then fills the title, the HTML body and the image from the first entry of the reply.
 */
package com.pelmetix.wanyuanfu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.bean.BackInfo;
import com.pelmetix.wanyuanfu.bean.FindDetailInfo;
import com.pelmetix.wanyuanfu.bean.RequestNewsDetail;
import com.pelmetix.wanyuanfu.comment.BaseActivity;
import com.pelmetix.wanyuanfu.network.MyOKHttpClient;
import com.pelmetix.wanyuanfu.network.MyOKHttpResult;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class FindDetailActivity extends BaseActivity implements MyOKHttpResult {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_constent)
    TextView tvConstent;
    @Bind(R.id.iv_picture)
    ImageView ivPicture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_detail);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleTv.setText("新闻详情");
        toolbar.setNavigationIcon(R.mipmap.backleft);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The NewsId extra is a string; Integer.valueOf throws NumberFormatException if it is
        // missing or not a number, before any request is sent.
        Intent intent = getIntent();
        String id = intent.getStringExtra("NewsId");
        Integer integer = Integer.valueOf(id);
        RequestNewsDetail requestNewsDetail = new RequestNewsDetail(integer);
        Gson gson = new Gson();
        String json = gson.toJson(requestNewsDetail);
        // Tag 1 comes back as ResultOK's type argument, which ignores it because this screen sends
        // only this request.
        MyOKHttpClient.newsDetail(json, this, 1);

    }


    @Override
    public void ResultOK(String response, int type) {
        Log.e("TAG", response);
        Gson gson;
        // The reply is parsed twice: its data field is itself a JSON string holding an array,
        // which the TypeToken turns into a list of FindDetailInfo.
        BackInfo backInfo = new Gson().fromJson(response, BackInfo.class);
        String result = backInfo.getData();
        gson = new Gson();
        List<FindDetailInfo> findDetailInfo = gson.fromJson(result, new TypeToken<List<FindDetailInfo>>() {
        }.getType());
        // Only the first entry is read, so the array must hold at least one item.
        tvTitle.setText(findDetailInfo.get(0).getNewTitel());
        // Html.fromHtml renders the body's markup as styled text instead of showing the raw tags.
        tvConstent.setText(Html.fromHtml(findDetailInfo.get(0).getNewContect()));
        // The image field holds a path that is appended to a fixed host before Glide loads it into
        // the view.
        Glide.with(this).load("http://www.newsapp.example" + findDetailInfo.get(0).getNewImage())
                .into(ivPicture);

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
