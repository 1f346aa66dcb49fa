/*
 * Wraps a single PictureDataBean reference, which starts null until set.
 */
package com.daltavo.frame_bus.api.result.mine;

import com.daltavo.frame_bus.api.result.BaseResult;

public class MyIdPictureBean extends BaseResult {

    public PictureDataBean mPictureDataBean;


}
