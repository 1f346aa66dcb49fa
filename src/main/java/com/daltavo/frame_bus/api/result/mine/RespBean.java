/*
 * Generic holder whose data field takes whatever type each use chooses.
 */
package com.daltavo.frame_bus.api.result.mine;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.io.Serializable;

public class RespBean<T> extends BaseResult implements Serializable {

    public T data;

}
