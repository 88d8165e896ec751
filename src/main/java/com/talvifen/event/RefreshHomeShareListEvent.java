package com.talvifen.event;

/**
 * 刷新首页共享列表
 */

public class RefreshHomeShareListEvent {
}
