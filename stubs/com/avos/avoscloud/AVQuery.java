/*
 * Stand-in for AVQuery of the LeanCloud SDK (com.avos.avoscloud); the app uses only its
 * CachePolicy, which AVIMConversationQuery.setQueryPolicy takes.
 */
package com.avos.avoscloud;

public class AVQuery {

    public enum CachePolicy {
        IGNORE_CACHE,
        CACHE_ONLY,
        NETWORK_ONLY,
        CACHE_ELSE_NETWORK,
        NETWORK_ELSE_CACHE,
        CACHE_THEN_NETWORK
    }
}
