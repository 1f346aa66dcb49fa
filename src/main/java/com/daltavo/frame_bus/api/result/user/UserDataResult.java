/*
 * Response wrapper carrying a UserResult payload in its data field.
 */
package com.daltavo.frame_bus.api.result.user;

import com.daltavo.frame_bus.api.result.BaseResult;

public class UserDataResult extends BaseResult {
    public UserResult data;
}
