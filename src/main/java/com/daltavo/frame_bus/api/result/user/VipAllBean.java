/*
 * One VIP entry: an int status, a type, an end-time string and a remaining-days count.
 */
package com.daltavo.frame_bus.api.result.user;

import java.io.Serializable;

public class VipAllBean implements Serializable {
    public int vipstatus;
    public String vipType;
    public String vipendTime;//截止时间
    public int days;//到期天数
}
