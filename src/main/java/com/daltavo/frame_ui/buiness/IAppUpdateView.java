/*
 * View callbacks for an update check: either a newer version's details, or the report that the
 * current version is the latest.
 */
package com.daltavo.frame_ui.buiness;

import com.daltavo.frame_ui.base.IView;

public interface IAppUpdateView extends IView {

    void onAppUpdate(String id, String downloadUrl, int versionCode, boolean isForce);

    void isLatestVersion();

}
