package com.torsazo.sdk;

import com.torsazo.utils.StorageUtils;

import org.json.JSONObject;

/**
 * 配置下载回调: ConfigDownloadTask calls it from its thread; the SDK's state changes on the main
 * thread, through the SDK's handler, as startService reads it there.
 */
public class ConfigDownloadCallback {
    private final SumaPaySDK sdk;
    private final String[] business;

    public ConfigDownloadCallback(SumaPaySDK sdk, String[] business) {
        this.sdk = sdk;
        this.business = business;
    }

    /**
     * The configuration has arrived: keep it, parse it and tell the init listener. An answer that
     * carries its own result and msg is reported with them.
     */
    public void onSuccess(final String json) {
        sdk.sdkHandler.post(new Runnable() {
            @Override
            public void run() {
                StorageUtils.init(sdk.mContext);
                sdk.downloadConfigFlag = true;
                sdk.responseStr = json;
                sdk.parseStr(json, business);
                if (null != SumaPaySDK.initCallBackListener) {
                    String code = "0";
                    String msg = "初始化成功";
                    try {
                        JSONObject object = new JSONObject(json);
                        code = object.optString("result", code);
                        msg = object.optString("msg", msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    StorageUtils.callbackInitResult(msg, code, SumaPaySDK.initCallBackListener);
                }
            }
        });
    }

    /**
     * No configuration: startService keeps answering "初始化失败".
     */
    public void onFailure(final String msg) {
        sdk.sdkHandler.post(new Runnable() {
            @Override
            public void run() {
                sdk.downloadConfigFlag = false;
                if (null != SumaPaySDK.initCallBackListener) {
                    StorageUtils.callbackInitResult(msg, "1", SumaPaySDK.initCallBackListener);
                }
            }
        });
    }
}
