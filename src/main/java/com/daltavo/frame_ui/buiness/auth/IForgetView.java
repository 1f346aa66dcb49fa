/*
 * Callbacks for the password-reset screen: SMS send outcome and reset success.
 */
package com.daltavo.frame_ui.buiness.auth;

import com.daltavo.frame_ui.base.IView;

public interface IForgetView extends IView {
    void onSendSmsFailed();

    void onSendSmsSuccess();

    void onResetPasswordSuccess();
}
