/*
 * Abstract parser that decodes a response body as JSON into a ShoppingBean; subclasses supply
 * onResponse and onError.
 */
package com.talvifen.imodel.Impl;

import com.google.gson.Gson;
import com.talvifen.bean.ShoppingBean;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

abstract class getfindCommodityByClassify extends Callback<ShoppingBean> {

    @Override
    public ShoppingBean parseNetworkResponse(Response response) throws Exception {
        // string() consumes the body, so it is read once and kept for both logging and decoding.
        String json = response.body().string();
        L.e("test", "getfindCommodityByClassify=" + json);
        ShoppingBean result = new Gson().fromJson(json, ShoppingBean.class);
        return result;
    }
}
