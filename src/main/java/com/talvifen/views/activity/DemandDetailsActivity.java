/*
 * Shows one demand order passed in the launching intent and the list of service providers who
 * accepted it, and lets the user act on each of them. initData fills the detail views from the
 * serialized order bean, attaches a DemandPresenter and a PaymentPresenter, and asks for the
 * invited list. onResume asks again, so the list refreshes whenever the screen comes back. Tapping
 * a row's payment buttons records that row's pay mode, order id, amount and receiver in fields,
 * which the IPaymentView getters return as strings. The tap then opens a dialog or popup that
 * calls qenRen or cheHui, and the success callbacks show a toast and, on code 0, reload the list.
 */
package com.talvifen.views.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jungly.gridpasswordview.GridPasswordView;
import com.talvifen.R;
import com.talvifen.adapter.InformationAdapter;
import com.talvifen.bean.InvitedResult;
import com.talvifen.bean.MyDemandResult;
import com.talvifen.bean.OrderJsonAdapter;
import com.talvifen.bean.Result;
import com.talvifen.bean.SkillName;
import com.talvifen.bean.YWTPayResult;
import com.talvifen.bean.YWTPayStateResult;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.customview.CustomDialog;
import com.talvifen.customview.ListViewForScrollView;
import com.talvifen.iviews.IDemandView;
import com.talvifen.iviews.IPaymentView;
import com.talvifen.presenter.DemandPresenter;
import com.talvifen.presenter.PaymentPresenter;
import com.talvifen.utils.DialogUtil;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.talvifen.widget.radar.CircleImageView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DemandDetailsActivity extends BaseAppCompatActivity
        implements IDemandView, IPaymentView {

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
    @Bind(R.id.image_skill_sico)
    CircleImageView imageSkillSico;
    @Bind(R.id.tv_skillsname)
    TextView tvSkillsname;
    @Bind(R.id.tv_realtimeperiod)
    TextView tvRealtimeperiod;
    @Bind(R.id.tv_publishtime)
    TextView tvPublishtime;
    @Bind(R.id.tv_appointmenttime)
    TextView tvAppointmenttime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.tv_servicemode)
    TextView tvServicemode;
    @Bind(R.id.listView)
    ListViewForScrollView listView;
    @Bind(R.id.tv_alowincomingcalls)
    TextView tvAlowincomingcalls;
    @Bind(R.id.tv_services_invited)
    TextView tvServicesInvited;
    @Bind(R.id.listViewForScrollView)
    ListViewForScrollView listViewForScrollView;

    /**
     * Adapter for the invited list, replaced by a new instance on every successful non-empty load.
     * The OrderJsonAdapter declared in initData is a local variable that shadows this field and
     * leaves it untouched.
     */
    private InformationAdapter adapter;
    private DemandPresenter mDemandPresenter;
    private PaymentPresenter mPaymentPresenter;
    /**
     * Returned as strings by getIPageIndex and getIPageCount. The index stays 1 because nothing in
     * this class changes it.
     */
    private int iPageIndex = 1;
    private final String iPageCount = "10";
    /**
     * iOrderId is the demand's own id from the intent, returned by getIOrderId. The separate
     * orderId field further down is the id of the invited row chosen for payment.
     */
    private int iOrderId;// 订单id
    /**
     * The click listeners index into this list by position, so it must match the adapter that
     * produced those positions. Both are replaced together on each load.
     */
    private List<InvitedResult.DataBean> inviteds;// 应邀人列表
    /**
     * Parent user id of the last tapped row. It is also written to preferences under "receiveId"
     * before InformationDetailsActivity starts.
     */
    private int receiveId;
    private DialogUtil dialogUtil;
    /**
     * Assigned only when the password popup is shown. getPyapwd still reads it after the popup has
     * been dismissed.
     */
    private GridPasswordView gridPasswordView;
    /**
     * These payment fields hold the row last chosen through the deposit or full-payment button,
     * and they keep their values until another row is chosen. They are returned as strings by
     * getPayway, getOrderId, getPaymoney, getReceivablesUserId and getPyapwd. paymoney and
     * paypassword are set only on the full-payment confirm path.
     */
    private int payway;
    /**
     * Current user id, read from preferences in initData with an empty string as the default, and
     * returned by getPayUserId.
     */
    private String userId;
    private double paymoney;
    private int parentuserid;
    private int orderId;
    private String paypassword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_demand_details;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Hides only the message badge image. llyMessage itself stays visible and clickable and
        // serves as the delete entry.
        ivMessageCircle.setVisibility(View.GONE);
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
        // Opens a one-item list dialog. Choosing its only item asks the demand presenter to remove
        // this order, and removeMyOrderSuccess handles the reply.
        llyMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(DemandDetailsActivity.this);
                String[] delete = {"删除"};
                builder.setItems(delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mDemandPresenter.removeMyOrder();
                    }
                });
                builder.create().show();
            }
        });
    }

    @Override
    protected void initData() {
        settingSystemBarColor();
        tvTitle.setText(getString(R.string.demand_detail_title));
        image.setImageResource(R.drawable.bin);
        back.setVisibility(View.VISIBLE);
        listViewForScrollView.setFocusable(false);
        /* presenter初始化 */
        mDemandPresenter = new DemandPresenter(this);
        // Both presenters get this activity as their view before any request, because the request
        // at the end of this method and every later tap go through them.
        mDemandPresenter.attachView(this);
        mPaymentPresenter = new PaymentPresenter(this);
        mPaymentPresenter.attachView(this);
        dialogUtil = DialogUtil.getDialogManager(this);
        userId = PrefUtils.getString(DemandDetailsActivity.this, "user_id", "");
        // The launching intent must carry a serializable order bean under "demandBean". Without it
        // the cast yields null and getId throws a NullPointerException.
        MyDemandResult.DataBean.OrderBean demandBean = (MyDemandResult.DataBean.OrderBean) getIntent().getSerializableExtra("demandBean");
        iOrderId = demandBean.getId();
        Gson gson = new Gson();
        SkillName skillName = null;
        // Any parse failure is swallowed and leaves skillName null, which falls through to the
        // empty list below.
        try {
            skillName = gson.fromJson(demandBean.getOrederjsondata(), SkillName.class);
        } catch (Exception e) {

        }

        // Loads the skill icon into the circular view and uses head_lt when loading fails.
        Glide.with(this).load(demandBean.getSkillsico()).centerCrop().thumbnail(1.0f).error(R.drawable.head_lt).into(imageSkillSico);
        tvSkillsname.setText(demandBean.getSkillsname());
        tvRealtimeperiod.setText(demandBean.getRealtimeperiod());
        tvPublishtime.setText(demandBean.getPublishtime());
        String appointmenttime = demandBean.getAppointmenttime();
        // Only the first 10 characters of the appointment time, and likewise of the end time
        // below, are shown. Each string must be at least 10 characters long, or substring throws
        // StringIndexOutOfBoundsException.
        tvAppointmenttime.setText(appointmenttime.substring(0, 10));
        String overtime = demandBean.getOvertime();
        tvEndTime.setText(overtime.substring(0, 10));
        // The sex requirement maps 0, 1 and 2 to the female, male and no-limit strings. Any other
        // value leaves the layout's text unchanged.
        if (demandBean.getSexrequirement() == 0) {
            tvSex.setText(getString(R.string.contact_female));
        } else if (demandBean.getSexrequirement() == 1) {
            tvSex.setText(getString(R.string.contact_male));
        } else if (demandBean.getSexrequirement() == 2) {
            tvSex.setText(getString(R.string.contact_no_limit));
        }
        // The service mode is a numeric string. "1" and "2" pick the two finding modes, and
        // anything else, such as "3", shows telephone counseling. A non-numeric string makes
        // parseInt throw NumberFormatException.
        if (Integer.parseInt(demandBean.getServicemode()) == 1) {
            tvServicemode.setText(getString(R.string.create_demand_he_find_me));
        } else if (Integer.parseInt(demandBean.getServicemode()) == 2) {
            tvServicemode.setText(getString(R.string.create_demand_me_find_he));
        } else {
            tvServicemode.setText(getString(R.string.create_demand_telephone_counseling));
        }
        // Only 0 shows "no"; every other value shows "yes".
        if (demandBean.getAlowincomingcalls() == 0) {
            tvAlowincomingcalls.setText(getString(R.string.create_skill_service_no));
        } else {
            tvAlowincomingcalls.setText(getString(R.string.create_skill_service_yes));
        }
        List<SkillName.DataBean> dataBeens = new ArrayList<>();
        OrderJsonAdapter adapter;
        // Falls back to an empty list when the JSON did not parse or has no data, so the list view
        // always receives an adapter.
        if (skillName != null && skillName.data != null) {
            adapter = new OrderJsonAdapter(DemandDetailsActivity.this, skillName.data, R.layout.order_json);
        } else {
            adapter = new OrderJsonAdapter(DemandDetailsActivity.this, dataBeens, R.layout.order_json);
        }
        listView.setAdapter(adapter);

        // The progress dialog opened here is closed by invitedListForOrderSuccess or by onFailure.
        dialogUtil.showProgressDialog();
        mDemandPresenter.invitedListForOrder();
    }

    @Override
    public String getIUserId() {
        return null;
    }

    @Override
    public String getIPageIndex() {
        return String.valueOf(iPageIndex);
    }

    @Override
    public String getIPageCount() {
        return iPageCount;
    }

    @Override
    public String getIOrderId() {
        return String.valueOf(iOrderId);
    }

    /**
     * Code 0 means the order was deleted: the activity returns RESULT_CANCELED with an empty
     * intent and closes. Any other code only shows the failure toast and keeps the screen open.
     */
    @Override
    public void removeMyOrderSuccess(Result result) {
        if (result.getCode() == 0) {
            toast(getString(R.string.contact_deleteSucceed));
            setResult(RESULT_CANCELED, new Intent());
            finish();
        } else {
            toast(getString(R.string.contact_delete_failed));
        }
    }

    @Override
    public void myDemandListSuccess(MyDemandResult result) {

    }

    @Override
    public void invitedListForOrderSuccess(InvitedResult result) {
        // Closes the progress dialog first, so it is dismissed even when the early return below is
        // taken.
        dialogUtil.dismissProgressDialog();
        // After unbind these view fields are null, so a response that arrives later is dropped
        // here.
        if (listViewForScrollView == null || tvRealtimeperiod == null) {
            return;
        }
        // A non-zero code leaves both the count text and the list as they were.
        if (result.getCode() == 0) {
            inviteds = result.getData();
            if (tvServicesInvited != null) {
                // The count is the list's size, or 0 for a null list; for example, three rows give
                // "已有3位服务者应邀".
                tvServicesInvited.setText("已有" + (inviteds == null ? 0 : inviteds.size()) + "位服务者应邀");
            }
            // With a null or empty list the list view's adapter is cleared, so no earlier rows
            // remain.
            if (inviteds != null && inviteds.size() > 0) {
                adapter = new InformationAdapter(DemandDetailsActivity.this, inviteds, R.layout.demand_details_item);
                // Rows are marked overdue when the period text shown at the top equals the
                // outdated string resource. This relies on initData having set that text before
                // the list arrives.
                if (getString(R.string.demand_detail_already_outdate).equals(tvRealtimeperiod.getText().toString())) {
                    adapter.setIsOverDue(true);
                } else {
                    adapter.setIsOverDue(false);
                }
                listViewForScrollView.setAdapter(adapter);
                listViewForScrollView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(DemandDetailsActivity.this, InformationDetailsActivity.class);
                        // The intent extra and the stored "receiveId" preference get the same
                        // parent user id.
                        intent.putExtra("id", inviteds.get(position).getParentuserid());
                        receiveId = inviteds.get(position).getParentuserid();
                        PrefUtils.setInt(DemandDetailsActivity.this, "receiveId", receiveId);
                        startActivity(intent);
                    }
                });
                adapter.setListener(new InformationAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // Each row button is identified by its view id, and ids not listed here do
                        // nothing.
                        switch (v.getId()) {
                            case R.id.rb_chat:
                                Intent messageIntent = new Intent(DemandDetailsActivity.this, MessageActivity.class);
                                messageIntent.putExtra("otherId", inviteds.get(position).getParentuserid() + "");
                                messageIntent.putExtra("userName", inviteds.get(position).getParentusername());
                                startActivity(messageIntent);
                                break;
                            case R.id.rb_tel:
                                toast(getString(R.string.demand_detail_not_open));
                                break;
                            // The deposit button branches on pay state. State 0 or 2 opens
                            // DepositActivity for that row's order and receiver. State 1 records
                            // the pay mode and order id and asks to recall through cheHui. Any
                            // other state opens CommentActivity for the provider and skill.
                            case R.id.rb_deposit:
                                if (inviteds.get(position).getPaystate() == 0 || inviteds.get(position).getPaystate() == 2) {
                                    Intent depositIntent = new Intent(DemandDetailsActivity.this, DepositActivity.class);
                                    depositIntent.putExtra("orderId", inviteds.get(position).getId());
                                    depositIntent.putExtra("ReceivablesUserId", inviteds.get(position).getParentuserid());
                                    startActivity(depositIntent);
                                } else if (inviteds.get(position).getPaystate() == 1) {
                                    payway = inviteds.get(position).getGetorderpaymode();
                                    orderId = inviteds.get(position).getId();
                                    showUpdataDialog();
                                } else {
                                    Intent commentIntent = new Intent(DemandDetailsActivity.this, CommentActivity.class);
                                    commentIntent.putExtra("accessId", inviteds.get(position).getParentuserid());
                                    commentIntent.putExtra("skillsId", inviteds.get(position).getSkillsnameid());
                                    startActivity(commentIntent);
                                }
                                break;
                            // The full-payment button branches on pay state. State 0 opens
                            // PaymentActivity and state 2 opens TailActivity. State 1 confirms
                            // through qenRen, and any other state opens SelectTypeActivity with
                            // type 1.
                            case R.id.rb_full_payment:
                                if (inviteds.get(position).getPaystate() == 0) {
                                    Intent paymentIntent = new Intent(DemandDetailsActivity.this, PaymentActivity.class);
                                    paymentIntent.putExtra("orderId", inviteds.get(position).getId());
                                    paymentIntent.putExtra("ReceivablesUserId", inviteds.get(position).getParentuserid());
                                    startActivity(paymentIntent);
                                } else if (inviteds.get(position).getPaystate() == 2) {
                                    Intent tailIntent = new Intent(DemandDetailsActivity.this, TailActivity.class);
                                    tailIntent.putExtra("orderId", inviteds.get(position).getId());
                                    tailIntent.putExtra("ReceivablesUserId", inviteds.get(position).getParentuserid());
                                    startActivity(tailIntent);
                                } else if (inviteds.get(position).getPaystate() == 1) {
                                    // All of these fields are set before either confirm dialog
                                    // appears, because qenRen can run as soon as the user confirms
                                    // and the getters read these fields.
                                    payway = inviteds.get(position).getGetorderpaymode();
                                    orderId = inviteds.get(position).getId();
                                    paymoney = inviteds.get(position).getPaymoney();
                                    // The stored pay password decides the confirm path. If it is
                                    // empty, a plain yes/no dialog appears and getPyapwd returns
                                    // an empty string. Otherwise the password popup appears and
                                    // getPyapwd returns what was typed.
                                    paypassword = PrefUtils.getString(getApplicationContext(), "user_paypassword", "");
                                    if (TextUtils.isEmpty(paypassword)) {
                                        parentuserid = inviteds.get(position).getParentuserid();
                                        showQenRenUpdataDialog();
                                    } else {
                                        parentuserid = inviteds.get(position).getParentuserid();
                                        showPaymentPopupWindow();
                                    }
                                } else {
                                    Intent intent = new Intent(DemandDetailsActivity.this, SelectTypeActivity.class);//跳转支付方式选择
                                    intent.putExtra("type", 1);
                                    startActivity(intent);
                                }
                                break;
                        }
                    }
                });
            } else {
                listViewForScrollView.setAdapter(null);
            }
        }
    }

    /**
     * Only logs the message and closes the progress dialog; the screen keeps whatever it showed
     * before.
     */
    @Override
    public void onFailure(String failedMessage) {
        L.e("prince", failedMessage);
        dialogUtil.dismissProgressDialog();
    }

    private void showPaymentPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.payment_dialog, null);
        // The last argument makes the popup focusable, so the password grid can take key input.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.alphaAnim);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        Button btnCancel = (Button) contentView.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        gridPasswordView = (GridPasswordView) contentView.findViewById(R.id.gpv_password);
        Button btnDetermine = (Button) contentView.findViewById(R.id.btn_determine);
        // Confirm closes the popup before sending and shows progress. qeuRenSuccess or onFailure
        // closes that progress dialog.
        btnDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                dialogUtil.showProgressDialog();
                mPaymentPresenter.qenRen();
            }
        });
    }

    /**
     * Confirmation used when no pay password is stored. On yes it starts qenRen with the fields
     * set by the row tap.
     */
    private void showQenRenUpdataDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage(getString(R.string.demand_detail_sure_pay_dingjin));
        builder.setTitle(getString(R.string.demand_detail_alert));
        builder.setPositiveButton(getString(R.string.common_sure), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialogUtil.showProgressDialog();
                mPaymentPresenter.qenRen();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getString(R.string.record_camera_cancel_dialog_no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Asks before recalling. On yes it calls cheHui with the pay mode and order id taken from the
     * tapped row.
     */
    private void showUpdataDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage(getString(R.string.demand_detail_sure_recall_dingjin));
        builder.setTitle(getString(R.string.demand_detail_alert));
        builder.setPositiveButton(getString(R.string.common_sure),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialogUtil.showProgressDialog();
                        mPaymentPresenter.cheHui();
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton(getString(R.string.record_camera_cancel_dialog_no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    @Override
    public String getPayway() {
        return String.valueOf(payway);
    }

    @Override
    public String getPayUserId() {
        return userId;
    }

    @Override
    public String getOrderId() {
        return String.valueOf(orderId);
    }

    @Override
    public String getPaymoney() {
        return String.valueOf(paymoney);
    }

    /**
     * Returns the grid input only when the stored pay password is non-empty. That is also the case
     * in which the popup, and so gridPasswordView, was set up before qenRen could run. Otherwise
     * it returns an empty string.
     */
    @Override
    public String getPyapwd() {
        String pyapwd = "";
        if (!TextUtils.isEmpty(paypassword)) {
            pyapwd = gridPasswordView.getPassWord();
        }
        return pyapwd;
    }

    @Override
    public String getReceivablesUserId() {
        return String.valueOf(parentuserid);
    }

    @Override
    public String getYWTPayOrderMark() {
        return null;
    }

    @Override
    public String getCartId() {
        return null;
    }

    @Override
    public String getAddressId() {
        return null;
    }

    @Override
    public String getIsReturn() {
        return null;
    }

    @Override
    public String getCardNumber() {
        return null;
    }

    @Override
    public String getIdCard() {
        return null;
    }

    @Override
    public String getCompany() {
        return null;
    }

    @Override
    public String getCity() {
        return null;
    }

    @Override
    public String getIGetOrderId() {
        return null;
    }

    @Override
    public String getType() {
        return null;
    }

    @Override
    public void dingJinSuccess(Result result) {

    }

    @Override
    public void weiKuanSuccess(Result result) {

    }

    @Override
    public void quanKuanSuccess(Result result) {

    }

    /**
     * Code 0 confirms and reloads the invited list, 2 asks for the pay password, 3 reports a wrong
     * one, 4 asks the user to set one up, and any other value reports failure. The progress dialog
     * is closed first and reopened only for the reload.
     */
    @Override
    public void qeuRenSuccess(Result result) {
        dialogUtil.dismissProgressDialog();
        if (result.getCode() == 0) {
            toast(getString(R.string.demand_detail_confirm_success));
            dialogUtil.showProgressDialog();
            mDemandPresenter.invitedListForOrder();
        } else if (result.getCode() == 2) {
            toast(getString(R.string.demand_detail_please_input_paypwd));
        } else if (result.getCode() == 3) {
            toast(getString(R.string.demand_detail_wrong_paypwd));
        } else if (result.getCode() == 4) {
            toast(getString(R.string.demand_detail_please_setup_paypwd));
        } else {
            toast(getString(R.string.demand_detail_confirm_failed));
        }
    }

    /**
     * Code 0 reloads the list, 2 shows the recharge message, and any other code shows the recall
     * failure.
     */
    @Override
    public void cheHuiSuccess(Result result) {
        dialogUtil.dismissProgressDialog();
        if (result.getCode() == 0) {
            toast(getString(R.string.demand_detail_recall_success));
            dialogUtil.showProgressDialog();
            mDemandPresenter.invitedListForOrder();
            // Posts Boolean true on the default EventBus after a successful recall, for any
            // subscriber registered for that event type.
            EventBus.getDefault().post(new Boolean(true));
        } else if (result.getCode() == 2) {
            toast(getString(R.string.demand_detail_recharge_not_enough));
        } else {
            toast(getString(R.string.demand_detail_recall_failed));
        }
    }

    /**
     * Reloads on every resume, so pay states update after returning from the deposit, payment,
     * tail, comment or chat screens this activity opens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        dialogUtil.showProgressDialog();
        mDemandPresenter.invitedListForOrder();
    }

    @Override
    public void onScannerPaySuccess(Result result) {

    }

    @Override
    public void onAddYWTPaySuccess(YWTPayResult result) {

    }

    @Override
    public void onFindYWTPayStateSuccess(YWTPayStateResult result) {

    }

    @Override
    public void onUserChatTransferAccounts(Result result) {

    }
}
