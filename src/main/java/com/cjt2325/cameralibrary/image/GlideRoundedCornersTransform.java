/*
 * Glide BitmapTransformation that scales the input through an overridable scale step. It then
 * paints the result through a BitmapShader into a rounded-rectangle path whose per-corner radii
 * come from the CornerType. Subclasses replace only scale. equals, hashCode and updateDiskCacheKey
 * all depend on class name, radius and corner type, so Glide's memory and disk caches keep results
 * of different subclasses or settings apart.
 */
package com.cjt2325.cameralibrary.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * 先 centerCrop 到目标大小，再把 CornerType 指定的角切成圆角，其余角保持直角。
 */
public class GlideRoundedCornersTransform extends BitmapTransformation {

    /**
     * Names the corners to round; radii() turns each constant into either the radius or zero for
     * every corner.
     */
    public enum CornerType {
        ALL,
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        /** 右下角为直角 */
        TOP_LEFT_TOP_RIGHT_BOTTOM_LEFT,
        /** 左下角为直角 */
        TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT
    }

    /**
     * Radius in pixels of the scaled bitmap, used for both x and y of every rounded corner; 0
     * gives square corners.
     */
    private final float mRadius;
    private final CornerType mCornerType;

    public GlideRoundedCornersTransform(float radius, CornerType cornerType) {
        mRadius = radius;
        mCornerType = cornerType;
    }

    /**
     * 圆角之前的缩放，子类换成 centerInside / fitCenter
     */
    protected Bitmap scale(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // source may be the input bitmap itself, which is why it is returned to the pool only when
        // it differs.
        Bitmap source = scale(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // The result has the scaled size, not outWidth x outHeight, and the centerInside and
        // fitCenter subclasses can make it smaller. Alpha is enabled so the cut-away corners stay
        // transparent instead of black.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader maps source pixels one to one because source and result have the same size;
        // CLAMP only matters at the edges.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), radii(), Path.Direction.CW);
        Canvas canvas = new Canvas(result);
        canvas.drawPath(path, paint);
        // Detaches the result from the canvas, which is not used again.
        canvas.setBitmap(null);

        // An intermediate bitmap from scale is owned here and goes back to the pool; the input
        // belongs to Glide and is left alone.
        if (source != toTransform) {
            pool.put(source);
        }
        return result;
    }

    /**
     * 顺序：左上、右上、右下、左下，每个角 x、y 两个半径
     */
    private float[] radii() {
        // For TOP_LEFT_TOP_RIGHT_BOTTOM_LEFT with radius 16 the array is {16, 16, 16, 16, 0, 0,
        // 16, 16}, leaving only the bottom-right corner square.
        boolean topLeft = mCornerType == CornerType.ALL || mCornerType == CornerType.TOP_LEFT
                || mCornerType == CornerType.TOP_LEFT_TOP_RIGHT_BOTTOM_LEFT
                || mCornerType == CornerType.TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT;
        boolean topRight = mCornerType == CornerType.ALL || mCornerType == CornerType.TOP_RIGHT
                || mCornerType == CornerType.TOP_LEFT_TOP_RIGHT_BOTTOM_LEFT
                || mCornerType == CornerType.TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT;
        boolean bottomRight = mCornerType == CornerType.ALL || mCornerType == CornerType.BOTTOM_RIGHT
                || mCornerType == CornerType.TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT;
        boolean bottomLeft = mCornerType == CornerType.ALL || mCornerType == CornerType.BOTTOM_LEFT
                || mCornerType == CornerType.TOP_LEFT_TOP_RIGHT_BOTTOM_LEFT;
        float tl = topLeft ? mRadius : 0;
        float tr = topRight ? mRadius : 0;
        float br = bottomRight ? mRadius : 0;
        float bl = bottomLeft ? mRadius : 0;
        return new float[]{tl, tl, tr, tr, br, br, bl, bl};
    }

    @Override
    public boolean equals(Object o) {
        // Comparing getClass makes different subclasses unequal even with the same radius and
        // corner type, in step with key(), which includes the class name. Radii compare exactly.
        return o != null && o.getClass() == getClass()
                && ((GlideRoundedCornersTransform) o).mRadius == mRadius
                && ((GlideRoundedCornersTransform) o).mCornerType == mCornerType;
    }

    @Override
    public int hashCode() {
        // Derived from the same key as the disk cache, so equal objects hash alike.
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // CHARSET comes from Glide's Key interface. Radius 16 with ALL on this class writes the
        // class name followed by -16.0-ALL.
        messageDigest.update(key().getBytes(CHARSET));
    }

    private String key() {
        return getClass().getName() + "-" + mRadius + "-" + mCornerType;
    }
}
