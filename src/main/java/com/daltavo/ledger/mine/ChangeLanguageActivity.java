/*
 * Lets the user choose the app language (Indonesian, Chinese or English) and restarts the app so
 * the choice takes effect. initViews reads the stored language and checks the matching radio
 * button. The submit button maps the checked button back to a language code and applies it through
 * LanguageUtil. It also stores the code in CommonDataCenter and, after a short loading dialog,
 * relaunches LaunchActivity in a fresh task and kills the current process.
 */
package com.daltavo.ledger.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import com.daltavo.frame_ui.CommonConstants;
import com.daltavo.frame_ui.CommonDataCenter;
import com.daltavo.frame_ui.base.BaseActivity;
import com.daltavo.frame_ui.utils.JayCommonUtil;
import com.daltavo.frame_ui.utils.LanguageUtil;
import com.daltavo.ledger.LaunchActivity;
import com.daltavo.ledger.R;
import com.daltavo.ledger.widget.AppToolbar;

public class ChangeLanguageActivity extends BaseActivity {
    private AppToolbar at_change_language;
    private RadioButton rb_change_indonesia;
    private RadioButton rb_change_chinese;
    private RadioButton rb_change_english;

    /**
     * Holds the language code. It is replaced by the stored value in initViews and by the chosen
     * value on submit.
     */
    String language = "id";

    @Override
    public void initViews() {
        at_change_language = findViewById(R.id.at_change_language);
        rb_change_indonesia = findViewById(R.id.rb_change_indonesia);
        rb_change_chinese = findViewById(R.id.rb_change_chinese);
        rb_change_english = findViewById(R.id.rb_change_english);
        //当前选中语言
        language = CommonDataCenter.get().getLanguageInApp();
        // Any value other than "id" or "zh_CN", including null, which TextUtils.equals handles,
        // selects English.
        if (TextUtils.equals("id", language)) {
            rb_change_indonesia.setChecked(true);
        } else if (TextUtils.equals("zh_CN", language)) {
            rb_change_chinese.setChecked(true);
        } else {
            rb_change_english.setChecked(true);
        }
    }

    @Override
    public void initEvents() {
        at_change_language.cancelIv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (JayCommonUtil.isFastClick()) return;
                finish();
            }
        });
        at_change_language.submitTxt().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                waitDialog(CommonConstants.WaitDialogType.loading, false);

                // The radio buttons are checked in order, and English is the fallback. If no
                // button is checked the result is "en_US".
                if (rb_change_indonesia.isChecked()) {
                    language = "id";
                } else if (rb_change_chinese.isChecked()) {
                    language = "zh_CN";
                } else {
                    language = "en_US";
                }
                // 设置新语言
                LanguageUtil.changeAppLanguage(ChangeLanguageActivity.this, language);
                
                // The code is saved so the next launch reads the same value that initViews uses to
                // preselect a button.
                CommonDataCenter.get().setLanguageInApp(language);
                //刷新 APP
                at_change_language.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The wait dialog stays up for the 500 ms delay and is dismissed just
                        // before the restart.
                        hideDialog();
                        Intent intent = new Intent(ChangeLanguageActivity.this, LaunchActivity.class);
                        // NEW_TASK together with CLEAR_TASK makes LaunchActivity the only activity
                        // in a new task, so no screen built with the old language is kept.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        // Ending the process after starting LaunchActivity forces all in-memory
                        // state and resources to reload under the new locale.
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    }
                }, 500);
            }
        });
    }

    @Override
    public int onLayoutResId() {
        return R.layout.activity_change_language;
    }

    @Override
    public void onNoMistakeClick(View view) {

    }
}
