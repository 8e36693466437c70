package com.ralrera.gsgc.model;

/**
 * The server's answer to an order.
 */
public class DrpApliyBean {
    private boolean issucc;
    private String msg;

    public boolean isIssucc() {
        return issucc;
    }

    public String getMsg() {
        return msg;
    }
}
