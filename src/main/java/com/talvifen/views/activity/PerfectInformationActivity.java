/*
 * Lets a user complete their profile before entering the main screen. initData creates the
 * presenter and the date picker, fills the nickname from preferences and preselects the woman
 * option. The listeners then record a gender code, show the picker to fill the age field, and ask
 * the presenter to submit. The presenter's result comes back through modifycompleteUserSuccess.
 * The getters provide the current form values, and the interface methods this screen does not use
 * return null or do nothing.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bigkoo.pickerview.TimePickerView;
import com.talvifen.R;
import com.talvifen.bean.Result;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.iviews.ILoginView;
import com.talvifen.presenter.LoginPresenter;
import com.talvifen.utils.PrefUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PerfectInformationActivity extends BaseAppCompatActivity implements ILoginView {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;

    @Bind(R.id.rb_woman_head)
    RadioButton rbWomanHead;
    @Bind(R.id.rb_man_head)
    RadioButton rbManHead;
    @Bind(R.id.rb_woman_text)
    RadioButton rbWomanText;
    @Bind(R.id.rb_man_text)
    RadioButton rbManText;
    @Bind(R.id.et_nickname)
    EditText etNickname;
    @Bind(R.id.tv_age)
    TextView tvAge;
    @Bind(R.id.btn_complete)
    Button btnComplete;
    /**
     * Assigned in initData. The age field's click listener only shows it, so it must exist before
     * that field is tapped.
     */
    private TimePickerView pvTime;
    private boolean isSex=false;
    /**
     * Holds the gender code: "0" for the woman option and "1" for the man option. initData sets
     * "0" to match the preselected woman label.
     */
    private String sex;
    /**
     * Read from preferences in initData and returned by getId. It is the empty string when no user
     * id has been stored.
     */
    private String id;

    private LoginPresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfect_information;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        btnComplete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // mPresenter is assigned in initData, so that must have run before this button is
                // tapped.
                mPresenter.modifycompleteUser();
            }
        });

           /* 女头像*/
        rbWomanHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSex=false;
                // Tapping a head button sets the selected state of the matching text button and
                // clears the other, so the label highlight follows the chosen head.
                rbWomanText.setSelected(true);
                rbManText.setSelected(false);
                sex = "0";
            }
        });
        /* 男头像*/
        rbManHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSex = true;
                rbWomanText.setSelected(false);
                rbManText.setSelected(true);
                sex = "1";
            }
        });

        tvAge.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pvTime.show();
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter = new LoginPresenter(this);
        mPresenter.attachView(this);
        tvTitle.setText(R.string.select_complete_title);
        back.setVisibility(View.GONE);
        llyMessage.setVisibility(View.GONE);
        // Both reads default to "", so a missing stored name leaves the nickname field empty.
        id = PrefUtils.getString(PerfectInformationActivity.this, "user_id", "");
        String username = PrefUtils.getString(PerfectInformationActivity.this, "user_name", "");
        etNickname.setText(username);
        rbWomanText.setSelected(true);
        sex = "0";

        /*时间选择器*/
        Calendar calendar = Calendar.getInstance();
        int curYear = calendar.get(Calendar.YEAR);

        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        //控制时间范围
        pvTime.setRange(curYear-100 ,curYear);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                // The chosen date becomes the age field's text in yyyy-MM-dd form. getAge1 later
                // returns this text, so the age is passed on as a date string rather than a
                // number.
                tvAge.setText(getTime(date));
            }
        });
    }
    private static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    /**
     * 补填用户信息后的响应
     */
    @Override
    public void modifycompleteUserSuccess(Result result) {
        // Code 0 means success: it shows a toast, opens MainActivity and finishes this screen so
        // that going back does not return here. Codes 1 to 3 each show their own message and keep
        // the user on the form. Any other code changes nothing on screen.
        if (result.getCode() == 0) {
            toast(R.string.perfect_information_text1);
            Intent intent = new Intent(PerfectInformationActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        } else if (result.getCode() == 1) {
            toast(R.string.perfect_information_text2);
        } else if (result.getCode() == 2) {
            toast(R.string.perfect_information_text3);
        } else if (result.getCode() == 3) {
            toast(R.string.change_account_operation_error);
        }
    }

    /**
     * Failures reported here change nothing on screen.
     */
    @Override
    public void onFailure(String failedMessage) {

    }

    @Override
    public void addUserSuccess(Result result) {

    }

    @Override
    public void loginSuccess(Result result) {

    }

    @Override
    public String getUserName() {
        // Returns the nickname field's text with surrounding spaces removed, so a name of only
        // spaces becomes "".
        return etNickname.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return null;
    }

    @Override
    public String getCaptcha() {
        return null;
    }

    @Override
    public String getChannelId() {
        return null;
    }

    @Override
    public void showDialogNeverLogin(Result result) {

    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getSex() {
        return sex;
    }

    @Override
    public String getAge1() {
        // Returns "" until a date has been picked, assuming the layout gives the age field no
        // starting text.
        return tvAge.getText().toString().trim();
    }

    @Override
    public String getDeviceType() {
        return null;
    }

    @Override
    public void modifyUserPwdSuccess(Result result) {

    }
}
