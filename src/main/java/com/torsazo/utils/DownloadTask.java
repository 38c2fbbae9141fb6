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
		InputStream localInputStream = null;
		OutputStream localOutputStream = null;
		File localFile1 = new File(targetDir);
		if (!localFile1.exists()) {
			localFile1.mkdir();
		}
		// Remove a leftover, incompletely downloaded package
		File[] arrayOfFile = new File(targetDir).listFiles();
		for (int i = 0; arrayOfFile != null && i < arrayOfFile.length; i++) {
			if (arrayOfFile[i].getName().equals(unzipTag)) {
				arrayOfFile[i].delete();
				LogUtils.v("SumaPaySDK", "删除未下载完的Zip包成功");
			}
		}
		HttpPost localHttpPost = new HttpPost(this.url);
		try {
			HttpResponse localHttpResponse = HttpClientProvider.getHttpClient().execute(localHttpPost);
			int code = localHttpResponse.getStatusLine().getStatusCode();
			if (code != 200) {
				LogUtils.v("SumaPaySDK", "下载Zip包失败" + code);
				return;
			}
			localInputStream = localHttpResponse.getEntity().getContent();
			File localFile = new File(this.targetDir + "/" + this.unzipTag + ".zip");
			new FileOutputStream(localFile).close();
			localOutputStream = new FileOutputStream(localFile);
			byte[] buffer = new byte[8192];
			int offset;
			while ((offset = localInputStream.read(buffer)) != -1) {
				localOutputStream.write(buffer, 0, offset);
			}
			LogUtils.v("SumaPaySDK", "下载Zip===" + this.version + "包成功");
			@SuppressWarnings("unused")
			String zipName = this.version + ".zip";
			File zipDir = new File(StorageUtils.getResourceDir() + File.separator + this.unzipTag + ".zip");
			LogUtils.v("SumaPaySDK解压路径====", zipDir +"=="+StorageUtils.getResourceDir()+"==="+this.context+"===="+
					this.version+"===upzipFlag_"+unzipTag);
			ZipExtractor.unzip(zipDir, StorageUtils.getResourceDir(), this.context, this.unzipTag, "upzipFlag_" + unzipTag);
			SharedPreferences sharedPrefs = this.context.getSharedPreferences("staticResource", 0);
			sharedPrefs.edit().putString("staticVersion_" + unzipTag, version).commit();
		} catch (Exception e) {
			e.printStackTrace();
			SharedPreferences sharedPrefs = this.context.getSharedPreferences("staticResource", 0);
			sharedPrefs.edit().putBoolean("upzipFlag_" + unzipTag,false).commit();
		} finally {
			if (localOutputStream != null) {
				try {
					localOutputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (localInputStream != null) {
				try {
					localInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		}
	}
}
