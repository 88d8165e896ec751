/*
 * Publishes, updates and looks up skill listings on a remote HTTP API through asynchronous
 * OkHttpUtils POST requests, reporting back to CreateSkillPresenter listeners. publishSkill and
 * UpdateSkill send nearly the same form to different endpoints; UpdateSkill adds the id key that
 * names the skill to change. Each request runs with an anonymous subclass of an inner callback.
 * The callback reads the body once and parses it with Gson into the result bean, and the anonymous
 * code routes that result or the exception to the listener. No state is shared between calls.
 */
package com.talvifen.imodel;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.talvifen.bean.CenterTagResult;
import com.talvifen.bean.CommonResult;
import com.talvifen.enity.PublishSkillResult;
import com.talvifen.presenter.CreateSkillPresenter;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class CreateSkillModel {
    /**
     * 发布技能
     *
     * @param uid
     * @param skillType
     * @param serverAway
     * @param address
     * @param outLinePrice
     * @param phoneConsultPrice
     * @param weeks
     * @param serverIntroduce
     * @param yourDifference
     * @param priority
     * @param onPublishSkillListener
     */
    public void publishSkill(String uid, String skillType, String serverAway, final String address, String outLinePrice,
                             String phoneConsultPrice, String weeks,
                             String serverIntroduce, String yourDifference, String priority,
                             String longitude,String latitude,String commission,String skillNameId,String allowProxy,String skillsnameidlists
                             ,String skillssitea,String skillnametype,String imageUrl, String phoneMoney,String skillMoney,
                             String phoneGenre,String skillGenre,String serviceurl,String skillshare,
                             final CreateSkillPresenter.OnPublishSkillListener onPublishSkillListener) {
        // Writes most arguments to the log in one line before anything is sent.
        L.i("uid="+uid+"skillType="+skillType+"serverAway="+serverAway+"weeks.toString()="+weeks
                +"serverIntroduce="+serverIntroduce+"yourDifference="+yourDifference+"priority="+priority+"outLinePrice="+outLinePrice
                +"phoneConsultPrice="+phoneConsultPrice+"longitude="+longitude+"latitude="+latitude+"commission="+commission
                +"skillsnameidlists="+skillsnameidlists+"skillssitea="+skillssitea+"skillnametype="+skillnametype+"imageUrl="+imageUrl
                +"phoneMoney="+phoneMoney+"skillMoney="+skillMoney+"phoneGenre="+phoneGenre
                +"skillGenre="+skillGenre);
        // TextUtils.isEmpty is true for both null and "", so a null phone consult price is sent as
        // phonemoney with an empty value, and an empty value stays empty. UpdateSkill has no such
        // step and passes its value through as given.
        if (TextUtils.isEmpty(phoneConsultPrice)) {
            phoneConsultPrice = "";
        }
        // Form keys are sent exactly as spelled here. commission goes out as mmissionrate,
        // skillType as skillname, uid as parentuserid, outLinePrice as skillmoney and imageUrl as
        // skillsurl. phoneMoney and skillMoney use the separate keys phonemoneys and skillsmoneys.
        OkHttpUtils.post().url("http://api.service.example/demo-app/releaseSkills/addSkills")
                .addParams("mmissionrate", commission)
                .addParams("skillname", skillType)
                .addParams("parentuserid", uid)
                .addParams("servicemode", serverAway)
                .addParams("servicetimeinterval", weeks)
                .addParams("serviceintroduction", serverIntroduce)
                .addParams("servicedescription", yourDifference)
                .addParams("givepriority", priority)
                .addParams("skillmoney", outLinePrice)
                .addParams("phonemoney", phoneConsultPrice)
                .addParams("longitude",longitude)
                .addParams("latitude",latitude)
                .addParams("skillnameid",skillNameId)
                .addParams("allowproxy",allowProxy)
                .addParams("skillsnameidlists",skillsnameidlists)
                .addParams("skillssitea",skillssitea)
                .addParams("skillnametype",skillnametype)
                .addParams("skillsurl",imageUrl)
                .addParams("phonemoneys",phoneMoney)
                .addParams("skillsmoneys",skillMoney)
                .addParams("phonegenre",phoneGenre)
                .addParams("skillsgenre",skillGenre)
                .addParams("seviceurl",serviceurl)
                .addParams("skillshare",skillshare)
                .build().execute(new PublishSkillCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // The exception is logged at error level before being handed to the listener's
                // OnPublishFailed.
                L.e("eee=" + e.toString());
                onPublishSkillListener.OnPublishFailed(e);
            }

            @Override
            public void onResponse(PublishSkillResult response) {
                onPublishSkillListener.onPublishSuccess(response);
            }
        });
    }

    /**
     * 更新发布的技能
     *
     * @param uid
     * @param skillType
     * @param serverAway
     * @param address
     * @param outLinePrice
     * @param phoneConsultPrice
     * @param weeks
     * @param serverIntroduce
     * @param yourDifference
     * @param priority
     * @param listener
     */
    public void UpdateSkill(String uid, String skillType, String serverAway, String address, String outLinePrice,
                            String phoneConsultPrice, String weeks,
                            String serverIntroduce, String yourDifference, String priority,
                            String longitude,String latitude,String commission,String skillNameId,String allowProxy,String skillsnameidlists
                            ,String skillssitea,String skillnametype,String imageUrl,String skillid,
                            String phoneMoney, String skillMoney, String phoneGenre, String skillGenre,String serviceurl,String skillshare,
                            final CreateSkillPresenter.OnUpdateSkillListener listener) {
        // Logs the update arguments, including skillid, before building the request; the money,
        // genre, serviceurl and skillshare arguments are not part of this log line.
        L.i("uid="+uid+"skillType="+skillType+"serverAway="+serverAway+"weeks.toString()="+weeks
                +"serverIntroduce="+serverIntroduce+"yourDifference="+yourDifference+"priority="+priority+"outLinePrice="+outLinePrice
                +"phoneConsultPrice="+phoneConsultPrice+"longitude="+longitude+"latitude="+latitude+"commission="+commission
                +"skillsnameidlists="+skillsnameidlists+"skillssitea="+skillssitea+"skillnametype="+skillnametype+"imageUrl="+imageUrl
                +"skillid="+skillid);
        // Uses the same keys as publishSkill plus id, which carries skillid; phoneConsultPrice is
        // sent as given, with no empty-string substitution.
        OkHttpUtils.post().url("http://api.service.example/demo-app/releaseSkills/modifySkills")
                .addParams("mmissionrate", commission)
                .addParams("skillname", skillType)
                .addParams("parentuserid", uid)
                .addParams("servicemode", serverAway)
                .addParams("servicetimeinterval", weeks)
                .addParams("serviceintroduction", serverIntroduce)
                .addParams("servicedescription", yourDifference)
                .addParams("givepriority", priority)
                .addParams("skillmoney", outLinePrice)
                .addParams("phonemoney", phoneConsultPrice)
                .addParams("longitude",longitude)
                .addParams("latitude",latitude)
                .addParams("skillnameid",skillNameId)
                .addParams("allowproxy",allowProxy)
                .addParams("skillsnameidlists",skillsnameidlists)
                .addParams("skillssitea",skillssitea)
                .addParams("skillnametype",skillnametype)
                .addParams("skillsurl",imageUrl)
                .addParams("id",skillid)
                .addParams("phonemoneys",phoneMoney)
                .addParams("skillsmoneys",skillMoney)
                .addParams("phonegenre",phoneGenre)
                .addParams("skillsgenre",skillGenre)
                .addParams("seviceurl",serviceurl)
                .addParams("skillshare",skillshare)
                .build().execute(new UpdateSkillCallback() {
            @Override
            public void onError(Call call, Exception e) {
                L.e("eee=" + e.toString());
                listener.onUpdateSkillFailed(e);
            }

            @Override
            public void onResponse(CommonResult response) {
                // Success is reported through onUpdateSkillListener with a CommonResult, not the
                // PublishSkillResult used when publishing.
                listener.onUpdateSkillListener(response);
            }
        });
    }

    /**
     * 查询中心标签
     *
     * @param type
     * @param listener
     */
    public void FindCenterTags(String type,String userId, final CreateSkillPresenter.OnFindCenterTagListener listener) {
        L.i("type="+type);
        // Same endpoint and keys as CreateDemandModel's FindCenterTags: parentid carries type and
        // userId is passed through. Errors are logged, then given to onFindTagsFailed.
        OkHttpUtils.post().url("http://api.service.example/demo-app/releaseSkills/findsecondDemandSkills").
                addParams("parentid", type)
                .addParams("userId",userId)
                .build().execute(new FindCenterTagCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                L.i("eeee="+e.toString());
                listener.onFindTagsFailed(e);
            }

            @Override
            public void onResponse(CenterTagResult response) {
                listener.onFindTagsSuccess(response);
            }
        });
    }

    /**
     * Abstract, as it only supplies parseNetworkResponse; onError and onResponse come from the
     * anonymous subclass at each call site. Being a non-static inner class, each instance keeps a
     * reference to the model.
     */
    abstract class FindCenterTagCallBack extends Callback<CenterTagResult> {

        @Override
        public CenterTagResult parseNetworkResponse(Response response) throws Exception {
            // OkHttp lets a body be consumed only once, so it is read into a string that serves
            // both the log line and Gson.
            String json = response.body().string();
            L.i("json=" + json);
            // An empty body makes Gson return null, which then reaches onResponse as a null
            // result.
            CenterTagResult result = new Gson().fromJson(json, CenterTagResult.class);
            return result;
        }
    }

    /**
     * Parses a publish reply into PublishSkillResult without logging the raw JSON, unlike
     * FindCenterTagCallBack.
     */
    abstract class PublishSkillCallback extends Callback<PublishSkillResult> {

        @Override
        public PublishSkillResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            PublishSkillResult result = new Gson().fromJson(json, PublishSkillResult.class);
            return result;
        }
    }

    /**
     * Parses an update reply into the generic CommonResult; like PublishSkillCallback, it does not
     * log the body.
     */
    abstract class UpdateSkillCallback extends Callback<CommonResult> {

        @Override
        public CommonResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            CommonResult result = new Gson().fromJson(json, CommonResult.class);
            return result;
        }
    }

}
