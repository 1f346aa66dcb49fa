/*
 * Static helpers that read a whole file or stream into memory, write a Bitmap as a JPEG file, and
 * delete a file tree; reads use an 8 KB buffer and collect into a growing byte array.
 */
package com.daltavo.frame_bus.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件工具类
 */
public class FileUtils {

    /**
     * 读取文件全部字节，读取失败返回 null
     */
    public static byte[] getFileBytes(File file) {
        // A missing file throws FileNotFoundException, which is an IOException, so it also yields
        // null instead of an exception.
        try (InputStream is = new FileInputStream(file)) {
            return readFully(is);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 读完整个流，不关闭流
     */
    public static byte[] readFully(InputStream is) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int len;
        while ((len = is.read(buf)) != -1) {
            bos.write(buf, 0, len);
        }
        return bos.toByteArray();
    }

    /**
     * 以 JPEG 保存到 dirPath/fileName.jpg，目录不存在时创建
     */
    public static File saveBitmap2File(String dirPath, Bitmap bitmap, String fileName) throws IOException {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Quality 100 is JPEG's highest setting; an existing file with the same name is
            // replaced.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        }
        return file;
    }

    /**
     * 删除文件，目录则连同其内容一起删除
     */
    public static void deleteFile(File file) {
        // listFiles returns null for a plain file or a missing path, which ends the recursion;
        // children are deleted first because delete does not remove a non-empty directory.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}
