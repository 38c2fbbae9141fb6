/*
 * Runs SumaPaySDK's queued work on the handler's looper, reading and writing the SDK's
 * package-visible fields. A network-error message shows a toast. The two load messages open the
 * web view at a URL from getWebViewUrl. The parse message walks businessMap and decides, for each
 * business, whether to download its static resources.
 */
package com.torsazo.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.torsazo.utils.LogUtils;
import com.torsazo.utils.ResourceDownloader;
import com.torsazo.utils.StorageUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息处理器
 * 
 * @ClassName: SdkMessageHandler
 */
final class SdkMessageHandler extends Handler {
	private final SumaPaySDK sdk;

	SdkMessageHandler(SumaPaySDK sdk) {
		this.sdk = sdk;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case SumaPaySDK.MSG_NETWORK_ERROR:// 网络错误
			Toast.makeText(sdk.mContext, "网络连接错误,请查看网络", Toast.LENGTH_SHORT).show();
			break;
		case SumaPaySDK.MSG_LOAD_WEBVIEW:// 加载WebView
			sdk.loadingWebViewWithURL(sdk.getWebViewUrl(sdk.urlFromServer));
			break;

		case SumaPaySDK.MSG_LOAD_ERROR_PAGE:// 加载错误页面
			sdk.loadingWebViewWithURL(sdk
					.getWebViewUrl(sdk.startservice_parse_errorpage_url));
			break;
		case SumaPaySDK.MSG_PARSE_BUSINESS:// 解析业务
			// An empty map means no requested business was in the config; initEnvFlag then makes
			// startService return the raw config.
			if (sdk.businessMap.size() > 0) {
				for (Map.Entry<String, String> entry : sdk.businessMap
						.entrySet()) {
					// The current entry is kept on the SDK, so after the loop businessKey and
					// businessValue hold the last entry iterated.
					sdk.businessKey = entry.getKey();
					sdk.businessValue = entry.getValue();
					JSONObject singleBusinessObject;
					try {
						singleBusinessObject = new JSONObject(
								sdk.businessValue);
						// 静态资源url
						String static_source_url = singleBusinessObject
								.getString("static_source_url");
						// 是否为网页业务
						String sourceFlag = singleBusinessObject
								.getString("sourceFlag");
						// 静态资源版本号
						String staticResVersion = singleBusinessObject
								.getString("staticResVersion");
						LogUtils.v(SumaPaySDK.TAG, sdk.businessKey);
						// Downloads only for a business whose sourceFlag is "0" and whose
						// static_source_url is non-empty.
						if (sdk.businessKey != null && "0".equals(sourceFlag)
								&& !static_source_url.equals("")
								&& static_source_url != null) {// 如果该业务支持静态资源下载，且该静态资源不为空、有url，则开始下载
							// 从本地获取现有版本
							sdk.sp = sdk.mContext.getSharedPreferences(
									"staticResource", Context.MODE_PRIVATE);
							// Both keys are per business, e.g. staticVersion_pay and upzipFlag_pay
							// for business key pay.
							String current_Version = sdk.sp.getString(
									"staticVersion_" + sdk.businessKey, null);
							boolean isLocalExist = sdk.sp.getBoolean(
									"upzipFlag_" + sdk.businessKey, false);
							sdk.sp.edit();// 获得编辑器
							// Downloads when nothing is unpacked locally or when the stored
							// version differs from staticResVersion; otherwise the local copy is
							// kept.
							if (!isLocalExist) {
								// 静态资源不存在本地
								// 下载压缩好的静态资源
								ResourceDownloader.download(static_source_url,
										StorageUtils.getResourceDir(),
										staticResVersion,
										sdk.mContext, sdk.businessKey);
							} else if (!staticResVersion.equals(current_Version)) {
								// 静态资源存在本地，但版本不一致
								// 下载压缩好的静态资源
								ResourceDownloader.download(static_source_url,
										StorageUtils.getResourceDir(),
										staticResVersion,
										sdk.mContext, sdk.businessKey);
							}
						}
					} catch (JSONException e) {
						// getString throws when any of the three keys is missing, so that business
						// is skipped and the loop moves on.
						e.printStackTrace();
					}

				} // for end
			} else {
				sdk.initEnvFlag = true;
			}
			break;
		default:
			break;
		}

	}
}
