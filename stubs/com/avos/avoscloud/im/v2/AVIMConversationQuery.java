/*
 * Stand-in for AVIMConversationQuery of the LeanCloud IM SDK (com.avos.avoscloud.im.v2). With no
 * LeanCloud service, the query answers from what the client knows locally (the conversations
 * added with AVIMClient.getConversation), on the main Looper.
 */
package com.avos.avoscloud.im.v2;

import android.os.Handler;
import android.os.Looper;

import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback;

import java.util.List;

public class AVIMConversationQuery {

    private final AVIMClient client;
    private AVQuery.CachePolicy policy = AVQuery.CachePolicy.CACHE_ELSE_NETWORK;

    AVIMConversationQuery(AVIMClient client) {
        this.client = client;
    }

    /** Every policy ends at the local cache here, since there is no network side. */
    public void setQueryPolicy(AVQuery.CachePolicy policy) {
        this.policy = policy;
    }

    public void findInBackground(final AVIMConversationQueryCallback callback) {
        final List<AVIMConversation> found = client.knownConversations();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.done(found, null);
            }
        });
    }
}
