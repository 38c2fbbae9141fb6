/*
 * Runs on its own thread. It posts merchantParamMap as a UTF-8 form through the shared HTTP
 * client, then stores the answer's fields on the SDK. Whatever the outcome, it closes the progress
 * dialog. After that, a parsed answer becomes MSG_LOAD_WEBVIEW or MSG_LOAD_ERROR_PAGE on the SDK's
 * handler. Any failure becomes a network-error callback posted to that same handler.
 */
package com.torsazo.sdk;

import android.content.Context;

import com.torsazo.callback.onCallBackListener;
import com.torsazo.http.HttpClientProvider;
import com.torsazo.utils.LogUtils;
import com.torsazo.utils.StorageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * 启动业务: sends the merchant's parameters to the gateway, which answers with the business that
 * serves them and the page to open:
 * {"result":"0","business":..,"sourceFlag":..,"serverAddressPrefix":..,"url":..,"errorPageUrl":..
 * [,"cookieUrl":..]}; a result other than "0" opens its error page instead. Then the progress
 * dialog closes and the SDK's handler opens the page. When the gateway cannot be reached, the
 * merchant is told so.
 */
final class ResourceLoadThread extends Thread {
    private final SumaPaySDK sdk;

    ResourceLoadThread(SumaPaySDK sdk) {
        this.sdk = sdk;
    }

    @Override
    public void run() {
        // what stays 0 on any exception: no connection, a status other than 200, text that is not
        // JSON, or a missing business, sourceFlag or serverAddressPrefix. Fields stored before the
        // failing step keep their new values.
        int what = 0;// 0: no answer from the gateway
        try {
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            for (Map.Entry<String, String> entry : sdk.merchantParamMap.entrySet()) {
                params.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
            }
            HttpPost post = new HttpPost("https://mapi.paysdk.example/sdkServer/startService.do");
            post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
            HttpResponse response = HttpClientProvider.getHttpClient().execute(post);
            int code = response.getStatusLine().getStatusCode();
            // The body is read in full before the status check, so the response entity is consumed
            // even when the status is rejected.
            String text = EntityUtils.toString(response.getEntity(), "UTF-8");
            if (code != 200) {
                // Thrown only to reach the catch, which leaves what at 0.
                throw new IllegalStateException("启动业务失败" + code);
            }
            LogUtils.v(SumaPaySDK.TAG, "服务器返回的信息：" + text);
            JSONObject object = new JSONObject(text);
            // getString throws when a key is absent, so these three keys are required. url and
            // errorPageUrl become "" when absent, and cookieUrl becomes null.
            sdk.supportBusiness = object.getString("business");
            sdk.startservice_parse_sourceFlag = object.getString("sourceFlag");
            sdk.startservice_parse_serverAddressPrefix = object.getString("serverAddressPrefix");
            sdk.startservice_parse_errorpage_url = object.optString("errorPageUrl");
            sdk.urlFromServer = object.optString("url");
            SumaPaySDK.cookieUrl = object.optString("cookieUrl", null);
            sdk.sp = sdk.mContext.getSharedPreferences("staticResource", Context.MODE_PRIVATE);
            // A missing result reads as "", so it opens the error page rather than reporting a
            // network error.
            what = "0".equals(object.optString("result")) ? SumaPaySDK.MSG_LOAD_WEBVIEW
                    : SumaPaySDK.MSG_LOAD_ERROR_PAGE;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dialog is closed on both paths, before either message is handed to the handler.
        if (sdk.proDialog != null) {
            sdk.proDialog.dismiss();
        }
        if (what != 0) {
            sdk.sdkHandler.sendEmptyMessage(what);
        } else {
            // The listener is read on this thread when the call fails, and the posted runnable
            // answers that one on the handler's thread.
            final onCallBackListener listener = SumaPaySDK.callBackListener;
            sdk.sdkHandler.post(new Runnable() {
                @Override
                public void run() {
                    StorageUtils.callbackFailure("网络错误,请稍后再试", listener);
                }
            });
        }
    }
}
