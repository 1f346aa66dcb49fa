/*
 * Contract for the pull-to-refresh indicator: it creates its view, reports a z-order and current
 * top offset, follows a pull from start through release, and sets the refreshing state and
 * listener.
 */
package com.daltavo.ledger.swiperefresh;

import android.view.View;

public interface IRefreshViewController {
    boolean isRefresh();

    int getZIndex();

    /**
     * 自身view
     */
    View create();

    void setTargetOffsetTopAndBottom(int offset, boolean requiresUpdate);

    /**
     * 刷新view 拉动时图
     */
    void showPullRefresh(float initialMotionY);

    void setRefreshing(boolean refreshing);

    void reset();

    void setRefreshListener(SwipeRefreshPlus.OnRefreshListener mRefreshListener);

    void finishPullRefresh(float initialMotionY);

    void startPulling();

    int getCurrentTargetOffsetTop();

}
