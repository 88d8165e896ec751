/*
 * Lets the user edit their nickname and send it to be saved. The field is prefilled from the
 * "username" extra, and tapping save calls UserInformationPresenter.modifyUserName, while this
 * view's getters supply the user id and the trimmed name. The reply arrives in
 * modifyUserNameSuccess: code 0 returns the new name to the caller and closes the screen, and code
 * 2 shows the name-taken notice. The sex, age and avatar getters return null because only the name
 * is edited here.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.bean.Result;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.iviews.IUserInformationView;
import com.talvifen.presenter.UserInformationPresenter;
import com.talvifen.utils.PrefUtils;

public class NicknameChangeActivity extends BaseAppCompatActivity implements IUserInformationView {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_nickname)
    EditText etNickname;
    @Bind(R.id.iv_clear_nickname)
    ImageView ivClearNickname;
    @Bind(R.id.tv_second)
    TextView tvSecond;
    @Bind(R.id.tv_nickname_occupied)
    TextView tvNicknameOccupied;
    /**
     * Set in initData; the save listener reads it only when the button is tapped, so initData must
     * have run by then.
     */
    private UserInformationPresenter mPresenter;
    /**
     * Read from the "user_id" preference, empty when unset, and handed out through getUserId_2.
     */
    private String userId;
    /**
     * Holds the trimmed name from the last getUserName call; modifyUserNameSuccess sends this
     * value back, so it is what the field held when the name was read, not when the reply came.
     */
    private String afterName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nickname_change;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    /**
     * 监听
     */
    @Override
    protected void initListeners() {
        // 保存修改
        tvSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.modifyUserName();
            }
        });

        // 返回
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ivClearNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so a field holding only spaces counts as empty; the field is cleared
                // either way and the button stays enabled.
                String afterNickname =etNickname.getText().toString().trim();
                if(afterNickname.equals("")){
                    etNickname.setText("");
                }else if(!afterNickname.equals("")){
                    etNickname.setText("");
                }
            }
        });
    }


    @Override
    protected void initData() {
        settingSystemBarColor();
        mPresenter = new UserInformationPresenter(this);
        mPresenter.attachView(this);
        tvSecond.setVisibility(View.VISIBLE);
        tvSecond.setText(R.string.shop_cart_save);
        tvTitle.setText(R.string.nickname_change_title);
        userId = PrefUtils.getString(this, "user_id", "");
        // A missing extra gives null, which a TextView shows as an empty field.
        etNickname.setText(getIntent().getStringExtra("username"));
    }

    @Override
    public String getUserId_2() {
        return userId;
    }

    @Override
    public String getUserName() {
        // Trims before returning, so "  abc " is sent as "abc", and stores the result for the
        // success reply.
        afterName=etNickname.getText().toString().trim();
        return afterName;
    }

    @Override
    public String getSex() {
        return null;
    }

    @Override
    public String getAge() {
        return null;
    }

    @Override
    public String getAvatarAddress() {
        return null;
    }

    @Override
    public void findUserSuccess(Result result) {

    }

    @Override
    public void modifyUserNameSuccess(Result result) {
        // Only code 0 closes the screen; code 2 keeps it open with the notice shown, and codes 1,
        // 3 and any other code change nothing visible.
        if (result.getCode() == 0) {
            toast(R.string.address_update_address_success);
            Intent intent=new Intent();
            // The caller gets the new name under "username", the same key this screen reads on start.
            intent.putExtra("username",afterName);
            // The caller receives RESULT_OK with the "username" extra once this activity finishes.
            setResult(RESULT_OK,intent);
            finish();
        }else if(result.getCode() == 2){ //   接口返回已经有相同的昵称
            tvNicknameOccupied.setVisibility(View.VISIBLE);
        }else if(result.getCode() ==1){

        }else if(result.getCode() ==3) {

        }
    }

    @Override
    public void modifyUserSexSuccess(Result result) {

    }

    @Override
    public void modifyUserAgeSuccess(Result result) {

    }

    @Override
    public void modifyUserAvatarAddressSuccess(Result result) {

    }

    @Override
    public void onUserExistSuccess(Result result) {

    }

    @Override
    public void onFailure(String failedMessage) {

    }

}
