/*
 * Marker event with no fields; posting an instance is the whole signal.
 */
package com.talvifen.event;

/**
 * 好友申请数变化
 */

public class InvitationEvent {
    public InvitationEvent() {
    }
}
