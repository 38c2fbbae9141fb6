package com.torsazo.utils;

import android.content.Context;

public final class ResourceDownloader implements Constants{
	public static void download(String url, String targetDir, String version,
			Context context, String unzipFlag) {
		new Thread(new DownloadTask(targetDir, unzipFlag, url, version, context)).start();
	}
}
