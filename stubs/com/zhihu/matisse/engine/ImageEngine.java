// Stand-in for com.zhihu.matisse.engine.ImageEngine (Matisse picker, not served by any registry): own code from its callers.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/**
 * 选图页加载缩略图的方式
 */
public interface ImageEngine {

    /**
     * @param resize 缩略图边长，像素
     */
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);
}
