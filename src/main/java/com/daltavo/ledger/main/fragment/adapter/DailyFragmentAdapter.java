/*
 * Turns a list of WordItemBean into RecyclerView rows inflated from item_fragment_daily. getHolder
 * wraps each row view in a DailyFragmentHolder, which looks up its image and two text views once
 * in its constructor. setData then fills those cached views for each position as rows are bound.
 */
package com.daltavo.ledger.main.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cjt2325.cameralibrary.image.ImageFactory;
import com.daltavo.frame_ui.base.recyclerview.BaseAdapter;
import com.daltavo.frame_ui.base.recyclerview.BaseHolder;
import com.daltavo.frame_ui.bitebi.WordItemBean;
import com.daltavo.ledger.R;

import java.util.List;

public class DailyFragmentAdapter extends BaseAdapter<WordItemBean> {
    public DailyFragmentAdapter(List<WordItemBean> infos) {
        super(infos);
    }


    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new DailyFragmentHolder(v);
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_fragment_daily;
    }

    /**
     * Caches the child views so that binding does no findViewById lookups.
     */
    class DailyFragmentHolder extends BaseHolder<WordItemBean> {
        TextView tv_item_content_en;
        TextView tv_item_content_zh;
        ImageView iv_item_pic;

        public DailyFragmentHolder(View itemView) {
            super(itemView);
            tv_item_content_en = itemView.findViewById(R.id.tv_item_content_en);
            tv_item_content_zh = itemView.findViewById(R.id.tv_item_content_zh);
            iv_item_pic = itemView.findViewById(R.id.iv_item_pic);
        }

        @Override
        public void setData(WordItemBean data, int position) {
            // The picture is loaded through the shared ImageFactory using the view's own context.
            // The English and Chinese text fields are shown unchanged.
            ImageFactory.get().loadImage(iv_item_pic.getContext(), iv_item_pic, data.pic);
            tv_item_content_en.setText(data.contentEn);
            tv_item_content_zh.setText(data.contentZh);
        }

        /**
         * This holder keeps no resources of its own, so there is nothing to free when it is
         * released.
         */
        @Override
        public void onRelease() {

        }
    }
}
