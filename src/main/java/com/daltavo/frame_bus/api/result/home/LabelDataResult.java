/*
 * Serializable holder of a LabelResult list; unlike HotLabelResult it does not extend BaseResult.
 */
package com.daltavo.frame_bus.api.result.home;

import java.io.Serializable;
import java.util.List;

public class LabelDataResult implements Serializable{
    public List<LabelResult> data;
}
