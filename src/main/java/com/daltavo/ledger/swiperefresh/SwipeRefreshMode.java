/*
 * Int constants naming the four swipe modes; the annotation is kept only in source, not in class
 * files.
 */
package com.daltavo.ledger.swiperefresh;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SwipeRefreshMode {
    int MODE_BOTH = 1;
    int MODE_REFRESH_ONLY = 2;
    int MODE_LOADMODE = 3;
    int MODE_NONE = 4;
}
