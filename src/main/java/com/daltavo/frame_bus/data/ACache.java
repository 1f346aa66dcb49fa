/*
 * Stores expiring strings in one file per key under the app cache directory, through a single
 * process-wide instance. put writes the deadline, a newline and the value in UTF-8. getAsString
 * splits at the first newline, compares the deadline with the clock, and deletes the file once it
 * has expired. Both methods are synchronized on the instance, so one never reads a file the other
 * is still writing.
 */
package com.daltavo.frame_bus.data;

import android.content.Context;

import com.daltavo.frame_bus.utils.FileUtils;
import com.daltavo.frame_bus.utils.encryption.EncodeUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 带有效期的字符串缓存，存于应用缓存目录下的 ACache 目录，每个 key 一个文件（文件名为 key 的 md5）：
 * 第一行为过期时间（毫秒），其后为内容
 */
public class ACache {

    private static ACache sInstance;

    private final File mCacheDir;

    private ACache(File cacheDir) {
        mCacheDir = cacheDir;
    }

    /**
     * The first context's cache directory is kept for the life of the process; later contexts are
     * ignored.
     */
    public static synchronized ACache get(Context context) {
        if (sInstance == null) {
            sInstance = new ACache(new File(context.getCacheDir(), "ACache"));
        }
        return sInstance;
    }

    /**
     * Equal keys map to the same file, so a second put for a key overwrites the first.
     */
    private File fileOf(String key) {
        return new File(mCacheDir, EncodeUtil.md5(key));
    }

    /**
     * 保存 value，saveTime 秒后过期
     */
    public synchronized void put(String key, String value, int saveTime) {
        mCacheDir.mkdirs();
        // saveTime is in seconds and is widened with 1000L: 3600 gives now + 3,600,000 ms, and 0
        // expires as soon as the clock moves on.
        long deadline = System.currentTimeMillis() + saveTime * 1000L;
        try (OutputStream os = new FileOutputStream(fileOf(key))) {
            os.write((deadline + "\n" + value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 不存在或已过期返回 null（过期文件随之删除）
     */
    public synchronized String getAsString(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        String content;
        try (InputStream is = new FileInputStream(file)) {
            content = new String(FileUtils.readFully(is), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // Only the first newline separates the deadline, so the value itself may contain newlines.
        int index = content.indexOf('\n');
        if (index < 0 || System.currentTimeMillis() > Long.parseLong(content.substring(0, index))) {
            file.delete();
            return null;
        }
        return content.substring(index + 1);
    }
}
