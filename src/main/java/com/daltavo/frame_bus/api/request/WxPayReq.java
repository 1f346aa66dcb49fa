/*
 * Request body of payment order fields. Every String field starts as "1" and totalFee starts as 1,
 * so any field the caller leaves unset keeps that value instead of null.
 */
package com.daltavo.frame_bus.api.request;

public class WxPayReq {

    /**
     * id : 1
     * appid : 1
     * attach : 1
     * body : 1
     * detail : 1
     * deviceInfo : 1
     * feeType : 1
     * fingerprint : 1
     * goodsTag : 1
     * limitPay : 1
     * mchId : 1
     * nonceStr : 1
     * notifyUrl : 1
     * openid : 1
     * outTradeNo : 1
     * productId : 1
     * receipt : 1
     * sceneInfo : 1
     * sign : 1
     * signType : 1
     * spbillCreateIp : 1
     * subAppId : 1
     * subMchId : 1
     * subOpenid : 1
     * timeExpire : 1
     * timeStart : 1
     * totalFee : 1
     * tradeType : 1
     * version : 1
     */

    public String id = "1";
    public String appid = "1";
    public String attach = "1";
    public String body = "1";
    public String detail = "1";
    public String deviceInfo = "1";
    public String feeType = "1";
    public String fingerprint = "1";
    public String goodsTag = "1";
    public String limitPay = "1";
    public String mchId = "1";
    public String nonceStr = "1";
    public String notifyUrl = "1";
    public String openid = "1";
    public String outTradeNo = "1";
    public String productId = "1";
    public String receipt = "1";
    public String sceneInfo = "1";
    public String sign = "1";
    public String signType = "1";
    public String spbillCreateIp = "1";
    public String subAppId = "1";
    public String subMchId = "1";
    public String subOpenid = "1";
    public String timeExpire = "1";
    public String timeStart = "1";
    /**
     * This is the only numeric field; all the others are Strings.
     */
    public int totalFee = 1;
    public String tradeType = "1";
    public String version = "1";

}
