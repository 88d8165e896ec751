package com.talvifen.event;

/**
 * 刷新我的接的单
 */

public class RefreshAcceptedListEvent {
}
