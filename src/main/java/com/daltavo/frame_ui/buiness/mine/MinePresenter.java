/*
 * Presenter with no behaviour of its own; it only hands the view to BasePresenter.
 */
package com.daltavo.frame_ui.buiness.mine;

import com.daltavo.frame_ui.base.BasePresenter;
import com.daltavo.frame_ui.base.IView;

/**
 * 我的 Presenter
 */
public class MinePresenter extends BasePresenter<IView> {

    public MinePresenter(IView view) {
        super(view);
    }
}
