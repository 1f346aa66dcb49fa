/*
 * Lets the user search every word item returned by the presenter and lists the matches in a
 * vertical list; tapping a match speaks its English text and raises its play count. initData loads
 * the word groups, initViews finds the views, and initEvents then wires the listeners, creates the
 * speech engine and attaches the adapter to the shared result list. A keyboard search action
 * rebuilds that result list. The speech engine is shut down in onStop, rebuilt in onRestart and
 * released in onDestroy, so it exists only while the screen is visible.
 */
package com.daltavo.ledger.common;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavo.frame_ui.base.BaseActivity;
import com.daltavo.frame_ui.base.recyclerview.BaseAdapter;
import com.daltavo.frame_ui.bitebi.WordBean;
import com.daltavo.frame_ui.bitebi.WordItemBean;
import com.daltavo.frame_ui.buiness.home.HomePresenter;
import com.daltavo.frame_ui.utils.KeyboardUtils;
import com.daltavo.frame_ui.utils.StatusBarUtil;
import com.daltavo.ledger.R;
import com.daltavo.ledger.word.adapter.WordDetailAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @类描述 搜索单词
 */
public class SearchActivity extends BaseActivity<HomePresenter> implements TextView.OnEditorActionListener {

    /** 搜索返回键 */
    private ImageView iv_back;
    /** 搜索输入框 */
    private EditText ev_search;
    /** 展示搜索列表 */
    private RecyclerView rlv_search;

    /** 展示单词用的Adapter */
    private WordDetailAdapter mWordDetailAdapter;
    /** 搜索结果 */
    private List<WordItemBean> mResultList = new ArrayList<>();
    /** 全部单词数据 */
    private List<WordBean> mTotalWordBeanList = new ArrayList<>();

    /** 文字转语音 */
    private TextToSpeech tts;

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // 隐藏顶部状态栏
        setShowStutusBar(false);
        // 沉浸式状态栏里面的文字是否是暗色字体
        StatusBarUtil.setStatusTextColor(false, this);
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public void initData() {
        super.initData();
        // Replaces the empty default list with the presenter's data; every search walks this list,
        // so before this runs a search finds nothing.
        mTotalWordBeanList = getPresenter().getWordData();
    }

    @Override
    public void initViews() {

        // 左上角返回
        iv_back = findViewById(R.id.iv_back);
        // 搜索输入框
        ev_search = findViewById(R.id.ev_search);
        // 展示搜索列表
        rlv_search = findViewById(R.id.rlv_search);
    }

    @Override
    public void initEvents() {

        // 返回按钮
        iv_back.setOnClickListener(this::onNoMistakeClick);
        // 键盘搜索
        ev_search.setOnEditorActionListener(this);
        // 初始化文字朗读模块
        initTextToSpeech();
        // 展示单词用的Adapter
        mWordDetailAdapter = new WordDetailAdapter(mResultList);
        // 设置展示方法
        rlv_search.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is built on mResultList, and the search clears and refills that same list
        // object rather than assigning a new one.
        rlv_search.setAdapter(mWordDetailAdapter);
        // 设置点击事件
        mWordDetailAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int mode, Object data, int position) {
                // 播放英文
                WordItemBean wordItemBean = (WordItemBean)data;
                // QUEUE_FLUSH drops any speech still queued, so only the most recently tapped word
                // is heard.
                tts.speak(wordItemBean.contentEn, TextToSpeech.QUEUE_FLUSH, null);
                // 播放次数累加
                wordItemBean.recordCount++;
                // 刷新当前view
                mWordDetailAdapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public int onLayoutResId() {
        return R.layout.activity_search;
    }

    /**
     * 初始化tts
     */
    private void initTextToSpeech() {
        // 在初始化方法里面加入监听
        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // The language is set only once the engine reports SUCCESS; on failure it
                    // keeps its default, while pitch and rate below are set straight away.
                    tts.setLanguage(Locale.US);
                }
            }
        });
        tts.setPitch(1.0f);// 设置音调，值越大声音越尖（女生），值越小则变成男声,1.0是常规
        // A rate of 0.5 is half the normal speaking speed, and a pitch of 1.0 is the normal pitch.
        tts.setSpeechRate(0.5f);//设置语速
    }

    @Override
    public void onNoMistakeClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            // Cleared before the empty check, so searching with an empty box shows an empty list.
            mResultList.clear();
            String search = ev_search.getText().toString();
            if(!TextUtils.isEmpty(search)) {
                for (WordBean wordBean : mTotalWordBeanList) {
                    for (WordItemBean wordItemBean: wordBean.mWordItemBeanList) {
                        // Plain substring match that is case-sensitive and checks both languages;
                        // for example, "app" matches "apple" but not "Apple", and an item matching
                        // in both fields is added once because of the ||.
                        if(wordItemBean.contentZh.contains(search) ||
                                wordItemBean.contentEn.contains(search)) {
                            mResultList.add(wordItemBean);
                        }
                    }
                }
            }
            mWordDetailAdapter.notifyDataSetChanged(mResultList);
            KeyboardUtils.hideKeyboard(ev_search);
        }
        // Returns true for every editor action, not only search, so other actions are consumed
        // here too.
        return true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop 关闭了文字转语音，回到页面时重新创建
        initTextToSpeech();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 关闭文字转语音
        tts.stop();
        tts.shutdown();
    }

    @Override
    protected void onDestroy() {
        // onStop has normally already shut this instance down unless onRestart replaced it;
        // stopping it again and clearing the field drops the last reference.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
        super.onDestroy();
    }
}
