/*
 * Rounded-corner variant whose scale step uses fitCenter, which scales up or down until the image
 * fits inside the target with its aspect ratio kept. The rounded rectangle therefore follows the
 * fitted image rather than the target box.
 */
package com.cjt2325.cameralibrary.image;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * 先 fitCenter 再切圆角
 */
public class GlideRoundedCornersTransformFitCenter extends GlideRoundedCornersTransform {

    public GlideRoundedCornersTransformFitCenter(float radius, CornerType cornerType) {
        super(radius, cornerType);
    }

    @Override
    protected Bitmap scale(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
    }
}
