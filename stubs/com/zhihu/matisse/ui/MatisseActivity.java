// Stand-in for com.zhihu.matisse.ui.MatisseActivity (Matisse picker, not served by any registry): own code from its callers.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltavo.ledger.R;
import com.zhihu.matisse.engine.ImageEngine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选图页：把 MediaStore 里的图片（按修改时间倒序）排成网格。
 * 单选时点一张即返回；多选时点选/取消，按确定返回。
 */
public class MatisseActivity extends Activity {

    public static final String EXTRA_MIME_TYPES = "extra_mime_types";
    public static final String EXTRA_COUNTABLE = "extra_countable";
    public static final String EXTRA_MAX_SELECTABLE = "extra_max_selectable";
    public static final String EXTRA_GRID_EXPECTED_SIZE = "extra_grid_expected_size";
    public static final String EXTRA_ORIENTATION = "extra_orientation";
    public static final String EXTRA_THUMBNAIL_SCALE = "extra_thumbnail_scale";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_RESULT_ORIGINAL_ENABLE = "extra_result_original_enable";

    /** 由 SelectionCreator.forResult 设置 */
    public static ImageEngine sImageEngine;

    private final List<Uri> mUris = new ArrayList<>();
    private final List<String> mPaths = new ArrayList<>();
    private final ArrayList<String> mSelected = new ArrayList<>();
    private final Drawable mPlaceholder = new ColorDrawable(Color.LTGRAY);
    private boolean mCountable;
    private int mMaxSelectable;
    private int mCellSize;
    private int mThumbnailSize;
    private Button mDoneButton;

    private final BaseAdapter mAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return mPaths.size();
        }

        @Override
        public Object getItem(int position) {
            return mPaths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.matisse_item, parent, false);
                convertView.getLayoutParams().height = mCellSize;
            }
            ImageView thumb = convertView.findViewById(R.id.matisse_thumb);
            TextView check = convertView.findViewById(R.id.matisse_check);
            sImageEngine.loadThumbnail(MatisseActivity.this, mThumbnailSize, mPlaceholder, thumb, mUris.get(position));
            // 选中的格子显示序号（countable）或勾
            int index = mSelected.indexOf(mPaths.get(position));
            check.setVisibility(index < 0 ? View.GONE : View.VISIBLE);
            check.setText(mCountable ? String.valueOf(index + 1) : "\u2713");
            return convertView;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Options are read from intent extras here, and every matching image is shown in one grid;
        // Matisse instead keeps its options in a shared selection spec and groups images by album
        // with a switcher.
        Intent intent = getIntent();
        setRequestedOrientation(intent.getIntExtra(EXTRA_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED));
        setContentView(R.layout.matisse_activity);
        mCountable = intent.getBooleanExtra(EXTRA_COUNTABLE, false);
        mMaxSelectable = intent.getIntExtra(EXTRA_MAX_SELECTABLE, 1);
        loadImages(intent.getStringArrayListExtra(EXTRA_MIME_TYPES));

        // 列数 = 屏宽 / 期望格子边长，四舍五入，至少一列
        int width = getResources().getDisplayMetrics().widthPixels;
        int expected = intent.getIntExtra(EXTRA_GRID_EXPECTED_SIZE, 0);
        int columns = expected > 0 ? Math.max(1, Math.round(width / (float) expected)) : 3;
        mCellSize = width / columns;
        mThumbnailSize = (int) (mCellSize * intent.getFloatExtra(EXTRA_THUMBNAIL_SCALE, 0.5f));

        GridView grid = findViewById(R.id.matisse_grid);
        grid.setNumColumns(columns);
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onImageClick(position);
            }
        });

        mDoneButton = findViewById(R.id.matisse_done);
        mDoneButton.setVisibility(mMaxSelectable > 1 ? View.VISIBLE : View.GONE);
        mDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(mSelected);
            }
        });
    }

    private void loadImages(List<String> mimeTypes) {
        StringBuilder selection = new StringBuilder(MediaStore.Images.Media.MIME_TYPE + " IN (");
        for (int i = 0; i < mimeTypes.size(); i++) {
            selection.append(i == 0 ? "?" : ",?");
        }
        selection.append(")");
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA},
                selection.toString(), mimeTypes.toArray(new String[0]),
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                mUris.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(idColumn)));
                mPaths.add(cursor.getString(dataColumn));
            }
        } finally {
            cursor.close();
        }
    }

    private void onImageClick(int position) {
        String path = mPaths.get(position);
        if (mMaxSelectable <= 1) {
            finishWith(new ArrayList<>(Collections.singletonList(path)));
            return;
        }
        if (mSelected.contains(path)) {
            mSelected.remove(path);
        } else if (mSelected.size() < mMaxSelectable) {
            mSelected.add(path);
        }
        mDoneButton.setEnabled(!mSelected.isEmpty());
        mDoneButton.setText(getString(android.R.string.ok) + " (" + mSelected.size() + "/" + mMaxSelectable + ")");
        mAdapter.notifyDataSetChanged();
    }

    private void finishWith(ArrayList<String> paths) {
        // Only the path list goes into the result, unlike Matisse, which also returns the selected
        // content URIs under its own key and the original-image flag; this stub never sets those,
        // so a caller reading them gets null or the default.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths));
        finish();
    }
}
