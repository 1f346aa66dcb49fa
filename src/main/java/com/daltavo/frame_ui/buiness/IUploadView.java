/*
 * View callback reporting a finished upload along with the resulting avatar string.
 */
package com.daltavo.frame_ui.buiness;

import com.daltavo.frame_ui.base.IView;

public interface IUploadView extends IView {

    void onUploadSuccess(String avatar);
}
