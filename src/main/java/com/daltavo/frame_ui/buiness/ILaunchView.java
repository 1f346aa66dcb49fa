/*
 * View callback that receives a web URL and a status string after launch.
 */
package com.daltavo.frame_ui.buiness;

import com.daltavo.frame_ui.base.IView;

public interface ILaunchView extends IView {

    void onLaunch(String webUrl,String initFlag);

}
