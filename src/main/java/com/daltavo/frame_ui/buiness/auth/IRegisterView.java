/*
 * Callbacks for the registration screen: SMS send outcome and finished registration.
 */
package com.daltavo.frame_ui.buiness.auth;

import com.daltavo.frame_ui.base.IView;

public interface IRegisterView extends IView {

    void onSendSmsFailed();

    void onSendSmsSuccess();

    void onRegisterFinish();
}
