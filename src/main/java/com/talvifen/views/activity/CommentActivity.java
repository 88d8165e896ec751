/*
 * Shows a rating form with three star bars, an anonymity checkbox and a text box, and sends the
 * entries through EvaluatePresenter. The intent extra "from" picks the mode: 0 publishes an
 * evaluation, 1 rates a vehicle and 2 rates a person, and the mode decides which rows are hidden,
 * which labels change and which presenter call the commit button makes. Listeners copy the widget
 * state into fields, and the IEvaluateView getters hand those fields out as strings. The commit
 * button works only after initData has run, because the presenter is created there.
 * evaluateSuccess ends the flow by returning result code 100 and finishing.
 */
package com.talvifen.views.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.bean.Result;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.iviews.IEvaluateView;
import com.talvifen.presenter.EvaluatePresenter;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;

/**
 * 评价Activity
 */
public class CommentActivity extends BaseAppCompatActivity implements IEvaluateView {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.et_feedback)
    EditText etFeedback;
    @Bind(R.id.btn_commit)
    Button btnCommit;
    @Bind(R.id.rb_accuracy)
    RatingBar rbAccuracy;
    @Bind(R.id.rb_skill)
    RatingBar rbSkill;
    @Bind(R.id.rb_attitude)
    RatingBar rbAttitude;
    @Bind(R.id.rl1)
    RelativeLayout rl1;
    @Bind(R.id.rl2)
    RelativeLayout rl2;
    @Bind(R.id.rl3)
    RelativeLayout rl3;
    @Bind(R.id.tv_speed)
    TextView tvSpeed;
    @Bind(R.id.tv_attitude)
    TextView tvAttitude;
    @Bind(R.id.ck)
    CheckBox ck;

    /**
     * Set in turnToComment from the "from" extra, defaulting to 0. On commit, 1 calls commentCar,
     * 2 calls commentUser and any other value calls evaluate.
     */
    private int from;

    private EvaluatePresenter mEvaluatePresenter;
    private String userId;
    /**
     * Read from the "accessId" and "skillsId" extras. newIntent never puts these keys, so an
     * intent built by it leaves both at -1.
     */
    private int accessId, skillsId;
    /**
     * The ratings stay 0 until their bar is changed. isNoName stays 0 until the checkbox is first
     * toggled: checking it gives 0 and unchecking it gives 1.
     */
    private int accuracy = 0, skills = 0, manner = 0, isNoName;
    /**
     * These stay null when the intent lacks the matching extra.
     */
    private String pID,BPid,orderID;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    /**
     * Puts the mode and the three ids under the keys that turnToComment reads back.
     */
    public static Intent newIntent(Context content, int from, String pId, String bpId, String orderId) {
        Intent intent = new Intent(content, CommentActivity.class);
        Log.i("tag", "orderId = " + orderId + ", pId = " + pId);
        intent.putExtra("from", from);
        intent.putExtra("pId", pId);
        intent.putExtra("bpId", bpId);
        intent.putExtra("orderId", orderId);
        return intent;
    }

    @Override
    protected void initListeners() {

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text made only of whitespace trims to empty, so it shows the prompt and sends no
                // request.
                String feedback = etFeedback.getText().toString().trim();
                if (TextUtils.isEmpty(feedback)) {
                    toast(getString(R.string.comment_please_input_evaluation));
                } else {
                    // The dialog is closed in evaluateSuccess.
                    startProgressDialog();
                    if (from == 1) {
                        mEvaluatePresenter.commentCar();
                    } else if (from == 2) {
                        mEvaluatePresenter.commentUser();
                    } else {
                        mEvaluatePresenter.evaluate();
                    }
                }
            }
        });


        ck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Log.i("tag", " b = " + b);
                if (b) {
                    isNoName = 0;
                } else {
                    isNoName = 1;
                }
            }
        });

        rbAccuracy.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The cast truncates the rating, so 3.5 stars is stored as 3.
                accuracy = (int) rating;
                L.e("prince", "accuracy=" + accuracy);

            }
        });


        rbSkill.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                skills = (int) rating;
                L.e("prince", "skills=" + skills);

            }
        });

        rbAttitude.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                manner = (int) rating;
                L.e("prince", "manner=" + manner);

            }
        });
    }

    @Override
    protected void initData() {
        mEvaluatePresenter = new EvaluatePresenter(this);
        mEvaluatePresenter.attachView(this);

        // -1 marks an absent extra.
        accessId = getIntent().getIntExtra("accessId", -1);
        skillsId = getIntent().getIntExtra("skillsId", -1);

        // Gives an empty string when no "user_id" has been stored.
        userId = PrefUtils.getString(this, "user_id", "");
            turnToComment();

    }

    private void turnToComment() {
        //评论 区别
        from = getIntent().getIntExtra("from", 0);

        // The mode has already been read from this intent above.
        Intent intent = getIntent();
        if (intent != null) {
            pID = intent.getStringExtra("pId");
            BPid = intent.getStringExtra("bpId");
            orderID = intent.getStringExtra("orderId");
        }


        // Only mode 0 sets the title here and hides llyMessage. Modes 1 and 2 keep the layout's
        // title and show the message area.
        if (from == 0) {//发布评价
            tvTitle.setText(getString(R.string.comment_release_evaluation));
            llyMessage.setVisibility(View.GONE);
        } else if (from == 1) {//评价车辆
            // Vehicle mode hides the first rating row and renames the two remaining labels.
            rl1.setVisibility(View.GONE);
            tvSpeed.setText(getString(R.string.comment_send_speed));
            tvAttitude.setText(getString(R.string.comment_send_attitude));
        } else if (from == 2) {//评价刹手
            // Mode 2 leaves only the third row, relabelled. Its bar still feeds manner, while
            // accuracy and skills stay 0 unless their hidden bars were changed earlier.
            rl1.setVisibility(View.GONE);
            rl2.setVisibility(View.GONE);
            tvAttitude.setText(getString(R.string.comment_creditworthiness));
        }
    }

    @Override
    public String getAccessId() {
        // A missing extra gives "-1".
        return String.valueOf(accessId);
    }

    @Override
    public String getUserId_2() {
        return userId;
    }

    @Override
    public String getAccuracy() {

        return String.valueOf(accuracy);
    }


    @Override
    public String getSkillsId() {
        return String.valueOf(skillsId);
    }

    @Override
    public String getSkills() {
        return String.valueOf(skills);
    }

    @Override
    public String getManner() {
        return String.valueOf(manner);
    }

    @Override
    public String getAppraise() {
        // The trim makes whitespace-only input return "". The trimmed string is never null, so the
        // empty check never changes the result.
        String feedback = etFeedback.getText().toString().trim();
        if (TextUtils.isEmpty(feedback)) {
            feedback = "";
        }
        return feedback;
    }

    @Override
    public String getNoName() {
        return String.valueOf(isNoName);
    }

    @Override
    public String getPID() {
        // String.valueOf on a null String returns the four-letter text "null", so a missing extra
        // reaches the caller as "null" and not as null. The same holds for getBPid and
        // getCommentId.
        return String.valueOf(pID);
    }

    @Override
    public String getBPid() {
        return String.valueOf(BPid);
    }


    @Override
    public String getCommentId() {
        return String.valueOf(orderID);
    }

    @Override
    public void evaluateSuccess(Result result) {
        stopProgressDialog();

        // Codes 0 to 3 all show the server message in the same way, while any other code shows
        // nothing. Every code still falls through to set the result and finish.
        if (result.getCode() == 0) {
            toast(result.getMsg().toString());
        } else if (result.getCode() == 1) {
            toast(result.getMsg().toString());
        } else if (result.getCode() == 2) {
            toast(result.getMsg().toString());
        } else if (result.getCode() == 3) {
            toast(result.getMsg().toString());
        }
        Intent intent = new Intent();
        // Result code 100 with an empty intent tells the launching screen, through
        // onActivityResult, that a response came back.
        setResult(100, intent);
        finish();
    }

    @Override
    public void onFailure(String failedMessage) {

    }
}
