/*
 * Lets the user start the rlDriver or rlSmallBrother application path, or open identity or skill
 * certification. Tapping either path row posts the stored user id through OkHttpUtils. A Callback
 * subclass parses the JSON reply with Gson, and the reply leads to a toast, to
 * SameWayAgreementActivity, or to a confirm dialog whose confirm click opens that screen. The flag
 * field remembers the chosen path for findReviewSuccess and the confirm click. For
 * SendExpressPresenter the activity acts as ISendExpressView, but getUid is its only getter that
 * returns data.
 */
package com.talvifen.views.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.talvifen.R;
import com.talvifen.bean.AspectantResult;
import com.talvifen.bean.CommonResult;
import com.talvifen.bean.DriverCertificationResult;
import com.talvifen.bean.ExpressBeanResult;
import com.talvifen.bean.FindExpressResult;
import com.talvifen.bean.PriceBean;
import com.talvifen.bean.TakeOrderBean;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.enity.RangEntity;
import com.talvifen.enity.SendExpressEntity;
import com.talvifen.iviews.ISendExpressView;
import com.talvifen.presenter.SendExpressPresenter;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class RightWayActivity extends BaseAppCompatActivity implements ISendExpressView, View.OnClickListener {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.rl_driver)
    RelativeLayout rlDriver;
    @Bind(R.id.rl_small_brother)
    RelativeLayout rlSmallBrother;
    @Bind(R.id.rl_identity_certification)
    RelativeLayout rlIdentityCertification;
    @Bind(R.id.rl_skill_certification)
    RelativeLayout rlSkillCertification;
    /**
     * Read from preferences in initViews, it is an empty string when no user_id is stored, and
     * getUid returns it.
     */
    private String uId;
    /**
     * Stays 0 until a path row is tapped. 1 selects the rlDriver path and 2 the rlSmallBrother
     * path, which adds isExpressManCert=true to the agreement intent.
     */
    private int flag = 0;

    /**
     * Holds the latest dialog from showAlert; it is replaced on each call and dismissed on
     * confirm.
     */
    private AlertDialog mDialog;
    private SendExpressPresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_right_way;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.right_way_title);
        llyMessage.setVisibility(View.GONE);
        uId = PrefUtils.getString(this, "user_id", "");
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Both certification rows share one intent. Each click overwrites the certification extra
        // (0 for identity, 1 for skill) before starting it, so only the value set by that click is
        // sent.
        final Intent intent = new Intent(this, MyCertificationActvitiy.class);
        rlIdentityCertification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("certification", 0);
                startActivity(intent);
            }
        });
        rlSkillCertification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("certification", 1);
                startActivity(intent);
            }
        });
        rlDriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showAlert assigns flag itself, so the confirm click follows the right path even
                // though flag is set here only after the request is queued.
                driverDoor();
                flag = 1;
            }
        });
        rlSmallBrother.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag = 2;
                smallBrotherDoor();
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter = new SendExpressPresenter(this);
        mPresenter.attachView(this);
    }

    /**
     * This screen fills none of the order fields, so these getters, like all the others except
     * getUid, return null.
     */
    @Override
    public String getThingName() {
        return null;
    }

    @Override
    public String getExpectMoney() {
        return null;
    }

    @Override
    public String getAcceptName() {
        return null;
    }

    @Override
    public String getAcceptPhone() {
        return null;
    }

    @Override
    public String getAcceptDetailAddress() {
        return null;
    }

    @Override
    public String getPeriod() {
        return null;
    }

    @Override
    public String getOtherDescribe() {
        return null;
    }

    @Override
    public String getDeparLat() {
        return null;
    }

    @Override
    public String getDeparLng() {
        return null;
    }

    @Override
    public String getArriveLat() {
        return null;
    }

    @Override
    public String getArriveLng() {
        return null;
    }

    @Override
    public String getFname() {
        return null;
    }

    @Override
    public String getFPhone() {
        return null;
    }

    @Override
    public String getSname() {
        return null;
    }

    @Override
    public String getSphone() {
        return null;
    }

    @Override
    public String getStartAddress() {
        return null;
    }

    @Override
    public String getEndAddress() {
        return null;
    }

    @Override
    public String getUid() {
        return uId;
    }

    @Override
    public String getOrderId() {
        return null;
    }

    @Override
    public String getPayState() {
        return null;
    }

    @Override
    public String getSUserId() {
        return null;
    }

    @Override
    public String getpresentlongitude() {
        return null;
    }

    @Override
    public String getpresentlatitude() {
        return null;
    }

    @Override
    public String getArtcletype() {
        return null;
    }

    @Override
    public String getcreditLevel() {
        return null;
    }

    @Override
    public String getcargoImgUrl() {
        return null;
    }

    @Override
    public String getcargoWeight() {
        return null;
    }

    /**
     * The order callbacks from the presenter have nothing to update on this screen and are left
     * empty.
     */
    @Override
    public void SendSuccess(SendExpressEntity success) {

    }

    @Override
    public void PriceSuccess(PriceBean priceBean) {

    }

    @Override
    public void RangSuccess(RangEntity priceBean) {

    }

    @Override
    public void FindSuccess(FindExpressResult success) {

    }

    @Override
    public void TakeOrderSuccess(TakeOrderBean success) {

    }

    @Override
    public void onAddFaceToFaceExpressOrderSuccess(SendExpressEntity result) {

    }

    @Override
    public void onFindAspectantSuccess(AspectantResult result) {

    }

    /**
     * Re-enables both rows and then acts on the code: 0 opens the agreement screen for the flagged
     * path, 1 shows the toast for that path, and 2 does nothing. With flag 0, codes 0 and 1 do
     * nothing. For example, code 0 with flag 2 opens SameWayAgreementActivity with
     * isExpressManCert=true.
     */
    @Override
    public void findReviewSuccess(CommonResult result) {
        Log.i("tag", "code = " + result.code);
        rlDriver.setEnabled(true);
        rlSmallBrother.setEnabled(true);
        if (result.code == 0) {
            if (flag == 1) {
                startActivity(new Intent(getApplicationContext(), SameWayAgreementActivity.class));
            } else if (flag == 2) {
                Intent intent = new Intent(getApplicationContext(), SameWayAgreementActivity.class);
                intent.putExtra("isExpressManCert", true);
                startActivity(intent);
            }
        } else if (result.code == 1) {//待认证
            if (flag == 1) {
                toast(R.string.right_way_text1);
            } else if (flag == 2) {
                toast(R.string.right_way_text2);
            }
        } else if (result.code == 2) {//未认证

        }
        stopProgressDialog();
    }

    @Override
    public void findOrderRangeSuccess(CommonResult result) {

    }

    /**
     * Re-enables both rows so the user can tap again after a failed presenter request; no message
     * is shown.
     */
    @Override
    public void onFailure(String failedMessage) {
        rlDriver.setEnabled(true);
        rlSmallBrother.setEnabled(true);
    }

    /**
     * Posts the stored user id as uid, and the reply is handled in the callback. Code 0 branches
     * on isreview: 0 shows the type-1 confirm dialog, 1 and 2 show status toasts, and other values
     * do nothing. Code 2 goes straight to the agreement screen, and any other code toasts the
     * server's msg. Network errors are only logged through L.
     */
    public void driverDoor() {
        OkHttpUtils.post().url("https://api.delivery.example/wddj-app/backview/findUser").addParams("uid", PrefUtils.getString(getApplicationContext(), "user_id", "")).build().execute(new FindUserDriverCertification() {
            @Override
            public void onError(Call call, Exception e) {
                L.i(e.toString());
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onResponse(DriverCertificationResult response) {
                stopProgressDialog();
                int code = response.getCode();
                if (code == 0) {
                    int isReview = response.getData().getIsreview();
                    switch (isReview) {
                        case 0:
                            showAlert(1);
                            break;
                        case 1: {
                            toast(R.string.right_way_text1);
                            break;
                        }
                        case 2:
                            toast(R.string.right_way_text3);
                            break;
                    }
                } else if (code == 2) {   //未认证
                    startActivity(new Intent(getApplicationContext(), SameWayAgreementActivity.class));
                } else {
                    toast(String.valueOf(response.getMsg().toString()));
                }
            }
        });

    }

    /**
     * Follows the same flow as driverDoor for the rlSmallBrother path, with these differences. It
     * sends the id as userid and reads public fields. It treats code 1 rather than 2 as the direct
     * route to the agreement screen with isExpressManCert=true. It also toasts the exception text
     * on error.
     */
    public void smallBrotherDoor() {
        OkHttpUtils.post().url("https://api.delivery.example/wddj-app/expressreview/findexpress").addParams("userid", PrefUtils.getString(getApplicationContext(), "user_id", "")).build().execute(new FindExpressManCertification() {
            @Override
            public void onError(Call call, Exception e) {
                L.i(e.toString());
                toast("e=" + e.toString());
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onResponse(ExpressBeanResult response) {
                stopProgressDialog();
                int code = response.code;
                if (code == 0) {
                    int isReview = response.data.isreview;
                    switch (isReview) {
                        case 0:
                            showAlert(2);
                            break;
                        case 1: {
                            toast(R.string.right_way_text2);
                            break;
                        }
                        case 2:
                            toast(R.string.right_way_text4);
                            break;
                    }
                } else if (code == 1) {//未认证
                    Intent intent=new Intent(getApplicationContext(), SameWayAgreementActivity.class);
                    intent.putExtra("isExpressManCert",true);
                    startActivity(intent);
                } else {
                    toast(String.valueOf(response.msg.toString()));
                }
            }
        });

    }

    /**
     * Leaves onError and onResponse to the anonymous subclass in driverDoor and only turns the
     * reply into a DriverCertificationResult. The body is read once into a string, which is logged
     * through L and then parsed with Gson.
     */
    abstract class FindUserDriverCertification extends Callback<DriverCertificationResult> {

        @Override
        public DriverCertificationResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i("tag", "json = " + json);
            DriverCertificationResult result = new Gson().fromJson(json, DriverCertificationResult.class);
            return result;
        }
    }

    /**
     * Parses the reply in the same way as FindUserDriverCertification, but into an
     * ExpressBeanResult for smallBrotherDoor.
     */
    abstract class FindExpressManCertification extends Callback<ExpressBeanResult> {
        @Override
        public ExpressBeanResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i("tag", "json = " + json);
            ExpressBeanResult result = new Gson().fromJson(json, ExpressBeanResult.class);
            return result;
        }
    }

    /**
     * Sets flag to type so the confirm click follows the path that opened the dialog. Type 1 shows
     * the driver title, and any other value shows the rlSmallBrother title.
     */
    private void showAlert(int type) {
        flag = type;
        mDialog = new AlertDialog.Builder(this, R.style.DialogStyle).create();
        // show() comes first because AlertDialog installs its own layout when first shown; setting
        // confirm_layout on the window afterwards replaces that layout.
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setContentView(R.layout.confirm_layout);
        window.findViewById(R.id.buttonLayout);
        TextView title = (TextView) window.findViewById(R.id.title);
        TextView comfirm = (TextView) window.findViewById(R.id.comfirm);
        if (type == 1) {
            title.setText(R.string.right_way_text5);
        } else {
            title.setText(R.string.right_way_text6);
        }
        // The activity itself handles the confirm click in onClick.
        comfirm.setOnClickListener(this);
    }

    /**
     * Only the comfirm id is handled. Flag 1 opens the agreement screen plainly, any other value
     * opens it with isExpressManCert=true, and then the dialog is dismissed if one exists.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comfirm:
                if (flag == 1) {
                    startActivity(new Intent(getApplicationContext(), SameWayAgreementActivity.class));
                } else {
                    Intent intent=new Intent(getApplicationContext(), SameWayAgreementActivity.class);
                    intent.putExtra("isExpressManCert",true);
                    startActivity(intent);
                }

                if (mDialog != null) {
                    mDialog.dismiss();
                }
                break;
        }
    }
}
