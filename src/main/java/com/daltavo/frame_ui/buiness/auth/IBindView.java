/*
 * Callback for a screen told when identity authentication succeeds.
 */
package com.daltavo.frame_ui.buiness.auth;

import com.daltavo.frame_ui.base.IView;

public interface IBindView extends IView {
    void onAuthenticationSuccess();
}
