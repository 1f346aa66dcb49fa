/*
 * Response wrapper: data holds one SearchObj with user and label lists.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;

public class SearchResult extends BaseResult {
    public SearchObj data;
}
