/*
 * Package-private abstract callback that turns a commodity-search response body into a
 * SearchCommodityResult with Gson, after logging the raw text; callers subclass it to supply
 * onError and onResponse.
 */
package com.talvifen.imodel.Impl;

import com.google.gson.Gson;
import com.talvifen.bean.SearchCommodityResult;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

abstract class SearchCommodity extends Callback<SearchCommodityResult> {

    @Override
    public SearchCommodityResult parseNetworkResponse(Response response) throws Exception {
        String str = response.body().string();
        L.e("shopSearch", "SearchCommodity=" + str);
        Gson gson = new Gson();
        SearchCommodityResult result = gson.fromJson(str, SearchCommodityResult.class);
        return result;
    }

}
