/*
 * Carries its result as a plain list of strings in data.
 */
package com.daltavo.frame_bus.api.result.mine;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.util.List;

public class HobbyBean extends BaseResult {

    public List<String> data;


}
