/*
 * Page of Moment entries with totalElements, totalPages and the page number; it holds moments
 * only, no ads.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.util.List;

public class MomentFocusObj extends BaseResult{
    public int totalElements;
    public int totalPages;
    public int number;// 当前页码
    public List<Moment> list;
}
