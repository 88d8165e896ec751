/*
 * Sends the account-setting requests (password, phone, payment password, phone verification, and
 * map, language and skin settings) as asynchronous form POSTs through OkHttpUtils, and passes each
 * outcome to the listener given by the caller. Every public method adds its form parameters and
 * then executes with an anonymous subclass of one of the nested abstract callbacks. That
 * callback's parseNetworkResponse reads the body as a string and maps it with Gson to Result or
 * MapLanguageSettingResult. The anonymous part sends onError to the listener's failure method and
 * onResponse to its success method. No state is kept between calls, so the methods can be called
 * in any order and each call stands alone.
 */
package com.talvifen.imodel.Impl;

import com.google.gson.Gson;
import com.talvifen.bean.MapLanguageSettingResult;
import com.talvifen.bean.Result;
import com.talvifen.imodel.ISettingModel;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Has no fields; every call builds its own request and callback, so one instance can serve any
 * number of requests.
 */
public class SettingModelImpl implements ISettingModel {
    /**
     * Posts id, the current userpassword and the new pwd under those exact form keys; renaming a
     * key changes what the server receives. The listener gets the exception on a network or parse
     * error, and the parsed Result otherwise.
     */
    @Override
    public void modifyUserPassword(String id, String userpassword, String pwd, final OnModifyUserPassword onModifyUserPassword) {
        // Only id is logged as given; the two password lines print fixed asterisks, so the values
        // themselves never reach the log.
        L.e("prince", "id=" + id);
        L.e("prince", "userpassword=***");
        L.e("prince", "pwd=***");

        // execute returns at once and the reply is handled later in the callback, so code placed
        // after this call cannot rely on the result.
        OkHttpUtils.post().url("http://api.demo-service.example/demo-app/user/modifyUserPassword").addParams("id", id).addParams("userpassword", userpassword)
                .addParams("pwd", pwd).build().execute(new ModifyuserPassword() {
            @Override
            public void onError(Call call, Exception e) {
                // An exception thrown while ModifyuserPassword parses the body also arrives here
                // rather than in onResponse.
                onModifyUserPassword.onModifyUserPasswordFailed(e);
            }

            @Override
            public void onResponse(Result response) {
                // response is null when the body is empty, because Gson returns null for empty
                // input; the listener has to allow for that.
                onModifyUserPassword.onModifyUserPasswordSuccess(response);
            }
        });
    }

    /**
     * Changes the phone number by sending id, the password, the new phone and a captcha; the form
     * key is lowercase phone even though the parameter is named Phone.
     */
    @Override
    public void modifyUserPhone(String id, String userpassword, String Phone, String captcha, final OnModifyUserPhone onModifyUserPhone) {
        // The three values are joined with no separators, so id 6, phone 123 and captcha 45 log as
        // Phone=123captcha=45id=6.
        L.i("Phone=" + Phone + "captcha=" + captcha + "id=" + id);
        OkHttpUtils.post().url("http://api.demo-service.example/demo-app/user/modifyUserPhone").addParams("id", id).addParams("userpassword", userpassword)
                .addParams("phone", Phone).addParams("captcha", captcha).build().execute(new ModifyUserPhone() {
            @Override
            public void onError(Call call, Exception e) {
                onModifyUserPhone.onModifyUserPhoneFailed(e);
            }

            @Override
            public void onResponse(Result response) {
                onModifyUserPhone.onModifyUserPhoneSuccess(response);
            }
        });
    }

    /**
     * Posts only id and pwd to the phone-verification address and passes the parsed Result to the
     * listener in the same way as the other methods.
     */
    @Override
    public void addUserPhoneVerify(String id, String pwd, final OnAddUserPhoneVerify onAddUserPhoneVerify) {
        OkHttpUtils.post().url("http://api.demo-service.example/demo-app/user/addUserPhoneverify").addParams("id", id).addParams("pwd", pwd).build().execute(new AddUserPhoneVerify() {
            @Override
            public void onError(Call call, Exception e) {
                onAddUserPhoneVerify.onAddUserPhoneVerifyFailed(e);
            }

            @Override
            public void onResponse(Result response) {
                onAddUserPhoneVerify.onAddUserPhoneVerifySuccess(response);
            }
        });
    }

    /**
     * This request and mofidyPaymentPwdRetrieve use https, while the other requests in this class
     * use http; paypassword and pwd are the keys the server reads.
     */
    @Override
    public void modifyPaymentPwd(String id, String paypassword, String pwd, final OnModifyPaymentPwd onModifyPaymentPwd) {
        OkHttpUtils.post().url("https://api.demo-service.example/demo-app/user/modifypaymentpwd").addParams("id", id).addParams("paypassword", paypassword)
                .addParams("pwd", pwd).build().execute(new ModifyPaymentPwd() {
            @Override
            public void onError(Call call, Exception e) {
                onModifyPaymentPwd.onModifyPaymentPwdFailed(e);
            }

            @Override
            public void onResponse(Result response) {
                onModifyPaymentPwd.onModifyPaymentPwdSuccess(response);
            }
        });
    }

    /**
     * Sends only id and pwd; its callback parses the reply without logging it first.
     */
    @Override
    public void mofidyPaymentPwdRetrieve(String id, String pwd, final OnModifyPaymentPwdRetrieve onModifyPaymentPwdRetrieve) {
        OkHttpUtils.post().url("https://api.demo-service.example/demo-app/user/modifyPaymentPwdRetrieve").addParams("id", id).addParams("pwd", pwd)
                .build().execute(new MofidyPaymentPwdRetrieve() {
            @Override
            public void onError(Call call, Exception e) {
                onModifyPaymentPwdRetrieve.onModifyPaymentPwdRetrieveFailed(e);
            }

            @Override
            public void onResponse(Result response) {
                onModifyPaymentPwdRetrieve.onModifyPaymentPwdRetrieveSuccess(response);
            }
        });
    }

    /**
     * The form key here is Phone with a capital P, while modifyUserPhone sends phone; form keys
     * are case sensitive, so each must stay as the server expects.
     */
    @Override
    public void userFindUserPhoneVerify(String phone, String captcha, final OnUserFindUserPhoneVerify onUserFindUserPhoneVerify) {
        OkHttpUtils.post().url("http://api.demo-service.example/demo-app/user/findUserPhoneverify").addParams("Phone", phone).
                addParams("captcha", captcha).build().execute(new UserFindUserPhoneVerify() {
            @Override
            public void onError(Call call, Exception e) {
                onUserFindUserPhoneVerify.onUserFindUserPhoneVerifyFialed(e);
            }

            @Override
            public void onResponse(Result response) {
                onUserFindUserPhoneVerify.onUserFindUserPhoneVerifySuccess(response);
            }
        });
    }

    /**
     * 修改地图语言设置
     */
    @Override
    public void modifyMapLanguageSetting(String userId, String mapType, String languageType, String skinType,
                                         final OnModifyMapLanguageSetting onModifyMapLanguageSetting) {

        // Sends map type, language and skin for one userId in a single request;
        // findMapLanguageSetting queries the companion getSetting address with the same userId.
        OkHttpUtils
                .post()
                .url("http://api.demo-service.example/demo-app/user/updateSetting.shtml")    //地址
                .addParams("userId", userId)
                .addParams("mapType", mapType)
                .addParams("languageType", languageType)
                .addParams("skinType", skinType)
                .build()
                .execute(new ModifyMapLanguageSetting() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onModifyMapLanguageSetting.onModifyMapLanguagefailed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                        // response may be null for an empty body, as with the other Result
                        // replies.
                        onModifyMapLanguageSetting.onModifyMapLanguageSuccess(response);

                    }
                });

    }

    /**
     * This is the only method here whose callback yields MapLanguageSettingResult instead of
     * Result, and the listener receives that type.
     */
    @Override
    public void findMapLanguageSetting(String userId, final OnFindMapLanguageSetting onFindMapLanguageSetting) {
        OkHttpUtils
                .post()
                .url("http://api.demo-service.example/demo-app/user/getSetting.shtml")      //地址
                .addParams("userId", userId)
                .build()
                .execute(new FindMapLanguageSetting() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onFindMapLanguageSetting.onFindMapLanguagefailed(e);
                    }

                    @Override
                    public void onResponse(MapLanguageSettingResult response) {
                        onFindMapLanguageSetting.onFindMapLanguageSuccess(response);
                    }
                });
    }

    /**
     * Base callback for the password change. parseNetworkResponse runs before onResponse, reads
     * the whole body once (an OkHttp body can be consumed only once), logs it, and maps it to
     * Result with a new Gson each time. The anonymous subclasses supply onError and onResponse.
     */
    abstract class ModifyuserPassword extends Callback<Result> {
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince", "ModifyuserPassword=" + json);
            return new Gson().fromJson(json, Result.class);
        }
    }

    /**
     * Same parsing as ModifyuserPassword, logged under its own label.
     */
    abstract class ModifyUserPhone extends Callback<Result> {
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince", "ModifyUserPhone=" + json);
            return new Gson().fromJson(json, Result.class);
        }
    }

    /**
     * Same parsing, logged as AddUserPhoneVerify.
     */
    abstract class AddUserPhoneVerify extends Callback<Result> {
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince", "AddUserPhoneVerify=" + json);
            return new Gson().fromJson(json, Result.class);
        }
    }

    /**
     * Parses like ModifyuserPassword and logs the same ModifyuserPassword label, so log lines from
     * the two requests look alike.
     */
    abstract class ModifyPaymentPwd extends Callback<Result> {
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince", "ModifyuserPassword=" + json);
            return new Gson().fromJson(json, Result.class);
        }
    }

    /**
     * Reads and parses the body with no log line.
     */
    abstract class MofidyPaymentPwdRetrieve extends Callback<Result> {
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            return new Gson().fromJson(json, Result.class);
        }
    }

    /**
     * 查询地图语言类型
     */
    abstract class FindMapLanguageSetting extends Callback<MapLanguageSettingResult> {
        /**
         * Maps the body to MapLanguageSettingResult rather than Result; its log label reads
         * UserFindUserPhoneVerify, so search the log for that text to find it.
         */
        @Override
        public MapLanguageSettingResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince", "UserFindUserPhoneVerify=" + json);
            return new Gson().fromJson(json, MapLanguageSettingResult.class);
        }
    }

    /**
     * 修改地图语言类型
     */
    abstract class ModifyMapLanguageSetting extends Callback<Result> {
        /**
         * Also logs under the UserFindUserPhoneVerify label, the same text FindMapLanguageSetting
         * prints.
         */
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince", "UserFindUserPhoneVerify=" + json);
            return new Gson().fromJson(json, Result.class);
        }
    }

    /**
     * Logs under tag CommonSetting with the label ModifyMapLanguageSetting, unlike the prince tag
     * used by the other callbacks in this class.
     */
    abstract class UserFindUserPhoneVerify extends Callback<Result> {
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("CommonSetting", "ModifyMapLanguageSetting=" + json);
            return new Gson().fromJson(json, Result.class);
        }
    }
}
