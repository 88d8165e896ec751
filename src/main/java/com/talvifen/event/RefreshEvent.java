package com.talvifen.event;

/**
 * 刷新订单列表（携带一个整数标记，例如 77 表示发件人已确认取件）
 */

public class RefreshEvent {

    private int anInt;

    public RefreshEvent(int anInt) {
        this.anInt = anInt;
    }

    public int getAnInt() {
        return anInt;
    }
}
