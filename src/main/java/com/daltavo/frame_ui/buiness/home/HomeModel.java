/*
 * Home page model; userLaunch wraps the auth API call in observe, so the request runs on io and
 * results arrive on the main thread.
 */
package com.daltavo.frame_ui.buiness.home;

import com.daltavo.frame_bus.FrameB;
import com.daltavo.frame_bus.api.result.home.LaunchResult;
import com.daltavo.frame_ui.base.BaseModel;

import io.reactivex.Flowable;

/**
 * 首页 Model
 */
public class HomeModel extends BaseModel {

    /**
     * 启动配置
     */
    public Flowable<LaunchResult> userLaunch(String appId) {
        return observe(FrameB.get().api().authApi().userLaunch(appId));
    }
}
