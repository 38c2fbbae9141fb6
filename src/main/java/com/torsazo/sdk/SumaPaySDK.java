/*
 * One shared instance drives the flow in two steps. initService clears the result flags and, when
 * a network is connected, starts ConfigDownloadTask on a new thread with a ConfigDownloadCallback.
 * parseStr turns the downloaded JSON into businessMap and then either posts MSG_PARSE_BUSINESS or
 * sets merchantBusinessFlag. startService checks the flags and either hands responseStr to the
 * merchant callback or shows a progress dialog and starts ResourceLoadThread. UI work goes through
 * sdkHandler, whose SdkMessageHandler reads and writes this object's package-visible fields.
 */
package com.torsazo.sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.torsazo.callback.onCallBackListener;
import com.torsazo.callback.onInitCallBackListener;
import com.torsazo.utils.ConfigDownloadTask;
import com.torsazo.utils.Constants;
import com.torsazo.utils.LogUtils;
import com.torsazo.utils.StorageUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SumaPaySDK implements Constants {
    public static final String TAG = "SumaPaySDK";
    // 启动服务器时接收服务器响应信息
    String startservice_parse_errorpage_url, startservice_parse_serverAddressPrefix, startservice_parse_sourceFlag;
    /**
     * Created eagerly when the class loads, which also builds sdkHandler. A no-argument Handler
     * binds to the current thread's Looper, so the class should first be used on a thread that has
     * one, such as the main thread.
     */
    private static final SumaPaySDK sdk = new SumaPaySDK();

    private SumaPaySDK() {
    }

    public static SumaPaySDK defaultService() {
        return sdk;
    }

    /**
     * Static, so one pair of listeners is shared process-wide; the init listener stays set through
     * later four-argument initService calls.
     */
    protected static onCallBackListener callBackListener;
    protected static onInitCallBackListener initCallBackListener;
    protected static String cookieUrl;

    // Activity current activity
    protected static Activity currentActivity;
    // 由商户传入的参数集合
    Map<String, String> merchantParamMap;

    /**
     * 初始化结果标识
     */
    boolean downloadConfigFlag = false;
    boolean initEnvFlag = false;

    // 是否是商户自定义哪些业务类型
    private boolean merchantBusinessFlag = false;

    // 是否cookie同步超时报警
    private String cookieSyncOverTime;

    // 请求服务器地址时可能返回多个业务，但商户只接受关心的业务类型
    private String[] business;
    // 商户号
    private String merchantCode;
    // 全局上下文对象
    // ---------------------------
    Context mContext;
    // 保存下载好的配置文件内容
    String responseStr;
    // 服务器返回的url
    String urlFromServer;
    // 下载下来的配置文件 解析后存放在该map中
    Map<String, String> businessMap;
    // businessKey --->当前解析到的业务名称
    String businessKey;
    // businessValue --->当前解析到的业务配置信息
    String businessValue;
    // 支持的业务名称
    String supportBusiness;
    // sp
    SharedPreferences sp;
    // 进度条
    ProgressDialog proDialog;
    // 消息常量
    static final int MSG_NETWORK_ERROR = 0xff01;
    /**
     * SdkMessageHandler dispatches on these values; they are its case labels.
     */
    static final int MSG_LOAD_WEBVIEW = 0xff02;
    static final int MSG_LOAD_ERROR_PAGE = 0xff03;// 加载错误页面
    static final int MSG_PARSE_BUSINESS = 0xff04;// 解析业务

    /**
     * 消息处理器
     */
    Handler sdkHandler = new SdkMessageHandler(this);

    // ---------------------------

    /**
     * 获取WebView加载地址
     */
    // ---------------------------------------------------
    final String getWebViewUrl(String url) {
        // Returns null until startService has stored merchantParamMap. Otherwise, a sourceFlag
        // ending in "1" uses the server prefix, e.g. prefix P and url /a.html give P/a.html. With
        // any other sourceFlag, the unpacked local copy under the resource directory is used when
        // upzipFlag_ for supportBusiness is set, and the server prefix when it is not.
        if (merchantParamMap != null && !merchantParamMap.equals("")) {
            if (startservice_parse_sourceFlag.endsWith("1")) {
                return startservice_parse_serverAddressPrefix + url;
            } else {
                // Reads sp, which is assigned in SdkMessageHandler's parse case, so that case must
                // have run before this branch.
                if (sp.getBoolean("upzipFlag_" + supportBusiness, false)) {
                    return "file:///" + StorageUtils.getResourceDir() + File.separator
                            + supportBusiness + url;
                } else {
                    return startservice_parse_serverAddressPrefix + url;
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------
    /**
     * 初始化服务
     *
     * @param context
     * @param merchantCode
     * @param business
     */
    public void initService(Context context, String merchantCode,
                            String[] business, String channelcode) {
        // Resets the three flags so a result from an earlier initialization cannot steer
        // startService.
        clearFlag();// 清空所有标志位
        mContext = context;
        // When offline, no download runs: the error toast is posted through the handler, and the
        // init listener, if set, gets code "1".
        if (isNetworkAvailable(context)) {
            new Thread(new ConfigDownloadTask("https://mapi.paysdk.example/sdkServer/download.do",
                    merchantCode, business, channelcode, new ConfigDownloadCallback(
                    this, business))).start();
        } else {
            downloadConfigFlag = false;
            sdkHandler.sendEmptyMessage(MSG_NETWORK_ERROR);
            if (null != initCallBackListener) {
                StorageUtils.callbackInitResult("网络错误,初始化失败", "1",
                        initCallBackListener);
            }
        }
    }

    /**
     * 初始化有回调的
     *
     * @param context
     * @param merchantCode
     * @param business
     * @param channelcode
     * @param initcallBackListener
     */
    public void initService(Context context, String merchantCode,
                            String[] business, String channelcode,
                            onInitCallBackListener initcallBackListener) {
        SumaPaySDK.initCallBackListener = initcallBackListener;
        // The listener is stored before delegating, so the offline branch of the four-argument
        // overload can already report to it.
        initService(context, merchantCode, business, channelcode);
    }

    /**
     * 打开SumaPaySDK
     */
    public void startService(Map<String, String> merchantParamMap,
                             Context context, Activity currentActivity,
                             onCallBackListener callBackListener) {
        // Any null argument returns silently, with no callback and no change of state.
        if (merchantParamMap == null || context == null
                || currentActivity == null || callBackListener == null) {
            return;
        }
        // Stored statically, so each call replaces the activity that loadingWebViewWithURL starts
        // from and the listener that later callbacks use.
        SumaPaySDK.currentActivity = currentActivity;
        this.mContext = context;
        SumaPaySDK.callBackListener = callBackListener;
        this.merchantParamMap = merchantParamMap;
        LogUtils.v(TAG, "商户app输入的信息：" + this.merchantParamMap.toString());
        // initService resets this flag to false; until it becomes true again, every startService
        // call reports 初始化失败.
        if (!downloadConfigFlag) {// 如果业务下载失败，直接回调商户
            StorageUtils.callbackFailure("初始化失败",
                    callBackListener);
            return;
        }
        // Checked first: parseStr sets it when initService got a null business array. An empty
        // responseStr then gives no callback at all.
        if (merchantBusinessFlag) {// 系统直接将Json配置信息回调给商户，不需要从服务器更新其他内容
            if (!TextUtils.isEmpty(responseStr)) {// 回调Json配置信息给商户
                StorageUtils.callbackResponse(responseStr,
                        callBackListener);
            }
        } else if (initEnvFlag) {// 没有需要解析的业务，回调返回给商户
            if (null != responseStr && !responseStr.equals("")) {
                StorageUtils.callbackResponse(responseStr,
                        callBackListener);
            }
        } else {// 其他情况，从服务器端下载资源，然后打开相应的业务
            if (isNetworkAvailable(mContext)) {
                // ProgressDialog.show needs an Activity, so it is shown on the caller's activity;
                // the resource thread starts only after the dialog is shown.
                proDialog = ProgressDialog.show(currentActivity, "提示",
                        "努力加载中,请稍候...", true);
                new ResourceLoadThread(this).start();
            } else {
                Toast.makeText(context, "网络连接错误,请检查网络!",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 获得SDK版本
     */
    public String getSDKVersion() {
        return "android_sdk_v1.2.1";
    }

    /**
     * 清除所有标记位
     */
    private void clearFlag() {
        downloadConfigFlag = false;
        initEnvFlag = false;
        merchantBusinessFlag = false;
    }

    /**
     * 判断当前是否有已连接的网络
     *
     * @param inp_context
     */
    private boolean isNetworkAvailable(Context inp_context) {
        ConnectivityManager connectivity = (ConnectivityManager) inp_context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // True as soon as any reported network is CONNECTED; a null array, or none connected,
        // gives false.
        NetworkInfo[] info = connectivity.getAllNetworkInfo();
        if (info != null) {
            for (int i = 0; i < info.length; i++) {
                if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 判断SSL证书是否有效,当前未实现
     */
    private Boolean isTheSSLCertificateCanBeUsed() {
        return null;
    }

    /**
     * 根据URL加载WebView
     *
     * @param url
     */
    final void loadingWebViewWithURL(String url) {
        String tmp_Url = url;
        // Error pages get the flag appended with an ampersand, so errorPage.html?a=1 becomes
        // errorPage.html?a=1&sourceFlag=1.
        if (url.contains("errorPage.html")) {
            tmp_Url = url + "&sourceFlag=1";
        }
        Intent intent = new Intent(mContext, TorsazoWebview.class);
        intent.putExtra("url", tmp_Url);
        intent.putExtra("cookieSyncOverTime", cookieSyncOverTime);
        intent.putExtra("cookieUrl", cookieUrl);
        // Started from currentActivity, so startService must have run before a load message is
        // handled; mContext only builds the intent.
        currentActivity.startActivity(intent);
    }

    /**
     * 解析接收到的信息
     *
     * @param sp_result
     */
    // ---------------------------------------------------
    final void parseStr(String sp_result,String[] business) {
        JSONObject object;
        // Null or empty input does nothing: no map, no message and no flag change.
        if (!TextUtils.isEmpty(sp_result)) {
            try {
                object = new JSONObject(sp_result);
                String sdkVersion;// SDK版本
                if (object.has("sdkVersion")) {
                    sdkVersion = object.getString("sdkVersion");
                }
                // Kept for the web view intent; when the key is absent from the JSON, the previous
                // value stays.
                if (object.has("cookieSyncOverTime")) {
                    cookieSyncOverTime = object.getString("cookieSyncOverTime");
                }
                // A fresh map on each parse, so businesses from an earlier config do not remain.
                businessMap = new HashMap<String, String>();
                // 该app是否有支持的业务
                if (business != null) {
                    for (int i = 0; i < business.length; i++) {// 遍历支持的业务数组
                        // Only a top-level key is a business; a name that the text merely
                        // contains elsewhere is skipped like one it lacks.
                        if (object.has(business[i])) {// 在返回参数中找到支持的业务
                            // businessMap中存放的是解析出来的支持业务名称、其对应的配置信息
                            businessMap.put(business[i],
                                    object.getString(business[i]));
                        }
                    }
                    // Posted even when no business matched; the handler then finds an empty map
                    // and sets initEnvFlag.
                    sdkHandler.sendEmptyMessage(MSG_PARSE_BUSINESS);
                } else {
                    // A null business array means the merchant takes the whole config, so
                    // startService returns responseStr unchanged.
                    merchantBusinessFlag = true;
                }

            } catch (Exception e) {
                // Malformed JSON is printed and ends parsing before any message is posted.
                e.printStackTrace();
            }
        }
    }

    // --------------------------------------------------
}
