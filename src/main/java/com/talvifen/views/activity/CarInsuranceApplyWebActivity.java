/*
 * Runs a car insurance application form. The user enters an ID card number, engine number and car
 * price, must pick a compulsory cover option, and may tick optional covers. Each optional cover
 * either sets a fixed label or unlocks a radio group of levels. Checkbox and radio listeners turn
 * those choices into label strings held in private fields, with "" meaning not chosen, and the
 * CarInsuranceView getters expose these values. On submit the required entries are checked in
 * order; if all pass, a progress dialog opens and the presenter's ModifyCarInsurance is called.
 * CarInsuranceSuccess or onFailure then closes the dialog and reports the result.
 */
package com.talvifen.views.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.bean.CarInsuranceBean;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.event.RefreshCarInsuranceListEvent;
import com.talvifen.iviews.CarInsuranceView;
import com.talvifen.presenter.CarInsurancePresenters;
import com.talvifen.utils.PrefUtils;
import com.talvifen.utils.Utils;
import com.talvifen.widget.MyRadioGroup;

import de.greenrobot.event.EventBus;

/**
 * Serves as its own click listener for the back and submit controls and as the CarInsuranceView
 * handed to the presenter. Its getters supply the form's current values.
 */
public class CarInsuranceApplyWebActivity extends BaseAppCompatActivity implements View.OnClickListener, CarInsuranceView {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.id_card)
    EditText cardIdEdit;
    @Bind(R.id.engine_number)
    EditText enginNumberEdit;
    @Bind(R.id.car_prices)
    EditText carPricesEdit;
    @Bind(R.id.traffic_group)
    RadioGroup trafficGroup;
    @Bind(R.id.traffic_six_down)
    RadioButton sixDownRadioBtn;
    @Bind(R.id.traffic_six_up)
    RadioButton sixUpRadioBtn;
    @Bind(R.id.vehicle_tax_check)
    CheckBox vehicleTaxCheck;
    @Bind(R.id.vehicle_tax_group)
    MyRadioGroup vehicleTaxGroup;
    @Bind(R.id.vehicle_tax_a)
    RadioButton vehicleTaxARadioBtn;
    @Bind(R.id.vehicle_tax_b)
    RadioButton vehicleTaxBRadioBtn;
    @Bind(R.id.vehicle_tax_c)
    RadioButton vehicleTaxCRadioBtn;
    @Bind(R.id.vehicle_tax_d)
    RadioButton vehicleTaxDRadioBtn;
    @Bind(R.id.vehicle_tax_e)
    RadioButton vehicleTaxERadioBtn;
    @Bind(R.id.vehicle_tax_f)
    RadioButton vehicleTaxFRadioBtn;
    @Bind(R.id.vehicle_tax_g)
    RadioButton vehicleTaxGRadioBtn;
    @Bind(R.id.thirdparty_check)
    CheckBox thirdpartyCheck;
    @Bind(R.id.thirdparty_group)
    MyRadioGroup thirdpartyGroup;
    @Bind(R.id.thirdparty_a)
    RadioButton thirdpartyARadioBtn;
    @Bind(R.id.thirdparty_b)
    RadioButton thirdpartyBRadioBtn;
    @Bind(R.id.thirdparty_c)
    RadioButton thirdpartyCRadioBtn;
    @Bind(R.id.thirdparty_d)
    RadioButton thirdpartyDRadioBtn;
    @Bind(R.id.thirdparty_e)
    RadioButton thirdpartyERadioBtn;
    @Bind(R.id.thirdparty_f)
    RadioButton thirdpartyFRadioBtn;
    @Bind(R.id.exempt_check)
    CheckBox exemptCheck;
    @Bind(R.id.personnel_check)
    CheckBox personnelCheck;
    @Bind(R.id.personnel_group)
    RadioGroup personnelGroup;
    @Bind(R.id.personnel_a)
    RadioButton personnelARadioBtn;
    @Bind(R.id.personnel_b)
    RadioButton personnelBRadioBtn;
    @Bind(R.id.personnel_c)
    RadioButton personnelCRadioBtn;
    @Bind(R.id.personnel_d)
    RadioButton personnelDRadioBtn;
    @Bind(R.id.without_check)
    CheckBox withoutCheck;
    @Bind(R.id.autoignition_check)
    CheckBox autoignitionCheck;
    @Bind(R.id.slass_check)
    CheckBox slassCheck;
    @Bind(R.id.slass_group)
    RadioGroup slassGroup;
    @Bind(R.id.slass_a)
    RadioButton slassARadioBtn;
    @Bind(R.id.slass_b)
    RadioButton slassBRadioBtn;
    @Bind(R.id.car_body_checks)
    CheckBox carBodyCheck;
    @Bind(R.id.car_body_group)
    RadioGroup carBodyGroup;
    @Bind(R.id.car_body_a)
    RadioButton carBodyARadioBtn;
    @Bind(R.id.car_body_b)
    RadioButton carBodyBRadioBtn;
    @Bind(R.id.car_body_c)
    RadioButton carBodyCRadioBtn;
    @Bind(R.id.car_body_d)
    RadioButton carBodyDRadioBtn;
    @Bind(R.id.steal_check)
    CheckBox stealCheck;
    @Bind(R.id.submit_btn)
    Button submitBtn;
    /**
     * Record id taken from the starting Intent's "id" extra. getStringExtra gives null when the
     * extra is missing, and getId passes that null on unchanged.
     */
    private String id;
    /**
     * Stays null until initViews runs. onClick calls it on submit, so initViews must have run
     * before any click arrives.
     */
    private CarInsurancePresenters carInsurancePresenters;

    @Override
    protected int getLayoutId() {
        // This layout has to contain every id in the @Bind list above, with matching widget
        // classes.
        return R.layout.activity_car_insurance_web;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        carInsurancePresenters = new CarInsurancePresenters(this);
        // The activity is passed both to the constructor and to attachView. It therefore acts as
        // the presenter's context and as its CarInsuranceView.
        carInsurancePresenters.attachView(this);
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText(getResources().getString(R.string.car_insurance_apply_title));
        // The message area is hidden on this screen, so the title is the only toolbar content
        // shown besides back.
        llyMessage.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {
        back.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
        // The compulsory traffic group has no checkbox and stays enabled. Its listener alone sets
        // jiaoqiangxian, the one choice that submit requires.
        trafficGroup.setOnCheckedChangeListener(trafficListener);
        vehicleTaxGroup.setOnCheckedChangeListener(vehicleTaxListener);
        // Each optional group starts with all its buttons disabled. They become selectable only
        // once the matching checkbox fires its listener with true.
        setVehicleTaxCheck(false);
        thirdpartyGroup.setOnCheckedChangeListener(thirdpartyListener);
        setthirdpartyCheck(false);
        personnelGroup.setOnCheckedChangeListener(personnelListener);
        setpersonnelCheck(false);
        slassGroup.setOnCheckedChangeListener(slassListener);
        setslassCheck(false);
        carBodyGroup.setOnCheckedChangeListener(carBodyListener);
        setcarBodyCheck(false);
        // Nine checkbox listeners follow. The five with a level group (vehicle tax, third party,
        // personnel, glass, car body) enable or clear that group. The four lone ones (exempt,
        // without, autoignition, steal) set or empty a fixed label.
        vehicleTaxCheck.setOnCheckedChangeListener(vehicleCheckListener);
        thirdpartyCheck.setOnCheckedChangeListener(thirdpartyCheckListener);
        exemptCheck.setOnCheckedChangeListener(exemptCheckListener);
        personnelCheck.setOnCheckedChangeListener(personnelCheckListener);
        withoutCheck.setOnCheckedChangeListener(withoutCheckListener);
        autoignitionCheck.setOnCheckedChangeListener(autoignitionCheckListener);
        slassCheck.setOnCheckedChangeListener(slassCheckListener);
        carBodyCheck.setOnCheckedChangeListener(carBodyCheckListener);
        stealCheck.setOnCheckedChangeListener(stealCheckListener);

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Only back and submit_btn are registered with this listener, so the default branch does
        // nothing.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit_btn:
                // Checks run in this order and stop at the first failure, each with its own toast.
                // The order is: ID empty, then ID format by Utils.isIdCar, then engine number
                // empty, then price empty, then no compulsory option. Only the format check trims,
                // so an ID of only spaces passes the empty check and reaches isIdCar as "".
                if (TextUtils.isEmpty(cardIdEdit.getText().toString())) {
                    toast(getResources().getString(R.string.car_insurance_apply_web_please_input_card));
                } else if (!Utils.isIdCar(cardIdEdit.getText().toString().trim())) {
                    toast(getResources().getString(R.string.car_insurance_apply_web_wrong_idcard));

                } else if (TextUtils.isEmpty(enginNumberEdit.getText().toString())) {
                    toast(getResources().getString(R.string.car_insurance_apply_web_please_input_engine));

                } else if (TextUtils.isEmpty(carPricesEdit.getText().toString())) {
                    toast(getResources().getString(R.string.car_insurance_apply_web_please_input_price));
                } else if (TextUtils.isEmpty(jiaoqiangxian)) {
                    toast(getResources().getString(R.string.car_insurance_apply_web_please_select_free));
                } else {
                    // The dialog opens before the request goes out. Both CarInsuranceSuccess and
                    // onFailure stop it, so every reported outcome closes it.
                    startProgressDialog();
                    carInsurancePresenters.ModifyCarInsurance();
                }
                break;

            default:
                break;

        }
    }

    /**
     * Maps the compulsory choice to its label, e.g. checking traffic_six_up stores "家用6座以上". No
     * code in this class clears jiaoqiangxian, so once chosen it stays non-empty for the life of
     * the screen.
     */
    RadioGroup.OnCheckedChangeListener trafficListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {

                case R.id.traffic_six_down:
                    jiaoqiangxian = "家用6座以下";
                    break;
                case R.id.traffic_six_up:
                    jiaoqiangxian = "家用6座以上";
                    break;

                default:
                    break;
            }
        }
    };
    /**
     * Maps the seven displacement buttons to their labels, e.g. vehicle_tax_d stores
     * "2.0-2.5升（含）". Any other id, including a cleared selection, leaves chechuanshui as it was.
     */
    MyRadioGroup.OnCheckedChangeListener vehicleTaxListener = new MyRadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(MyRadioGroup group, int checkedId) {
            switch (checkedId) {

                case R.id.vehicle_tax_a:
                    chechuanshui = "≤1升";
                    break;
                case R.id.vehicle_tax_b:
                    chechuanshui = "1-1.6升（含）";
                    break;
                case R.id.vehicle_tax_c:
                    chechuanshui = "1.6-2.0升（含）";
                    break;
                case R.id.vehicle_tax_d:
                    chechuanshui = "2.0-2.5升（含）";
                    break;
                case R.id.vehicle_tax_e:
                    chechuanshui = "2.5-3.0升（含）";
                    break;
                case R.id.vehicle_tax_f:
                    chechuanshui = "3.0-4.0升（含）";
                    break;
                case R.id.vehicle_tax_g:
                    chechuanshui = "≥4.0升";
                    break;

                default:
                    break;
            }
        }
    };
    /**
     * Maps the six limit buttons to their labels, e.g. thirdparty_d stores "30万". These buttons
     * are only enabled while thirdpartyCheck is ticked.
     */
    MyRadioGroup.OnCheckedChangeListener thirdpartyListener = new MyRadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(MyRadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.thirdparty_a:
                    sanfangzeren = "10万";
                    break;
                case R.id.thirdparty_b:
                    sanfangzeren = "15万";
                    break;
                case R.id.thirdparty_c:
                    sanfangzeren = "20万";
                    break;
                case R.id.thirdparty_d:
                    sanfangzeren = "30万";
                    break;
                case R.id.thirdparty_e:
                    sanfangzeren = "50万";
                    break;
                case R.id.thirdparty_f:
                    sanfangzeren = "100万";
                    break;

                default:
                    break;
            }
        }
    };
    /**
     * Maps the four seat-count buttons to their labels, e.g. personnel_c stores "5人". The default
     * branch covers clearCheck, which a RadioGroup reports as -1.
     */
    RadioGroup.OnCheckedChangeListener personnelListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.personnel_a:
                    renyuanxian = "2人";
                    break;
                case R.id.personnel_b:
                    renyuanxian = "4人";
                    break;
                case R.id.personnel_c:
                    renyuanxian = "5人";
                    break;
                case R.id.personnel_d:
                    renyuanxian = "7人";
                    break;

                default:

                    break;
            }
        }
    };
    /**
     * Two glass choices; slass_b stores "进口".
     */
    RadioGroup.OnCheckedChangeListener slassListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {

                case R.id.slass_a:
                    bolixian = "国产";
                    break;
                case R.id.slass_b:
                    bolixian = "进口";
                    break;

                default:

                    break;
            }
        }
    };
    /**
     * Maps the four scratch cover amounts to their labels, e.g. car_body_c stores "1万".
     */
    RadioGroup.OnCheckedChangeListener carBodyListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.car_body_a:
                    huahenxian = "2千";
                    break;
                case R.id.car_body_b:
                    huahenxian = "5千";
                    break;
                case R.id.car_body_c:
                    huahenxian = "1万";
                    break;
                case R.id.car_body_d:
                    huahenxian = "2万";
                    break;

                default:
                    break;
            }
        }
    };
    /**
     * Ticking only enables the buttons and picks no band, so chechuanshui stays "" until a band is
     * chosen. Unticking empties the value first, then disables the buttons and clears the group,
     * so a later tick starts with nothing selected.
     */
    CompoundButton.OnCheckedChangeListener vehicleCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                setVehicleTaxCheck(true);
            } else {
                chechuanshui = "";
                setVehicleTaxCheck(false);
                vehicleTaxGroup.clearCheck();
            }
        }
    };
    /**
     * Same pattern as the vehicle tax checkbox, applied to sanfangzeren and the third-party group.
     */
    CompoundButton.OnCheckedChangeListener thirdpartyCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                setthirdpartyCheck(true);
            } else {
                sanfangzeren = "";
                setthirdpartyCheck(false);
                thirdpartyGroup.clearCheck();
            }
        }
    };
    /**
     * A lone checkbox: ticked stores a fixed label and unticked stores "", with no group involved.
     */
    CompoundButton.OnCheckedChangeListener exemptCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                mianpeiteyue = "不计免赔特约险";
            } else {
                mianpeiteyue = "";
            }
        }
    };
    /**
     * personnelGroup is a plain RadioGroup, so clearCheck makes personnelListener receive -1. That
     * id falls to the default branch, and the renyuanxian emptied just before it stays "".
     */
    CompoundButton.OnCheckedChangeListener personnelCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                setpersonnelCheck(true);
            } else {
                renyuanxian = "";
                setpersonnelCheck(false);
                personnelGroup.clearCheck();
            }
        }
    };
    /**
     * Lone checkbox whose tick state sets wuguozerenxian to a fixed label or "".
     */
    CompoundButton.OnCheckedChangeListener withoutCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                wuguozerenxian = "无过责任险";
            } else {
                wuguozerenxian = "";
            }
        }
    };
    /**
     * Lone checkbox whose tick state sets ziranxian to a fixed label or "".
     */
    CompoundButton.OnCheckedChangeListener autoignitionCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                ziranxian = "自燃损失险";
            } else {
                ziranxian = "";
            }
        }
    };
    /**
     * Same enable-or-clear pattern for the glass group. Clearing reports -1 to slassListener,
     * which leaves bolixian at "".
     */
    CompoundButton.OnCheckedChangeListener slassCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                setslassCheck(true);
            } else {
                bolixian = "";
                setslassCheck(false);
                slassGroup.clearCheck();
            }
        }
    };
    /**
     * Same enable-or-clear pattern for the car body group and huahenxian.
     */
    CompoundButton.OnCheckedChangeListener carBodyCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                setcarBodyCheck(true);
            } else {
                huahenxian = "";
                setcarBodyCheck(false);
                carBodyGroup.clearCheck();
            }
        }
    };
    /**
     * Lone checkbox whose tick state sets qiangdaoxian to a fixed label or "".
     */
    CompoundButton.OnCheckedChangeListener stealCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                qiangdaoxian = "全车盗抢险";
            } else {
                qiangdaoxian = "";
            }
        }
    };

    /**
     * 交强险
     **/
    private String jiaoqiangxian = "";

    /**
     * Enables or disables all seven buttons together. Disabling does not uncheck a button, which
     * is why the unticking listeners also call clearCheck.
     */
    private void setVehicleTaxCheck(boolean check) {
        vehicleTaxARadioBtn.setEnabled(check);
        vehicleTaxBRadioBtn.setEnabled(check);
        vehicleTaxCRadioBtn.setEnabled(check);
        vehicleTaxDRadioBtn.setEnabled(check);
        vehicleTaxERadioBtn.setEnabled(check);
        vehicleTaxFRadioBtn.setEnabled(check);
        vehicleTaxGRadioBtn.setEnabled(check);
    }

    /**
     * Toggles the six third-party buttons as a set.
     */
    private void setthirdpartyCheck(boolean check) {
        thirdpartyARadioBtn.setEnabled(check);
        thirdpartyBRadioBtn.setEnabled(check);
        thirdpartyCRadioBtn.setEnabled(check);
        thirdpartyDRadioBtn.setEnabled(check);
        thirdpartyERadioBtn.setEnabled(check);
        thirdpartyFRadioBtn.setEnabled(check);
    }

    /**
     * Toggles the four personnel buttons as a set.
     */
    private void setpersonnelCheck(boolean check) {
        personnelARadioBtn.setEnabled(check);
        personnelBRadioBtn.setEnabled(check);
        personnelCRadioBtn.setEnabled(check);
        personnelDRadioBtn.setEnabled(check);
    }

    /**
     * Toggles both glass buttons.
     */
    private void setslassCheck(boolean check) {
        slassARadioBtn.setEnabled(check);
        slassBRadioBtn.setEnabled(check);
    }

    /**
     * Toggles the four car body buttons as a set.
     */
    private void setcarBodyCheck(boolean check) {
        carBodyARadioBtn.setEnabled(check);
        carBodyBRadioBtn.setEnabled(check);
        carBodyCRadioBtn.setEnabled(check);
        carBodyDRadioBtn.setEnabled(check);
    }

    @Override
    public String getUserId_2() {
        // Reads the user id stored in preferences under "user_id". It returns "" when nothing is
        // stored.
        return PrefUtils.getString(this, "user_id", "");
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getIdcardno() {
        // Returns the raw field text, untrimmed, whereas onClick trims the same text before its
        // format check.
        return cardIdEdit.getText().toString();
    }

    @Override
    public String getEnginetype() {
        return enginNumberEdit.getText().toString();
    }

    @Override
    public String getBuyacar() {
        return carPricesEdit.getText().toString();
    }

    @Override
    public String getJiaoqiangxian() {
        // This getter and the option getters below return the current label, or "" when the choice
        // is off or not yet picked.
        return jiaoqiangxian;
    }

    /**
     * 车船税
     ***/
    private String chechuanshui = "";

    @Override
    public String getChechuanshui() {
        return chechuanshui;
    }

    /**
     * 三方责任险
     **/
    private String sanfangzeren = "";

    @Override
    public String getSanfangzeren() {
        return sanfangzeren;
    }

    /**
     * 是否不计免赔特约险
     **/
    private String mianpeiteyue = "";

    @Override
    public String getMianpeiteyue() {
        return mianpeiteyue;
    }

    /**
     * 人员险
     **/
    private String renyuanxian = "";

    @Override
    public String getRenyuanxian() {
        return renyuanxian;
    }

    /**
     * 自燃险
     ***/
    private String ziranxian = "";

    @Override
    public String getZiranxian() {
        return ziranxian;
    }

    /**
     * 玻璃险
     ***/
    private String bolixian = "";

    @Override
    public String getBolixian() {
        return bolixian;
    }

    /**
     * 划痕险
     ***/
    private String huahenxian = "";

    @Override
    public String getHuahenxian() {
        return huahenxian;
    }

    /**
     * 全车盗抢险
     **/
    private String qiangdaoxian = "";

    @Override
    public String getQiangdaoxian() {
        return qiangdaoxian;
    }

    /**
     * 无过责任险
     **/
    private String wuguozerenxian = "";

    @Override
    public String getWuguozerenxian() {
        return wuguozerenxian;
    }

    @Override
    public void CarInsuranceSuccess(CarInsuranceBean result) {
        // The dialog is stopped before any branching, so every response code closes it.
        stopProgressDialog();
        switch (result.getCode()) {
            // Code 0 posts a sticky RefreshCarInsuranceListEvent, which EventBus keeps so a
            // subscriber that registers later still receives it. The screen then closes and shows
            // the returned message.
            case 0:
                EventBus.getDefault().postSticky(new RefreshCarInsuranceListEvent());
                finish();
                toast(result.getMsg());
                break;
            // Codes 1 to 3 only show the returned message and leave the form open with its entries
            // intact.
            case 1:
                toast(result.getMsg());
                break;
            case 2:
                toast(result.getMsg());
                break;
            case 3:
                toast(result.getMsg());
                break;
            // Any other code, including negative ones, shows the generic operation_error text
            // instead of the returned message.
            default:
                toast(getResources().getString(R.string.operation_error));
                break;
        }
    }

    @Override
    public void onFailure(String failedMessage) {
        // failedMessage is not displayed; the user always sees the generic operation_error text,
        // and the dialog is then stopped.
        toast(getResources().getString(R.string.operation_error));
        stopProgressDialog();
    }
}
