// Stand-in for com.zhihu.matisse.SelectionCreator (Matisse picker, not served by any registry): own code from its callers.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.Set;

/**
 * 选图参数，forResult 打开 MatisseActivity
 */
public final class SelectionCreator {

    private final Activity mActivity;
    private final Set<MimeType> mMimeTypes;
    private boolean mCountable;
    private int mMaxSelectable = 1;
    private int mGridExpectedSize;
    private int mOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    private float mThumbnailScale = 0.5f;
    private ImageEngine mImageEngine;

    SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
        mActivity = activity;
        mMimeTypes = mimeTypes;
    }

    /**
     * 多选时在选中的格子上显示选择序号，否则显示勾
     */
    public SelectionCreator countable(boolean countable) {
        mCountable = countable;
        return this;
    }

    /**
     * 选图页里的拍照入口，这个替身不提供
     */
    public SelectionCreator capture(boolean enable) {
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        return this;
    }

    /**
     * 默认 1：点一张即返回
     */
    public SelectionCreator maxSelectable(int maxSelectable) {
        mMaxSelectable = maxSelectable;
        return this;
    }

    /**
     * 格子的期望边长（像素），列数由屏宽算出
     */
    public SelectionCreator gridExpectedSize(int size) {
        mGridExpectedSize = size;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        mImageEngine = imageEngine;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        mOrientation = orientation;
        return this;
    }

    /**
     * 缩略图相对格子的比例
     */
    public SelectionCreator thumbnailScale(float scale) {
        mThumbnailScale = scale;
        return this;
    }

    public void forResult(int requestCode) {
        ArrayList<String> mimeTypes = new ArrayList<>();
        for (MimeType type : mMimeTypes) {
            for (String mimeType : type.mimeTypes) {
                mimeTypes.add(mimeType);
            }
        }
        MatisseActivity.sImageEngine = mImageEngine;
        Intent intent = new Intent(mActivity, MatisseActivity.class)
                .putStringArrayListExtra(MatisseActivity.EXTRA_MIME_TYPES, mimeTypes)
                .putExtra(MatisseActivity.EXTRA_COUNTABLE, mCountable)
                .putExtra(MatisseActivity.EXTRA_MAX_SELECTABLE, mMaxSelectable)
                .putExtra(MatisseActivity.EXTRA_GRID_EXPECTED_SIZE, mGridExpectedSize)
                .putExtra(MatisseActivity.EXTRA_ORIENTATION, mOrientation)
                .putExtra(MatisseActivity.EXTRA_THUMBNAIL_SCALE, mThumbnailScale);
        mActivity.startActivityForResult(intent, requestCode);
    }
}
