/*
 * Carries the member id of a tapped contact item as an event object.
 */
package com.talvifen.event;

/**
 * 联系人item点击事件
 */

public class ContactItemClickEvent {
    public String memberId;

    public ContactItemClickEvent(String memberId) {
        this.memberId = memberId;
    }
}
