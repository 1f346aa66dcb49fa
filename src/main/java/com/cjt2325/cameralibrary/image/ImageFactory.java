/*
 * Puts remote or local images into ImageView instances through Glide, and offers an app-wide hook
 * to clear or trim Glide's memory cache. Callers reach the single instance through get(), which
 * the nested holder class creates. The ImageView overloads fill in default placeholders and scale
 * types, then either call loadImageWithScaleType or build their own RequestOptions with corner or
 * blur transforms and pass them through CYGlide. The listener-based loadImage skips the view and
 * uses Glide directly, handing the decoded Bitmap to an OnImageLoadListener.
 */
package com.cjt2325.cameralibrary.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cjt2325.cameralibrary.R;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ImageFactory {


    /**
     * Private so that the only instance is the one held by Singleton.
     */
    private ImageFactory() {
    }

    /**
     * The JVM initialises Singleton once, on the first call here, so every caller on every thread
     * gets the same instance without locking.
     */
    public static ImageFactory get() {
        return Singleton.sInstance;
    }

    /**
     * 清除内存缓存
     * @param context 上下文
     */
    public void clearMemory(Context context){
        Log.w("ImageFactory","clearMemory ");
        Glide.get(context).clearMemory();
    }

    /**
     * 在使用强制的清理内存时 需要判断当前的level 参照此法在{@link android.app.Application#onTrimMemory(int)}中添加
     * @param context 上下文
     * @param level 等级
     */
    public void trimMemory(Context context , int level){
        // Glide decides how much memory to release from the level, so pass on the exact value the
        // system gave onTrimMemory.
        Glide.get(context).trimMemory(level);
        Log.w("ImageFactory","trimMemory : "+level);
    }


    /**
     * Receives the result of the listener-based loadImage, which may be null when loading fails
     * and the error drawable is not a BitmapDrawable.
     */
    public interface OnImageLoadListener{
        void loadFinish(Bitmap bitmap);
    }

    /**
     * Passes 0 for the placeholder and error resources, then defaults to CENTER_CROP through the
     * five-argument overload.
     */
    public void loadRoundImage(Context context, ImageView iv, String url) {
        loadRoundImage(context, iv, url, 0, 0);
    }

    public void loadRoundImage(Context context, ImageView iv, String url, ImageView.ScaleType scaleType) {
        loadImageWithScaleType(context, iv, url, 0, 0,true,scaleType);
    }

    public void loadImage(Context context, ImageView iv, String url) {
        loadImage(context, iv, url, 0, 0);
    }

    public void loadImage(Context context, ImageView iv, String url, ImageView.ScaleType scaleType) {
        loadImageWithScaleType(context, iv, url, 0, 0,false,scaleType);
    }

    /**
     * Uses the bundled default avatar as the placeholder and 0 as the error resource.
     */
    public void loadCircleImage(Context context, ImageView iv, String url) {
        loadCircleImage(context, iv, url, R.mipmap.hisir_addressbook_132x132_default_avatar_01, 0);
    }

    public void loadRoundImage(Context context, ImageView iv, String url, int placePic, int errorPic) {
        loadImageWithScaleType(context, iv, url, placePic, errorPic , true,ImageView.ScaleType.CENTER_CROP);
    }

    public void loadImage(Context context, ImageView iv, String url, int placePic, int errorPic) {
        loadImageWithScaleType(context, iv, url, placePic, errorPic,false,ImageView.ScaleType.CENTER_CROP);
    }

    public void loadCircleImage(Context context, ImageView iv, String url, int placePic, int errorPic) {
        // Clears any tag set on the view before CYGlide starts the request on it.
        iv.setTag(null);
        CYGlide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(placePic).error(errorPic))
                .into(iv);
    }

    /**
     * 图片加载
     * @param context       上下文
     * @param iv            view
     * @param url           图片地址
     * @param placePic      占位图
     * @param errorPic      错误图
     * @param isRound       是否为圆角图片
     */
    @SuppressLint("CheckResult")
    private void loadImageWithScaleType(final Context context, ImageView iv, final String url, int placePic, int errorPic , boolean isRound ,ImageView.ScaleType scaleType) {
        // Stays null when the scale type has no match, and then no transform is added to the
        // options.
        MultiTransformation multiTransformation;
        RequestOptions options = new RequestOptions();


        // Each rounded branch has a matching non-rounded branch. For example, FIT_CENTER with
        // isRound true uses GlideRoundedCornersTransformFitCenter at radius 20, and with isRound
        // false it uses Glide's FitCenter.
        if(isRound){
            // CENTER is handled the same way as CENTER_CROP, so it also produces a cropped result.
            if(scaleType == ImageView.ScaleType.CENTER_CROP || scaleType == ImageView.ScaleType.CENTER){
                float radius = 20.0f;
                multiTransformation = new MultiTransformation(
                        new GlideRoundedCornersTransform(radius, GlideRoundedCornersTransform.CornerType.ALL));
            }else if(scaleType == ImageView.ScaleType.CENTER_INSIDE){
                float radius = 20.0f;
                multiTransformation = new MultiTransformation(
                        new GlideRoundedCornersTransformCenterInside(radius, GlideRoundedCornersTransformCenterInside.CornerType.ALL));
            }else if(scaleType == ImageView.ScaleType.FIT_CENTER){
                float radius = 20.0f;
                multiTransformation = new MultiTransformation(
                        new GlideRoundedCornersTransformFitCenter(radius, GlideRoundedCornersTransformFitCenter.CornerType.ALL));
            }
            else{
                // FIT_XY, FIT_START, FIT_END and MATRIX reach this branch, so the rounded request
                // adds no corner transform.
                multiTransformation = null;
            }
        }
        else{
            if(scaleType == ImageView.ScaleType.CENTER_CROP || scaleType == ImageView.ScaleType.CENTER){
                multiTransformation = new MultiTransformation(new CenterCrop());
            }else if(scaleType == ImageView.ScaleType.CENTER_INSIDE){
                multiTransformation = new MultiTransformation(new CenterInside());
            }else if(scaleType == ImageView.ScaleType.FIT_CENTER){
                multiTransformation = new MultiTransformation(new FitCenter());
            }
            else{
                multiTransformation = null;
            }
        }
        // optionalTransform applies only to resource types the transform supports and skips the
        // others instead of failing the load.
        if(multiTransformation != null){
            options.optionalTransform(multiTransformation);
        }

        // thumbnail(0.5f) first shows a half-size version of the same image, then the full image
        // replaces it. The placeholder and error image here are always the colorPic colour.
        CYGlide.with(context)
                .load(url)
                .thumbnail(0.5f)
                .apply(options.placeholder(R.color.colorPic).error(R.color.colorPic))
                .into(iv);
    }


    @SuppressLint("CheckResult")
    public void loadTopLeftRightRoundImage(Context context, ImageView iv, String url) {
        RequestOptions options = new RequestOptions();
        float radius = 28.0f;
        // MultiTransformation runs its transforms in order, so the first rounds the top-left
        // corner at radius 28 and the second then rounds the top-right corner of that result.
        MultiTransformation multiTransformation = new MultiTransformation(
                new GlideRoundedCornersTransform(radius, GlideRoundedCornersTransform.CornerType.TOP_LEFT),
                new GlideRoundedCornersTransform(radius, GlideRoundedCornersTransform.CornerType.TOP_RIGHT));

        options.optionalTransform(multiTransformation);

        CYGlide.with(context)
                .load(url)
                .apply(options.placeholder(R.color.colorPic).error(R.color.colorPic))
                .into(iv);
    }

    @SuppressLint("CheckResult")
    public void loadChatImage(Context context, ImageView iv, String url, boolean isRight) {
        RequestOptions options = new RequestOptions();
        float radius = 28.0f;
        // The boolean only chooses between the two corner types, and both requests use the same 28
        // radius.
        GlideRoundedCornersTransform.CornerType cornerType = isRight?GlideRoundedCornersTransform.CornerType.TOP_LEFT_TOP_RIGHT_BOTTOM_LEFT : GlideRoundedCornersTransform.CornerType.TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT;
        options.optionalTransform(new GlideRoundedCornersTransform(radius, cornerType));

        CYGlide.with(context)
                .load(url)
                .apply(options.placeholder(R.color.colorPic).error(R.color.colorPic))
                .into(iv);
    }

    @SuppressLint("CheckResult")
    public void loadChatMapImage(Context context, ImageView iv, String url, boolean isRight) {
        RequestOptions options = new RequestOptions();
        float radius = 28.0f;
        // Rounds a single bottom corner, BOTTOM_LEFT when isRight is true and BOTTOM_RIGHT
        // otherwise.
        GlideRoundedCornersTransform.CornerType cornerType = isRight?GlideRoundedCornersTransform.CornerType.BOTTOM_LEFT : GlideRoundedCornersTransform.CornerType.BOTTOM_RIGHT;
        options.optionalTransform(new GlideRoundedCornersTransform(radius, cornerType));

        CYGlide.with(context)
                .load(url)
                .apply(options.placeholder(R.color.colorPic).error(R.color.colorPic))
                .into(iv);
    }

    @SuppressLint("CheckResult")
    public void loadChatBlurImage(Context context, ImageView iv, String url, boolean isRight) {
        RequestOptions options = new RequestOptions();
        // The image is blurred at 25 first and the rounded corners come second, so the blur does
        // not soften the corner cut-outs. Swapping the order would blur the corner edges.
        MultiTransformation multiTransformation = new MultiTransformation(
                new BlurTransformation(25),
                new GlideRoundedCornersTransform(28.0f, isRight?GlideRoundedCornersTransform.CornerType.TOP_LEFT_TOP_RIGHT_BOTTOM_LEFT : GlideRoundedCornersTransform.CornerType.TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT)
        );

        options.optionalTransform(multiTransformation);

        CYGlide.with(context)
                .load(url)
                .apply(options.placeholder(R.color.colorPic).error(R.color.colorPic))
                .into(iv);
    }

    @SuppressLint("CheckResult")
    public void loadBlurImage(Context context, ImageView iv, String url) {
        RequestOptions options = new RequestOptions();
        // Uses the same blur-then-round order as loadChatBlurImage, but with a stronger blur of
        // 50, all four corners rounded and a radius of 20.
        MultiTransformation multiTransformation = new MultiTransformation(
                new BlurTransformation(50),
                new GlideRoundedCornersTransform(20.0f, GlideRoundedCornersTransform.CornerType.ALL)
        );

        options.optionalTransform(multiTransformation);

        CYGlide.with(context)
                .load(url)
                .apply(options.placeholder(R.color.colorPic).error(R.color.colorPic))
                .into(iv);
    }

    @SuppressLint("CheckResult")
    public void loadAlbumImage(Context context, ImageView iv, String url, int res) {
        // The caller's res is used as both placeholder and error image, with a radius of 10 on all
        // corners.
        RequestOptions options = new RequestOptions();
        float radius = 10.0f;
        options.optionalTransform(new GlideRoundedCornersTransform(radius, GlideRoundedCornersTransform.CornerType.ALL));

        CYGlide.with(context)
                .load(url)
                .apply(options.placeholder(res).error(res))
                .into(iv);
    }

    /**
     * Calls Glide directly rather than CYGlide and decodes to a Bitmap with no ImageView involved.
     * SimpleTarget's default constructor asks for the original size. A null listener throws
     * NullPointerException when either callback runs.
     */
    public void loadImage(final Context context, String url,final OnImageLoadListener listener){
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions().error(R.color.colorPic))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        listener.loadFinish(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // Calls the superclass first, then reports failure through the same
                        // loadFinish callback that success uses, so callers must check for a null
                        // bitmap.
                        super.onLoadFailed(errorDrawable);
                        // The error drawable comes from a color resource and may not carry a bitmap
                        listener.loadFinish(errorDrawable instanceof BitmapDrawable
                                ? ((BitmapDrawable) errorDrawable).getBitmap() : null);
                    }
                });
    }

    /**
     * The holder idiom: sInstance is created when this class is first loaded, which happens inside
     * get().
     */
    private static class Singleton {
        private static ImageFactory sInstance = new ImageFactory();
    }

}
