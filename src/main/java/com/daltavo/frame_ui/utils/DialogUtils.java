/*
 * Builds styled dialogs from layout resources and shows them before returning them. Each public
 * helper goes through one of the private createDialog overloads. These inflate the layout into a
 * BaseDialog and size the window to a fraction of the display width; the five-argument form also
 * sets the window alpha and a 50% dim behind the dialog. showLoadingDialog and showAuthLimitDialog
 * then fill in the inflated views and wire up callbacks on the returned dialog.
 */
package com.daltavo.frame_ui.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltavo.frame_ui.R;
import com.daltavo.frame_ui.base.ProgressDrawable;

/**
 * @Describe 弹框工具
 */
public class DialogUtils {
    //弹出框宽度的占比
    private static final double DIALOG_WIDTH = 0.75;
    /**
     * Default window alpha for createDialog(Activity, int), where 1 is opaque and 0 is fully
     * transparent.
     */
    private static final float DIALOG_ALPHA = 0.95f;

    public interface OnDialogClickListener {
        void onConfirm();
    }

    /**
     * Used by showAuthLimitDialog: onConfirm fires for the left view and onCancel for the right.
     */
    public interface OnDialogClickCancelListener {
        void onConfirm();
        void onCancel();
    }

    public interface OnEditNameClickListener {
        void onConfirm(String name);
    }

    public static Dialog createDialog(final Activity context, final int layoutId) {
        // Uses 0.75 of the display width, so on a display 1080 pixels wide the dialog is 810
        // pixels wide.
        return createDialog(context, layoutId, true, DIALOG_WIDTH,DIALOG_ALPHA);
    }

    private static Dialog createDialog(final Activity context, final int layoutId,
                                      double percentOfWidth, float dialogAlpha) {
        return createDialog(context, layoutId, true, percentOfWidth, dialogAlpha);
    }

    /**
     * Takes a plain Context but casts it to Activity while sizing. A non-Activity context throws
     * inside the try, so the width step is logged and skipped, and the dialog keeps its default
     * width.
     */
    private static Dialog createDialog(final Context context, final int layoutId,
                                      boolean isSetWidth) {
        final Dialog dialog = new Dialog(context, R.style.BaseDialog);
        final LayoutInflater infater = LayoutInflater.from(context);
        View viewInfo = infater.inflate(layoutId, null);
        dialog.setContentView(viewInfo);
        if (isSetWidth) {
            try {
                Window dialogWindow = dialog.getWindow();
                WindowManager m = ((Activity) context).getWindowManager();
                Display d = m.getDefaultDisplay();
                WindowManager.LayoutParams p = dialogWindow.getAttributes();
                p.width = (int) (d.getWidth() * DIALOG_WIDTH);
                dialogWindow.setAttributes(p);
            } catch (Exception e) {
                Log.w("lw", "createDialog set width failed." + e.toString());
            }
        }
        // A failing show is printed, and the dialog is still returned even though it may not be on
        // screen.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dialog;
    }

    /**
     * Create a base dialog used to show some data.
     *
     * @param context
     * @param layoutId
     */
    private static Dialog createDialog(final Activity context, final int layoutId,
                                      boolean isSetWidth, double percentOfWidth, float dialogAlpha) {
        final Dialog dialog = new Dialog(context, R.style.BaseDialog);
        final LayoutInflater infater = LayoutInflater.from(context);
        View viewInfo = infater.inflate(layoutId, null);
        dialog.setContentView(viewInfo);
        if (isSetWidth) {
            try {
                Window dialogWindow = dialog.getWindow();
                WindowManager m = context.getWindowManager();
                Display d = m.getDefaultDisplay();
                WindowManager.LayoutParams p = dialogWindow.getAttributes();
                // The cast truncates: 0.6 on a display 1080 pixels wide gives 648.
                p.width = (int) (d.getWidth() * percentOfWidth);
                //设置dialog的背景图透明度  全透明背景  	  p.alpha = 0;  不透明背景   p.alpha = 1;
                p.alpha = dialogAlpha;
                // 设置window背后的本质内容黑暗度,设为1效果等于“关闭”
                p.dimAmount=0.5f ;
                //还必须设置window的属性flag
                dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                // Any exception above skips the remaining window changes, but the dialog is still
                // shown below.
                dialogWindow.setAttributes(p);
            } catch (Exception e) {
                Log.w("lw", "createDialog set width failed." + e.toString());
            }
        }
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dialog;
    }


    /**
     * 创建加载中的Dialog
     *
     * @param activity Activity
     */
    public static Dialog showLoadingDialog(Activity activity,String content) {
        // Resolves to the four-argument overload, which gives 60% width and 0.85 alpha, and that
        // in turn calls the five-argument one with sizing switched on.
        final Dialog dialog = DialogUtils.createDialog(activity, R.layout.base_dialog_loading,0.6,0.85f);
        ImageView pb = dialog.findViewById(R.id.loading);

        pb.animate().setInterpolator(new LinearInterpolator());

        ProgressDrawable progressDrawable = new ProgressDrawable();
        pb.setImageDrawable(progressDrawable);
        // The drawable animates only once start is called; the ImageView just hosts it.
        progressDrawable.start();
        TextView textView = dialog.findViewById(R.id.dialog_loading_txt);
        // Null or empty content hides the text view, leaving only the spinner.
        if (!TextUtils.isEmpty(content)){
            textView.setVisibility(View.VISIBLE);
            textView.setText(content);
        }else {
            textView.setVisibility(View.GONE);
        }
        return dialog;
    }

    /**
     * 创建权限限制Dialog
     *
     * @param activity Activity
     * @param title
     * @param confirm
     * @param cancel
     */
    public static Dialog showAuthLimitDialog(Activity activity,String title, String confirm, String cancel, final DialogUtils.OnDialogClickCancelListener listener) {
        final Dialog dialog = DialogUtils.createDialog(activity, R.layout.dialog_limit_authority, 0.7, 1.0f);
        // The back key and taps outside cannot close it, so it closes through the two views or
        // when a caller dismisses it.
        dialog.setCancelable(false);
        TextView tv_title_limit_authority_dialog = dialog.findViewById(R.id.tv_title_limit_authority_dialog);
        TextView tv_left_limit_authority_dialog = dialog.findViewById(R.id.tv_left_limit_authority_dialog);
        TextView tv_right_limit_authority_dialog = dialog.findViewById(R.id.tv_right_limit_authority_dialog);
        tv_title_limit_authority_dialog.setText(title);
        tv_left_limit_authority_dialog.setText(confirm);
        tv_right_limit_authority_dialog.setText(cancel);
        tv_left_limit_authority_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back, so the listener can open another dialog; listener
                // must be non-null, or the click throws.
                dialog.dismiss();
                listener.onConfirm();
            }
        });
        tv_right_limit_authority_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onCancel();
            }
        });
        return dialog;
    }
}
