/*
 * An empty serializable class with no fields or behaviour of its own.
 */
package com.daltavo.frame_ui.bean.eventbus;

import java.io.Serializable;

public class LoginBean implements Serializable {
}
