/*
 * Callbacks for the login screen: SMS send outcome and completed login.
 */
package com.daltavo.frame_ui.buiness.auth;

import com.daltavo.frame_ui.base.IView;

public interface ILoginView extends IView {

    void onSendSmsSuccess();

    void onSendSmsFailed();

    void onLoginSuccess();

}
