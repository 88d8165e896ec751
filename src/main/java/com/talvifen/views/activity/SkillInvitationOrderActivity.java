/*
 * Shows one skill-invitation order and lets the current user act on it; the orderType intent extra
 * (0 to 3) picks which sections appear. initViews fills the profile, the requirements and the
 * parsed order details from a serializable order bean passed in the intent. initData then creates
 * the presenter and requests the list of other offers, and the reply fills the offer list and the
 * user's own offer. Accept, modify, complete and delete actions call the presenter or open another
 * activity for a result. Presenter callbacks and onActivityResult then re-enable the buttons, or
 * return result code 0 and finish, or open the chat screen.
 */
package com.talvifen.views.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.talvifen.R;
import com.talvifen.adapter.ServiceProfessionAdapter;
import com.talvifen.adapter.SkillReceiverAdapter;
import com.talvifen.bean.AcceptedOrderResult;
import com.talvifen.bean.AgentResult;
import com.talvifen.bean.OtherOffersResult;
import com.talvifen.bean.Result;
import com.talvifen.bean.SkillAdveragePriceResult;
import com.talvifen.bean.SkillName;
import com.talvifen.bean.WaitAcceptOrderResult;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.customview.ListViewForScrollView;
import com.talvifen.iviews.IOrderView;
import com.talvifen.presenter.OrderPresenter;
import com.talvifen.utils.DistanceUtils;
import com.talvifen.utils.GlideUtils;
import com.talvifen.utils.Utils;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.talvifen.widget.radar.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情界面
 */
public class SkillInvitationOrderActivity extends BaseAppCompatActivity implements
        IOrderView, View.OnClickListener {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.lv_skill_invited)
    ListViewForScrollView lvSkillInvited;
    @Bind(R.id.lly_other_offer)
    LinearLayout llyOtherOffer;
    @Bind(R.id.lly_modify_offer)
    LinearLayout llyModifyOffer;
    @Bind(R.id.et_service_price)
    EditText etServicePrice;
    @Bind(R.id.et_advantage)
    EditText etAdvantage;
    @Bind(R.id.lly_my_offer)
    LinearLayout llyMyOffer;
    @Bind(R.id.lly_waitting_accept)
    LinearLayout llyWaittingAccept;
    @Bind(R.id.lly_already_accept)
    LinearLayout llyAlreadyAccept;
    @Bind(R.id.btn_send_message_deal)
    Button btnSendMessageDeal;
    @Bind(R.id.lly_already_deal)
    LinearLayout llyAlreadyDeal;
    @Bind(R.id.lly_delete)
    LinearLayout llyDelete;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.civ_avatar)
    CircleImageView civAvatar;
    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    @Bind(R.id.iv_sex)
    ImageView ivSex;
    @Bind(R.id.tv_age)
    TextView tvAge;
    @Bind(R.id.lly_nickname)
    LinearLayout llyNickname;
    @Bind(R.id.tv_overdue_time)
    TextView tvOverdueTime;
    @Bind(R.id.lly_identity_certification)
    LinearLayout llyIdentityCertification;
    @Bind(R.id.lly_skill_certification)
    LinearLayout llySkillCertification;
    @Bind(R.id.linearLayout3)
    LinearLayout linearLayout3;
    @Bind(R.id.tv_distance)
    TextView tvDistance;
    @Bind(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @Bind(R.id.tv_service_type)
    TextView tvServiceType;
    @Bind(R.id.tv_appointment_time)
    TextView tvAppointmentTime;
    @Bind(R.id.tv_date_overdue)
    TextView tvDateOverdue;
    @Bind(R.id.tv_title1)
    TextView tvTitle1;
    @Bind(R.id.tv_title2)
    TextView tvTitle2;
    @Bind(R.id.btn_send_message)
    Button btnSendMessage;
    @Bind(R.id.btn_free_call)
    Button btnFreeCall;
    @Bind(R.id.btn_complete_evaluate)
    Button btnCompleteEvaluate;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.tv_services_type)
    TextView tvServicesType;
    @Bind(R.id.iv_authentication)
    ImageView ivAuthentication;
    @Bind(R.id.iv_skillscertification)
    ImageView ivSkillscertification;
    @Bind(R.id.btn_accept_invitation)
    Button btnAcceptInvitation;
    @Bind(R.id.lv_order_detail)
    ListViewForScrollView lvOrderDetail;
    @Bind(R.id.tv_service_way)
    TextView tvServiceWay;
    @Bind(R.id.tv_genre)
    TextView tvGenre;
    @Bind(R.id.lly_selected)
    LinearLayout llySelected;
    @Bind(R.id.scrollView)
    ScrollView scrollView;


    /**
     * Rows for the order-detail list, taken from the parsed order JSON plus an optional trailing
     * demand-details row. Stays null when the JSON is too short to be parsed.
     */
    private List<SkillName.DataBean> skillDtails;
    /**
     * Backing list for skillReceiverAdapter. It is cleared and refilled in place on each offers
     * reply, so the adapter keeps the same list object throughout.
     */
    private List<OtherOffersResult.DataBean> data = new ArrayList<>();
    private SkillReceiverAdapter skillReceiverAdapter;
    private OrderPresenter mPresenter;
    private AlertDialog alertDialog;
    private AlertDialog deleteSkillDialog;
    /**
     * Set only for orderType 0. The accept button does nothing while this is null, and request
     * codes 1 and 3 in onActivityResult read it.
     */
    private WaitAcceptOrderResult.DataBean dataBean;
    /**
     * Holds -1 when the extra is missing. In that case no case of the switch in initViews runs,
     * and most views keep their layout defaults.
     */
    private int orderType;
    private String serviceMode;
    private String orderJsonData;
    /**
     * True only for orderType 0; it decides which delete request onDeleteClick sends.
     */
    private boolean isWaitAccepted;
    /**
     * Set for orderType 1 to 3, each type reading it from its own intent extra key.
     */
    private AcceptedOrderResult.DataBean acceptedOrderDataBean;
    private double userLng, userLat;
    /**
     * Set before each average-price request so that onGetSkillAveragePriceSucess knows whether to
     * open the new-offer screen or the modify-offer screen.
     */
    private boolean modifyOffer;
    private int otherId;
    /**
     * Never changed in this class, so getPageIndex always asks for page 1, with PAGE_SIZE 5.
     */
    private int page = 1;
    private final String PAGE_SIZE = "5";
    private String username;
    private String orderId;
    /**
     * Skill id returned by getSkillId. It is copied from the order bean just before each
     * average-price request.
     */
    private int skillsnameid;
    /**
     * Id of the current user's own offer, found in the other-offers reply and passed to the
     * modify-offer screen. Stays 0 if the reply holds no entry of theirs.
     */
    private int modifyOrderId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_skill_invitation_order;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The progress dialog started here is stopped by the reply to the offers request made in
        // initData, or by onFailure.
        startProgressDialog();
        tvTitle.setText(R.string.indent_details);

        orderType = getIntent().getIntExtra("orderType", -1);
        // Coordinates are stored as strings in preferences, with "0" as the default. A stored
        // value that is not a number makes parseDouble throw here.
        userLng = Double.parseDouble(PrefUtils.getString(this, "user_lng", "0"));
        userLat = Double.parseDouble(PrefUtils.getString(this, "user_lat", "0"));
        // Stays null unless the order JSON is parsed, and a null adapter leaves the detail list
        // empty.
        ServiceProfessionAdapter serviceProfessionAdapter = null;
        // Created once before the switch. Only one case runs, so at most one demand-details row is
        // appended.
        SkillName.DataBean demandDetail = new SkillName.DataBean();
        String uid = PrefUtils.getString(this, "user_id", "");
        // Only cases 1 to 3 set this. It stays null for case 0, so the check after the switch
        // leaves case 0's own visibility choice alone.
        String isSelected = null;
        switch (orderType) {
            case 0:
                isWaitAccepted = true;
                llyWaittingAccept.setVisibility(View.VISIBLE);
                llyMyOffer.setVisibility(View.GONE);
                // Casts the serializable extra. A missing extra makes the getId call below throw.
                // orderId is what getOrderId later returns.
                dataBean = (WaitAcceptOrderResult.DataBean) getIntent()
                        .getSerializableExtra("orderDetail");
                orderId = String.valueOf(dataBean.getId());
                String useravatar = dataBean.getUseravatar();
                if (!TextUtils.isEmpty(useravatar)) {
                    GlideUtils.displayNoPlace(civAvatar, useravatar);
                } else {
                    civAvatar.setImageResource(R.drawable.head_lt);
                }
                tvNickname.setText(dataBean.getUsername());
                int usersex = dataBean.getUsersex();
                if (usersex == 0) {
                    ivSex.setImageResource(R.drawable.women);
                } else {
                    ivSex.setImageResource(R.drawable.men);
                }
                // Only the first four characters are read as the birth year; a missing or shorter
                // value shows no age. Otherwise it must start with digits. The age is the
                // plain difference of years, so someone born in year Y is shown as current year
                // minus Y, even before the birthday.
                tvAge.setText(Utils.ageText(dataBean.getUserage()));
                tvOverdueTime.setText(dataBean.getRealtimeperiod());

                //认证
                String userCertified = dataBean.getUsercertified();
                // Certification codes arrive as a comma-separated list. Both icons are first set
                // to their default images; code 1 then switches the identity icon and code 4 the
                // skill icon. For example, "1,3" changes only the identity icon.
                String[] userCertifieds = userCertified.split(",");
                ivAuthentication.setImageResource(R.drawable.indentity);
                ivSkillscertification.setImageResource(R.drawable.skill_1);
                for (int i = 0; i < userCertifieds.length; i++) {
                    if (userCertifieds[i].equals("1")) {
                        ivAuthentication.setImageResource(R.drawable.identily);
                    }
                    if (userCertifieds[i].equals("4")) {
                        ivSkillscertification.setImageResource(R.drawable.skill);
                    }
                }

                //邀请技能约束条件
                tvServiceType.setText(dataBean.getSkillsname());
                // Requirement values 0, 1 and 2 map to the female, male and no-preference labels.
                // Any other value leaves the text from the layout.
                if (dataBean.getSexrequirement() == 0) {
                    tvSex.setText("女");
                }
                if (dataBean.getSexrequirement() == 1) {
                    tvSex.setText("男");
                }
                if (dataBean.getSexrequirement() == 2) {
                    tvSex.setText("不限");
                }
                serviceMode = dataBean.getServicemode();
                // Modes "1" and "2" are both offline service and differ only in who travels. Mode
                // "3" is phone consultation and fills both labels the same. equals is called on
                // serviceMode, so the mode must not be null.
                if (serviceMode.equals("1")) {
                    tvServicesType.setText("他来找我");
                    tvServiceWay.setText("线下服务");
                }
                if (serviceMode.equals("2")) {
                    tvServicesType.setText("我去找他");
                    tvServiceWay.setText("线下服务");
                }
                if (serviceMode.equals("3")) {
                    tvServicesType.setText("电话咨询");
                    tvServiceWay.setText("电话咨询");
                }

                double distance = DistanceUtils.getDistance(userLng, userLat, dataBean.getLongitude(), dataBean.getLatitude());
                // The double is concatenated as is, with no rounding here, so 2.5 shows as
                // "2.5km".
                tvDistance.setText(distance + "km");
                orderJsonData = dataBean.getOrederjsondata();

                String demanddetails = dataBean.getDemanddetails();
                // Only strings longer than 9 characters are parsed; shorter or null JSON leaves
                // skillDtails and the adapter unset. Non-empty demand details become one extra row
                // after the parsed ones.
                if (orderJsonData != null && orderJsonData.length() > 9) {
                    SkillName skillName = new Gson().fromJson(orderJsonData, SkillName.class);
                    skillDtails = skillName.data;
                    demandDetail.type = "需求详情";
                    demandDetail.data = demanddetails;
                    if (!TextUtils.isEmpty(demanddetails)) {
                        skillDtails.add(demandDetail);
                    }
                    serviceProfessionAdapter = new ServiceProfessionAdapter(this, skillDtails, R.layout.order_detail_item);
                }

                String getUserId = dataBean.getGetUserId();
                // For orderType 0, the selected marker is shown only when the order's getUserId
                // equals the stored user id.
                if (TextUtils.equals(getUserId, uid)) {
                    llySelected.setVisibility(View.VISIBLE);
                } else {
                    llySelected.setVisibility(View.GONE);
                }

                break;
            case 1:
                // Accepted state: shows the modify-offer entry and hides delete. isWaitAccepted
                // stays false here.
                llyAlreadyAccept.setVisibility(View.VISIBLE);
                llyModifyOffer.setVisibility(View.VISIBLE);
                llyDelete.setVisibility(View.GONE);

                // The fill steps below repeat case 0's rules for avatar, sex, age, requirements,
                // distance, certifications and order JSON, applied to this bean.
                acceptedOrderDataBean = (AcceptedOrderResult.DataBean) getIntent()
                        .getSerializableExtra("AcceptedOrderResult_orderType_1");

                orderId = String.valueOf(acceptedOrderDataBean.getId());
                if (!TextUtils.isEmpty(acceptedOrderDataBean.getUseravatar())) {
                    GlideUtils.displayNoPlace(civAvatar, acceptedOrderDataBean.getUseravatar());
                } else {
                    civAvatar.setImageResource(R.drawable.head_lt);
                }
                tvNickname.setText(acceptedOrderDataBean.getUsername());
                if (acceptedOrderDataBean.getUsersex() == 0) {
                    ivSex.setImageResource(R.drawable.women);
                } else {
                    ivSex.setImageResource(R.drawable.men);
                }
                tvAge.setText(Utils.ageText(acceptedOrderDataBean.getUserage()));
                tvOverdueTime.setText(acceptedOrderDataBean.getRealtimeperiod());
                tvServiceType.setText(acceptedOrderDataBean.getSkillsname());
                if (acceptedOrderDataBean.getSexrequirement() == 0) {
                    tvSex.setText("女");
                }
                if (acceptedOrderDataBean.getSexrequirement() == 1) {
                    tvSex.setText("男");
                }
                if (acceptedOrderDataBean.getSexrequirement() == 2) {
                    tvSex.setText("不限");
                }

                serviceMode = acceptedOrderDataBean.getServicemode();
                if (serviceMode.equals("1")) {
                    tvServicesType.setText("他来找我");
                    tvServiceWay.setText("线下服务");
                }
                if (serviceMode.equals("2")) {
                    tvServicesType.setText("我去找他");
                    tvServiceWay.setText("线下服务");
                }
                if (serviceMode.equals("3")) {
                    tvServicesType.setText("电话咨询");
                    tvServiceWay.setText("电话咨询");
                }

                double distanceWait = DistanceUtils.getDistance(userLng, userLat,
                        acceptedOrderDataBean.getLongitude(), acceptedOrderDataBean.getLatitude());
                tvDistance.setText(distanceWait + "km");

                userCertified = acceptedOrderDataBean.getUsercertified();
                String[] userCertifieds1 = userCertified.split(",");
                ivAuthentication.setImageResource(R.drawable.indentity);
                ivSkillscertification.setImageResource(R.drawable.skill_1);
                for (int i = 0; i < userCertifieds1.length; i++) {
                    if (userCertifieds1[i].equals("1")) {
                        ivAuthentication.setImageResource(R.drawable.identily);
                    }
                    if (userCertifieds1[i].equals("4")) {
                        ivSkillscertification.setImageResource(R.drawable.skill);
                    }
                }

                orderJsonData = acceptedOrderDataBean.getOrederjsondata();

                demanddetails = acceptedOrderDataBean.getDemanddetails();
                if (orderJsonData != null && orderJsonData.length() > 9) {
                    SkillName skillName = new Gson().fromJson(orderJsonData, SkillName.class);
                    skillDtails = skillName.data;
                    demandDetail.type = "需求详情";
                    demandDetail.data = demanddetails;
                    if (!TextUtils.isEmpty(demanddetails)) {
                        skillDtails.add(demandDetail);
                    }
                    serviceProfessionAdapter = new ServiceProfessionAdapter(this, skillDtails, R.layout.order_detail_item);
                }
                isSelected = acceptedOrderDataBean.getIsselected();
                break;
            case 2:
                // orderType 2 shows only the deal section. Delete stays reachable and sends
                // removeMyOrder, since isWaitAccepted is false.
                llyAlreadyDeal.setVisibility(View.VISIBLE);

                acceptedOrderDataBean = (AcceptedOrderResult.DataBean) getIntent()
                        .getSerializableExtra("AcceptedOrderResult_orderType_2");

                orderId = String.valueOf(acceptedOrderDataBean.getId());
                if (!TextUtils.isEmpty(acceptedOrderDataBean.getUseravatar())) {
                    GlideUtils.displayNoPlace(civAvatar, acceptedOrderDataBean.getUseravatar());
                } else {
                    civAvatar.setImageResource(R.drawable.head_lt);
                }
                tvNickname.setText(acceptedOrderDataBean.getUsername());
                if (acceptedOrderDataBean.getUsersex() == 0) {
                    ivSex.setImageResource(R.drawable.women);
                } else {
                    ivSex.setImageResource(R.drawable.men);
                }
                tvAge.setText(Utils.ageText(acceptedOrderDataBean.getUserage()));
                tvOverdueTime.setText(acceptedOrderDataBean.getRealtimeperiod());
                tvServiceType.setText(acceptedOrderDataBean.getSkillsname());
                if (acceptedOrderDataBean.getSexrequirement() == 0) {
                    tvSex.setText("女");
                }
                if (acceptedOrderDataBean.getSexrequirement() == 1) {
                    tvSex.setText("男");
                }
                if (acceptedOrderDataBean.getSexrequirement() == 2) {
                    tvSex.setText("不限");
                }

                serviceMode = acceptedOrderDataBean.getServicemode();
                if (serviceMode.equals("1")) {
                    tvServicesType.setText("他来找我");
                    tvServiceWay.setText("线下服务");
                }
                if (serviceMode.equals("2")) {
                    tvServicesType.setText("我去找他");
                    tvServiceWay.setText("线下服务");
                }
                if (serviceMode.equals("3")) {
                    tvServicesType.setText("电话咨询");
                    tvServiceWay.setText("电话咨询");
                }

                double distanceDeal = DistanceUtils.getDistance(userLng, userLat,
                        acceptedOrderDataBean.getLongitude(), acceptedOrderDataBean.getLatitude());
                tvDistance.setText(distanceDeal + "km");
                userCertified = acceptedOrderDataBean.getUsercertified();
                String[] userCertifieds2 = userCertified.split(",");
                ivAuthentication.setImageResource(R.drawable.indentity);
                ivSkillscertification.setImageResource(R.drawable.skill_1);
                for (int i = 0; i < userCertifieds2.length; i++) {
                    if (userCertifieds2[i].equals("1")) {
                        ivAuthentication.setImageResource(R.drawable.identily);
                    }
                    if (userCertifieds2[i].equals("4")) {
                        ivSkillscertification.setImageResource(R.drawable.skill);
                    }
                }

                orderJsonData = acceptedOrderDataBean.getOrederjsondata();

                demanddetails = acceptedOrderDataBean.getDemanddetails();
                if (orderJsonData != null && orderJsonData.length() > 9) {
                    SkillName skillName = new Gson().fromJson(orderJsonData, SkillName.class);
                    skillDtails = skillName.data;
                    demandDetail.type = "需求详情";
                    demandDetail.data = demanddetails;
                    if (!TextUtils.isEmpty(demanddetails)) {
                        skillDtails.add(demandDetail);
                    }
                    serviceProfessionAdapter = new ServiceProfessionAdapter(this, skillDtails, R.layout.order_detail_item);
                }

                isSelected = acceptedOrderDataBean.getIsselected();
                break;
            case 3:
                // orderType 3 changes no section visibility and keeps the layout defaults, then
                // fills the same fields as types 1 and 2.
                acceptedOrderDataBean = (AcceptedOrderResult.DataBean) getIntent()
                        .getSerializableExtra("AcceptedOrderResult_orderType_3");

                orderId = String.valueOf(acceptedOrderDataBean.getId());
                if (!TextUtils.isEmpty(acceptedOrderDataBean.getUseravatar())) {
                    GlideUtils.displayNoPlace(civAvatar, acceptedOrderDataBean.getUseravatar());
                } else {
                    civAvatar.setImageResource(R.drawable.head_lt);
                }
                tvNickname.setText(acceptedOrderDataBean.getUsername());
                if (acceptedOrderDataBean.getUsersex() == 0) {
                    ivSex.setImageResource(R.drawable.women);
                } else {
                    ivSex.setImageResource(R.drawable.men);
                }
                tvAge.setText(Utils.ageText(acceptedOrderDataBean.getUserage()));
                tvOverdueTime.setText(acceptedOrderDataBean.getRealtimeperiod());
                tvServiceType.setText(acceptedOrderDataBean.getSkillsname());
                if (acceptedOrderDataBean.getSexrequirement() == 0) {
                    tvSex.setText("女");
                }
                if (acceptedOrderDataBean.getSexrequirement() == 1) {
                    tvSex.setText("男");
                }
                if (acceptedOrderDataBean.getSexrequirement() == 2) {
                    tvSex.setText("不限");
                }
                serviceMode = acceptedOrderDataBean.getServicemode();
                if (serviceMode.equals("1")) {
                    tvServicesType.setText("他来找我");
                    tvServiceWay.setText("线下服务");
                }
                if (serviceMode.equals("2")) {
                    tvServicesType.setText("我去找他");
                    tvServiceWay.setText("线下服务");
                }
                if (serviceMode.equals("3")) {
                    tvServicesType.setText("电话咨询");
                    tvServiceWay.setText("电话咨询");
                }

                double distanceOverDue = DistanceUtils.getDistance(userLng, userLat,
                        acceptedOrderDataBean.getLongitude(), acceptedOrderDataBean.getLatitude());
                tvDistance.setText(distanceOverDue + "km");
                userCertified = acceptedOrderDataBean.getUsercertified();
                String[] userCertifieds3 = userCertified.split(",");
                ivAuthentication.setImageResource(R.drawable.indentity);
                ivSkillscertification.setImageResource(R.drawable.skill_1);
                for (int i = 0; i < userCertifieds3.length; i++) {
                    if (userCertifieds3[i].equals("1")) {
                        ivAuthentication.setImageResource(R.drawable.identily);
                    }
                    if (userCertifieds3[i].equals("4")) {
                        ivSkillscertification.setImageResource(R.drawable.skill);
                    }
                }

                orderJsonData = acceptedOrderDataBean.getOrederjsondata();

                demanddetails = acceptedOrderDataBean.getDemanddetails();
                if (orderJsonData != null && orderJsonData.length() > 9) {
                    SkillName skillName = new Gson().fromJson(orderJsonData, SkillName.class);
                    skillDtails = skillName.data;
                    demandDetail.type = "需求详情";
                    demandDetail.data = demanddetails;
                    if (!TextUtils.isEmpty(demanddetails)) {
                        skillDtails.add(demandDetail);
                    }
                    serviceProfessionAdapter = new ServiceProfessionAdapter(this, skillDtails, R.layout.order_detail_item);
                }

                isSelected = acceptedOrderDataBean.getIsselected();
                break;
        }

        // "1" shows the selected marker and "0" hides it; null or any other value keeps the
        // current visibility.
        if (TextUtils.equals(isSelected, "1")) {
            llySelected.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(isSelected, "0")) {
            llySelected.setVisibility(View.GONE);
        }

        // Both lists sit inside the ScrollView. Removing their focus keeps a list from taking
        // focus when it fills, which could scroll the page to it.
        lvSkillInvited.setFocusable(false);
        lvOrderDetail.setFocusable(false);
        lvSkillInvited.setFocusableInTouchMode(false);
        lvOrderDetail.setFocusableInTouchMode(false);

        lvOrderDetail.setAdapter(serviceProfessionAdapter);

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        btnAcceptInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only orderType 0 has dataBean, so for other types the tap does nothing.
                if (dataBean != null) {
                    modifyOffer = false;
                    // Disabled to block repeat requests. It is re-enabled by
                    // onGetSkillAveragePriceSucess, onFailure or onActivityResult.
                    btnAcceptInvitation.setEnabled(false);
                    skillsnameid = dataBean.getSkillsnameid();
                    // isagent 0 asks the presenter for the skill's average price, which uses
                    // getSkillId and so the skillsnameid just set. Otherwise agent selection opens
                    // for request code 3, and the button stays disabled until that screen returns.
                    if (dataBean.getIsagent() == 0) {
                        startProgressDialog();
                        mPresenter.getAverageSkillPrice();
                    } else {
                        Intent intent = new Intent(getApplicationContext(),
                                SelectAgentActivity.class);
                        intent.putExtra("orderId", dataBean.getId());
                        intent.putExtra("serviceMode", dataBean.getServicemode());
                        intent.putExtra("iSkillsnameid", String.valueOf(dataBean.getSkillsnameid()));
                        L.i("Skill", "getUserId:" + dataBean.getGetUserId());
                        intent.putExtra("getUserId", String.valueOf(dataBean.getGetUserId()));
                        startActivityForResult(intent, 3);
                    }
                }
            }
        });

        btnFreeCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast("暂未开通");
            }
        });

        // Both send-message buttons share the activity's onClick.
        btnSendMessage.setOnClickListener(this);
        btnSendMessageDeal.setOnClickListener(this);

        btnCompleteEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads acceptedOrderDataBean without a check, so this relies on orderType 1 to 3.
                orderId = String.valueOf(acceptedOrderDataBean.getId());
                alertDialog = new AlertDialog.Builder(SkillInvitationOrderActivity.this, R.style.DialogStyle).create();
                alertDialog.show();
                Window window = alertDialog.getWindow();
                window.setContentView(R.layout.delete_alertdialog);
                // -1 is MATCH_PARENT, so the dialog window fills the screen.
                window.setLayout(-1, -1);
                View rootView = window.findViewById(R.id.buttonLayout);
                TextView message = (TextView) window.findViewById(R.id.message);
                TextView cancel = (TextView) rootView.findViewById(R.id.tv_cancel);
                TextView confirm = (TextView) rootView.findViewById(R.id.tv_confirm);
                message.setText("是否完成服务，要评价？");
                // The view with id tv_cancel carries the confirming text and runs the action,
                // while tv_confirm carries the cancel text and only dismisses. onDeleteClick uses
                // the layout the same way.
                cancel.setText("确定");
                confirm.setText("取消");

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        //调用接口修改
                        startProgressDialog();
                        // The reply arrives in onChangeGetOrder, which closes the screen on code
                        // 0.
                        mPresenter.changeGetOrder();
                    }
                });

                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
            }
        });

        llyModifyOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (acceptedOrderDataBean != null) {
                    // Setting modifyOffer makes the average-price reply open
                    // ModifyOfferAlertActivity for request code 2, using modifyOrderId.
                    modifyOffer = true;
                    llyModifyOffer.setEnabled(false);
                    skillsnameid = acceptedOrderDataBean.getSkillsnameid();
                    startProgressDialog();
                    mPresenter.getAverageSkillPrice();
                }
            }
        });

    }

    /**
     * 发送消息：接收者id、 接收者姓名
     */
    @Override
    public void onClick(View v) {
        // Shared by both send-message buttons, and does nothing for orderType 0. otherId is stored
        // here and set again when a modified offer opens the chat.
        if (acceptedOrderDataBean != null) {
            otherId = acceptedOrderDataBean.getUserid();
            username = acceptedOrderDataBean.getUsername();
            Intent intent = new Intent(getApplicationContext(), MessageActivity.class);
            intent.putExtra("otherId", String.valueOf(otherId));
            intent.putExtra("userName", username);
            startActivity(intent);
        }
    }

    @Override
    protected void initData() {
        // The presenter is constructed with this view and attached to it. The listeners from
        // initListeners use mPresenter, so it must exist before any of their clicks.
        mPresenter = new OrderPresenter(this);
        mPresenter.attachView(this);
        skillReceiverAdapter = new SkillReceiverAdapter(this, data, R.layout.skill_receiver_item);
        // serviceMode holds the order's mode only if initViews has already run; otherwise the
        // adapter gets null.
        skillReceiverAdapter.setServiceType(serviceMode);
        lvSkillInvited.setAdapter(skillReceiverAdapter);

        // The reply goes to onGetOtherInvitedOffersSuccess or onFailure, and either one stops the
        // progress dialog started in initViews.
        mPresenter.getOtherInvitedOfferList();
    }

    @OnClick(R.id.back)
    public void onBackClick() {
        finish();
    }

    @OnClick(R.id.lly_delete)
    public void onDeleteClick() {
        // A new dialog is built on each tap and kept in deleteSkillDialog so that its buttons can
        // dismiss it.
        deleteSkillDialog = new AlertDialog.Builder(SkillInvitationOrderActivity.this,
                R.style.DialogStyle).create();
        deleteSkillDialog.show();
        Window window = deleteSkillDialog.getWindow();
        window.setContentView(R.layout.delete_alertdialog);
        window.setLayout(-1, -1);
        View rootView = window.findViewById(R.id.buttonLayout);
        TextView message = (TextView) window.findViewById(R.id.message);
        TextView cancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        TextView confirm = (TextView) rootView.findViewById(R.id.tv_confirm);
        message.setText("确定要删除这个订单么？");
        cancel.setText("确定");
        confirm.setText("取消");

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSkillDialog.dismiss();
                startProgressDialog();
                // orderType 0 deletes through removeDemandOrder; every other type uses
                // removeMyOrder.
                if (isWaitAccepted) {
                    mPresenter.removeDemandOrder();
                } else {
                    mPresenter.removeMyOrder();
                }

            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSkillDialog.dismiss();
            }
        });
    }

    @Override
    public String getUserId_2() {
        // Read from preferences on every call; returns an empty string when no user id is stored.
        return PrefUtils.getString(this, "user_id", "");
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public String getOfferPrice() {
        // This getter and the other null-returning ones supply no value for this screen. Only the
        // user id, order id, page index and size, skill id and the fixed order state are filled.
        return null;
    }

    @Override
    public String getPageIndex() {
        return String.valueOf(page);
    }

    @Override
    public String getPageSize() {
        return PAGE_SIZE;
    }

    @Override
    public String getAgentStatus() {
        return null;
    }

    @Override
    public String getSkillDescription() {
        return null;
    }

    @Override
    public String getOrderStatus() {
        return null;
    }

    @Override
    public String getLongitude() {
        return null;
    }

    @Override
    public String getLatitude() {
        return null;
    }

    @Override
    public String getOrderState() {
        // Always "2", whatever order type is shown.
        return "2";
    }

    @Override
    public String getPhoneMoney() {
        return null;
    }

    @Override
    public String getSkillGenre() {
        return null;
    }

    @Override
    public String getSkillId() {
        // Returns "0" until an accept or modify click copies the order's skill id.
        return String.valueOf(skillsnameid);
    }

    @Override
    public String getPhoneGenre() {
        return null;
    }

    @Override
    public String getAgentUserId() {
        return null;
    }

    @Override
    public String getIsSelect() {
        return null;
    }


    @Override
    public void onGetWaitAcceptOrderSuccess(WaitAcceptOrderResult result) {
    }

    @Override
    public void onRemoveMyOrderSuccess(WaitAcceptOrderResult result) {
        stopProgressDialog();
        // The server message is shown either way. Only code 0 sets result code 0, which equals
        // Activity.RESULT_CANCELED, and closes the screen.
        toast("删除订单" + result.getMsg());
        if (result.getCode() == 0) {
            setResult(0, new Intent());
            finish();
        }
    }

    @Override
    public void onChangeOrderOfferSuccess(WaitAcceptOrderResult result) {
    }

    @Override
    public void onGetAgentListSuccess(AgentResult result) {
    }

    @Override
    public void onGetOrderForDifferentStatusSuccess(AcceptedOrderResult result) {

    }

    @Override
    public void onGetOtherInvitedOffersSuccess(OtherOffersResult result) {
        // A non-zero code leaves the list and offer fields as they were, but the progress dialog
        // is still stopped below.
        if (result.code == 0) {

            if (result.data != null && result.data.size() > 0) {
                llyOtherOffer.setVisibility(View.VISIBLE);
            } else {
                llyOtherOffer.setVisibility(View.GONE);
            }

            // A null list is treated as empty, so the loop and the refill below still run.
            List<OtherOffersResult.DataBean> offers = result.data != null ? result.data : new ArrayList<OtherOffersResult.DataBean>();
            for (OtherOffersResult.DataBean dataBean : offers) {
                int parentuserid = dataBean.parentuserid;
                // The stored user id is parsed once per entry. An empty or non-numeric id makes
                // parseInt throw as soon as any offer arrives.
                int myUserId = Integer.parseInt(getUserId_2());
                // Only the first entry made by the current user fills the own-offer fields. For
                // example, with entries from users 7, 12 and 12 and an own id of 12, the second
                // entry is used and the loop stops.
                if (parentuserid != myUserId) {
                    continue;
                }
                modifyOrderId = dataBean.id;
                // Phone-consultation orders (mode "3") show the phone price and its unit; other
                // modes show the order price and the skill unit.
                if (TextUtils.equals("3", serviceMode)) {
                    etServicePrice.setText("" + dataBean.phonemoney);
                    tvGenre.setText(getString(R.string.yuan) + "/" + dataBean.phonegenre);
                    tvTitle1.setText(R.string.create_demand_telephone_counseling);
                } else {
                    etServicePrice.setText("" + dataBean.getordersprice);
                    tvGenre.setText(getString(R.string.yuan) + "/" + dataBean.skillsgenre);
                    tvTitle1.setText(R.string.skill_detail_text4);
                }
                etAdvantage.setText(dataBean.skilldescription);
                break;
            }

            // The own offer, if found, also stays in the list. The adapter shows the new rows
            // after notifyDataSetChanged.
            data.clear();
            data.addAll(offers);
            skillReceiverAdapter.notifyDataSetChanged();
        }
        stopProgressDialog();
    }

    @Override
    public void onChangeGetOrder(Result result) {
        stopProgressDialog();
        // Code 0 means the completion request went through, and the screen closes with result code
        // 0.
        if (result.getCode() == 0) {
            setResult(0, new Intent());
            finish();
        }
    }

    @Override
    public void onGetSkillAveragePriceSucess(SkillAdveragePriceResult result) {
        stopProgressDialog();
        // Both buttons are re-enabled before the code check, so a rejected lookup leaves them
        // usable.
        btnAcceptInvitation.setEnabled(true);
        llyModifyOffer.setEnabled(true);

        if (result.code == 0) {
            if (!modifyOffer) {
                // New offer: request code 1, built from dataBean, so this branch relies on
                // orderType 0.
                Intent intent = new Intent(this, OfferAlertActivity.class);
                intent.putExtra("orderId", dataBean.getId());
                intent.putExtra("serviceMode", dataBean.getServicemode());
                intent.putExtra("averagePrice", result.data);
                intent.putExtra("getUserId", String.valueOf(dataBean.getGetUserId()));
                startActivityForResult(intent, 1);
            } else {
                // Modify offer: request code 2, sending the id of the user's own offer rather than
                // the order id.
                Intent intent = new Intent(this, ModifyOfferAlertActivity.class);
                intent.putExtra("orderId", modifyOrderId);
                intent.putExtra("serviceMode", serviceMode);
                intent.putExtra("averagePrice", result.data);
                startActivityForResult(intent, 2);
            }
        }
    }

    @Override
    public void onModifyOrderOffer(Result result) {
    }

    @Override
    public void onRemoveDemandOrderSuccess(Result result) {
        stopProgressDialog();
        // Same close path as the other success replies: code 0 sets result 0 and finishes, and any
        // other code keeps the screen open.
        if (result.getCode() == 0) {
            setResult(0, new Intent());
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning screen re-enables both buttons, even with no data, for example after the
        // user backs out.
        btnAcceptInvitation.setEnabled(true);
        llyModifyOffer.setEnabled(true);
        if (data != null) {
            // Codes 1 and 3 end the same way. The offer price and text go back to the caller with
            // accepted set to true and the other user's id, and this screen closes with result
            // code 0.
            if (requestCode == 1) {
                String orderPrice = data.getStringExtra("orderPrice");
                String myAdvantage = data.getStringExtra("myAdvantage");
                Intent intent = new Intent();
                intent.putExtra("otherId", dataBean.getUserid());
                intent.putExtra("accepted", true);
                intent.putExtra("orderPrice", orderPrice);
                intent.putExtra("myAdvantage", myAdvantage);
                setResult(0, intent);
                finish();
            } else if (requestCode == 2) {
                String orderPrice = data.getStringExtra("orderPrice");
                String priceGenre = data.getStringExtra("priceGenre");

                // Code 2 keeps the screen open. The new price goes into the price field, and the
                // chat opens flagged as a modified offer. Its price text joins the parts:
                // orderPrice "50" and priceGenre G give 50, the yuan string, a slash, then G.
                etServicePrice.setText(orderPrice);
                otherId = acceptedOrderDataBean.getUserid();
                Intent intent = new Intent(getApplicationContext(), MessageActivity.class);
                intent.putExtra("otherId", String.valueOf(otherId));
                intent.putExtra("isModifyOffer", true);
                intent.putExtra("serviceMode", serviceMode);
                intent.putExtra("orderPrice", orderPrice + getString(R.string.yuan) + "/" + priceGenre);
                startActivity(intent);
            } else if (requestCode == 3) {
                String orderPrice = data.getStringExtra("orderPrice");
                String myAdvantage = data.getStringExtra("myAdvantage");
                Intent intent = new Intent();
                intent.putExtra("otherId", dataBean.getUserid());
                intent.putExtra("accepted", true);
                intent.putExtra("orderPrice", orderPrice);
                intent.putExtra("myAdvantage", myAdvantage);
                setResult(0, intent);
                finish();
            }
        }
    }

    @Override
    public void onFailure(String failedMessage) {
        // Restores the screen after any failed request, but only logs the message; no toast is
        // shown.
        stopProgressDialog();
        btnAcceptInvitation.setEnabled(true);
        llyModifyOffer.setEnabled(true);
        L.i(failedMessage);
    }
}
