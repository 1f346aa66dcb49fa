/*
 * Checked base exception that carries only a message string.
 */
package com.daltavo.frame_replaceable;

/**
 * 属于可替换组件的异常统一继承该异常
 */
public class FRException extends Exception {
    public FRException(String message) {
        super(message);
    }
}
