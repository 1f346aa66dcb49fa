/*
 * Serializable pair of bfCoin and amount, both held as strings.
 */
package com.daltavo.frame_bus.api.result.mine;

import java.io.Serializable;

public class WeChatCoinBean implements Serializable {

    public String bfCoin;
    public String amount;


}
