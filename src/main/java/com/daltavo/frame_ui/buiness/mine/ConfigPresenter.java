/*
 * Presenter with no behaviour of its own; it only hands the view to BasePresenter.
 */
package com.daltavo.frame_ui.buiness.mine;

import com.daltavo.frame_ui.base.BasePresenter;
import com.daltavo.frame_ui.base.IView;

/**
 * 配置页（隐私协议等）Presenter
 */
public class ConfigPresenter extends BasePresenter<IView> {

    public ConfigPresenter(IView view) {
        super(view);
    }
}
