/*
 * Downloads a zip package with an HTTP POST into the target directory, then extracts the archive
 * found under the resource directory and stores the version in the "staticResource" preferences
 * under a key ending in the tag. A non-200 status returns without touching preferences. An
 * exception after the request starts clears the tag's unzip flag instead.
 */
package com.torsazo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.torsazo.http.HttpClientProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;

final class DownloadTask implements Runnable {
	DownloadTask(String targetDir, String unzipTag, String url,
			String version, Context context) {
		this.targetDir = targetDir;
		this.unzipTag = unzipTag;
		this.url = url;
		this.version = version;
		this.context = context;
	}

	private final Context context;
	private final String targetDir;
	private final String unzipTag;
	private final String url;
	private final String version;

	@Override
	public final void run() {
		InputStream in = null;
		OutputStream out = null;
		File dir = new File(targetDir);
		if (!dir.exists()) {
			dir.mkdir();
		}
		// Remove a leftover, incompletely downloaded package
		File[] files = new File(targetDir).listFiles();
		// The null check covers listFiles returning null when the path is not a readable
		// directory. Only an entry named exactly the tag, without ".zip", matches.
		for (int i = 0; files != null && i < files.length; i++) {
			if (files[i].getName().equals(unzipTag)) {
				files[i].delete();
				LogUtils.v("SumaPaySDK", "删除未下载完的Zip包成功");
			}
		}
		HttpPost post = new HttpPost(this.url);
		try {
			HttpResponse response = HttpClientProvider.getHttpClient().execute(post);
			int code = response.getStatusLine().getStatusCode();
			// Any other status, redirects included, ends the task with nothing written.
			if (code != 200) {
				LogUtils.v("SumaPaySDK", "下载Zip包失败" + code);
				return;
			}
			in = response.getEntity().getContent();
			File downloadFile = new File(this.targetDir + "/" + this.unzipTag + ".zip");
			// Opening and closing a stream first truncates an existing file to zero bytes.
			new FileOutputStream(downloadFile).close();
			out = new FileOutputStream(downloadFile);
			byte[] buffer = new byte[8192];
			int count;
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
			LogUtils.v("SumaPaySDK", "下载Zip===" + this.version + "包成功");
			@SuppressWarnings("unused")
			String zipName = this.version + ".zip";
			File zipFile = new File(StorageUtils.getResourceDir() + File.separator + this.unzipTag + ".zip");
			LogUtils.v("SumaPaySDK解压路径====", zipFile +"=="+StorageUtils.getResourceDir()+"==="+this.context+"===="+
					this.version+"===upzipFlag_"+unzipTag);
			ZipExtractor.unzip(zipFile, StorageUtils.getResourceDir(), this.context, this.unzipTag, "upzipFlag_" + unzipTag);
			SharedPreferences sharedPrefs = this.context.getSharedPreferences("staticResource", Context.MODE_PRIVATE);
			// Runs only if extraction returned without throwing.
			sharedPrefs.edit().putString("staticVersion_" + unzipTag, version).commit();
		} catch (Exception e) {
			e.printStackTrace();
			SharedPreferences sharedPrefs = this.context.getSharedPreferences("staticResource", Context.MODE_PRIVATE);
			// Any failure in the try, whether network, I/O or extraction, resets this flag to
			// false.
			sharedPrefs.edit().putBoolean("upzipFlag_" + unzipTag,false).commit();
		} finally {
			// Each stream is closed in its own try, so a failing close does not skip the other.
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		}
	}
}
