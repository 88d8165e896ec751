/*
 * Stand-in for AVException of the LeanCloud SDK (com.avos.avoscloud): an error of a LeanCloud
 * call, with a numeric code.
 */
package com.avos.avoscloud;

public class AVException extends Exception {

    private final int code;

    public AVException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
