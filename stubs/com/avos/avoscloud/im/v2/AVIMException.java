/*
 * Stand-in for AVIMException of the LeanCloud IM SDK (com.avos.avoscloud.im.v2): an error of an
 * IM call.
 */
package com.avos.avoscloud.im.v2;

import com.avos.avoscloud.AVException;

public class AVIMException extends AVException {

    public AVIMException(int code, String message) {
        super(code, message);
    }
}
