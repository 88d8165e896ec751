/*
 * Lets a user rate an order with one of three radio choices and a written comment, then posts both
 * to the evaluation endpoint. The order id comes from the launching intent and the user id from
 * stored preferences. The radio listener keeps currentAssess in step with the checked button, and
 * the submit button sends only when the comment box is not empty. A reply with code 1 shows a
 * success toast and closes the screen, code 0 shows a failure toast, any other code gives no
 * feedback, and request errors leave the screen open for another try.
 */
package com.talvifen.views.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.talvifen.R;
import com.talvifen.bean.CanCelEntity;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class AssessActivity extends BaseAppCompatActivity {


    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.iv_message_circle)
    ImageView ivMessageCircle;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.rl_tab_title)
    RelativeLayout rlTabTitle;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.ll_1111)
    LinearLayout ll1111;
    @Bind(R.id.ll_2222)
    LinearLayout ll2222;
    @Bind(R.id.ll_3333)
    LinearLayout ll3333;

    @Bind(R.id.rb_1)
    RadioButton rb1;
    @Bind(R.id.rb_2)
    RadioButton rb2;
    @Bind(R.id.rb_3)
    RadioButton rb3;
    @Bind(R.id.edt_yijian)
    EditText edtYijian;
    @Bind(R.id.btn_commit_aa)
    Button btnCommitAa;
    @Bind(R.id.activity_assess)
    LinearLayout activityAssess;
    @Bind(R.id.radioGroup_aa)
    RadioGroup radioGroupAa;

    /**
     * Reset to 0 before each submission and appended to the text of the code-0 failure toast.
     */
    private int rbStrte;
    private String orderid;
    private String user_id;
    /**
     * Evaluation type sent to the server: 0 for rb_1, 1 for rb_2, 2 for rb_3. It starts at 0 to
     * match rb1 being checked in initViews.
     */
    private int currentAssess = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assess;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Read once here; commitSomething sends whatever this holds at submit time.
        orderid = getIntent().getStringExtra("orderid");
        user_id = PrefUtils.getString(AssessActivity.this, "user_id", "");
        // Checking rb1 matches the initial currentAssess of 0, so the default selection and the
        // value sent agree even if the user never taps a button.
        rb1.setChecked(true);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText("评价");
        // The message area of the title bar is hidden on this screen.
        llyMessage.setVisibility(View.GONE);
    }


    @Override
    protected void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssessActivity.this.finish();
            }
        });

        btnCommitAa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty comment blocks submission. TextUtils.isEmpty treats
                // whitespace-only text as non-empty, so such text is sent.
                if (TextUtils.isEmpty(edtYijian.getText().toString())) {
                    toast("请输入您的评价");
                } else {
                    commitSomething();
                }
            }
        });

        radioGroupAa.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than the three buttons leave currentAssess unchanged. For example,
                // checking rb_3 sets it to 2, which commitSomething sends as the string "2".
                switch (checkedId) {
                    case R.id.rb_1:
                        currentAssess = 0;
                        break;
                    case R.id.rb_2:
                        currentAssess = 1;
                        break;
                    case R.id.rb_3:
                        currentAssess = 2;
                        break;
                }
            }
        });
    }


    /**
     * Builds a form POST carrying the order, user, evaluation type and comment text, and handles
     * the parsed reply in the anonymous FindReviewCB.
     */
    private void commitSomething() {
        rbStrte = 0;
        OkHttpUtils.post().url("http://api.service.example/wddj-app/incidentallyOrder/evaluateByfUserId.shtml")
                .addParams("orderId", orderid)
                .addParams("userId", user_id)
                .addParams("evaluationType", currentAssess + "")
                .addParams("evaluationContent", edtYijian.getText().toString())
                .build()
                .execute(new FindReviewCB() {
                    // OkHttpUtils calls this when the request fails. The activity stays open so
                    // the user can submit again.
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("e=" + e.toString());
                        toast("评价提交失败，请检查网络后重试");
                    }

                    @Override
                    public void onResponse(CanCelEntity response) {
                        // Only code 1 closes the screen; the separate check below handles code 0,
                        // and any other code leaves the screen as it is.
                        if (response.getCode() == 1) {
                            toast("评价成功");
                            Log.i("dd", response.getMsg());
                            AssessActivity.this.finish();
                        }
                        if (response.getCode() == 0) {
                            toast("操作无效" + rbStrte);
                        }
                    }
                });

    }

    /**
     * Shared parsing for the submission reply: it turns the body into a CanCelEntity with Gson and
     * leaves onError and onResponse to the caller.
     */
    abstract class FindReviewCB extends Callback<CanCelEntity> {

        @Override
        public CanCelEntity parseNetworkResponse(Response response) throws Exception {
            // A response body can be read only once, so its text is kept in json and used both for
            // the log line and for parsing.
            String json = response.body().string();
            L.i("WD", "FindReviewCallBack=" + json);
            CanCelEntity result = new Gson().fromJson(json, CanCelEntity.class);
            return result;
        }
    }


    @Override
    protected void initData() {

    }

}
