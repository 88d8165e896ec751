/*
 * Wraps the share, comment, like, banner, collection, history and user-search endpoints as
 * asynchronous form POSTs through OkHttpUtils. Each public method adds its parameters, executes
 * with an anonymous subclass of a nested abstract callback, and sends onError to the listener's
 * failure method and onResponse to its success method. The nested callbacks do the parsing: each
 * reads the body into a string and uses a new Gson to build the bean its listener expects.
 * AddClickZan serves both like and unlike, since both return Result. No fields are kept, so calls
 * are independent of each other.
 */
package com.talvifen.imodel.Impl;

import android.util.Log;

import com.google.gson.Gson;
import com.talvifen.bean.AddPastBean;
import com.talvifen.bean.DetailBean;
import com.talvifen.bean.Result;
import com.talvifen.bean.SerchBean;
import com.talvifen.bean.SerchServiceBean;
import com.talvifen.bean.ServiceBean;
import com.talvifen.bean.ShareBanner;
import com.talvifen.bean.ShareBean;
import com.talvifen.bean.ShareCollect;
import com.talvifen.bean.ShareInfoBean;
import com.talvifen.imodel.IShareModel;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class ShareModelImpl implements IShareModel {
    /**
     * Requests one page of shares. The paging values travel as strings exactly as passed, so the
     * caller formats them; passing "2" and "10" sends those two strings unchanged.
     */
    @Override
    public void share(String iUserId, String iPageIndex, String iPageCount, final OnShare onShare) {
        // Logs the user id and both paging values on one line before sending.
        L.e("yyyyy", "userid=" + iUserId + ",pageindex=" + iPageIndex + ",pagecount=" + iPageCount);
        OkHttpUtils.post().url("http://api.demo-service.example/demo-app/photo/findShare.do").addParams("iUserId", iUserId).addParams("iPageIndex", iPageIndex)
                .addParams("iPageCount", iPageCount).
                build().execute(new Share() {
            @Override
            public void onError(Call call, Exception e) {
                onShare.shareFailed(e);
            }

            @Override
            public void onResponse(ShareBean response) {
                onShare.shareSuccess(response);
            }
        });
    }

    /**
     * Sends the user id under key uid, not userid, and passes the ShareInfoBean to the listener.
     */
    @Override
    public void findShareInfo(String userid, final FindShareInfomation findShareInfomation) {
        OkHttpUtils.post().url("http://api.demo-service.example/demo-app/photo/findShareInformation").addParams("uid", userid).build()
                .execute(new ShareInfo() {
                    @Override
                    public void onError(Call call, Exception e) {
                        findShareInfomation.findShareInfoFailed(e);
                    }

                    @Override
                    public void onResponse(ShareInfoBean response) {
                        findShareInfomation.findShareInfoSuccess(response);
                    }
                });

    }

    /**
     * Looks users up by username; userId goes under key id, and the reply becomes a SerchBean.
     */
    @Override
    public void search(String username, String userId, final OnSearch onSearch) {
        OkHttpUtils.post().url("http://api.demo-service.example/demo-app/user/findUserName").addParams("username", username).
                addParams("id", userId).build().execute(new Search() {
            @Override
            public void onError(Call call, Exception e) {
                onSearch.searchFailed(e);
            }

            @Override
            public void onResponse(SerchBean response) {
                onSearch.searchSuccess(response);
            }
        });
    }

    /**
     * Fetches a DetailBean for one skillnameid; the Detail callback parses it without logging.
     */
    @Override
    public void detail(String skillnameid, final OnDetail onDetail) {
        OkHttpUtils.post().url("http://api.demo-service.example/demo-app//releaseSkills/findskillNameId").addParams("skillnameid", skillnameid).build().execute(new Detail() {
            @Override
            public void onError(Call call, Exception e) {
                onDetail.detailFailed(e);
            }

            @Override
            public void onResponse(DetailBean response) {
                onDetail.detailSuccess(response);
            }
        });
    }

    /**
     * Sends the four values as given under keys of the same names and passes the ServiceBean
     * parsed by AddService to the listener.
     */
    @Override
    public void addservice(String userid, String shareid, String parentid, String appraise, final OnAddService onAddService) {
        // Logs all four values before the request is built.
        L.e("llll", "userid=" + userid + ",shareid=" + shareid + ",parentid=" + parentid + ",appraise=" + appraise);
        OkHttpUtils.post().url("http://api.demo-service.example/demo-app/shareEvaluate/addShareEvaluate").addParams("userid", userid).addParams("shareid", shareid)
                .addParams("parentid", parentid).addParams("appraise", appraise).build().execute(new AddService() {
            @Override
            public void onError(Call call, Exception e) {
                onAddService.addserviceFailed(e);
            }

            @Override
            public void onResponse(ServiceBean response) {
                onAddService.addserviceSuccess(response);
            }
        });
    }

    /**
     * Queries by userid and shareid; the reply is parsed into a SerchServiceBean.
     */
    @Override
    public void serchservice(String userid, String shareid, final OnSerchService onSerchService) {
        OkHttpUtils.post().url("http://api.demo-service.example/demo-app/shareEvaluate/findShareEvaluateeuserId").addParams("userid", userid).addParams("shareid", shareid)
                .build().execute(new SerchService() {
            @Override
            public void onError(Call call, Exception e) {
                onSerchService.serchserviceFailed(e);
            }

            @Override
            public void onResponse(SerchServiceBean response) {
                onSerchService.serchserviceSuccess(response);
            }
        });
    }

    /**
     * Sends shareeid under key id along with userid; the reply is a plain Result.
     */
    @Override
    public void addclickzan(String shareeid, String userid, final OnAddclickzan onAddclickzan) {
        Log.i("iiiiiii","shareeid="+shareeid+"userid="+userid);
        OkHttpUtils.post().url("http://api.demo-service.example/demo-app/photo/addClickOne").addParams("id", shareeid).addParams("userid", userid)
                .build().execute(new AddClickZan() {
            @Override
            public void onError(Call call, Exception e) {
                onAddclickzan.addclickzanFailed(e);
            }

            @Override
            public void onResponse(Result response) {
                onAddclickzan.addclickzanSuccess(response);
            }
        });
    }

    /**
     * Uses the same keys as addclickzan, with zanId under id, and reuses the AddClickZan callback
     * because this reply is also a Result.
     */
    @Override
    public void removeClickZan(String zanId, String userId, final OnRemoveClickZan onRemoveClickZan) {
        Log.i("iiiiiii","zanId="+zanId+"userId="+userId);
        OkHttpUtils.post().url("http://api.demo-service.example/demo-app/photo/removeClickOne").addParams("id",zanId).addParams("userid",userId).
                build().execute(new AddClickZan() {
            @Override
            public void onError(Call call, Exception e) {
                onRemoveClickZan.onRemoveClickZanFailed(e);
            }

            @Override
            public void onResponse(Result response) {
                onRemoveClickZan.onRemoveClickZanSuccess(response);
            }
        });
    }

    /**
     * Takes only the listener, so the POST carries an empty form.
     */
    @Override
    public void shareBaner(final OnShareBanner onShareBanner) {
        L.e("2222222222222222222222222222222222222222222222");
        OkHttpUtils.post().url("http://api.demo-service.example/demo-app/activebanner/findbanner").build().execute(new ShareBaner() {
            @Override
            public void onError(Call call, Exception e) {
                onShareBanner.shareBannerFailed(e);
            }

            @Override
            public void onResponse(ShareBanner response) {
                onShareBanner.shareBannerSuccess(response);
            }
        });
    }

    /**
     * Sends parentuserid alone and passes the parsed ShareCollect to the listener.
     */
    @Override
    public void shareColect(String parentuserid, final OnShareCollect onShareCollect) {
        OkHttpUtils.post().url("http://api.demo-service.example/demo-app/collect/findCollect").addParams("parentuserid", parentuserid).build().execute(new ShareColect() {
            @Override
            public void onError(Call call, Exception e) {
                onShareCollect.shareCollectFailed(e);
            }

            @Override
            public void onResponse(ShareCollect response) {
                onShareCollect.shareCollectSuccess(response);
            }
        });
    }

    /**
     * Posts userid and passes an AddPastBean to the listener.
     */
    @Override
    public void addPast(String userId, final OnAddPast onAddPast) {
        OkHttpUtils.post().url("http://api.demo-service.example/demo-app/past/addPast").addParams("userid", userId).build().execute(new AddPast() {
            @Override
            public void onError(Call call, Exception e) {
                onAddPast.addPastFailed(e);
            }

            @Override
            public void onResponse(AddPastBean response) {
                onAddPast.addPastSuccess(response);
            }
        });
    }

    /**
     * Logs under tag addPast before parsing; a body that fails to parse sends the exception to
     * onError.
     */
    abstract class AddPast extends Callback<AddPastBean> {
        @Override
        public AddPastBean parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("addPast", "addPast=" + json);
            AddPastBean result = new Gson().fromJson(json, AddPastBean.class);
            return result;
        }
    }

    /**
     * Logs its body with the ShareBaner label, the same text ShareBaner prints.
     */
    abstract class ShareColect extends Callback<ShareCollect> {
        @Override
        public ShareCollect parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince", "ShareBaner=" + json);
            ShareCollect result = new Gson().fromJson(json, ShareCollect.class);
            return result;
        }
    }

    /**
     * Builds the banner bean; an empty body gives null to shareBannerSuccess.
     */
    abstract class ShareBaner extends Callback<ShareBanner> {
        @Override
        public ShareBanner parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince", "ShareBaner=" + json);
            ShareBanner result = new Gson().fromJson(json, ShareBanner.class);
            return result;
        }
    }

    /**
     * Shared by addclickzan and removeClickZan; its log label is SerchService, the same as the
     * SerchService callback's, so lines from the two look alike.
     */
    abstract class AddClickZan extends Callback<Result> {
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince", "SerchService=" + json);
            Result result = new Gson().fromJson(json, Result.class);
            return result;
        }
    }

    abstract class SerchService extends Callback<SerchServiceBean> {
        @Override
        public SerchServiceBean parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince", "SerchService=" + json);
            SerchServiceBean result = new Gson().fromJson(json, SerchServiceBean.class);
            return result;
        }
    }

    /**
     * Parses without logging.
     */
    abstract class AddService extends Callback<ServiceBean> {
        @Override
        public ServiceBean parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            ServiceBean result = new Gson().fromJson(json, ServiceBean.class);
            return result;
        }
    }

    /**
     * Parses without logging.
     */
    abstract class Detail extends Callback<DetailBean> {
        @Override
        public DetailBean parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            DetailBean result = new Gson().fromJson(json, DetailBean.class);
            return result;
        }
    }

    /**
     * Parses without logging.
     */
    abstract class Search extends Callback<SerchBean> {
        @Override
        public SerchBean parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            SerchBean result = new Gson().fromJson(json, SerchBean.class);
            return result;
        }
    }

    /**
     * Logs under tag WD, the same tag ShareMessageModelImp uses for its reply.
     */
    abstract class ShareInfo extends Callback<ShareInfoBean> {
        @Override
        public ShareInfoBean parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("WD", "ShareInfoBean=" + json);
            ShareInfoBean result = new Gson().fromJson(json, ShareInfoBean.class);
            return result;
        }
    }

    /**
     * Used only by share; parses the page without logging.
     */
    abstract class Share extends Callback<ShareBean> {
        @Override
        public ShareBean parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            ShareBean result = new Gson().fromJson(json, ShareBean.class);
            return result;
        }
    }


}
