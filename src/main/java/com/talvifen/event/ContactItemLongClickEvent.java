/*
 * Carries the member id of a long-pressed contact item as an event.
 */
package com.talvifen.event;

/**
 * 联系人message的长按事件
 */

public class ContactItemLongClickEvent {
    public String memberId;

    public ContactItemLongClickEvent(String memberId) {
        this.memberId = memberId;
    }
}
