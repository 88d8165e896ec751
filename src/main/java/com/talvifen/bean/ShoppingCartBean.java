package com.talvifen.bean;

/**
 * Answer of /cart/addCart: code 0 means the commodity was put in the cart.
 */
public class ShoppingCartBean {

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
