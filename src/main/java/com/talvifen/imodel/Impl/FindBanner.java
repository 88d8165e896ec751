/*
 * Base OkHttpUtils callback that reads a response body as text, logs it under the "test" tag and
 * maps it with Gson onto a ShoppingLun; subclasses supply onError and onResponse.
 */
package com.talvifen.imodel.Impl;

import com.google.gson.Gson;
import com.talvifen.bean.ShoppingLun;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

abstract class FindBanner extends Callback<ShoppingLun> {
    @Override
    public ShoppingLun parseNetworkResponse(Response response) throws Exception {
        String json = response.body().string();
        L.e("test","FindBanner="+json);
        Gson gson = new Gson();
        ShoppingLun result = gson.fromJson(json, ShoppingLun.class);
        return result;

    }
}
