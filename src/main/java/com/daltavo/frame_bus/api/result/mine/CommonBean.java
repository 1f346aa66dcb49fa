/*
 * Carries a single int count, sum, which reads 0 until set.
 */
package com.daltavo.frame_bus.api.result.mine;

public class CommonBean {

    public int sum;
}
