/*
 * Stand-in for AVIMClient of the LeanCloud IM SDK (com.avos.avoscloud.im.v2). There is no
 * LeanCloud service here: a client is a local object per client id, open() succeeds locally, and
 * the client knows only the conversations added to it with getConversation(id) or by a message
 * that reaches it (receive, what the LeanCloud service does when another user writes). Callbacks
 * run on the main Looper, as the SDK delivers them.
 */
package com.avos.avoscloud.im.v2;

import android.os.Handler;
import android.os.Looper;

import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AVIMClient {

    private static final Map<String, AVIMClient> CLIENTS = new HashMap<>();

    private final String clientId;
    private final Map<String, AVIMConversation> conversations = new LinkedHashMap<>();

    private AVIMClient(String clientId) {
        this.clientId = clientId;
    }

    public static synchronized AVIMClient getInstance(String clientId) {
        AVIMClient client = CLIENTS.get(clientId);
        if (client == null) {
            client = new AVIMClient(clientId);
            CLIENTS.put(clientId, client);
        }
        return client;
    }

    public String getClientId() {
        return clientId;
    }

    /** Opens the client; locally this always succeeds. */
    public void open(final AVIMClientCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.done(AVIMClient.this, null);
            }
        });
    }

    /** The conversation with this id; the client knows it from now on. */
    public synchronized AVIMConversation getConversation(String conversationId) {
        AVIMConversation conversation = conversations.get(conversationId);
        if (conversation == null) {
            conversation = new AVIMConversation(conversationId);
            conversations.put(conversationId, conversation);
        }
        return conversation;
    }

    /** A message from another user reaches this client: its conversation is known and has one more unread message. */
    public void receive(AVIMMessage message) {
        getConversation(message.getConversationId()).received();
    }

    public AVIMConversationQuery getQuery() {
        return new AVIMConversationQuery(this);
    }

    synchronized List<AVIMConversation> knownConversations() {
        return new ArrayList<>(conversations.values());
    }
}
