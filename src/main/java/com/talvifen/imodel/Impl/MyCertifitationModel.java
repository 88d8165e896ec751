/*
 * Client side of identity and skill certification. Each public method posts form parameters to one
 * /review endpoint and hands the parsed reply to the listener the caller passed in. Calls are
 * asynchronous and independent, and nothing is stored on the instance. Three inner abstract
 * callbacks do the JSON parsing, and each request picks one by the bean it expects. The find, add
 * and remove skill-certification requests all share OnFindService, so all three answer with
 * ServiceCertificationResult. Exceptions from the network or from Gson reach the listener's Failed
 * method, and parsed replies reach its Success method.
 */
package com.talvifen.imodel.Impl;

import com.google.gson.Gson;
import com.talvifen.bean.IdentityCertificationResult;
import com.talvifen.bean.Result;
import com.talvifen.bean.ServiceCertificationResult;
import com.talvifen.imodel.IMyCertificationModel;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/*
* 我的认证
* */
public class MyCertifitationModel implements IMyCertificationModel {
	/*
    * 添加实名认证
    * */
    @Override
    public void addIdentityReview(String userId, String reviewCode, String imageaCode, String imagebCode, String imagecCode, String mindPray, final OnAddIdentityReview onAddIdentityReview) {
        // reviewCode is sent as reviewtype and mindPray as redundancy; the three image arguments
        // are sent as given under aimageurl, bimageurl and cimageurl, in that order.
        OkHttpUtils.post()
                .url("http://api.homeservice.example/app/review/addIdentityReview")
                .addParams("userid",userId)
                .addParams("reviewtype",reviewCode)
                .addParams("aimageurl",imageaCode)
                .addParams("bimageurl",imagebCode)
                .addParams("cimageurl",imagecCode)
                .addParams("redundancy",mindPray)
                .build()
                .execute(new OnAddIdentity() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onAddIdentityReview.onAddIdentityFailed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                        onAddIdentityReview.onAddIdentitySuccess(response);
                    }
                });
    }
	/*
    * 实名认证审核通过状态
    * */
    @Override
    public void findIdentityReview(String userId, final OnFindIdentityReview onFindIdentityReview) {
        // Only userid is sent, and the whole reply reaches the listener as one
        // IdentityCertificationResult.
        OkHttpUtils.post()
                .url("http://api.homeservice.example/app/review/findIdentityReviewpass")
                .addParams("userid",userId)
                .build()
                .execute(new OnFindIdentity() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onFindIdentityReview.onFindIdentityFailed(e);
                    }

                    @Override
                    public void onResponse(IdentityCertificationResult response) {
                        onFindIdentityReview.onFindIdentitySuccess(response);
                    }
                });
    }
	/*
    * 查找技能认证
    * */
    @Override
    public void findServiceReview(String userId, final OnFindServiceReview onFindServiceReview) {
        // The reply is passed on whole as a ServiceCertificationResult; no filtering or paging
        // happens on the client.
        OkHttpUtils.post()
                .url("http://api.homeservice.example/app/review/findServiceReview")
                .addParams("userid",userId)
                .build()
                .execute(new OnFindService() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onFindServiceReview.onFindServiceReviewFailed(e);
                    }

                    @Override
                    public void onResponse(ServiceCertificationResult response) {
                        onFindServiceReview.onFindServiceReviewSuccess(response);
                    }
                });
    }
	/*
    * 添加技能认证
    * */
    @Override
    public void addServiceReview(String id, String userId, String imageaCode, String imagebCode, String imagecCode, String reviewCode, final OnAddServiceReview onAddServiceReview) {
        // Here reviewCode is sent under redundancy, while addIdentityReview sends its reviewCode
        // as reviewtype; id is sent as id alongside userid.
        OkHttpUtils.post()
                .url("http://api.homeservice.example/app/review/addServiceReview")
                .addParams("id",id)
                .addParams("userid",userId)
                .addParams("aimageurl",imageaCode)
                .addParams("bimageurl",imagebCode)
                .addParams("cimageurl",imagecCode)
                .addParams("redundancy",reviewCode)
                .build()
                .execute(new OnFindService() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onAddServiceReview.onAddServiceReviewFailed(e);
                    }

                    @Override
                    public void onResponse(ServiceCertificationResult response) {
                        onAddServiceReview.onAddServiceReviewSuccess(response);
                    }
                });
    }
	/*
    * 删除技能认证
    * */
    @Override
    public void removeServiceReview(String ids, final OnRemoveServiceReview onRemoveServiceReview) {
        // The argument is named ids but is sent unchanged as the single id parameter.
        OkHttpUtils.post()
                .url("http://api.homeservice.example/app/review/removeServiceReview")
                .addParams("id",ids)
                .build()
                .execute(new OnFindService() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onRemoveServiceReview.onRemoveServiceFailed(e);
                    }

                    @Override
                    public void onResponse(ServiceCertificationResult response) {
                        onRemoveServiceReview.onRemoveServiceSuccess(response);
                    }
                });
    }

    /**
     * Shared by findServiceReview, addServiceReview and removeServiceReview. It reads the body
     * once, passes it to L.i and maps it with Gson. A body that is not valid JSON makes Gson throw
     * here, which sends the call to onError.
     */
    abstract class OnFindService extends Callback<ServiceCertificationResult>{

        @Override
        public ServiceCertificationResult parseNetworkResponse(Response response) throws Exception {
            String json=response.body().string();
            L.i("json="+json);
            ServiceCertificationResult result=new Gson().fromJson(json,ServiceCertificationResult.class);
            return result;
        }
    }
    /**
     * Used only by findIdentityReview; it maps the body without passing it to L first.
     */
    abstract class OnFindIdentity extends Callback<IdentityCertificationResult>{

        @Override
        public IdentityCertificationResult parseNetworkResponse(Response response) throws Exception {
            String s=response.body().string();
            IdentityCertificationResult result=new Gson().fromJson(s,IdentityCertificationResult.class);
            return result;
        }
    }
    /**
     * Used only by addIdentityReview; the reply becomes the generic Result bean.
     */
    abstract class OnAddIdentity extends Callback<Result>{

        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String s=response.body().string();
            Result result=new Gson().fromJson(s,Result.class);
            return result;
        }
    }
}
