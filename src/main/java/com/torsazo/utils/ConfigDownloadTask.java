/*
 * Posts a UTF-8 form with the merchant code, the joined business names and the channel code to the
 * given address, then reports the reply through the callback. run makes the whole request on the
 * thread that runs it. It builds the fields, executes the post through the client from
 * HttpClientProvider and reads the body. A status of 200 passes that body to onSuccess; any other
 * status, or any exception along the way, goes to onFailure with a fixed message.
 */
package com.torsazo.utils;

import android.text.TextUtils;

import com.torsazo.http.HttpClientProvider;
import com.torsazo.sdk.ConfigDownloadCallback;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * 下载配置信息: posts the merchant code, the business names (joined by ",") and the channel code
 * to the configuration address, and hands the answer to the callback.
 */
public class ConfigDownloadTask implements Runnable {
    private final String url;
    private final String merchantCode;
    private final String[] business;
    private final String channelcode;
    private final ConfigDownloadCallback callback;

    public ConfigDownloadTask(String url, String merchantCode, String[] business,
                              String channelcode, ConfigDownloadCallback callback) {
        this.url = url;
        this.merchantCode = merchantCode;
        this.business = business;
        this.channelcode = channelcode;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("merchantCode", merchantCode));
            // A null array leaves the business field out of the form entirely. An empty array
            // still sends the field, with an empty value.
            if (business != null) {
                params.add(new BasicNameValuePair("business", TextUtils.join(",", business)));
            }
            params.add(new BasicNameValuePair("channelCode", channelcode));
            HttpPost post = new HttpPost(url);
            post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
            HttpResponse response = HttpClientProvider.getHttpClient().execute(post);
            int code = response.getStatusLine().getStatusCode();
            // The body is read before the status check. On a failing status it is consumed, but
            // only the code is logged.
            String text = EntityUtils.toString(response.getEntity(), "UTF-8");
            if (code != 200) {
                LogUtils.v("SumaPaySDK", "下载配置信息失败" + code);
                callback.onFailure("下载配置信息失败,初始化失败");
                return;
            }
            LogUtils.v("SumaPaySDK", "配置信息：" + text);
            callback.onSuccess(text);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure("网络错误,初始化失败");
        }
    }
}
