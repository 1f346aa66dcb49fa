/*
 * Shows the "me" tab: the user's name and round portrait read from CommonDataCenter, plus rows
 * that open the feedback, collection, privacy, user agreement, settings and profile-edit screens
 * or a clear-cache confirm dialog. The header is redrawn by initUserinfo at three points: when
 * initEvents runs, when a LoginBean arrives over EventBus, and when the profile editor returns
 * RESULT_OK for request 998. The fragment registers with the default EventBus in onCreate and
 * unregisters in onDestroy, so login events reach it only between those two calls.
 */
package com.daltavo.ledger.main.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cjt2325.cameralibrary.image.ImageFactory;
import com.daltavo.frame_ui.CommonDataCenter;
import com.daltavo.frame_ui.bean.eventbus.LoginBean;
import com.daltavo.frame_ui.buiness.mine.MinePresenter;
import com.daltavo.frame_ui.utils.ToastUtil;
import com.daltavo.ledger.R;
import com.daltavo.ledger.UiBaseFragment;
import com.daltavo.ledger.dialog.DialogManager;
import com.daltavo.ledger.mine.EditUserInfoActivity;
import com.daltavo.ledger.mine.MyCollectActivity;
import com.daltavo.ledger.mine.PrivacyPolicyActivity;
import com.daltavo.ledger.mine.SettingActivity;
import com.daltavo.ledger.mine.SuggestionFeedbackActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的
 */
@SuppressLint("NonConstantResourceId")
public class MeFragment extends UiBaseFragment<MinePresenter> {

    //建议反馈
    RelativeLayout rlt_advice;
    //清除缓存
    RelativeLayout rlt_clear_cache;
    // 本地收藏
    RelativeLayout rlt_mine_collect;
    //隐私协议
    RelativeLayout rlt_secret;
    //设置
    RelativeLayout rlt_setting;
    // 用户信息
    RelativeLayout rlt_user_info;
    // 用户协议
    RelativeLayout rlt_user_protocol;
    // 用户名
    TextView tv_app_name;
    // 用户头像
    ImageView iv_mine_portrait;

    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    @Override
    public View onLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * EventBus calls this for each posted LoginBean while the fragment is registered. Apart from
     * the null check the bean's content is unused; it only triggers a reread of the user data in
     * CommonDataCenter.
     */
    @Subscribe
    public void onLoginBean(LoginBean eventBean) {
        if (eventBean == null) return;
        initUserinfo();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered guard matters because EventBus throws if the same subscriber registers
        // twice. Registering requires at least one @Subscribe method, which is onLoginBean here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops LoginBean deliveries to this fragment once it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The field rlt_user_info is bound to the id rlt_edit_user_info, which is the id that
     * onNoMistakeClick matches for opening the profile editor.
     */
    @Override
    public void initViews() {
        rlt_advice = getParentView().findViewById(R.id.rlt_advice);
        rlt_clear_cache = getParentView().findViewById(R.id.rlt_clear_cache);
        rlt_user_protocol = getParentView().findViewById(R.id.rlt_user_protocol);
        rlt_secret = getParentView().findViewById(R.id.rlt_secret);
        rlt_setting = getParentView().findViewById(R.id.rlt_setting);
        rlt_user_info = getParentView().findViewById(R.id.rlt_edit_user_info);
        tv_app_name = getParentView().findViewById(R.id.tv_app_name);
        iv_mine_portrait = getParentView().findViewById(R.id.iv_mine_portrait);
        rlt_mine_collect = getParentView().findViewById(R.id.rlt_mine_collect);
    }

    /**
     * initUserinfo reads tv_app_name and iv_mine_portrait, so initViews must have run before this.
     */
    @Override
    public void initEvents() {
        rlt_advice.setOnClickListener(this);
        rlt_clear_cache.setOnClickListener(this);
        rlt_user_protocol.setOnClickListener(this);
        rlt_secret.setOnClickListener(this);
        rlt_user_info.setOnClickListener(this);
        rlt_setting.setOnClickListener(this);
        rlt_mine_collect.setOnClickListener(this);

        Log.e("name=", CommonDataCenter.get().getUserName());
        initUserinfo();
    }

    /**
     * A null or empty name falls back to the app_name string. The portrait is loaded as a circle
     * only when a path is stored; with an empty path the ImageView keeps whatever it showed
     * before, so removing the stored path leaves the old picture.
     */
    private void initUserinfo() {
        String nickname = CommonDataCenter.get().getUserName();
        String portraitPath = CommonDataCenter.get().getUserPortrait();
        if (TextUtils.isEmpty(nickname)) {
            tv_app_name.setText(getResources().getString(R.string.app_name));
        } else {
            tv_app_name.setText(nickname);
        }
        if (!TextUtils.isEmpty(portraitPath)) {
            ImageFactory.get().loadCircleImage(getContext(), iv_mine_portrait, portraitPath);
        }
    }

    /**
     * Only the profile editor is started for a result, with 998. On RESULT_OK the header is reread
     * from CommonDataCenter, and the data intent is not read, so it may be null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 998 && resultCode == Activity.RESULT_OK) {
            initUserinfo();
        }
    }

    /**
     * This dispatches by view id. The privacy policy and the user agreement open the same
     * activity, told apart by the "type" extra, 0 or 1. Clear cache first asks for confirmation;
     * confirm shows a toast and close does nothing.
     */
    @Override
    public void onNoMistakeClick(View view) {
        switch (view.getId()) {
            //建议反馈
            case R.id.rlt_advice:
                startActivity(new Intent(getActivity(), SuggestionFeedbackActivity.class));
                break;
            // 清除缓存
            case R.id.rlt_clear_cache:
                DialogManager.showCommonDialog(getActivity(), null, "确定要清除缓存吗？",
                        getResources().getString(R.string.public_cancel),
                        getResources().getString(R.string.public_confirm),
                        true, new DialogManager.OnCommonDialogListener() {
                            @Override
                            public void confirm() {
                                ToastUtil.showToast("已清理");
                            }

                            @Override
                            public void close() {

                            }
                        });
                break;
            // The editor is started for a result so the header refreshes when it returns; 998 must
            // match the check in onActivityResult.
            case R.id.rlt_edit_user_info:
                startActivityForResult(new Intent(getActivity(), EditUserInfoActivity.class), 998);
                break;
            //我的收藏
            case R.id.rlt_mine_collect:
                startActivity(new Intent(getActivity(), MyCollectActivity.class));
                break;
            //隐私协议
            case R.id.rlt_secret:
                startActivity(new Intent(getActivity(), PrivacyPolicyActivity.class).putExtra("type", 0));
                break;
            //设置
            case R.id.rlt_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            //用户协议
            case R.id.rlt_user_protocol:
                startActivity(new Intent(getActivity(), PrivacyPolicyActivity.class).putExtra("type", 1));
                break;
        }
    }
}
