/*
 * Unpacks a package file into a folder named by the business tag and marks completion in the
 * "staticResource" preferences. unzip first clears the flag, then empties and recreates the
 * folder. It writes each entry only after checking that the entry's canonical path stays inside
 * that folder. The flag is set again only when every entry has been written, so any IOException
 * leaves it false.
 */
package com.torsazo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 解压工具
 */
public final class ZipExtractor {
    private ZipExtractor() {
    }

    /**
     * Unpacks a business's package into targetDir/unzipTag, replacing what was there, and then
     * records prefKey = true in the "staticResource" preferences. While it works, prefKey is false,
     * so the pages are taken from the server meanwhile.
     */
    public static void unzip(File zipFile, String targetDir, Context context, String unzipTag,
                             String prefKey) throws IOException {
        SharedPreferences sp = context.getSharedPreferences("staticResource", Context.MODE_PRIVATE);
        // commit writes synchronously, so the false flag is stored before any old file is removed.
        sp.edit().putBoolean(prefKey, false).commit();
        File dir = new File(targetDir, unzipTag);
        delete(dir);
        if (!dir.mkdirs()) {
            throw new IOException("无法创建目录 " + dir);
        }
        // The trailing separator matters. With root ".../pay/", an entry resolving to ".../payX/a"
        // fails the prefix test, though it would pass against ".../pay".
        String root = dir.getCanonicalPath() + File.separator;
        byte[] buffer = new byte[8192];
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File file = new File(dir, entry.getName());
                if (!file.getCanonicalPath().startsWith(root)) {
                    throw new IOException("Zip包中的路径不在目录内: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Parents are created here too, because an archive need not list a directory entry
                // before the files inside it.
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                }
            }
        }
        sp.edit().putBoolean(prefKey, true).commit();
        LogUtils.v("SumaPaySDK", "解压" + unzipTag + "成功");
    }

    /**
     * Works depth-first, because File.delete removes only empty directories, so children must go
     * first. listFiles gives null for a plain or missing file, which ends the recursion.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
