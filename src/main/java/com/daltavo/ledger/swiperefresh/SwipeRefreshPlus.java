/*
 * Only holds the nested OnRefreshListener, an interface with no methods.
 */
package com.daltavo.ledger.swiperefresh;

/**
 * 下拉刷新 / 上拉加载的回调类型，由 IRefreshViewController 与 ILoadViewController 持有
 */
public class SwipeRefreshPlus {

    public interface OnRefreshListener {
    }
}
