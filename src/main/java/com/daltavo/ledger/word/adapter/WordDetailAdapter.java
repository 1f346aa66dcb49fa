/*
 * RecyclerView adapter that binds each WordItemBean into an item_word_detail row. BaseAdapter
 * holds the list and asks getLayoutResId and getHolder for the row layout and holder.
 * WordDetailHolder looks up the row's views once and fills their text on each bind.
 */
package com.daltavo.ledger.word.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltavo.frame_ui.base.recyclerview.BaseAdapter;
import com.daltavo.frame_ui.base.recyclerview.BaseHolder;
import com.daltavo.frame_ui.bitebi.WordItemBean;
import com.daltavo.ledger.R;

import java.util.List;

public class WordDetailAdapter extends BaseAdapter<WordItemBean> {

    public WordDetailAdapter(List<WordItemBean> mInfos) {
        super(mInfos);
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_word_detail;
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new WordDetailHolder(v);
    }

    @Override
    public int getItemCount() {
        // Only delegates, so the count is whatever BaseAdapter reports for the list passed in.
        return super.getItemCount();
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter.
     */
    class WordDetailHolder extends BaseHolder<WordItemBean> {
        ImageView iv_item_play;
        TextView tv_item_content_zh;
        TextView tv_item_content_en;
        TextView tv_item_play_count;
        TextView tv_item_datetime;

        public WordDetailHolder(View itemView) {
            super(itemView);
            iv_item_play = itemView.findViewById(R.id.iv_item_play);
            tv_item_content_zh = itemView.findViewById(R.id.tv_item_content_zh);
            tv_item_content_en = itemView.findViewById(R.id.tv_item_content_en);
            tv_item_play_count = itemView.findViewById(R.id.tv_item_play_count);
            tv_item_datetime = itemView.findViewById(R.id.tv_item_datetime);
        }

        @Override
        public void setData(WordItemBean data, int position) {
            tv_item_content_zh.setText(data.contentZh);
            tv_item_content_en.setText(data.contentEn);
            // recordCount is formatted with %s, so any type prints through String.valueOf; for
            // example, 12 gives "共12次播放".
            tv_item_play_count.setText(String.format("共%s次播放",data.recordCount));
            tv_item_datetime.setText(data.dateTime);
        }

        @Override
        public void onRelease() {

        }
    }
}
