/*
 * Uploads image files in one multipart POST. Each local file becomes a form part named file0,
 * file1 and so on, with a generated name image0.png, image1.png and so on, whatever the file's
 * real extension. The connect, write and read timeouts are all raised to 50000 ms. The
 * listener-taking overload keeps paths starting with "http" as they are and uploads only the rest,
 * then joins both kinds into one comma-separated string in the result's data field. The other
 * overload uploads every path and reports nothing back.
 */
package com.talvifen.imodel.Impl;

import com.google.gson.Gson;
import com.talvifen.bean.ImageUploadResult;
import com.talvifen.presenter.ImageUploadPresenter;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class UploadModel {



    /**
     * Uploads every path as a local file without filtering, and onResponse ignores the result.
     */
    public void uploadImage(List<String> path){
        String url= "http://api.shopapp.example/shop-app/moreUpload";
        PostFormBuilder postFormBuilder= OkHttpUtils.post();
        for(int i=0;i<path.size();i++){
            // The part index follows the list index. The File object is only created here, and its
            // bytes are read when the request body is written.
            postFormBuilder.addFile("file"+i,"image"+i+".png",new File(path.get(i)));
        }
        postFormBuilder.url(url).build()
                .connTimeOut(50000)
                .writeTimeOut(50000)
                .readTimeOut(50000)
                .execute(new UPloadCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.i("e="+e.toString());
                    }

                    @Override
                    public void onResponse(ImageUploadResult response) {

                    }


                });
    }


    /**
     * Example: a path R starting with "http" and a local file F give imageHttpurls [R] and
     * uploadHttpUrls [F]. F is sent as file0, and a server data value D becomes "R,D". With only
     * remote paths, the result is built without any request. With an empty list, no listener
     * method runs.
     */
    public void uploadImage(List<String> path, final ImageUploadPresenter.OnUploadImageFile onUploadImageFile){
        String url= "http://api.shopapp.example/shop-app/moreUpload";
        L.i("1="+path.toString());
        final List<String> imageHttpurls = new ArrayList<>();
        final List<String> uploadHttpUrls = new ArrayList<>();
        //过滤网络图片 本地图片
        for(int i=0;i<path.size();i++){

            // This is a plain prefix test, so https paths also count as remote, and anything else
            // is treated as a local file path.
            if (!path.get(i).startsWith("http"))
            {
                uploadHttpUrls.add(path.get(i));
            }
            else
            {
                imageHttpurls.add(path.get(i));
            }
        }

        // Rebinds the parameter to the local-only list and leaves the caller's list unchanged.
        path = uploadHttpUrls;
        L.i("path2=" + path.toString());
        if (path.size() > 0){

            PostFormBuilder postFormBuilder= OkHttpUtils.post();

            for(int i=0;i<path.size();i++){
                postFormBuilder.addFile("file"+i,"image"+i+".png",new File(path.get(i)));
            }
            postFormBuilder.url(url).build()
                    .connTimeOut(50000)
                    .writeTimeOut(50000)
                    .readTimeOut(50000)
                    .execute(new UPloadCallBack() {
                        @Override
                        public void onError(Call call, Exception e) {
                            L.i("e="+e.toString());
                            onUploadImageFile.onUPloadImageFailed(e);
                        }

                        @Override
                        public void onResponse(ImageUploadResult response) {
                            L.i("WD","上传成功 before:"+response.data);
                            // Remote URLs come first, each followed by a comma, and the server's
                            // data comes last. When remote and local paths were mixed, the
                            // caller's original order is therefore not kept.
                            StringBuilder stringBuilder = new StringBuilder();
                            for (int j = 0; j < imageHttpurls.size(); j++) {

                                stringBuilder.append(imageHttpurls.get(j));
                                stringBuilder.append(",");
                            }

                            stringBuilder.append(response.data);

                            response.data = stringBuilder.toString();

                            L.i("WD","上传成功 after:"+response.data);
                         onUploadImageFile.onUploadImageSuccess(response);
                        }


                    });

        }else if(imageHttpurls.size() > 0) {

            // Joins the remote URLs with commas but no trailing comma. For two URLs A and B this
            // gives "A,B", the same shape the upload branch produces.
            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < imageHttpurls.size(); i++) {

                builder.append(imageHttpurls.get(i));

                if (i < imageHttpurls.size() - 1){

                    builder.append(",");
                }
            }

            // Only data is set on this locally made result, because no server reply exists in this
            // branch.
            ImageUploadResult result = new ImageUploadResult();
            result.data = builder.toString();

            onUploadImageFile.onUploadImageSuccess(result);


        }

    }
    abstract class UPloadCallBack extends Callback<ImageUploadResult>
    {
        /**
         * Reads the body once, maps it to ImageUploadResult and passes the raw text to L.e and
         * L.i. A parse exception goes to onError.
         */
        @Override
        public ImageUploadResult parseNetworkResponse(Response response) throws Exception
        {
            String json = response.body().string();
            L.e("dev","UPloadCallBack="+json);
            ImageUploadResult result = new Gson().fromJson(json, ImageUploadResult.class);
            L.i("json="+json);
            return result;
        }
    }
}
