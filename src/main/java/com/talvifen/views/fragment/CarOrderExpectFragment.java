/*
 * Shows one car insurance order in one of two modes, chosen by the boolean stored in the
 * fragment's arguments. initView reads the mode and order id, shows a progress dialog and requests
 * either the actual order or the expected order through CarInsuranceImpl. The matching callback
 * dismisses the dialog and, on code 0, shows either the detail scroll view or the no-data view.
 * When there is data, it fills the rows and hides each row whose value is empty. In expected mode
 * every price view is hidden before the request starts. Views come from ButterKnife between
 * onCreateView and onDestroyView, and the callbacks return early once they are unbound.
 */
package com.talvifen.views.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvifen.R;
import com.talvifen.bean.FindActualOrder;
import com.talvifen.bean.FindExpectOrder;
import com.talvifen.core.BaseFragment;
import com.talvifen.imodel.ICarInsuranceModel;
import com.talvifen.imodel.Impl.CarInsuranceImpl;
import com.talvifen.utils.L;

/**
 * The suppression silences lint's check against fragments with non-default constructors. The
 * arguments-based constructor below keeps that safe, because its values live in the Bundle rather
 * than in fields.
 */
@SuppressLint("ValidFragment")
public class CarOrderExpectFragment extends BaseFragment {

    @Bind(R.id.tv_order_number_label)
    TextView tvOrderNumberLabel;
    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.tv_order_date_label)
    TextView tvOrderDateLabel;
    @Bind(R.id.tv_order_date)
    TextView tvOrderDate;
    @Bind(R.id.tv_order_carPrice_label)
    TextView tvOrderCarPriceLabel;
    @Bind(R.id.tv_order_carPrice)
    TextView tvOrderCarPrice;
    @Bind(R.id.tv_order_idcardNo_label)
    TextView tvOrderIdcardNoLabel;
    @Bind(R.id.tv_idcardNo_date)
    TextView tvIdcardNoDate;
    @Bind(R.id.tv_order_engine_label)
    TextView tvOrderEngineLabel;
    @Bind(R.id.tv_order_engine_date)
    TextView tvOrderEngineDate;
    @Bind(R.id.tv_traffic_accident)
    TextView tvTrafficAccident;
    @Bind(R.id.tv_traffic_type)
    TextView tvTrafficType;
    @Bind(R.id.tv_car_boat)
    TextView tvCarBoat;
    @Bind(R.id.tv_car_boat_money)
    TextView tvCarBoatMoney;
    @Bind(R.id.tv_car_boat_type)
    TextView tvCarBoatType;
    @Bind(R.id.rly_car_boat)
    RelativeLayout rlyCarBoat;
    @Bind(R.id.tv_thirdparty)
    TextView tvThirdparty;
    @Bind(R.id.tv_thirdparty_money)
    TextView tvThirdpartyMoney;
    @Bind(R.id.tv_thirdparty_type)
    TextView tvThirdpartyType;
    @Bind(R.id.rly_thirdparty)
    RelativeLayout rlyThirdparty;
    @Bind(R.id.tv_free_indemnify)
    TextView tvFreeIndemnify;
    @Bind(R.id.tv_free_indemnify_money)
    TextView tvFreeIndemnifyMoney;
    @Bind(R.id.rly_bujimianpei)
    RelativeLayout rlyBujimianpei;
    @Bind(R.id.tv_car_people_safest)
    TextView tvCarPeopleSafest;
    @Bind(R.id.tv_car_people_money)
    TextView tvCarPeopleMoney;
    @Bind(R.id.car_people_safest_type)
    TextView carPeopleSafestType;
    @Bind(R.id.rly_car_people_safest)
    RelativeLayout rlyCarPeopleSafest;
    @Bind(R.id.tv_wuguozeren_safest)
    TextView tvWuguozerenSafest;
    @Bind(R.id.tv_wuguozeren_money)
    TextView tvWuguozerenMoney;
    @Bind(R.id.rly_wuguozeren)
    RelativeLayout rlyWuguozeren;
    @Bind(R.id.tv_car_fire)
    TextView tvCarFire;
    @Bind(R.id.tv_ziran_money)
    TextView tvZiranMoney;
    @Bind(R.id.rly_ziranshunshi)
    RelativeLayout rlyZiranshunshi;
    @Bind(R.id.tv_car_window_destory)
    TextView tvCarWindowDestory;
    @Bind(R.id.tv_car_window_destory_money)
    TextView tvCarWindowDestoryMoney;
    @Bind(R.id.tv_car_window_type)
    TextView tvCarWindowType;
    @Bind(R.id.rly_car_window_destory)
    RelativeLayout rlyCarWindowDestory;
    @Bind(R.id.tv_car_huahen)
    TextView tvCarHuahen;
    @Bind(R.id.tv_car_huahen_money)
    TextView tvCarHuahenMoney;
    @Bind(R.id.tv_tv_car_huahen_type)
    TextView tvTvCarHuahenType;
    @Bind(R.id.rly_car_huahen)
    RelativeLayout rlyCarHuahen;
    @Bind(R.id.tv_car_lose)
    TextView tvCarLose;
    @Bind(R.id.tv_car_lose_money)
    TextView tvCarLoseMoney;
    @Bind(R.id.rly_car_lose)
    RelativeLayout rlyCarLose;
    @Bind(R.id.tv_total_money)
    TextView tvTotalMoney;
    @Bind(R.id.rly_total)
    RelativeLayout rlyTotal;
    /**
     * svOrderDetail and ivNoData are switched as a pair: each successful response makes exactly
     * one of them visible.
     */
    @Bind(R.id.sv_order_detail)
    ScrollView svOrderDetail;
    @Bind(R.id.iv_no_data)
    LinearLayout ivNoData;
    @Bind(R.id.tv_traffic_money)
    TextView tvTrafficMoney;
    /**
     * yuan0 to yuan9 are only hidden, in expected mode, and never given text. The actual-order
     * mode leaves them as the layout defines them.
     */
    @Bind(R.id.yuan_0)
    TextView yuan0;
    @Bind(R.id.yuan_1)
    TextView yuan1;
    @Bind(R.id.yuan_2)
    TextView yuan2;
    @Bind(R.id.yuan_3)
    TextView yuan3;
    @Bind(R.id.yuan_4)
    TextView yuan4;
    @Bind(R.id.yuan_5)
    TextView yuan5;
    @Bind(R.id.yuan_6)
    TextView yuan6;
    @Bind(R.id.yuan_7)
    TextView yuan7;
    @Bind(R.id.yuan_8)
    TextView yuan8;
    @Bind(R.id.yuan_9)
    TextView yuan9;
    /**
     * Read from the arguments in initView and passed unchanged to whichever request the mode
     * selects.
     */
    private String orderId;

    /**
     * Both values go into the arguments Bundle instead of fields. The system restores that Bundle
     * when it recreates the fragment through the no-argument constructor, and initView reads them
     * back from it.
     */
    public CarOrderExpectFragment(boolean flag, String id) {
        Bundle args = new Bundle();
        args.putBoolean("flag", flag);
        args.putString("orderId", id);
        // Android accepts setArguments only before the fragment is attached, so this must run here
        // and not after the fragment is added.
        setArguments(args);
    }

    /**
     * Used by the system when it recreates the fragment; the mode and the id come back from the
     * arguments.
     */
    public CarOrderExpectFragment() {
    }

    /**
     * true selects the actual order with prices, and false selects the expected order. It is
     * assigned only in initView, so it is false until initView has run.
     */
    private boolean flag;

    /**
     * The layout id is passed to setRootView before either call to super.onCreateView. The view
     * returned by the first call is the one whose subtree ButterKnife searches.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRootView(R.layout.car_order_expect_fragment);
        //初始化Views
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        // The value returned here is what the system attaches as the fragment's view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The whole request runs from here: the mode decides which service method is called and which
     * views are shown or hidden before and after the answer.
     */
    @Override
    protected void initView(View viewRoot) {
        // getArguments must be non-null, whether it comes from the two-argument constructor or
        // from the Bundle restored on recreation.
        flag = getArguments().getBoolean("flag");
        orderId = getArguments().getString("orderId");
        // The dialog started here is stopped in every callback of both requests, on success and on
        // failure alike.
        startProgressDialog();
        CarInsuranceImpl carInsurance = new CarInsuranceImpl();
        // flag set: actual order with prices; otherwise the expected order with the price views hidden
        if (flag) {
            // The total row is visible only in this mode; the other branch hides it.
            rlyTotal.setVisibility(View.VISIBLE);
            carInsurance.findActualOrder(orderId, new ICarInsuranceModel.FindAcutalListener() {
                @Override
                public void findActualSuccess(FindActualOrder actualOrder) {
                    // The dialog is stopped before the null check, so it is dismissed even when
                    // the view is already gone.
                    stopProgressDialog();
                    // The views are unbound once the screen is left before the answer came.
                    if (svOrderDetail == null) {
                        return;
                    }
                    // Only code 0 counts as success. A null data with code 0 is treated as no
                    // order, not as an error.
                    if (actualOrder.code == 0) {
                        if (actualOrder.data == null) {
                            svOrderDetail.setVisibility(View.GONE);
                            ivNoData.setVisibility(View.VISIBLE);
                        } else {
                            svOrderDetail.setVisibility(View.VISIBLE);
                            ivNoData.setVisibility(View.GONE);
                            setAcutalDataResult(actualOrder);
                        }
                    } else {
                        // For any other code only the message is shown. The scroll view and the
                        // placeholder keep the visibility the layout gave them.
                        toast("" + actualOrder.msg);
                    }
                }

                // A failed request is only logged. No message reaches the user, and the views stay
                // in their inflated state.
                @Override
                public void findACtualFailed(Exception e) {
                    L.e("e=" + e.toString());
                    stopProgressDialog();
                }
            });
        } else {
            // The price views are hidden before the request starts. setDataResult never writes
            // prices, so these views stay hidden whatever the response holds.
            tvTrafficMoney.setVisibility(View.GONE);
            rlyTotal.setVisibility(View.GONE);
            tvCarBoatMoney.setVisibility(View.GONE);
            tvCarHuahenMoney.setVisibility(View.GONE);
            tvCarLoseMoney.setVisibility(View.GONE);
            tvCarPeopleMoney.setVisibility(View.GONE);
            tvCarWindowDestoryMoney.setVisibility(View.GONE);
            tvFreeIndemnifyMoney.setVisibility(View.GONE);
            tvThirdpartyMoney.setVisibility(View.GONE);
            tvTotalMoney.setVisibility(View.GONE);
            tvWuguozerenMoney.setVisibility(View.GONE);
            tvZiranMoney.setVisibility(View.GONE);
            yuan0.setVisibility(View.GONE);
            yuan1.setVisibility(View.GONE);
            yuan2.setVisibility(View.GONE);
            yuan3.setVisibility(View.GONE);
            yuan4.setVisibility(View.GONE);
            yuan5.setVisibility(View.GONE);
            yuan6.setVisibility(View.GONE);
            yuan7.setVisibility(View.GONE);
            yuan8.setVisibility(View.GONE);
            yuan9.setVisibility(View.GONE);
            carInsurance.findExpectOrder(orderId, new ICarInsuranceModel.FindExpectListener() {
                @Override
                public void findExpectSuccess(FindExpectOrder expectOrder) {
                    stopProgressDialog();
                    // Same guard as in the actual-order callback: unbind in onDestroyView has
                    // cleared the fields.
                    if (svOrderDetail == null) {
                        return;
                    }
                    if (expectOrder.code == 0) {
                        if (expectOrder.data == null) {
                            svOrderDetail.setVisibility(View.GONE);
                            ivNoData.setVisibility(View.VISIBLE);
                        } else {
                            svOrderDetail.setVisibility(View.VISIBLE);
                            ivNoData.setVisibility(View.GONE);
                            setDataResult(expectOrder);
                        }
                    } else {
                        toast("" + expectOrder.msg);
                    }
                }

                @Override
                public void findExpectFailed(Exception e) {
                    L.e("e=" + e.toString());
                    stopProgressDialog();
                }
            });
        }

    }

    /**
     * Called only when expectOrder.data is non-null. It fills the header texts and hides each
     * insurance row whose value is empty. It never shows a row again, so rows hidden here stay
     * hidden for the life of this view.
     */
    private void setDataResult(FindExpectOrder expectOrder) {

        tvOrderNumber.setText(expectOrder.data.orderid);
        tvOrderDate.setText(expectOrder.data.createtime);
        // The + "" makes the argument a String, so setText takes the CharSequence overload rather
        // than setText(int), which treats a number as a resource id.
        tvOrderCarPrice.setText(expectOrder.data.buyacar + "");
        tvIdcardNoDate.setText(expectOrder.data.idcardno);
        tvOrderEngineDate.setText(expectOrder.data.enginetype);
        tvTrafficType.setText(expectOrder.data.jiaoqiangxian);

        // The row is hidden only when the value's string form is empty. For example, chechuanshui
        // = "" hides rlyCarBoat, while "abc" keeps the row and shows abc in tvCarBoatType.
        if (TextUtils.isEmpty("" + expectOrder.data.chechuanshui)) {
            rlyCarBoat.setVisibility(View.GONE);
        } else {
            tvCarBoatType.setText(expectOrder.data.chechuanshui);
        }

        if (TextUtils.isEmpty(expectOrder.data.sanfangzeren + "")) {
            rlyThirdparty.setVisibility(View.GONE);
        } else {
            tvThirdpartyType.setText(expectOrder.data.sanfangzeren);
        }

        // For this row and for the wuguozeren, ziran and qiangdao rows, nothing is written in
        // expected mode. A non-empty value simply leaves the row showing its layout text.
        if (TextUtils.isEmpty(expectOrder.data.mianpeiteyue + "")) {
            rlyBujimianpei.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(expectOrder.data.renyuanxian + "")) {
            rlyCarPeopleSafest.setVisibility(View.GONE);
        } else {
            carPeopleSafestType.setText(expectOrder.data.renyuanxian);
        }

        if (TextUtils.isEmpty(expectOrder.data.wuguozerenxian + "")) {
            rlyWuguozeren.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(expectOrder.data.ziranxian + "")) {
            rlyZiranshunshi.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(expectOrder.data.bolixian + "")) {
            rlyCarWindowDestory.setVisibility(View.GONE);
        } else {
            tvCarWindowType.setText(expectOrder.data.bolixian);
        }

        if (TextUtils.isEmpty(expectOrder.data.huahenxian + "")) {
            rlyCarHuahen.setVisibility(View.GONE);
        } else {
            tvTvCarHuahenType.setText(expectOrder.data.huahenxian);
        }

        if (TextUtils.isEmpty(expectOrder.data.qiangdaoxian + "")) {
            rlyCarLose.setVisibility(View.GONE);
        }

    }

    /**
     * Called only when actualOrder.data is non-null. It follows the same hide-or-fill rule as
     * setDataResult, but each kept row also gets its money value, and the total is written at the
     * end.
     */
    private void setAcutalDataResult(FindActualOrder actualOrder) {
        tvOrderNumber.setText(actualOrder.data.orderid);
        tvOrderDate.setText(actualOrder.data.createtime);
        tvOrderCarPrice.setText(actualOrder.data.buyacar + "");
        tvIdcardNoDate.setText(actualOrder.data.idcardno);
        tvOrderEngineDate.setText(actualOrder.data.enginetype);
        tvTrafficType.setText(actualOrder.data.jiaoqiangxian);
        // The traffic amount sits outside any hideable row, so it is always written.
        tvTrafficMoney.setText("" + actualOrder.data.jiaoqiangxianmoney);

        if (TextUtils.isEmpty("" + actualOrder.data.chechuanshui)) {
            rlyCarBoat.setVisibility(View.GONE);
        } else {
            tvCarBoatType.setText(actualOrder.data.chechuanshui);
            // The money text is set only in the non-empty branch, so a hidden row never gets an
            // amount.
            tvCarBoatMoney.setText("" + actualOrder.data.chechuanshuimoney);
        }

        if (TextUtils.isEmpty(actualOrder.data.sanfangzeren + "")) {
            rlyThirdparty.setVisibility(View.GONE);
        } else {
            tvThirdpartyType.setText(actualOrder.data.sanfangzeren);
            tvThirdpartyMoney.setText(actualOrder.data.sanfangzerenmoney + "");
        }

        if (TextUtils.isEmpty(actualOrder.data.mianpeiteyue + "")) {
            rlyBujimianpei.setVisibility(View.GONE);
        } else {
            tvFreeIndemnifyMoney.setText("" + actualOrder.data.mianpeiteyuemoney);
        }

        if (TextUtils.isEmpty(actualOrder.data.renyuanxian + "")) {
            rlyCarPeopleSafest.setVisibility(View.GONE);
        } else {
            carPeopleSafestType.setText(actualOrder.data.renyuanxian);
            tvCarPeopleMoney.setText(actualOrder.data.renyuanxianmoney + "");
        }

        if (TextUtils.isEmpty(actualOrder.data.wuguozerenxian + "")) {
            rlyWuguozeren.setVisibility(View.GONE);
        } else {
            tvWuguozerenMoney.setText(actualOrder.data.wuguozerenxianmoney + "");
        }

        if (TextUtils.isEmpty(actualOrder.data.ziranxian + "")) {
            rlyZiranshunshi.setVisibility(View.GONE);
        } else {
            tvZiranMoney.setText(actualOrder.data.ziranxianmoney + "");
        }

        if (TextUtils.isEmpty(actualOrder.data.bolixian + "")) {
            rlyCarWindowDestory.setVisibility(View.GONE);
        } else {
            tvCarWindowType.setText(actualOrder.data.bolixian);
            tvCarWindowDestoryMoney.setText(actualOrder.data.bolixianmoney + "");
        }

        if (TextUtils.isEmpty(actualOrder.data.huahenxian + "")) {
            rlyCarHuahen.setVisibility(View.GONE);
        } else {
            tvTvCarHuahenType.setText(actualOrder.data.huahenxian);
            tvCarHuahenMoney.setText(actualOrder.data.huahenxianmoney + "");
        }

        if (TextUtils.isEmpty(actualOrder.data.qiangdaoxian + "")) {
            rlyCarLose.setVisibility(View.GONE);
        } else {
            tvCarLoseMoney.setText(actualOrder.data.qiangdaoxianmoney + "");
        }

        // The total is built as the oil_card_text5 string, then totalprice, then the yuan string.
        // For example, a totalprice of 1200 gives that prefix, then 1200, then that suffix.
        tvTotalMoney.setText(getString(R.string.oil_card_text5) + actualOrder.data.totalprice + getString(R.string.yuan));
    }

    /**
     * Nothing is attached here; the request is started from initView.
     */
    @Override
    protected void initListener() {

    }

    /**
     * Left empty: all loading happens in initView and its callbacks.
     */
    @Override
    protected void initData() {

    }

    /**
     * unbind clears every bound field after the base class has torn down the view. A response that
     * arrives later finds svOrderDetail null and returns without touching views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}
