/*
 * Hosts the app's main screen, a radio-group tab bar whose four buttons switch fragments through a
 * MainFragmentManager inside the fl_content container. Tab changes arrive three ways: user clicks
 * through onCheckedChanged, an EventBus MainTabSwitchEvent, and onNewIntent, which always returns
 * to HOME. Each path keeps mCheckFrame and mCheckedResId in step with the shown fragment. The
 * presenter is asked for the app version in initData and answers through onAppUpdate, which offers
 * a download and install. Views and the fragment manager must be set up in initViews before any
 * tab switch, since every path calls into mFragmentManager.
 */
package com.daltavo.ledger.main;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltavo.frame_ui.base.BaseActivity;
import com.daltavo.frame_ui.bean.eventbus.MainTabSwitchEvent;
import com.daltavo.frame_ui.buiness.IMainView;
import com.daltavo.frame_ui.buiness.MainPresenter;
import com.daltavo.frame_ui.utils.ScreenHelper;
import com.daltavo.ledger.CYApplication;
import com.daltavo.ledger.R;
import com.daltavo.ledger.auth.LoginActivity;
import com.daltavo.ledger.dialog.DialogManager;
import com.daltavo.ledger.main.MainFragmentManager.Main;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 主页
 */
public class MainActivity extends BaseActivity<MainPresenter> implements RadioGroup.OnCheckedChangeListener, IMainView {
    private MainFragmentManager mFragmentManager;
    private boolean mIsRestart = false;
    private String[] mPermission = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    public RadioButton rdoBtn_home;
    public RadioButton rdoBtn_message;
    public RadioButton rdoBtn_contacts;
    public RadioButton rdoBtn_me;
    public RadioGroup mRadGroup;
    private Space mSpace_02;
    private TextView tv_hint_home;
    private TextView tv_hint_discover;
    private TextView tv_hint_message;
    private TextView tv_hint_me;
    private FrameLayout fltMainContainer;
    private TextView tv_hint_publish_photo;
    /**
     * Runs on EventBus delivery after onCreate registers this activity; a null event or a not yet
     * built fragment manager is ignored.
     */
    @Subscribe
    public void onTabSwitchEvent(MainTabSwitchEvent tabSwitchEvent) {
        if (null == tabSwitchEvent)
            return;

        if (null != mFragmentManager){
            mFragmentManager.setSelectFrame(tabSwitchEvent.tab);
            mCheckFrame = tabSwitchEvent.tab;
            // The radio id is updated only for DAILY (message button) and CATEGORY (contacts
            // button); for HOME or ME the id stays as it was before the event.
            if (tabSwitchEvent.tab == Main.DAILY)  mCheckedResId =  R.id.rdoBtn_message;else
            if (tabSwitchEvent.tab == Main.CATEGORY)  mCheckedResId =  R.id.rdoBtn_contacts;
            // RadioGroup.check fires onCheckedChanged when the selection changes, which calls
            // setSelectFrame again for the same tab.
            mRadGroup.check(mCheckedResId);
        }

    }

    /**
     * Leaves the bundle empty, so nothing from this activity or its fragments is written for
     * restoration.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter replies through onAppUpdate when an update is offered.
        getPresenter().getAppVersion(1);
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void initViews() {
        ScreenHelper.getDensity(this);
        mRadGroup = findViewById(R.id.rdoGroup);
        rdoBtn_home = findViewById(R.id.rdoBtn_home);
        rdoBtn_message = findViewById(R.id.rdoBtn_message);
        rdoBtn_contacts = findViewById(R.id.rdoBtn_contacts);
        rdoBtn_me = findViewById(R.id.rdoBtn_me);
        fltMainContainer = findViewById(R.id.fl_content);
        mSpace_02 = findViewById(R.id.space_02);
        // Built before any setSelectFrame call, because every tab path depends on it.
        mFragmentManager = new MainFragmentManager(this);
        // If the layout starts with the home button checked, HOME is shown at once, since no
        // change event fires for an initial checked state.
        if (rdoBtn_home.isChecked()) {
            mFragmentManager.setSelectFrame(Main.HOME);
        }

        // Defaults to false, so a plain launch skips the login redirect below.
        mIsRestart = getIntent().getBooleanExtra("restart", false);

        // For a restart launch, HOME is shown and LoginActivity is started on top of this screen.
        if (getIntent() != null && mIsRestart) {
            rdoBtn_home.setChecked(true);
            mFragmentManager.setSelectFrame(Main.HOME);
            startActivity(new Intent(this, LoginActivity.class));
        }
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Any new intent resets to HOME, whatever its extras; the check call then also fires
        // onCheckedChanged for the home button.
        mFragmentManager.setSelectFrame(Main.HOME);
        mCheckFrame  =Main.HOME;
        mCheckedResId = R.id.rdoBtn_home;
        mRadGroup.check(mCheckedResId);

    }
    public boolean isRestart() {
        return this.mIsRestart;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initEvents() {
            mRadGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public int onLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void onNoMistakeClick(View v) {
    }

    @Override
    public void onLimitAuthConfirm(int code) {
        super.onLimitAuthConfirm(code);

    }

    /**
     * Tab index from MainFragmentManager.Main and radio button id of the visible tab; every switch
     * path updates both together.
     */
    private int mCheckFrame =0;
    private int mCheckedResId = R.id.rdoBtn_home;
    /**
     * Maps the message button to DAILY and contacts to CATEGORY; an unknown id changes nothing.
     */
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rdoBtn_home) {
            mFragmentManager.setSelectFrame(Main.HOME);
            mCheckFrame = Main.HOME;
            mCheckedResId = R.id.rdoBtn_home;
        } else if (checkedId == R.id.rdoBtn_message) {
            mFragmentManager.setSelectFrame(Main.DAILY);
            mCheckFrame = Main.DAILY;
            mCheckedResId = R.id.rdoBtn_message;
        } else if (checkedId == R.id.rdoBtn_contacts) {
            mFragmentManager.setSelectFrame(Main.CATEGORY);
            mCheckFrame = Main.CATEGORY;
            mCheckedResId = R.id.rdoBtn_contacts;
        } else if (checkedId == R.id.rdoBtn_me) {
            mFragmentManager.setSelectFrame(Main.ME);
            mCheckFrame = Main.ME;
            mCheckedResId = R.id.rdoBtn_me;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only to the visible fragment; before the first tab is shown the
        // current fragment is null and the result stops here.
        if (mFragmentManager.getCurShowFragment() != null) {
            mFragmentManager.getCurShowFragment().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAppUpdate(final String id, final String url, int version, boolean isForce) {
        // When isForce is true the cancel label is the empty string and false is passed as the
        // flag, otherwise the cancel string and true; close does nothing, so only confirm acts.
        DialogManager.showAppUpdateDialog(MainActivity.this, getResources().getString(R.string.app_update_title),
                getResources().getString(R.string.app_update_content),
                isForce ?
                        "" : getResources().getString(R.string.public_cancel),
                getResources().getString(R.string.public_confirm),
                !isForce,
                new DialogManager.OnCommonDialogListener() {
                    @Override
                    public void close() {

                    }

                    @Override
                    public void confirm() {
                        Toast.makeText(MainActivity.this, getResources().getString(R.string.app_update_start), Toast.LENGTH_SHORT).show();
                        // The presenter downloads the package for this id and url and reports back
                        // through one of the two callbacks.
                        getPresenter().downloadApk(id, url, new MainPresenter.OnDownloadListener() {
                            @Override
                            public void onFinish(File file) {
                                // The finished file is handed to the application as a file Uri for
                                // installation.
                                Toast.makeText(MainActivity.this, getResources().getString(R.string.app_update_start), Toast.LENGTH_SHORT).show();
                                ((CYApplication) getApplication()).installApk(Uri.fromFile(file));

                            }

                            @Override
                            public void onError() {
                                Toast.makeText(MainActivity.this, getResources().getString(R.string.app_update_failed),
                                        Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded so a repeated onCreate on the same instance does not register twice; onDestroy
        // undoes this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private Handler mHandler;
    private HomeReceive mHomeReceive;

    public class HomeReceive extends BroadcastReceiver {

        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals(intent.getAction(), "android.net.conn.CONNECTIVITY_CHANGE")) {
            } else if (TextUtils.equals(intent.getAction(), "android.intent.action.SCREEN_ON")) {

            }
        }
    }

    /**
     * Registers HomeReceive for both actions five seconds after the call, on a Handler bound to
     * the calling thread's looper.
     */
    private void registerReceive() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mHomeReceive = new HomeReceive();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                intentFilter.addAction("android.intent.action.SCREEN_ON");
                registerReceiver(mHomeReceive, intentFilter);
            }
        }, 5000);
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home send the whole task to the background instead of finishing this activity;
        // other keys take the default path.
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_HOME:
                moveTaskToBack(false);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
