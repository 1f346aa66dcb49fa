/*
 * Turns a list of WordBean into RecyclerView rows inflated from item_fragment_word. Each row shows
 * one rounded picture and one line of text. getHolder wraps every row view in a HomeTopHolder,
 * which caches the two views and fills them in setData.
 */
package com.daltavo.ledger.main.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cjt2325.cameralibrary.image.ImageFactory;
import com.daltavo.frame_ui.base.recyclerview.BaseAdapter;
import com.daltavo.frame_ui.base.recyclerview.BaseHolder;
import com.daltavo.frame_ui.bitebi.WordBean;
import com.daltavo.ledger.R;

import java.util.List;

public class WordFragmentAdapter extends BaseAdapter<WordBean> {
    public WordFragmentAdapter(List<WordBean> infos) {
        super(infos);
    }


    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new HomeTopHolder(v);
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_fragment_word;
    }

    /**
     * Looks up the picture and text view once per row view; setData only assigns values.
     */
    class HomeTopHolder extends BaseHolder<WordBean> {
        ImageView iv_item_pic;
        TextView tv_item_content;

        public HomeTopHolder(View itemView) {
            super(itemView);
            iv_item_pic = itemView.findViewById(R.id.iv_item_pic);
            tv_item_content = itemView.findViewById(R.id.tv_item_content);
        }

        @Override
        public void setData(WordBean data, int position) {
            ImageFactory.get().loadRoundImage(iv_item_pic.getContext(), iv_item_pic, data.pic);
            // The row's only text is the bean's type field, shown as it is.
            tv_item_content.setText(data.type);
        }

        @Override
        public void onRelease() {

        }
    }
}
