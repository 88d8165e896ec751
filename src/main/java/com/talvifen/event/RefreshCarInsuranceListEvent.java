package com.talvifen.event;

/**
 * 保险单子更新
 */

public class RefreshCarInsuranceListEvent {
}
