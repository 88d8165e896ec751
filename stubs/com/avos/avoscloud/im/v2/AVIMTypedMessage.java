/*
 * Stand-in for AVIMTypedMessage of the LeanCloud IM SDK (com.avos.avoscloud.im.v2): a message of
 * a given type that carries custom attributes (getAttrs), e.g. the app's transfer messages.
 */
package com.avos.avoscloud.im.v2;

import java.util.Map;

public class AVIMTypedMessage extends AVIMMessage {

    private Map<String, Object> attrs;

    public Map<String, Object> getAttrs() {
        return attrs;
    }

    public void setAttrs(Map<String, Object> attrs) {
        this.attrs = attrs;
    }
}
