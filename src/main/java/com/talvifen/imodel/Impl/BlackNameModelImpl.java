/*
 * Wraps a group of account-relation web calls behind IBlackNameModel: blacklist lookup, add and
 * remove, click add and remove, collect add and remove, and an agency request. Each public method
 * builds one form-encoded POST with OkHttpUtils and executes it asynchronously. It passes an
 * anonymous subclass of one of the abstract Callback classes at the bottom of the class. That
 * class's parseNetworkResponse turns the body into a bean with Gson. The anonymous subclass then
 * hands the bean, or the exception, to exactly one method of the caller's listener. No state is
 * kept between calls, so requests may be issued in any order.
 */
package com.talvifen.imodel.Impl;

import com.google.gson.Gson;
import com.talvifen.bean.BlackNameResult;
import com.talvifen.bean.Result;
import com.talvifen.imodel.IBlackNameModel;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class BlackNameModelImpl implements IBlackNameModel {
    /**
     * Looks up the blacklist for one user; userId travels as the only form field, under the key
     * parentid.
     */
    @Override
    public void findBlackName(String userId,final OnFindBlackName onFindBlackName) {
        OkHttpUtils.post().url("http://api.service.example/mobile-app/blacklist/findBlacklist")
                .addParams("parentid",userId)
                .build()
                .execute(new FindBlackName() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // The exception is forwarded unchanged, so the listener cannot tell a
                        // network failure from a parse failure thrown by FindBlackName.
                        onFindBlackName.onFindBlackNameFailed(e);
                    }

                    @Override
                    public void onResponse(BlackNameResult response) {
                        onFindBlackName.onFindBlackNameSuccess(response);
                    }
                });
    }

    /**
     * Removes a blacklist entry; the single argument is sent under the key id, not parentid.
     */
    @Override
    public void removeBlackName(String accessId,final OnRemoveBlackName onRemoveBlackName) {
        L.e("prince","accessId="+accessId);
        OkHttpUtils.post().url("http://api.service.example/mobile-app/blacklist/removeBlacklist")
                .addParams("id",accessId)
                .build()
                .execute(new RemoveBlackName() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onRemoveBlackName.onRemoveBlackNameFailed(e);
                    }

                    @Override
                    public void onResponse(BlackNameResult response) {
                        onRemoveBlackName.onRemoveBlackNameSuccess(response);
                    }
                });
    }

    /**
     * Adds an entry: userId goes out as parentid and accessId as pulledblackaccountid, so swapping
     * the arguments blacklists in the other direction.
     */
    @Override
    public void addBlackName(String userId, String accessId, final OnAddBlackName onAddBlackName) {
        OkHttpUtils.post().url("http://api.service.example/mobile-app/blacklist/addBlacklist")
                .addParams("parentid",userId)
                .addParams("pulledblackaccountid",accessId)
                .build()
                .execute(new AddBlackName() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onAddBlackName.onAddBlackNameFailed(e);
                    }

                    @Override
                    public void onResponse(BlackNameResult response) {
                        onAddBlackName.onAddBlackNameSuccess(response);
                    }
                });
    }

    /**
     * The arguments arrive as (accessId, userId) but are sent as userid=userId and
     * parentid=accessId; callers must keep the declared order.
     */
    @Override
    public void addClick(String accessId, String userId, final OnAddClick onAddClick) {
        L.e("prince","userid="+userId+"accessId="+accessId);
        OkHttpUtils.post().url("http://api.service.example/mobile-app/access/addClick.do")
                .addParams("userid",userId)
                .addParams("parentid",accessId)
                .build()
                .execute(new AddClick() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onAddClick.onAddClickFailed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                        onAddClick.onAddClickSuccess(response);
                    }
                });
    }

    /**
     * Uses the same field mapping as addClick; the order of addParams calls does not matter
     * because the fields are sent by name.
     */
    @Override
    public void removeClick(String accessId, String userId, final OnRemoveClick onRemoveClick) {
        OkHttpUtils.post().url("http://api.service.example/mobile-app/access/removeClick.do")
                .addParams("parentid",accessId)
                .addParams("userid",userId)
                .build()
                .execute(new RemoveClick() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onRemoveClick.onRemoveClickFailed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                        onRemoveClick.onRemoveClickSuccess(response);
                    }
                });
    }

    /**
     * Here accessId is sent as userid and userId as parentuserid, the reverse of the mapping used
     * by addClick and requestForAgency.
     */
    @Override
    public void addCollect(String accessId, String userId, final OnAddCollect onAddCollect) {
        OkHttpUtils.post().url("http://api.service.example/mobile-app/collect/addCollect")
                .addParams("userid",accessId)
                .addParams("parentuserid",userId)
                .build()
                .execute(new AddCollect() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onAddCollect.onAddCollectFialed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                        onAddCollect.onAddCollectSuccess(response);
                    }
                });
    }

    /**
     * Mirrors addCollect's mapping, so an add and a remove made with the same two arguments refer
     * to the same pair.
     */
    @Override
    public void removeCollect(String accessId, String userId, final OnRemoveCollect onRemoveCollect) {
        L.e("prince","accessId="+accessId+",userId="+userId);
        OkHttpUtils.post().url("http://api.service.example/mobile-app/collect/removeCollect")
                .addParams("userid",accessId)
                .addParams("parentuserid",userId)
                .build()
                .execute(new RemoveCollect() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onRemoveCollect.onRemoveCollectFailed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                        onRemoveCollect.onRemoveCollectSuccess(response);
                    }
                });
    }

    /**
     * Sends userId as userid and accessId as parentuserid; the listener type keeps its lowercase
     * name as declared in the interface.
     */
    @Override
    public void requestForAgency(String accessId, String userId,final onRequestForAgency onRequestForAgency) {
        OkHttpUtils.post().url("http://api.service.example/mobile-app/recom/addRecom.do")
                .addParams("userid",userId)
                .addParams("parentuserid",accessId)
                .build()
                .execute(new RequestForAgency() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onRequestForAgency.onRequestForAgencyFailed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                        onRequestForAgency.onRequestForAgencySuccess(response);
                    }
                });
    }

    /**
     * Non-static inner class; anonymous subclasses add onError and onResponse, while this class
     * supplies only the body-to-bean step.
     */
    abstract class FindBlackName extends Callback<BlackNameResult>{
        @Override
        public BlackNameResult parseNetworkResponse(Response response) throws Exception {
            // An OkHttp body can be read only once, so the whole text is taken into a String
            // before it is parsed.
            String json = response.body().string();
            L.e("prince","FindBlackName="+json);
            // Gson returns null for an empty body, so onResponse can receive null. Malformed JSON
            // throws instead, and the failure goes to onError.
            BlackNameResult target = new Gson().fromJson(json, BlackNameResult.class);
            return target;
        }
    }

    /**
     * Same parsing as FindBlackName; only the log label differs, and the bean type is still
     * BlackNameResult.
     */
    abstract class RemoveBlackName extends Callback<BlackNameResult>{
        @Override
        public BlackNameResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince","RemoveBlackName="+json);
            BlackNameResult target = new Gson().fromJson(json, BlackNameResult.class);
            return target;
        }
    }

    /**
     * Parses the add-blacklist reply into the same BlackNameResult type used by lookup and
     * removal.
     */
    abstract class AddBlackName extends Callback<BlackNameResult>{
        @Override
        public BlackNameResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince","AddBlackName="+json);
            BlackNameResult target = new Gson().fromJson(json, BlackNameResult.class);
            return target;
        }
    }

    /**
     * Parses a click-removal reply into the generic Result bean; fields absent from the JSON keep
     * their Java defaults.
     */
    abstract class RemoveClick extends Callback<Result>{
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince","RemoveClick="+json);
            Result target = new Gson().fromJson(json, Result.class);
            return target;
        }
    }

    /**
     * Same steps as RemoveClick with a different log label.
     */
    abstract class AddClick extends Callback<Result>{
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince","AddClick="+json);
            Result target = new Gson().fromJson(json, Result.class);
            return target;
        }
    }

    /**
     * Parses the collect-removal reply into Result; a new Gson is built on every response.
     */
    abstract class RemoveCollect extends Callback<Result>{
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince","RemoveCollect="+json);
            Result target = new Gson().fromJson(json, Result.class);
            return target;
        }
    }

    /**
     * Same as RemoveCollect; kept as a separate class only to give the log line its own label.
     */
    abstract class AddCollect extends Callback<Result>{
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince","AddCollect="+json);
            Result target = new Gson().fromJson(json, Result.class);
            return target;
        }
    }

    /**
     * Parses the agency-request reply into Result, the same way as the other Result callbacks.
     */
    abstract class RequestForAgency extends Callback<Result>{
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince","RequestForAgency="+json);
            Result target = new Gson().fromJson(json, Result.class);
            return target;
        }
    }

}
