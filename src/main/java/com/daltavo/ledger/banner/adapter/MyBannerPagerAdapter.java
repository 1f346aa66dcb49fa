/*
 * Feeds a ViewPager with banner pages built from a list of WordItemBean items, each page showing
 * an image plus English and Chinese text. The adapter reports an effectively unlimited page count
 * and folds each pager position back onto at most the first nine items, so swiping cycles through
 * them without end. instantiateItem inflates a page, fills it and passes the image to LoadImage.
 * LoadImage sizes the view to half the screen height and loads the picture with Glide, rounding
 * the corners when a radius was set. Taps on an image report the folded item index to the
 * registered listener.
 */
package com.daltavo.ledger.banner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.daltavo.frame_ui.bitebi.WordItemBean;
import com.daltavo.frame_ui.utils.ScreenHelper;
import com.daltavo.ledger.R;

import java.util.List;

public class MyBannerPagerAdapter extends PagerAdapter {


    /**
     * Receives the folded item index on image taps; instantiateItem calls it without a null check,
     * so it must be set before a page can be clicked.
     */
    private OnClickImagesListener mImagesListener;
    private Context mContext;
    /**
     * Used both as the placeholder while a picture loads and as the image shown when loading
     * fails; change it through setDefaultImg before pages are created.
     */
    private int defaultImg = R.mipmap.ic_banner_error;
    /**
     * Corner radius handed to Glide's RoundedCorners, in pixels; the value -1 means no rounding.
     */
    private int mRoundCorners = -1;
    private List<WordItemBean> mList;
    /**
     * Number of distinct pages in the cycle: the list size capped at 9. Example: 12 items give 9,
     * so items 9 to 11 never show.
     */
    private int mMaxNumber;

    public MyBannerPagerAdapter(List<WordItemBean> list, Context context) {
        mContext = context;
        // mList is still null at this point, so the caller's list is always kept by reference.
        if (mList == null) {
            mList = list;
        }
        // The list must not be empty: mMaxNumber would be 0, and the modulo in instantiateItem
        // would divide by it.
        if (list.size() > 9) {
            mMaxNumber = 9;
        } else {
            mMaxNumber = list.size();
        }
    }

    public void setDefaultImg(int defaultImg) {
        this.defaultImg = defaultImg;
    }

    public void setmRoundCorners(int mRoundCorners) {
        this.mRoundCorners = mRoundCorners;
    }


    public void setOnClickImagesListener(OnClickImagesListener listener) {
        this.mImagesListener = listener;
    }

    public interface OnClickImagesListener {
        void onImagesClick(int position);
    }

    @Override
    public int getCount() {

        // An effectively endless count lets the pager keep scrolling forward; instantiateItem maps
        // each position back into range.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Page objects are the inflated views themselves, as returned by instantiateItem.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.my_banner_img_layout, container, false);
        ImageView imageView = view.findViewById(R.id.img);
        TextView tv_item_content_en = view.findViewById(R.id.tv_item_content_en);
        TextView tv_item_content_zh = view.findViewById(R.id.tv_item_content_zh);
        // Folds the position into the cycle: with 9 items, position 23 gives 23 % 9 = 5. The click
        // listener reports this same index.
        int index = position % mMaxNumber;
        final WordItemBean wordBean = mList.get(index);

        tv_item_content_en.setText(wordBean.contentEn);
        tv_item_content_zh.setText(wordBean.contentZh);

        LoadImage(wordBean.pic, imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImagesListener.onImagesClick(index);
            }
        });
        container.addView(view);
        return view;
    }

    /**
     * The ImageView's parent in my_banner_img_layout must be a RelativeLayout, or the cast of its
     * layout params fails. The height is reset to half of ScreenHelper's screen height each time a
     * page is created.
     */
    public void LoadImage(String url, ImageView imageview) {

        ViewGroup.LayoutParams params = imageview.getLayoutParams();
        RelativeLayout.LayoutParams param = ((RelativeLayout.LayoutParams) params);

        param.height = ScreenHelper.getScreenHeight(mContext) / 2;
        imageview.setLayoutParams(param);

        // Both branches center-crop, skip the fade animation, use defaultImg as placeholder and
        // error image, and let Glide choose the disk cache strategy; only the second branch adds
        // the rounded-corner transform.
        if (mRoundCorners == -1) {
            RequestBuilder builder = Glide.with(mContext)
                    .load(url).centerCrop()
                    .dontAnimate()
                    .placeholder(defaultImg)
                    .error(defaultImg)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            builder.into(imageview);
        } else {

            RequestBuilder builder = Glide.with(mContext)
                    .load(url)
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(defaultImg)
                    .error(defaultImg)
                    .transform(new RoundedCorners(mRoundCorners))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            builder.into(imageview);
        }


    }

}
