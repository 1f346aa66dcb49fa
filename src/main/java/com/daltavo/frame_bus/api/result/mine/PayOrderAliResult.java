/*
 * Carries its whole payload as a single string in data.
 */
package com.daltavo.frame_bus.api.result.mine;

import com.daltavo.frame_bus.api.result.BaseResult;

public class PayOrderAliResult extends BaseResult {

    public String data;

}
