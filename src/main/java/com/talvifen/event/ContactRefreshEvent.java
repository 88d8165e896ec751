package com.talvifen.event;

/**
 * 通讯录刷新事件
 */

public class ContactRefreshEvent {
}
