/*
 * Rounded-corner variant whose scale step uses centerInside, which shrinks the image to fit within
 * the target and never enlarges it. The corners are therefore cut on a bitmap that may be smaller
 * than the target.
 */
package com.cjt2325.cameralibrary.image;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * 先 centerInside 再切圆角
 */
public class GlideRoundedCornersTransformCenterInside extends GlideRoundedCornersTransform {

    public GlideRoundedCornersTransformCenterInside(float radius, CornerType cornerType) {
        super(radius, cornerType);
    }

    @Override
    protected Bitmap scale(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);
    }
}
