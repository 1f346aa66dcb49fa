/*
 * Builds and shows the app's dialogs. Each show method inflates a layout through one of the
 * private create helpers, which build a Dialog with the ChatDialog style, may resize its window,
 * and call show() before returning, so callers always get back a dialog that is already visible.
 * The show methods then fill the dialog's views and wire its buttons, reporting choices through
 * small listener interfaces declared alongside. Two methods instead configure a CommonAlertDialog
 * and show it through the activity's fragment manager. No state is kept between calls.
 */
package com.daltavo.ledger.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.daltavo.frame_ui.CommonDataCenter;
import com.daltavo.frame_ui.utils.JayCommonUtil;
import com.daltavo.frame_ui.utils.ToastUtil;
import com.daltavo.ledger.R;

public class DialogManager {

    /**
     * 屏幕底部展示联系资讯
     *
     * @param activity activity
     */
    public static Dialog showConsultDialog(final Activity activity, final OnConsultDialogClickListener listener) {
        // Bottom-aligned and full width; the dialog is already showing when this returns, so all
        // the setup below runs on a live dialog.
        final Dialog dialog = createWidthDialog(activity, R.layout.dialog_consult_bottom, true, Gravity.BOTTOM);
        dialog.setCancelable(true);
        final EditText et_name = dialog.findViewById(R.id.et_name);
        final EditText et_phone = dialog.findViewById(R.id.et_phone);
        final EditText et_desc = dialog.findViewById(R.id.et_desc);
        TextView tv_submit = dialog.findViewById(R.id.tv_submit);

        et_phone.setText(CommonDataCenter.get().getUserPhone());
        // The request text is prefilled, so the description check below fails only if the user
        // clears it.
        et_desc.setText("我想了解最新的课程优惠，请尽快与我联系");


        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick drops rapid repeat taps so one submission is not sent twice; a
                // dropped tap leaves the dialog open.
                if (JayCommonUtil.isFastClick()) {
                    return;
                }
                final String name = et_name.getText().toString();
                final String phone = et_phone.getText().toString();
                final String desc = et_desc.getText().toString();
                // Fields are checked in the order name, phone, description, and the first empty
                // one shows its own toast and returns with the dialog still open. Only null or
                // zero length fails, so a value of spaces passes.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showToast("请输入您的姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast("请输入您的手机号");
                    return;
                }
                if (TextUtils.isEmpty(desc)) {
                    ToastUtil.showToast("请输入您的咨询内容");
                    return;
                }
                // The listener must be non-null. It is called with the typed values before the
                // dialog is dismissed.
                listener.onSubmit(name, phone, desc);
                dialog.dismiss();
            }
        });


        return dialog;
    }


    /**
     * Receives the three field values exactly as typed, untrimmed and already checked to be
     * non-empty.
     */
    public interface OnConsultDialogClickListener {

        void onSubmit(String name, String phone, String desc);
    }


    /**
     * 创建宽度是全屏的弹窗，但是高度是依靠内容可以调节的
     */
    private static Dialog createWidthDialog(Context mContext, int layoutId, boolean reSetWidth, int gravity) {
        Dialog mDialog = new Dialog(mContext, R.style.ChatDialog);
        // The layout is inflated with no parent, so the width set on the window attributes below
        // decides how wide the dialog is.
        View v = LayoutInflater.from(mContext).inflate(layoutId, null);
        mDialog.setContentView(v);
        if (reSetWidth) {
            try {
                Window dialogWindow = mDialog.getWindow();
                dialogWindow.setGravity(gravity);

                // The cast needs an Activity context; any other Context, or a missing window,
                // throws here and is caught below, leaving the style's default width.
                WindowManager m = ((Activity) mContext).getWindowManager();

                Display d = m.getDefaultDisplay();
                WindowManager.LayoutParams p = dialogWindow.getAttributes();
                // Only the width changes, to the full display width, e.g. 1080 px on a 1080 px
                // wide display.
                p.width = d.getWidth();
                dialogWindow.setAttributes(p);
            } catch (Exception e) {
                Log.w("lw", "createDialog set width failed." + e.toString());
            }
        }
        // A failure to show is only printed. The dialog is still returned with its content view
        // set, so callers' findViewById calls still find their views.
        try {
            mDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mDialog;
    }


    /**
     * 提示弹窗，标题为空时不显示标题，取消为空时不显示取消按钮
     */
    public static void showTipsDialog(FragmentActivity activity, String title, String content,
                                      String cancel, String sure,
                                      CommonAlertDialog.OnCommonAlertDialogListenerCallback callback) {
        CommonAlertDialog commonAlertDialog = new CommonAlertDialog();
        // An empty or null cancel text hides the cancel button, yet the same text is still handed
        // to setDataOfView below.
        if (TextUtils.isEmpty(cancel)) {
            commonAlertDialog.isShowCancel(false);
        }
        // With no title the three-argument overload is used; otherwise the four-argument one is
        // used and the top title is switched on.
        if (TextUtils.isEmpty(title)) {
            commonAlertDialog.setDataOfView(content, cancel, sure);
        } else {
            commonAlertDialog.setDataOfView(title, content, cancel, sure);
            commonAlertDialog.isShowTitleTop(true);
        }

        commonAlertDialog.showDialog(activity, activity.getSupportFragmentManager());
        // The callback is attached only after showDialog has been called.
        commonAlertDialog.setCommonAlertDialogListenerCallback(callback);
    }

    /**
     * 拍照或者相册选择弹窗
     */
    public static Dialog showTakePhotoOrSelectAlbumDialog(final Activity activity, final OnTakePhotoOrSelectAlbumDialogClickListener listener) {
        final Dialog dialog = createWidthDialog(activity, R.layout.dialog_takephoto_or_selectalbum, true, Gravity.BOTTOM);
        dialog.setCancelable(true);
        TextView tv_take_picture = dialog.findViewById(R.id.tv_take_picture);
        TextView tv_select_album = dialog.findViewById(R.id.tv_select_album);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);

        // All three buttons follow the same order: drop fast repeat taps, notify the listener,
        // then dismiss, so each listener call runs while the dialog is still on screen.
        tv_take_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (JayCommonUtil.isFastClick()) {
                    return;
                }
                listener.onTakePhoto();
                dialog.dismiss();
            }
        });
        tv_select_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (JayCommonUtil.isFastClick()) {
                    return;
                }
                listener.onSelectAlbum();
                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (JayCommonUtil.isFastClick()) {
                    return;
                }
                // onCancel comes only from this button; closing the dialog with the back key
                // (cancelable is true) does not call it.
                listener.onCancel();
                dialog.dismiss();
            }
        });

        return dialog;
    }


    public interface OnTakePhotoOrSelectAlbumDialogClickListener {

        void onTakePhoto();

        void onSelectAlbum();

        void onCancel();
    }


    public static Dialog showCommonDialog(final Activity activity, String title, String content, String cancel, String confirm, boolean isCancelable, final OnCommonDialogListener listener) {

        // Three-quarter width, and unlike the bottom dialogs these buttons have no fast-click
        // guard.
        final Dialog dialog = createDialog(activity, R.layout.dialog_common, true);
        dialog.setCancelable(isCancelable);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        TextView tv_dialog_common_cancel = dialog.findViewById(R.id.tv_dialog_common_cancel);
        TextView tv_dialog_common_ok = dialog.findViewById(R.id.tv_dialog_common_ok);

        // Each empty piece hides its view, but setText still runs on all four, so hidden views
        // keep the given text. The confirm button is never hidden, even with empty text.
        if (TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(content)) {
            tv_content.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(cancel)) {
            tv_dialog_common_cancel.setVisibility(View.GONE);
        }
        tv_title.setText(title);
        tv_content.setText(content);
        tv_dialog_common_cancel.setText(cancel);
        tv_dialog_common_ok.setText(confirm);
        tv_dialog_common_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs.
                dialog.dismiss();
                listener.close();
            }
        });
        tv_dialog_common_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.confirm();
            }
        });
        return dialog;
    }

    public interface OnCommonDialogListener {

        void close();

        void confirm();
    }

    public static Dialog showAppUpdateDialog(final Activity activity, String title, String content, String cancel, String confirm, final boolean isCancelable, final OnCommonDialogListener listener) {

        final Dialog dialog = createDialog(activity, R.layout.dialog_common, true);
        dialog.setCancelable(isCancelable);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        TextView tv_dialog_common_cancel = dialog.findViewById(R.id.tv_dialog_common_cancel);
        TextView tv_dialog_common_ok = dialog.findViewById(R.id.tv_dialog_common_ok);

        if (TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(content)) {
            tv_content.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(cancel)) {
            tv_dialog_common_cancel.setVisibility(View.GONE);
        }
        tv_title.setText(title);
        tv_content.setText(content);
        tv_dialog_common_cancel.setText(cancel);
        tv_dialog_common_ok.setText(confirm);
        tv_dialog_common_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.close();
            }
        });
        tv_dialog_common_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm closes the dialog only when it is cancelable; a non-cancelable dialog
                // stays on screen and calls confirm() again on every tap.
                if (isCancelable) {
                    dialog.dismiss();
                }
                listener.confirm();
            }
        });
        return dialog;
    }

    public static Dialog showUserProtocol(final Activity activity, final OnAppAlertDialogListener listener) {

        final Dialog dialog = createDialog(activity, R.layout.dialog_user_protocol, true);
        // The back key cannot close it; only the two buttons below do.
        dialog.setCancelable(false);

        TextView tv_content_user_protocol = dialog.findViewById(R.id.tv_content_user_protocol);
        Button btn_agree_user_protocol = dialog.findViewById(R.id.btn_agree_user_protocol);
        TextView tv_exit_user_protocol = dialog.findViewById(R.id.tv_exit_user_protocol);
        // The spans are laid over the text the layout already holds, copied into a builder so
        // spans can be attached.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tv_content_user_protocol.getText().toString());
        // LinkMovementMethod makes the ClickableSpans respond to taps; without it they would only
        // recolor the text.
        tv_content_user_protocol.setMovementMethod(LinkMovementMethod.getInstance());
        // The spans cover characters 74 to 79 and 81 to 86 (end index exclusive) and pass type 1
        // and 0 to ProtocolClick. setSpan throws if the layout text is shorter than 87 characters,
        // so these ranges must match that string.
        spannableStringBuilder.setSpan(new ProtocolClick(activity, 1), 74, 80, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ProtocolClick(activity, 0), 81, 87, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_content_user_protocol.setText(spannableStringBuilder);

        btn_agree_user_protocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.confirm();
            }
        });
        tv_exit_user_protocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Exit ends the whole process, and the listener is never called.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
        return dialog;
    }

    /**
     * Overload with no resizing, so the window keeps the style's default size.
     */
    private static Dialog createDialog(Context mContext, int layoutId) {
        return createDialog(mContext, layoutId, false);
    }

    /**
     * 创建弹窗，reSetWidth 为 true 时宽度为屏幕宽度的 3/4
     */
    private static Dialog createDialog(Context mContext, int layoutId, boolean reSetWidth) {
        Dialog mDialog = new Dialog(mContext, R.style.ChatDialog);
        View v = LayoutInflater.from(mContext).inflate(layoutId, null);
        mDialog.setContentView(v);
        if (reSetWidth) {
            try {
                Window dialogWindow = mDialog.getWindow();

                WindowManager m = ((Activity) mContext).getWindowManager();
                Display d = m.getDefaultDisplay();
                WindowManager.LayoutParams p = dialogWindow.getAttributes();
                // Three quarters of the display width, truncated by the int cast: 1080 px gives
                // 810, and 1081 gives 810.75, which becomes 810.
                p.width = (int) (d.getWidth() * 0.75);
                dialogWindow.setAttributes(p);
            } catch (Exception e) {
                Log.w("lw", "createDialog set width failed." + e.toString());
            }
        }

        try {
            mDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mDialog;
    }

    /**
     * Like createWidthDialog with bottom gravity, but it also clears the window background to
     * transparent, and the width step always runs.
     */
    private static Dialog createWideningDialog(Context mContext, int layoutId) {
        Dialog mDialog = new Dialog(mContext, R.style.ChatDialog);
        View v = LayoutInflater.from(mContext).inflate(layoutId, null);
        mDialog.setContentView(v);

        try {
            //获取Dialog所在的窗体
            Window dialogWindow = mDialog.getWindow();
            //设置Dialog从窗体底部弹出
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            //获取WindowManager
            WindowManager m = ((Activity) mContext).getWindowManager();
            //获取屏幕宽、高用
            Display d = m.getDefaultDisplay();
            //宽度充满屏幕
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            p.width = d.getWidth();
            dialogWindow.setAttributes(p);
        } catch (Exception e) {
            Log.w("lw", "createDialog set width failed." + e.toString());
        }


        try {
            mDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mDialog;
    }

    /**
     * 不在审核中时返回 true
     */
    public static boolean showAuditDialog(FragmentActivity activity, int auditingIn, CommonAlertDialog.OnCommonAlertDialogListenerCallback callback) {
        // Returns true for any value other than 1 and false for 1.
        if (auditingIn != 1) {
            return true;
        }
        return false;
    }

    /**
     * APP 提示
     */
    public static void showAppTipsDialog(FragmentActivity activity, String title, String content, OnAppAlertDialogListener listenerCallback) {
        CommonAlertDialog commonAlertDialog = new CommonAlertDialog();
        // Button labels come from the shared cancel and confirm string resources; the top title
        // shows only when a title is given.
        commonAlertDialog.setDataOfView(title, content, activity.getResources().getString(R.string.public_cancel), activity.getResources().getString(R.string.public_confirm));
        commonAlertDialog.isShowTitleTop(!TextUtils.isEmpty(title));
        commonAlertDialog.showDialog(activity, activity.getSupportFragmentManager());

        commonAlertDialog.setCommonAlertDialogListenerCallback(new CommonAlertDialog.OnCommonAlertDialogListenerCallback() {
            @Override
            public void typeBtn(int type) {
                // Only the right button reaches the listener; other button types and close() are
                // ignored, so the caller gets no signal on cancel.
                if (type == CommonAlertDialog.RIGHT_TV) {
                    listenerCallback.confirm();
                }
            }

            @Override
            public void close() {

            }
        });
    }

    public interface OnAppAlertDialogListener {
        void confirm();
    }

}
