/*
 * Callback for the settings screen once logout has ended.
 */
package com.daltavo.frame_ui.buiness.auth;

import com.daltavo.frame_ui.base.IView;

public interface ISettingView extends IView {
    void onLogoutSuccess();
}
