/*
 * Keeps one process-wide instance built from the application context and hands out app directories
 * as File objects, creating each with mkdirs when it is asked for. The root and temp paths are
 * fixed at construction, while mUserDir is shared mutable state that createDir replaces. Every
 * chat path is resolved against mUserDir at call time, so createDir must run before chat files are
 * requested, or they land directly under the root. saveVideo copies a file into one of these
 * trees.
 */
package com.daltavo.frame_bus.data.file;

import android.content.Context;

import com.daltavo.frame_bus.FrameBConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 应用文件目录管理：
 * 用户目录 files/CHUY/<createDir 的名字>，聊天文件在其下的 chat；临时文件在 cache/CHUY/temp。
 * 目录在取用时创建。
 */
public class FileManager {

    private static FileManager sFileManager;

    private final File mRootDir;
    private final File mTempDir;
    /**
     * Not final because createDir replaces it.
     */
    private File mUserDir;

    private FileManager(Context context) {
        mRootDir = new File(context.getFilesDir(), FrameBConstants.APP_TAG);
        mTempDir = new File(new File(context.getCacheDir(), FrameBConstants.APP_TAG), "temp");
        // 未登录（未 createDir）时用户目录即根目录
        mUserDir = mRootDir;
    }

    /**
     * synchronized so two first calls cannot build two instances; only the application context is
     * kept, so no Activity is held by the singleton.
     */
    public static synchronized FileManager getFileManager(Context context) {
        if (sFileManager == null) {
            sFileManager = new FileManager(context.getApplicationContext());
        }
        return sFileManager;
    }

    /**
     * Returns the File even when mkdirs reports false, which also happens when the directory
     * already exists.
     */
    private static File dir(File parent, String name) {
        File dir = new File(parent, name);
        dir.mkdirs();
        return dir;
    }

    /**
     * 创建并切换到当前用户的目录
     */
    public void createDir(String name) {
        mUserDir = dir(mRootDir, name);
    }

    public File getTempDir() {
        mTempDir.mkdirs();
        return mTempDir;
    }

    public File getTempDirImage() {
        return dir(getTempDir(), "image");
    }

    public File getChatDirImage() {
        return dir(dir(mUserDir, "chat"), "image");
    }

    /**
     * 把视频复制到应用目录，from 0 为临时视频目录，1 为聊天视频目录；返回新文件路径
     */
    public String saveVideo(int from, String filePath) throws IOException {
        File src = new File(filePath);
        // Any from other than 1, not just 0, selects temp/video, and the copy keeps the source
        // name, so an existing file of that name is overwritten; e.g. from 1 with "/x/a.mp4" gives
        // <user dir>/chat/video/a.mp4.
        File dest = new File(dir(from == 1 ? dir(mUserDir, "chat") : getTempDir(), "video"), src.getName());
        try (InputStream is = new FileInputStream(src); OutputStream os = new FileOutputStream(dest)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
            }
        }
        return dest.getAbsolutePath();
    }
}
