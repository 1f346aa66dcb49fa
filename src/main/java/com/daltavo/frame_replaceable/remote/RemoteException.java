/*
 * Failure type for remote requests, so catching FRException also catches it.
 */
package com.daltavo.frame_replaceable.remote;

import com.daltavo.frame_replaceable.FRException;

/**
 * 远程组件异常
 */
public class RemoteException extends FRException {

    public RemoteException(String message) {
        super(message);
    }
}
