/*
 * Shows one of two bundled HTML pages in a WebView, picked by the integer "type" extra that
 * startPrivacyPolicyActivity puts on the intent and initData reads back into mType. initViews
 * configures the WebView, sets the toolbar title to match and loads the page; after the page
 * finishes loading, the app name is passed to it through a JavaScript call. mType must be set by
 * initData before initViews runs, or it is still 0 and the privacy page is shown.
 */
package com.daltavo.ledger.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.daltavo.frame_ui.base.BaseActivity;
import com.daltavo.frame_ui.buiness.mine.ConfigPresenter;
import com.daltavo.frame_ui.utils.JayCommonUtil;
import com.daltavo.ledger.R;
import com.daltavo.ledger.widget.AppToolbar;

public class PrivacyPolicyActivity extends BaseActivity<ConfigPresenter> {

    private AppToolbar at_privacy_policy;
    private WebView wv_privacy_policy;

    /**
     * Page selector: 0, which is also the default when the extra is missing, means the privacy
     * policy; any other value means the user agreement.
     */
    private int mType;
    @Override
    public ConfigPresenter createPresenter() {
        return new ConfigPresenter(this);
    }

    @Override
    public void initData() {
        super.initData();
        mType = getIntent().getIntExtra("type",0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initViews() {
        at_privacy_policy = findViewById(R.id.at_privacy_policy);
        wv_privacy_policy = findViewById(R.id.wv_privacy_policy);

        WebSettings webSettings = wv_privacy_policy.getSettings();
        // 让WebView能够执行javascript
        webSettings.setJavaScriptEnabled(true);
        // 设置缓存
        webSettings.setDomStorageEnabled(true);
        // LOAD_DEFAULT uses cached content while it is valid and otherwise fetches it again.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 支持数据库
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // 大视图模式
        webSettings.setUseWideViewPort(true);
        // 和setUseWideViewPort(true)一起解决网页自适应问题
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // After each finished load, builds a javascript: URL of the form getAppName('<app_name
        // string>') and loads it, so the page's own getAppName function receives the app name.
        wv_privacy_policy.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String appName = PrivacyPolicyActivity.this.getResources().getString(R.string.app_name);
                String js = String.format("javascript:getAppName('%s');", appName);
                wv_privacy_policy.loadUrl(js);
            }
        });
        // Any non-zero type falls through to the user agreement, so type 1 and type 5 both load
        // user.html.
        if (mType == 0){
            at_privacy_policy.centerTitleTxt().setText(getResources().getString(R.string.mine_privacy_policy));
            wv_privacy_policy.loadUrl("file:///android_asset/private.html");

        }else {
            at_privacy_policy.centerTitleTxt().setText(getResources().getString(R.string.login_protocol_user));
            wv_privacy_policy.loadUrl("file:///android_asset/user.html");
        }
    }

    @Override
    public void initEvents() {
        at_privacy_policy.cancelIv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps so finish is not triggered twice.
                if (JayCommonUtil.isFastClick()) return;
                finish();
            }
        });
    }

    @Override
    public int onLayoutResId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clearHistory has to come before destroy, since the view cannot be used afterwards;
        // setting the field to null makes any later pass through this block do nothing.
        if (wv_privacy_policy != null) {
            wv_privacy_policy.clearHistory();
            wv_privacy_policy.destroy();
            wv_privacy_policy = null;
        }
    }

    @Override
    public void onNoMistakeClick(View v) {

    }

    /**
     * Stores type under the same "type" key that initData reads, so callers pass 0 for the privacy
     * policy and anything else for the user agreement.
     */
    public static void startPrivacyPolicyActivity(Activity activity, int type){
        Intent intent = new Intent(activity, PrivacyPolicyActivity.class);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }
}
