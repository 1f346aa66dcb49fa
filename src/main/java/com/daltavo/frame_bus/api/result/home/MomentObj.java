/*
 * Page of MomentType entries, so ads and moments share one list, with paging totals.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.util.List;

public class MomentObj extends BaseResult {
    public int totalElements;
    public int totalPages;
    public int number;// 当前页码
    public List<MomentType> list;
}
