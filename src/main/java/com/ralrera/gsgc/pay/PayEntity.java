/*
 * Wraps a payment result flag for event posting; its constants name the WeChat and Alipay outcome
 * values.
 */
package com.ralrera.gsgc.pay;

public class PayEntity {
    private String flag;
    public PayEntity(String flag) {
        this.flag = flag;
    }
    public String getFlag() {
        return flag;
    }
    public static final String PAY_WX = "1";//微信支付
    public static final String PAY_ZFB_y = "3";//支付宝支付成功
    public static final String PAY_ZFB_n = "4";//支付宝支付失败
}
