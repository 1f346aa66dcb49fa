/*
 * Shows a centred alert with a title, an optional top title and a cancel/confirm pair, and reports
 * which button was pressed. Callers set its texts, flags and callback before showDialog, because
 * init reads those fields once when the view is built. A button click calls typeBtn with LEFT_TV
 * or RIGHT_TV, then close, then dismisses the dialog. The isShow flag blocks a second show and a
 * second dismiss, and onDismiss clears it when the dialog closes by other means.
 */
package com.daltavo.ledger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.daltavo.frame_ui.base.BaseDialog;
import com.daltavo.frame_ui.utils.ScreenHelper;
import com.daltavo.ledger.R;

public class CommonAlertDialog extends BaseDialog {

    /**
     * Used as the fragment tag when the dialog is shown.
     */
    private static final String TAG = "CommonAlertDialog";
    // 左侧按钮
    public static final int LEFT_TV = 1;
    // 右侧按钮
    public static final int RIGHT_TV = 2;
    // 上下文参数
    private Context context;
    // 根view
    private View viewContent;
    // 主体部分
    private RelativeLayout rltCommonDialog;
    // 标题及按钮
    private TextView tvTitle, tvCancel, tvConfirm, tvTitleTop;
    // 分割线
    private View viewLineVertical;
    // 标题及按钮文字
    private String titleTops, titles, leftStrs, rightStrs;
    // 是否显示了对话框
    private boolean isShow, isShowCancel = true, isShowTitleTop = false;
    // 回调
    private OnCommonAlertDialogListenerCallback listenerCallback;


    @Override
    protected View createXmlView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because init looks up every child view through viewContent, so it
        // depends on this having run first.
        viewContent = inflater.inflate(R.layout.dialog_common_alert, container, false);
        return viewContent;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        tvTitle = viewContent.findViewById(R.id.tv_dialog_common_title);
        tvCancel = viewContent.findViewById(R.id.tv_dialog_common_cancel);
        tvConfirm = viewContent.findViewById(R.id.tv_dialog_common_ok);

        viewLineVertical = viewContent.findViewById(R.id.view_line_vertical);
        tvTitleTop = viewContent.findViewById(R.id.tv_dialog_common_title_top);
        rltCommonDialog = viewContent.findViewById(R.id.rlt_common_dialog);

        // A null or empty string keeps the layout's own text; for example,
        // setDataOfView("Delete?", null, "OK") leaves the cancel button's default label in place.
        if (!TextUtils.isEmpty(titles)) {
            tvTitle.setText(titles);
        }

        if (!TextUtils.isEmpty(leftStrs)) {
            tvCancel.setText(leftStrs);
        }

        if (!TextUtils.isEmpty(rightStrs)) {
            tvConfirm.setText(rightStrs);
        }

        // Hiding cancel also hides the divider beside it, so confirm stands alone.
        if (!isShowCancel) {
            tvCancel.setVisibility(View.GONE);
            viewLineVertical.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(titleTops)) {
            tvTitleTop.setText(titleTops);
        }

        // This only ever switches the top title on; when the flag is false, the layout's own
        // visibility applies.
        if (isShowTitleTop) {
            tvTitleTop.setVisibility(View.VISIBLE);
        }

        // onNoMistakeClick switches on the ids of these two buttons.
        setClickListener(tvCancel, tvConfirm);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style has to be set before super.onCreateDialog, because the dialog is built with
        // the style that is current at that point.
        setStyle(STYLE_NO_FRAME, R.style.base_dialog_stytle);
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Saved in the inherited field, which onStart uses to reach the window.
        this.dialog = dialog;
        // Touching outside cancels through onDismiss and bypasses the overridden dismiss.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // The window's size is set in onStart because the dialog's window exists by then;
        // wrap-content lets the layout decide the size.
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (isShowTitleTop) {
            // In the top-title variant, the body gets a fixed height of 150dp and the title gets a
            // 6dp top margin and 15dp text to make room.
            ViewGroup.LayoutParams params = rltCommonDialog.getLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ScreenHelper.dp2px(getActivity(), 150);
            rltCommonDialog.setLayoutParams(params);
            RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
            textParams.setMargins(0, ScreenHelper.dp2px(getActivity(), 6), 0, 0);
            tvTitle.setLayoutParams(textParams);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        }
    }

    @Override
    public void dismiss() {
        // Calls super only while isShow is true, so a repeated dismiss, such as a button click
        // after an outside touch, does nothing.
        if (isShow) {
            super.dismiss();
            isShow = false;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Touching outside or pressing back closes the dialog here, without dismiss above.
        isShow = false;
    }

    /**
     * 展示对话框
     */
    public void showDialog(Context context, FragmentManager manager) {
        this.context = context;
        // isShow is set only after show, and a call made while the dialog is showing is ignored.
        if (!isShow) {
            this.show(manager, TAG);
            isShow = true;
        }
    }

    @Override
    public void onNoMistakeClick(View v) {
        // 回调点击事件
        switch (v.getId()) {
            case R.id.tv_dialog_common_cancel:
                if (null != listenerCallback) {
                    listenerCallback.typeBtn(LEFT_TV);
                }
                break;
            case R.id.tv_dialog_common_ok:
                if (null != listenerCallback) {
                    listenerCallback.typeBtn(RIGHT_TV);
                }
                break;
            default:
                break;
        }
        // close runs after typeBtn on every click, including clicks on views other than the two
        // buttons, and the dialog is dismissed afterwards either way.
        if (null != listenerCallback) {
            listenerCallback.close();
        }
        dismiss();
    }

    /**
     * 设置对话框上面文字内容
     */
    public void setDataOfView(String titleTop, String title, String left, String right) {
        // Only this overload sets the top title; the three-argument version leaves any earlier
        // titleTops unchanged.
        this.titleTops = titleTop;
        this.titles = title;
        this.leftStrs = left;
        this.rightStrs = right;
    }

    /**
     * 设置对话框上面文字内容
     */
    public void setDataOfView(String title, String left, String right) {
        this.titles = title;
        this.leftStrs = left;
        this.rightStrs = right;
    }

    public void isShowCancel(boolean isShowCancel) {
        // Read only in init, so this must be called before the dialog is shown.
        this.isShowCancel = isShowCancel;
    }

    public void isShowTitleTop(boolean isShowTitleTop) {
        this.isShowTitleTop = isShowTitleTop;
    }

    /**
     * 设置回调
     */
    public void setCommonAlertDialogListenerCallback(OnCommonAlertDialogListenerCallback listener) {
        this.listenerCallback = listener;
    }

    /**
     * 对话框选项点击回调
     */
    public interface OnCommonAlertDialogListenerCallback {
        /**
         * Receives LEFT_TV (1) for cancel or RIGHT_TV (2) for confirm, and is called before close.
         */
        void typeBtn(int type);
        void close();
    }

}
