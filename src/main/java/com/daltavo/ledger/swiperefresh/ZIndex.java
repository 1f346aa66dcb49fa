/*
 * Int constants 0, 1 and 2 for the layer levels, retained in source only.
 */
package com.daltavo.ledger.swiperefresh;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 刷新view的z轴位置
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ZIndex {
    int NORMAL = 0;
    int TOP = 1;
    int BOTTOM = 2;
}
