/*
 * Fetches one page of a user's image list with a POST request and hands the parsed GalleryResult
 * to an OnFindGallery listener. The user id, page index and page size travel as strings, exactly
 * as given. The inner FindGalleryCallback turns the JSON body into a GalleryResult. On failure the
 * exception is only logged, and the listener's failure method receives no details.
 */
package com.talvifen.imodel.Impl;

import com.google.gson.Gson;
import com.talvifen.bean.GalleryResult;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class GalleryModel {
    public void findGallery(String iUserId, String iPageIndex, String iPageCount,
                            final OnFindGallery onFindGallery) {
        String url = "http://api.delivery.example/app/photo/getImageUrlList.do";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("iUserId", iUserId)
                .addParams("iPageIndex", iPageIndex)
                .addParams("iPageCount", iPageCount)
                .build()
                .execute(new FindGalleryCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.i("e==="+e.toString());
                        onFindGallery.findGalleryFailed();
                    }

                    @Override
                    public void onResponse(GalleryResult response) {
                        onFindGallery.findGallerySuccess(response);
                    }
                });
    }

    abstract class FindGalleryCallback extends Callback<GalleryResult> {
        @Override
        public GalleryResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i("findGallery-json=" + json);
            Gson gson = new Gson();
            GalleryResult result = gson.fromJson(json, GalleryResult.class);
            return result;
        }
    }

    /**
     * Listener for findGallery. The failure method carries no argument, so the only record of the
     * cause is the log line written in onError.
     */
    public interface OnFindGallery {
        void findGalleryFailed();

        void findGallerySuccess(GalleryResult result);
    }

}
