// Stand-in for com.zhihu.matisse.internal.entity.CaptureStrategy (Matisse picker, not served by any registry): own code from its callers.
package com.zhihu.matisse.internal.entity;

/**
 * 拍照存放方式：是否放公共目录，FileProvider 的 authority
 */
public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
