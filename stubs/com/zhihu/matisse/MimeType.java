// Stand-in for com.zhihu.matisse.MimeType (Matisse picker, not served by any registry): own code from its callers.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/**
 * 可选的图片类型，每种对应 MediaStore 里的一个或几个 mime_type
 */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    BMP("image/bmp", "image/x-ms-bmp");

    final String[] mimeTypes;

    MimeType(String... mimeTypes) {
        this.mimeTypes = mimeTypes;
    }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        return EnumSet.of(type, rest);
    }
}
