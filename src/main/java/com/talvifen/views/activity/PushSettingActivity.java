/*
 * Lets the user switch three push notification options on or off and keeps them in step with
 * PushSettingPresenter. initData attaches the presenter, shows a progress dialog and calls
 * findPush. findPushSuccess then stores the three returned flags and sets the toggles from them.
 * Each toggle change records its checked state and a 0 or 1 flag, then calls modifyPush.
 * getNewNeed, getReserveService and getAppointReserve report those flags as decimal strings.
 * mofifyPushSuccess reapplies the recorded states to all three toggles, while a failing result
 * shows a toast.
 */
package com.talvifen.views.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.bean.PushResult;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.iviews.IPushSettingView;
import com.talvifen.presenter.PushSettingPresenter;
import com.talvifen.utils.DialogUtil;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;

public class PushSettingActivity extends BaseAppCompatActivity implements IPushSettingView {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.iv_message_circle)
    ImageView ivMessageCircle;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.tb_new_need)
    ToggleButton tbNewNeed;
    @Bind(R.id.tb_reserve_service)
    ToggleButton tbReserveService;
    @Bind(R.id.tb_appoint_reserve)
    ToggleButton tbAppointReserve;
    @Bind(R.id.rl_tab_title)
    RelativeLayout rlTabTitle;
    private DialogUtil dialogUtil;
    private PushSettingPresenter mPushSettingPresenter;
    /**
     * These are the last known flags for the three options, and all start at 0 until
     * findPushSuccess copies in the server's values. A zero is shown as off and any other value as
     * on.
     */
    private int newNeed,reserveService,appointReserve;
    /**
     * The listeners record the checked state for each toggle here, and mofifyPushSuccess applies
     * these states when the modify result has code 0.
     */
    private boolean needChecked,reserveChecked,appointChecked;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_push_setting;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        //新订单推送（0是关闭1是打开）
        tbNewNeed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                L.e("prince","isChecked="+isChecked);
                // Both the checked state and the flag are written before modifyPush is called.
                // That way getNewNeed already returns the new value during that call.
                if (isChecked) {
                    needChecked=isChecked;
                    newNeed = 1;
                    mPushSettingPresenter.modifyPush();
                } else {
                    needChecked=isChecked;
                    newNeed = 0;
                    mPushSettingPresenter.modifyPush();
                }
            }
        });
        //预约单提醒（0是关闭1是打开）
        tbReserveService.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    reserveChecked=isChecked;
                    reserveService = 1;
                    mPushSettingPresenter.modifyPush();
                } else {
                    reserveChecked=isChecked;
                    reserveService = 0;
                    mPushSettingPresenter.modifyPush();
                }
            }
        });
        //预约提醒（0是关闭1是打开）
        tbAppointReserve.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    appointChecked=isChecked;
                    appointReserve = 1;
                    mPushSettingPresenter.modifyPush();
                } else {
                    appointChecked=isChecked;
                    appointReserve = 0;
                    mPushSettingPresenter.modifyPush();
                }
            }
        });

    }

    @Override
    protected void initData() {
        // Hides the message area in the title bar and sets this screen's title.
        llyMessage.setVisibility(View.GONE);
        tvTitle.setText(R.string.push_setting_title);
        settingSystemBarColor();
        dialogUtil = DialogUtil.getDialogManager(this);
        // The presenter is created and attached before findPush, and the toggle listeners use this
        // same instance. The progress dialog shown below is dismissed in findPushSuccess or
        // onFailure.
        mPushSettingPresenter = new PushSettingPresenter(this);
        mPushSettingPresenter.attachView(this);
        dialogUtil.showProgressDialog();
        mPushSettingPresenter.findPush();
    }

    @Override
    public String getUserId_2() {
        // Reads the saved user id from preferences, and returns an empty string when none is
        // stored.
        return PrefUtils.getString(this, "user_id", "");
    }

   @Override
    public String getNewNeed() {
       L.e("prince","newNeed="+newNeed);
        // Gives "0" or "1" after a toggle change. Before any change, it gives whatever integer
        // findPushSuccess last stored.
        return String.valueOf(newNeed);
    }

    @Override
    public String getReserveService() {
        L.e("prince","reserveService="+reserveService);
        return String.valueOf(reserveService);
    }

    @Override
    public String getAppointReserve() {
        L.e("prince","appointReserve="+appointReserve);
        return String.valueOf(appointReserve);
    }
    @Override
    public void findPushSuccess(PushResult result) {
        dialogUtil.dismissProgressDialog();
        // Only code 0 updates the flags and toggles. Code 2 and any other code leave them
        // unchanged, though the dialog has already been dismissed above.
        if (result.getCode() == 0) {
            this.newNeed = result.getData().getNewNeed();
            this.reserveService=result.getData().getReserveService();
            this.appointReserve=result.getData().getAppointReserve();

            // Zero maps to off and every other value to on, so a flag of 2 shows as checked.
            // setChecked calls the toggle's change listener when the state actually changes, and
            // that listener records the state and calls modifyPush.
            if(this.newNeed==0){
                tbNewNeed.setChecked(false);
            }else{
                tbNewNeed.setChecked(true);
            }

            if(this.reserveService==0){
                tbReserveService.setChecked(false);
            }else{
                tbReserveService.setChecked(true);
            }

            if(this.appointReserve==0){
                tbAppointReserve.setChecked(false);
            }else{
                tbAppointReserve.setChecked(true);
            }

        } else if (result.getCode() == 2) {
        }
    }

    @Override
    public void mofifyPushSuccess(PushResult result) {
        // On code 0, the toggles are set to the states the listeners recorded. On any other code,
        // a toast is shown and the toggles keep their current position.
        if (result.getCode() == 0) {
            L.e("prince","needChecked="+needChecked);
            tbNewNeed.setChecked(needChecked);

            tbReserveService.setChecked(reserveChecked);


            tbAppointReserve.setChecked(appointChecked);

        } else{
            toast(R.string.again_confirm_set_pwd_failed);
        }
    }
    @Override
    public void onFailure(String failedMessage) {
        // A failure dismisses the progress dialog and shows the same toast as a failed modify.
        dialogUtil.dismissProgressDialog();
        toast(R.string.again_confirm_set_pwd_failed);
    }

}
