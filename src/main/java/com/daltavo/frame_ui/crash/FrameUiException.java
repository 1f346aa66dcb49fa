/*
 * Checked exception that carries only a message, with no cause attached.
 */
package com.daltavo.frame_ui.crash;

public class FrameUiException extends Exception {

    public FrameUiException(String msg){
        super(msg);
    }
}
