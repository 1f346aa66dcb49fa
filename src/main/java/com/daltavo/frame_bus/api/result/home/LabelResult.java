/*
 * Plain label pair of id and name, both strings, with no base class.
 */
package com.daltavo.frame_bus.api.result.home;

public class LabelResult {
    public String id;
    public String name;
}
