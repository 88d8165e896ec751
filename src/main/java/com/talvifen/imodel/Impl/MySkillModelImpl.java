/*
 * Manages a user's published skills over HTTP. It can list them, load one by id, switch one on or
 * off, delete one and fetch the evaluations for a skill. Every method posts form fields to an
 * endpoint and returns before the reply arrives. The reply body is parsed by one of three inner
 * callbacks and forwarded to the caller's listener. findSkills and findSkillDetailById share
 * FindSkillsCallback, so both yield MySkillResult; the switch and delete calls share OnSkills and
 * yield the generic Result. No fields are kept, so the calls need no particular order.
 */
package com.talvifen.imodel.Impl;

import com.google.gson.Gson;
import com.talvifen.bean.MySkillResult;
import com.talvifen.bean.Result;
import com.talvifen.bean.ServiceEvaluateResult;
import com.talvifen.imodel.IMySkillModel;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的技能
 */
public class MySkillModelImpl implements IMySkillModel {
    /*
    * 查找我已有的技能
    * */
    @Override
    public void findSkills(String parentuserid, final OnFindSkills onFindSkills) {
        // parentuserid is the only parameter; no paging values are sent, and the reply arrives as
        // one MySkillResult.
        OkHttpUtils.post()
                .url("http://api.homeservice.example/app/releaseSkills/findSkills")
                .addParams("parentuserid", parentuserid)
                .build()
                .execute(new FindSkillsCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onFindSkills.onFIndSkillFailed(e);
                    }

                    @Override
                    public void onResponse(MySkillResult response) {
                        onFindSkills.onFindSkillSuccess(response);
                    }
                });
    }
	/*
    * 查找我添加的技能详情,根据技能ID
    * */
    @Override
    public void findSkillDetailById(String skillsID, final OnFindSkillById onFindSkillById) {
        // Reuses the list callback, so a single skill's details arrive as the same MySkillResult
        // type that findSkills returns.
        OkHttpUtils.post()
                .url("http://api.homeservice.example/app/releaseSkills/findSkillsById")
                .addParams("id",skillsID)
                .build()
                .execute(new FindSkillsCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onFindSkillById.onFindSkillFailed(e);
                    }

                    @Override
                    public void onResponse(MySkillResult response) {
                        onFindSkillById.onFindSkillSuccess(response);
                    }
                });
    }
	/*
    * 根据技能id改变开关状态
    * */
    @Override
    public void turnOnOffSkill(String id, String onSkillCode, final OnTurnOnOffSkill onTurnOnOffSkill) {
        // onSkillCode is sent as given under skillreleaseswitch; this method does not check or
        // convert the value.
        OkHttpUtils
                .post()
                .url("http://api.homeservice.example/app/releaseSkills/onSkills")
                .addParams("id",id)
                .addParams("skillreleaseswitch",onSkillCode)
                .build()
                .execute(new OnSkills() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onTurnOnOffSkill.onTurnOnOffFailed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                        onTurnOnOffSkill.onTurnOnOffSuccess(response);
                    }
                });
    }
	/*
    * 移除技能
    * */
    @Override
    public void removeSkillById(String id, final OnRemoveSkillById onRemoveSkillById) {
        // Only the generic Result comes back, with no updated skill list.
        OkHttpUtils.post()
                .url("http://api.homeservice.example/app/releaseSkills/removeSkillsById")
                .addParams("id",id)
                .build()
                .execute(new OnSkills() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onRemoveSkillById.onRemoveSkillFailed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                        onRemoveSkillById.onRemoveSkillSuccess(response);
                    }
                });
    }
	/*
    * 查找服务评价
    * */
    @Override
    public void findServiceEvaluate(String userid,String skillid, final OnFindServiceEvaluate onFindServiceEvaluate) {
        // The argument skillid is sent under the key skillsid; userid and skillid are both sent
        // with every request.
        OkHttpUtils
                .post()
                .url("http://api.homeservice.example/app/serviceEvaluate/findServiceEvaluateuserId")
                .addParams("userid",userid)
                .addParams("skillsid",skillid)
                .build()
                .execute(new OnFindEvaluate() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onFindServiceEvaluate.onFindServiceEvaluateFailed(e);
                    }

                    @Override
                    public void onResponse(ServiceEvaluateResult response) {
                        onFindServiceEvaluate.onFindServiceEvaluateSuccess(response);
                    }
                });
    }
    /**
     * Reads the body once and passes it to L.i with the tag WD before Gson maps it; a JSON error
     * here routes the call to onError.
     */
    abstract class FindSkillsCallback extends Callback<MySkillResult> {

        @Override
        public MySkillResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i("WD","服务详情:" + json);
            MySkillResult result = new Gson().fromJson(json, MySkillResult.class);
            return result;
        }
    }
    /**
     * Shared by turnOnOffSkill and removeSkillById; it parses the body into Result without passing
     * it to L.
     */
    abstract class OnSkills extends Callback<Result>{

        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String s=response.body().string();
            Result result=new Gson().fromJson(s,Result.class);
            return result;
        }
    }
    /**
     * Used only by findServiceEvaluate; it passes the body to L.i with the WD tag, then maps it to
     * ServiceEvaluateResult.
     */
    abstract class OnFindEvaluate extends Callback<ServiceEvaluateResult>{

        @Override
        public ServiceEvaluateResult parseNetworkResponse(Response response) throws Exception {
            String s=response.body().string();
            L.i("WD","评价:"+s);
            ServiceEvaluateResult evaluateResult=new Gson().fromJson(s,ServiceEvaluateResult.class);
            return evaluateResult;
        }
    }
}
