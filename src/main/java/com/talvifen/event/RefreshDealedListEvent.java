package com.talvifen.event;

/**
 * 刷新我的需求
 */

public class RefreshDealedListEvent {
}
