package com.talvifen.views.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avos.avoscloud.AVException;
import com.avoscloud.leanchatlib.model.Room;
import com.avoscloud.leanchatlib.utils.ConversationManager;
import com.bumptech.glide.Glide;
import com.talvifen.R;
import com.talvifen.bean.Result;
import com.talvifen.core.BaseFragment;
import com.talvifen.customview.CustomProgressDialog;
import com.talvifen.customview.ScannerPayPopupWindow;
import com.talvifen.iviews.IUserInformationView;
import com.talvifen.presenter.UserInformationPresenter;
import com.talvifen.utils.PrefUtils;
import com.talvifen.views.activity.AboutWeDongActivity;
import com.talvifen.views.activity.MessageActivity;
import com.talvifen.views.activity.MineCollectionActivity;
import com.talvifen.views.activity.MineGalleryActivity;
import com.talvifen.views.activity.MineStorePointActivity;
import com.talvifen.views.activity.MineWalletActivity;
import com.talvifen.views.activity.PaymentActivity;
import com.talvifen.views.activity.PersonalHomepageActivity;
import com.talvifen.views.activity.PersonalInformationActivity;
import com.talvifen.views.activity.QRCodeShowActivity;
import com.talvifen.views.activity.ReceiveCashQRCodeActivity;
import com.talvifen.views.activity.RightWayActivity;
import com.talvifen.views.activity.ScannerPayActivity;
import com.talvifen.views.activity.ShoppingActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MineFragment extends BaseFragment implements View.OnClickListener, IUserInformationView {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.iv_user_head)
    ImageView ivUserHead;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.iv_user_sex)
    ImageView ivUserSex;
    @Bind(R.id.tv_user_age)
    TextView tvUserAge;
    @Bind(R.id.rl_personal_homepage)
    RelativeLayout rlPersonalHomepage;
    @Bind(R.id.rl_personal_information)
    RelativeLayout rlPersonalInformation;
    @Bind(R.id.rl_about_we_dong)
    RelativeLayout rlAboutWeDong;
    @Bind(R.id.rl_setting)
    RelativeLayout rlSetting;
    @Bind(R.id.tv_score)
    TextView tvScore;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.iv_message_circle)
    ImageView ivMessageCircle;
    @Bind(R.id.my_rl_right_way)
    RelativeLayout rlRightWay;
    @Bind(R.id.my_rl_pulling)
    RelativeLayout rlPulling;

    private CustomProgressDialog customProgressDialog;
    private String userId;
    private UserInformationPresenter mUserInformationPresenter;

    private RelativeLayout my_rel04;

    public static MineFragment instance() {

        MineFragment view = new MineFragment();

        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRootView(R.layout.fragment_mine);

        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        startProgressDialog();
        mUserInformationPresenter.findUser();
        ConversationManager.getInstance().findAndCacheRooms(new Room.MultiRoomsCallback() {
            @Override
            public void done(List<Room> roomList, AVException exception) {
                if (getActivity() == null || ivMessageCircle == null) {
                    return;
                }
                if (filterException(exception)) {
                    boolean unread = false;
                    for (Room room : roomList) {
                        if (room.getUnreadCount() > 0) {
                            unread = true;
                            break;
                        }
                    }
                    PrefUtils.setBoolean(getActivity(), "unread", unread);
                }
                if (PrefUtils.getBoolean(getActivity(), "unread", false)) {
                    ivMessageCircle.setVisibility(View.VISIBLE);
                } else {
                    ivMessageCircle.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initView(View rootView) {
        my_rel04 = (RelativeLayout) rootView.findViewById(R.id.my_rel04);
        my_rel04.setOnClickListener(this);
    }

    @Override
    protected void initListener() {
        rlPersonalHomepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), PersonalHomepageActivity.class);
                startActivity(intent);
            }
        });

        rlPersonalInformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), PersonalInformationActivity.class);
                startActivity(intent);
            }
        });

        rlAboutWeDong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), AboutWeDongActivity.class);
                startActivity(intent);
            }
        });

        rlSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        rlRightWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toast("rlRightWay");
                Intent intent = new Intent(getActivity(), RightWayActivity.class);
                Log.i("tag", "rlRightWay");
                startActivity(intent);
            }
        });

        rlPulling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }

    @Override
    protected void initData() {
        mUserInformationPresenter = new UserInformationPresenter(getActivity());
        mUserInformationPresenter.attachView(this);

        mBack.setVisibility(View.GONE);
        mTvTitle.setText("个人中心");

        userId = PrefUtils.getString(getActivity(), "user_id", "");

        startProgressDialog();
        mUserInformationPresenter.findUser();
    }

    @OnClick(R.id.rl_mine_gallery)
    public void OnClickGallery() {
        startActivity(new Intent(getActivity(), MineGalleryActivity.class));

        ArrayList<String> testList = new ArrayList<>();
    }

    @OnClick(R.id.rly_mine_collection)
    public void OnClickMineCollection() {
        startActivity(new Intent(getActivity(), MineCollectionActivity.class));
    }

    @OnClick(R.id.text_mine_wallet)
    public void OnClickMineAccount() {
        startActivity(new Intent(getActivity(), MineWalletActivity.class));
    }

    @OnClick(R.id.text_mine_points)
    public void OnClickMinePoint() {
        startActivity(new Intent(getActivity(), MineStorePointActivity.class));
    }

    @OnClick(R.id.share)
    public void onClickShare() {
        startActivity(new Intent(getActivity(), QRCodeShowActivity.class));
    }

    //扫一扫付款
    private ScannerPayPopupWindow scannerPayPopupWindow;
    @OnClick(R.id.rly_scanner_pay)
    public void scannerPay() {
        scannerPayPopupWindow = new ScannerPayPopupWindow(getActivity(), ScannerPayItemOnClick);
        scannerPayPopupWindow.showAtLocation((View) rootView.findViewById(R.id.main),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
    private View.OnClickListener ScannerPayItemOnClick = new View.OnClickListener() {

        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_pay:
                    startActivityForResult(new Intent(getActivity(), ScannerPayActivity.class), SCANNER_PAY_REQUEST);
                    break;
                case R.id.btn_receive:
                    startActivity(new Intent(getActivity(), ReceiveCashQRCodeActivity.class));
                    break;
                default:
                    break;
            }
            scannerPayPopupWindow.dismiss();
        }
    };
    private final int SCANNER_PAY_REQUEST = 0;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == SCANNER_PAY_REQUEST) {
            String result = data.getStringExtra("result");
            if (result.contains("pay")) {
                int i = result.indexOf("=");
                String uId = result.substring(i + 1);
                if (TextUtils.equals(uId, getUserId_2())) {
                    toast("无法给自己付款");
                } else {
                    Intent intent = new Intent(getActivity(), PaymentActivity.class);
                    intent.putExtra("receiveUId", uId);
                    startActivity(intent);
                }
            } else {
                toast("无效的二维码");
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_rel04:
                Intent it = new Intent(getActivity(), ShoppingActivity.class);
                startActivity(it);
                break;
        }
    }

    @OnClick(R.id.lly_message)
    public void messageCenter() {
        Intent intent = new Intent(getActivity(), MessageActivity.class);
        startActivity(intent);
    }

    @Override
    public String getUserId_2() {
        return userId;
    }

    @Override
    public String getUserName() {
        return null;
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
        stopProgressDialog();
        if (ivUserSex == null || getActivity() == null) {
            return;
        }
        if (result.getCode() == 0) {
            if (result.getData().getSex() == 0) {
                ivUserSex.setImageResource(R.drawable.women);
            } else {
                ivUserSex.setImageResource(R.drawable.men);
            }

            tvUserName.setText(result.getData().getUsername());
            Calendar calendar = Calendar.getInstance();
            int curYear = calendar.get(Calendar.YEAR);

            tvUserAge.setText(curYear - Integer.parseInt(result.getData().getAge().substring(0, 4)) + "岁");

            Glide.with(getActivity())
                    .load(result.getData().getAvataraddress())
                    .centerCrop()
                    .thumbnail(1.0f)
                    .error(R.drawable.head_lt)
                    .into(ivUserHead);
            tvScore.setText(result.getData().getIntegral() + "积分");
            tvMoney.setText(result.getData().getMoney() + "元");
        } else if (result.getCode() == 1) {
            toast("操作失败！");
        } else if (result.getCode() == 2) {
            toast("操作异常！");
        }
    }

    @Override
    public void modifyUserNameSuccess(Result result) {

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

        stopProgressDialog();
    }

    @Override
    public void startProgressDialog() {
        if (customProgressDialog == null) {
            customProgressDialog = CustomProgressDialog.createDialog(getActivity());
            customProgressDialog.setMessage("正在加载中...");
        }
        customProgressDialog.show();
    }

    @Override
    public void stopProgressDialog() {
        if (customProgressDialog != null) {
            customProgressDialog.dismiss();
            customProgressDialog = null;
        }
    }
}
