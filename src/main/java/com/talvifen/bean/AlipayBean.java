/*
 * Public-field result whose data payload is a single String rather than a list.
 */
package com.talvifen.bean;

/**
 * 支付宝支付
 */

public class AlipayBean {

    public int code;
    public String msg;
    public String data;
}
