/*
 * Submits a complaint report as a form POST and relays the Gson-parsed Result or the failure to an
 * OnReport listener. The report method builds and fires the request asynchronously; the inner
 * Report callback reads and logs the body before mapping it, and the anonymous subclass only
 * forwards outcomes.
 */
package com.talvifen.imodel.Impl;

import com.google.gson.Gson;
import com.talvifen.bean.Result;
import com.talvifen.imodel.IReportModel;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class ReportModelImpl implements IReportModel {
    @Override
    public void report(String complaintdescription, String complaintimage, String becomplainedid, String complaintid, final OnReport onReport) {
        OkHttpUtils
                .post()
                .url("http://api.courier.example/courier-app/report/addReport")
                .addParams("complaintdescription" , complaintdescription)
                .addParams("complaintimage" , complaintimage)
                .addParams("becomplainedid" , becomplainedid)
                .addParams("complaintid" , complaintid)
                .build()
                .execute(new Report() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onReport.onReportFailed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                        onReport.onReportSuccess(response);
                    }
                });
    }

    /**
     * Reading the body with string() consumes it, so logging and parsing both work from the one
     * str copy; a body that isn't valid JSON for Result makes fromJson throw out of
     * parseNetworkResponse.
     */
    abstract class Report extends Callback<Result> {

        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String str = response.body().string();
            L.e("prince", "Report=" + str);
            Gson gson = new Gson();
            Result result = gson.fromJson(str, Result.class);
            return result;
        }
    }
}
