/*
 * Each call starts a new background thread running a DownloadTask and returns at once.
 */
package com.torsazo.utils;

import android.content.Context;

public final class ResourceDownloader implements Constants{
	public static void download(String url, String targetDir, String version,
			Context context, String unzipTag) {
		new Thread(new DownloadTask(targetDir, unzipTag, url, version, context)).start();
	}
}
