/*
 * Makes three form POSTs about a user's conversations: one sends a user id and another user's id,
 * one fetches by user id, and one sends both ids again to a different endpoint. All three use the
 * AddConversation parser, which decodes the body with Gson into MessageResult. Each method hands
 * that result, or the transport exception, unchanged to its listener.
 */
package com.talvifen.imodel.Impl;

import com.google.gson.Gson;
import com.talvifen.bean.MessageResult;
import com.talvifen.imodel.IMessageModel;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class MessageModelImpl implements IMessageModel {


    @Override
    public void addConversation(String userId, String otherId, final OnAddConversation onAddConversation) {
        OkHttpUtils.post().url("http://api.courier.example/courier-app/news/addNewsIds.do")
                .addParams("userid", userId)
                .addParams("otherid", otherId)
                .build()
        .execute(new AddConversation() {
            @Override
            public void onError(Call call, Exception e) {
                onAddConversation.onAddConversationFailed(e);
            }

            @Override
            public void onResponse(MessageResult response) {
                onAddConversation.onAddConversationSuccess(response);
            }
        });
    }

    @Override
    public void findConversationsByUserId(String userId, final OnFindConversationsByUserId onFindMessageByUserId) {
        OkHttpUtils.post().url("http://api.courier.example/courier-app/news/findMyNewsIds.do")
                .addParams("userid", userId)
                .build()
                .execute(new AddConversation() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onFindMessageByUserId.onFindConverstionsFailed(e);
                    }

                    @Override
                    public void onResponse(MessageResult response) {
                        onFindMessageByUserId.onFindConverstionsSuccess(response);
                    }
                });
    }

    @Override
    public void deleteConversation(String userId, String otherId, final OnDeleteConversation onDeleteConversation) {
        OkHttpUtils.post().url("http://api.courier.example/courier-app/news/modifyNewsIds.do")
                .addParams("userid", userId)
                .addParams("otherid", otherId)
                .build()
                .execute(new AddConversation() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onDeleteConversation.onDeleteConversationFailed(e);
                    }

                    @Override
                    public void onResponse(MessageResult response) {
                        onDeleteConversation.onDeleteConversationSuccess(response);
                    }
                });
    }

    /**
     * Logs the raw body, then decodes it into MessageResult with a new Gson per reply.
     */
    abstract class AddConversation extends Callback<MessageResult>{

        @Override
        public MessageResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i(json);
            MessageResult result = new Gson().fromJson(json, MessageResult.class);
            return result;
        }
    }
}
