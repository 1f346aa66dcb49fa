/*
 * Contract for a load-more view that is created, moved by scroll distance, sized by default and
 * current height, and switched between loading and no-more states.
 */
package com.daltavo.ledger.swiperefresh;

import android.view.View;

public interface ILoadViewController {
    boolean isLoading();

    View getDefaultView();

    View create();

    int move(int yScrollUp);

    int finishPullRefresh(float percent);

    void stopAnimation();

    void reset();

    void setLoadMore(boolean loadMore);

    void showNoMore(boolean show);

    void setRefreshListener(SwipeRefreshPlus.OnRefreshListener mRefreshListener);

    int getDefaultHeight();

    int getCurrentHeight();
}
