/*
 * Pairs one func_key string with one func_value string; both start null.
 */
package com.daltavo.frame_bus.api.result.mine;

public class ConfigBean {

    public String func_key;
    public String func_value;

}
