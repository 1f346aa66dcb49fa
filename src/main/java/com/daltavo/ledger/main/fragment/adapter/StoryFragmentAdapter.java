/*
 * Turns a list of StoryBean into RecyclerView rows inflated from item_fragment_story. Each
 * StoryFragmentHolder caches its title, date, content and image views once. setData fills those
 * views, loading the picture with rounded corners and rendering the content field as HTML rather
 * than plain text.
 */
package com.daltavo.ledger.main.fragment.adapter;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cjt2325.cameralibrary.image.ImageFactory;
import com.daltavo.frame_ui.base.recyclerview.BaseAdapter;
import com.daltavo.frame_ui.base.recyclerview.BaseHolder;
import com.daltavo.frame_ui.bitebi.StoryBean;
import com.daltavo.ledger.R;

import java.util.List;

public class StoryFragmentAdapter extends BaseAdapter<StoryBean> {
    public StoryFragmentAdapter(List<StoryBean> infos) {
        super(infos);
    }


    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new StoryFragmentHolder(v);
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_fragment_story;
    }

    /**
     * Looks up the four child views once, so rebinding a recycled row only sets new values.
     */
    class StoryFragmentHolder extends BaseHolder<StoryBean> {
        TextView tv_item_title;
        TextView tv_item_datetime;
        TextView tv_item_content;
        ImageView iv_item_pic;

        public StoryFragmentHolder(View itemView) {
            super(itemView);
            tv_item_title = itemView.findViewById(R.id.tv_item_title);
            tv_item_datetime = itemView.findViewById(R.id.tv_item_datetime);
            tv_item_content = itemView.findViewById(R.id.tv_item_content);
            iv_item_pic = itemView.findViewById(R.id.iv_item_pic);
        }

        @Override
        public void setData(StoryBean data, int position) {
            // Uses the rounded image loader, unlike the plain loader in the daily list.
            ImageFactory.get().loadRoundImage(iv_item_pic.getContext(), iv_item_pic, data.pic);
            tv_item_title.setText(data.title);
            tv_item_datetime.setText(data.datetime);
            // The single-argument Html.fromHtml is deprecated from API 24 (N).
            // FROM_HTML_MODE_LEGACY reproduces its behaviour, so the rendered story text looks the
            // same on every API level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tv_item_content.setText(Html.fromHtml(data.content, Html.FROM_HTML_MODE_LEGACY));
            } else {
                tv_item_content.setText(Html.fromHtml(data.content));
            }
        }

        @Override
        public void onRelease() {

        }
    }
}
