package com.daltavo.frame_ui.buiness.discover;

import com.daltavo.frame_ui.base.BaseModel;

/**
 * 发现页 Model
 */
public class DiscoverModel extends BaseModel {
}
