package com.torsazo.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torsazo.callback.onCallBackListener;
import com.torsazo.http.HttpClientProvider;
import com.torsazo.utils.LogUtils;

import org.apache.http.cookie.Cookie;

/**
 * 支付页面: opens the gateway's page (extra "url"). The page gives its answer by calling
 * window.SumaPay.receiveDataFromPayment(answer), that is paymentInterface; the answer goes to the
 * merchant's onCallBackListener and the screen closes. Before the page loads, the cookies the
 * gateway set on the SDK's requests are handed to the WebView for "cookieUrl"; a hand-over slower
 * than "cookieSyncOverTime" milliseconds is logged.
 */
public class TorsazoWebview extends Activity {
    static final String JS_NAME = "SumaPay";

    /**
     * The object the page calls, added to the WebView as "SumaPay".
     */
    public final PaymentInterface paymentInterface = new PaymentInterface();

    private WebView webView;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(paymentInterface, JS_NAME);
        setContentView(webView);

        Intent intent = getIntent();
        syncCookies(intent.getStringExtra("cookieUrl"), intent.getStringExtra("cookieSyncOverTime"));
        String url = intent.getStringExtra("url");
        LogUtils.v(SumaPaySDK.TAG, "加载页面：" + url);
        webView.loadUrl(url);
    }

    private void syncCookies(String cookieUrl, String cookieSyncOverTime) {
        if (TextUtils.isEmpty(cookieUrl)) {
            return;
        }
        long start = SystemClock.uptimeMillis();
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        for (Cookie cookie : HttpClientProvider.getCookieStore().getCookies()) {
            cookieManager.setCookie(cookieUrl, cookie.getName() + "=" + cookie.getValue());
        }
        cookieManager.flush();
        long used = SystemClock.uptimeMillis() - start;
        if (!TextUtils.isEmpty(cookieSyncOverTime) && TextUtils.isDigitsOnly(cookieSyncOverTime)
                && used > Long.parseLong(cookieSyncOverTime)) {
            LogUtils.v(SumaPaySDK.TAG, "cookie同步超时：" + used + "ms");
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }

    /**
     * What the page calls. The page runs it on a WebView thread; the merchant is answered on the
     * main thread, once.
     */
    public class PaymentInterface {
        @JavascriptInterface
        public void receiveDataFromPayment(final String answer) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) {
                        return;
                    }
                    LogUtils.v(SumaPaySDK.TAG, "页面返回的信息：" + answer);
                    onCallBackListener listener = SumaPaySDK.callBackListener;
                    if (listener != null) {
                        listener.receiveDataFromPayment(answer);
                    }
                    finish();
                }
            });
        }
    }
}
