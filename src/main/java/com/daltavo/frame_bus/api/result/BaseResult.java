/*
 * Serializable base for API responses, carrying an integer error code and a message that stay 0
 * and null until set.
 */
package com.daltavo.frame_bus.api.result;

import java.io.Serializable;

/**
 * 接口返回基类，error 为 0 表示成功
 */
public class BaseResult implements Serializable {
    private int error;
    private String message;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
