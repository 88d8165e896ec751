/*
 * Holds one integer payment result, read and written through a single getter/setter pair.
 */
package com.talvifen.wxapi;

/**
 * 支付结果Event
 */
public class PayResultEvent {

    int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

}
