package com.talvifen.bean;

/**
 * Answer of /cart/modifyCart, which changes quantities and removes lines of the cart. The caller
 * only learns that the call came back.
 */
public class ShopResult {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
