/*
 * Connects CarOrderExpectFragment's view fields to the views of its inflated layout, and
 * disconnects them again. bind looks up each id in source, checks that the view can be cast to the
 * field's declared type, and stores it in target. unbind sets those same fields back to null. The
 * fragment calls ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView, and
 * both calls reach this class, so the fields are usable only between those two calls. The
 * fragment's request callbacks rely on this: they treat a null svOrderDetail as the sign that its
 * view has been torn down.
 */
package com.talvifen.views.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvifen.R;

/**
 * ButterKnife finds this binder by adding $$ViewBinder to the target's class name. The fragment's
 * fields have no access modifier, so this class must stay in the same package to assign them
 * directly. The bound T lets the binder serve any subclass of CarOrderExpectFragment, because it
 * only touches fields declared there.
 */
public class CarOrderExpectFragment$$ViewBinder<T extends CarOrderExpectFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the root view handed to ButterKnife.bind, and finder decides how ids are resolved
     * inside it. Lookups run top to bottom and stop at the first failure. findRequiredView throws
     * when an id is absent, and castView throws when the view is not of the field's type; each
     * message names the field from the quoted description. Fields assigned before a failure keep
     * their views, and the ones after it stay null.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single scratch variable is reused for every lookup; it only carries the found View
        // into the castView call that follows it.
        View view;
        // Example: if the layout lacked R.id.tv_order_number_label, bind would stop on this first
        // line with an exception naming field 'tvOrderNumberLabel', and no field of the fragment
        // would be set.
        view = finder.findRequiredView(source, R.id.tv_order_number_label, "field 'tvOrderNumberLabel'");
        // castView's return type is inferred from the field it is assigned to, so this cast
        // requires a TextView. Changing a field's type in the fragment changes what the layout
        // must supply here.
        target.tvOrderNumberLabel = finder.castView(view, R.id.tv_order_number_label, "field 'tvOrderNumberLabel'");
        view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
        target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
        view = finder.findRequiredView(source, R.id.tv_order_date_label, "field 'tvOrderDateLabel'");
        target.tvOrderDateLabel = finder.castView(view, R.id.tv_order_date_label, "field 'tvOrderDateLabel'");
        view = finder.findRequiredView(source, R.id.tv_order_date, "field 'tvOrderDate'");
        target.tvOrderDate = finder.castView(view, R.id.tv_order_date, "field 'tvOrderDate'");
        // The ids mix naming styles, such as carPrice in camel case beside snake case. The id
        // constants must match the layout file exactly, whatever the field is called.
        view = finder.findRequiredView(source, R.id.tv_order_carPrice_label, "field 'tvOrderCarPriceLabel'");
        target.tvOrderCarPriceLabel = finder.castView(view, R.id.tv_order_carPrice_label, "field 'tvOrderCarPriceLabel'");
        view = finder.findRequiredView(source, R.id.tv_order_carPrice, "field 'tvOrderCarPrice'");
        target.tvOrderCarPrice = finder.castView(view, R.id.tv_order_carPrice, "field 'tvOrderCarPrice'");
        view = finder.findRequiredView(source, R.id.tv_order_idcardNo_label, "field 'tvOrderIdcardNoLabel'");
        target.tvOrderIdcardNoLabel = finder.castView(view, R.id.tv_order_idcardNo_label, "field 'tvOrderIdcardNoLabel'");
        view = finder.findRequiredView(source, R.id.tv_idcardNo_date, "field 'tvIdcardNoDate'");
        target.tvIdcardNoDate = finder.castView(view, R.id.tv_idcardNo_date, "field 'tvIdcardNoDate'");
        view = finder.findRequiredView(source, R.id.tv_order_engine_label, "field 'tvOrderEngineLabel'");
        target.tvOrderEngineLabel = finder.castView(view, R.id.tv_order_engine_label, "field 'tvOrderEngineLabel'");
        view = finder.findRequiredView(source, R.id.tv_order_engine_date, "field 'tvOrderEngineDate'");
        target.tvOrderEngineDate = finder.castView(view, R.id.tv_order_engine_date, "field 'tvOrderEngineDate'");
        view = finder.findRequiredView(source, R.id.tv_traffic_accident, "field 'tvTrafficAccident'");
        target.tvTrafficAccident = finder.castView(view, R.id.tv_traffic_accident, "field 'tvTrafficAccident'");
        view = finder.findRequiredView(source, R.id.tv_traffic_type, "field 'tvTrafficType'");
        target.tvTrafficType = finder.castView(view, R.id.tv_traffic_type, "field 'tvTrafficType'");
        view = finder.findRequiredView(source, R.id.tv_car_boat, "field 'tvCarBoat'");
        target.tvCarBoat = finder.castView(view, R.id.tv_car_boat, "field 'tvCarBoat'");
        view = finder.findRequiredView(source, R.id.tv_car_boat_money, "field 'tvCarBoatMoney'");
        target.tvCarBoatMoney = finder.castView(view, R.id.tv_car_boat_money, "field 'tvCarBoatMoney'");
        view = finder.findRequiredView(source, R.id.tv_car_boat_type, "field 'tvCarBoatType'");
        target.tvCarBoatType = finder.castView(view, R.id.tv_car_boat_type, "field 'tvCarBoatType'");
        // The rly fields are RelativeLayout containers that the fragment hides as whole rows.
        // Their layout views must therefore be RelativeLayouts, or the cast fails here.
        view = finder.findRequiredView(source, R.id.rly_car_boat, "field 'rlyCarBoat'");
        target.rlyCarBoat = finder.castView(view, R.id.rly_car_boat, "field 'rlyCarBoat'");
        view = finder.findRequiredView(source, R.id.tv_thirdparty, "field 'tvThirdparty'");
        target.tvThirdparty = finder.castView(view, R.id.tv_thirdparty, "field 'tvThirdparty'");
        view = finder.findRequiredView(source, R.id.tv_thirdparty_money, "field 'tvThirdpartyMoney'");
        target.tvThirdpartyMoney = finder.castView(view, R.id.tv_thirdparty_money, "field 'tvThirdpartyMoney'");
        view = finder.findRequiredView(source, R.id.tv_thirdparty_type, "field 'tvThirdpartyType'");
        target.tvThirdpartyType = finder.castView(view, R.id.tv_thirdparty_type, "field 'tvThirdpartyType'");
        view = finder.findRequiredView(source, R.id.rly_thirdparty, "field 'rlyThirdparty'");
        target.rlyThirdparty = finder.castView(view, R.id.rly_thirdparty, "field 'rlyThirdparty'");
        view = finder.findRequiredView(source, R.id.tv_free_indemnify, "field 'tvFreeIndemnify'");
        target.tvFreeIndemnify = finder.castView(view, R.id.tv_free_indemnify, "field 'tvFreeIndemnify'");
        view = finder.findRequiredView(source, R.id.tv_free_indemnify_money, "field 'tvFreeIndemnifyMoney'");
        target.tvFreeIndemnifyMoney = finder.castView(view, R.id.tv_free_indemnify_money, "field 'tvFreeIndemnifyMoney'");
        // This row container's id, rly_bujimianpei, does not share the free_indemnify prefix of
        // the two text fields above it. The fragment treats it as their row all the same.
        view = finder.findRequiredView(source, R.id.rly_bujimianpei, "field 'rlyBujimianpei'");
        target.rlyBujimianpei = finder.castView(view, R.id.rly_bujimianpei, "field 'rlyBujimianpei'");
        view = finder.findRequiredView(source, R.id.tv_car_people_safest, "field 'tvCarPeopleSafest'");
        target.tvCarPeopleSafest = finder.castView(view, R.id.tv_car_people_safest, "field 'tvCarPeopleSafest'");
        view = finder.findRequiredView(source, R.id.tv_car_people_money, "field 'tvCarPeopleMoney'");
        target.tvCarPeopleMoney = finder.castView(view, R.id.tv_car_people_money, "field 'tvCarPeopleMoney'");
        view = finder.findRequiredView(source, R.id.car_people_safest_type, "field 'carPeopleSafestType'");
        target.carPeopleSafestType = finder.castView(view, R.id.car_people_safest_type, "field 'carPeopleSafestType'");
        view = finder.findRequiredView(source, R.id.rly_car_people_safest, "field 'rlyCarPeopleSafest'");
        target.rlyCarPeopleSafest = finder.castView(view, R.id.rly_car_people_safest, "field 'rlyCarPeopleSafest'");
        view = finder.findRequiredView(source, R.id.tv_wuguozeren_safest, "field 'tvWuguozerenSafest'");
        target.tvWuguozerenSafest = finder.castView(view, R.id.tv_wuguozeren_safest, "field 'tvWuguozerenSafest'");
        view = finder.findRequiredView(source, R.id.tv_wuguozeren_money, "field 'tvWuguozerenMoney'");
        target.tvWuguozerenMoney = finder.castView(view, R.id.tv_wuguozeren_money, "field 'tvWuguozerenMoney'");
        view = finder.findRequiredView(source, R.id.rly_wuguozeren, "field 'rlyWuguozeren'");
        target.rlyWuguozeren = finder.castView(view, R.id.rly_wuguozeren, "field 'rlyWuguozeren'");
        view = finder.findRequiredView(source, R.id.tv_car_fire, "field 'tvCarFire'");
        target.tvCarFire = finder.castView(view, R.id.tv_car_fire, "field 'tvCarFire'");
        view = finder.findRequiredView(source, R.id.tv_ziran_money, "field 'tvZiranMoney'");
        target.tvZiranMoney = finder.castView(view, R.id.tv_ziran_money, "field 'tvZiranMoney'");
        view = finder.findRequiredView(source, R.id.rly_ziranshunshi, "field 'rlyZiranshunshi'");
        target.rlyZiranshunshi = finder.castView(view, R.id.rly_ziranshunshi, "field 'rlyZiranshunshi'");
        view = finder.findRequiredView(source, R.id.tv_car_window_destory, "field 'tvCarWindowDestory'");
        target.tvCarWindowDestory = finder.castView(view, R.id.tv_car_window_destory, "field 'tvCarWindowDestory'");
        view = finder.findRequiredView(source, R.id.tv_car_window_destory_money, "field 'tvCarWindowDestoryMoney'");
        target.tvCarWindowDestoryMoney = finder.castView(view, R.id.tv_car_window_destory_money, "field 'tvCarWindowDestoryMoney'");
        view = finder.findRequiredView(source, R.id.tv_car_window_type, "field 'tvCarWindowType'");
        target.tvCarWindowType = finder.castView(view, R.id.tv_car_window_type, "field 'tvCarWindowType'");
        view = finder.findRequiredView(source, R.id.rly_car_window_destory, "field 'rlyCarWindowDestory'");
        target.rlyCarWindowDestory = finder.castView(view, R.id.rly_car_window_destory, "field 'rlyCarWindowDestory'");
        view = finder.findRequiredView(source, R.id.tv_car_huahen, "field 'tvCarHuahen'");
        target.tvCarHuahen = finder.castView(view, R.id.tv_car_huahen, "field 'tvCarHuahen'");
        view = finder.findRequiredView(source, R.id.tv_car_huahen_money, "field 'tvCarHuahenMoney'");
        target.tvCarHuahenMoney = finder.castView(view, R.id.tv_car_huahen_money, "field 'tvCarHuahenMoney'");
        // The id repeats tv_ (tv_tv_car_huahen_type), and the field tvTvCarHuahenType mirrors it.
        // Both must be kept in step with the layout.
        view = finder.findRequiredView(source, R.id.tv_tv_car_huahen_type, "field 'tvTvCarHuahenType'");
        target.tvTvCarHuahenType = finder.castView(view, R.id.tv_tv_car_huahen_type, "field 'tvTvCarHuahenType'");
        view = finder.findRequiredView(source, R.id.rly_car_huahen, "field 'rlyCarHuahen'");
        target.rlyCarHuahen = finder.castView(view, R.id.rly_car_huahen, "field 'rlyCarHuahen'");
        view = finder.findRequiredView(source, R.id.tv_car_lose, "field 'tvCarLose'");
        target.tvCarLose = finder.castView(view, R.id.tv_car_lose, "field 'tvCarLose'");
        view = finder.findRequiredView(source, R.id.tv_car_lose_money, "field 'tvCarLoseMoney'");
        target.tvCarLoseMoney = finder.castView(view, R.id.tv_car_lose_money, "field 'tvCarLoseMoney'");
        view = finder.findRequiredView(source, R.id.rly_car_lose, "field 'rlyCarLose'");
        target.rlyCarLose = finder.castView(view, R.id.rly_car_lose, "field 'rlyCarLose'");
        // tvTotalMoney and the row rlyTotal are both bound. The fragment's expected-order mode
        // hides both, and its actual-order mode writes the total into tvTotalMoney.
        view = finder.findRequiredView(source, R.id.tv_total_money, "field 'tvTotalMoney'");
        target.tvTotalMoney = finder.castView(view, R.id.tv_total_money, "field 'tvTotalMoney'");
        view = finder.findRequiredView(source, R.id.rly_total, "field 'rlyTotal'");
        target.rlyTotal = finder.castView(view, R.id.rly_total, "field 'rlyTotal'");
        // The id begins with iv_, but the field is a LinearLayout, and castView checks the view
        // against LinearLayout, the field's type.
        view = finder.findRequiredView(source, R.id.iv_no_data, "field 'ivNoData'");
        target.ivNoData = finder.castView(view, R.id.iv_no_data, "field 'ivNoData'");
        view = finder.findRequiredView(source, R.id.tv_traffic_money, "field 'tvTrafficMoney'");
        target.tvTrafficMoney = finder.castView(view, R.id.tv_traffic_money, "field 'tvTrafficMoney'");
        // The ten ids yuan_0 to yuan_9 each go into a separate field rather than an array. The
        // fragment hides every one of them one by one in its expected-order mode.
        view = finder.findRequiredView(source, R.id.yuan_0, "field 'yuan0'");
        target.yuan0 = finder.castView(view, R.id.yuan_0, "field 'yuan0'");
        view = finder.findRequiredView(source, R.id.yuan_1, "field 'yuan1'");
        target.yuan1 = finder.castView(view, R.id.yuan_1, "field 'yuan1'");
        view = finder.findRequiredView(source, R.id.yuan_2, "field 'yuan2'");
        target.yuan2 = finder.castView(view, R.id.yuan_2, "field 'yuan2'");
        view = finder.findRequiredView(source, R.id.yuan_3, "field 'yuan3'");
        target.yuan3 = finder.castView(view, R.id.yuan_3, "field 'yuan3'");
        view = finder.findRequiredView(source, R.id.yuan_4, "field 'yuan4'");
        target.yuan4 = finder.castView(view, R.id.yuan_4, "field 'yuan4'");
        view = finder.findRequiredView(source, R.id.yuan_5, "field 'yuan5'");
        target.yuan5 = finder.castView(view, R.id.yuan_5, "field 'yuan5'");
        view = finder.findRequiredView(source, R.id.yuan_6, "field 'yuan6'");
        target.yuan6 = finder.castView(view, R.id.yuan_6, "field 'yuan6'");
        view = finder.findRequiredView(source, R.id.yuan_7, "field 'yuan7'");
        target.yuan7 = finder.castView(view, R.id.yuan_7, "field 'yuan7'");
        view = finder.findRequiredView(source, R.id.yuan_8, "field 'yuan8'");
        target.yuan8 = finder.castView(view, R.id.yuan_8, "field 'yuan8'");
        view = finder.findRequiredView(source, R.id.yuan_9, "field 'yuan9'");
        target.yuan9 = finder.castView(view, R.id.yuan_9, "field 'yuan9'");
        // The ScrollView is bound last. The fragment shows it, or ivNoData in its place, depending
        // on whether a response carried data.
        view = finder.findRequiredView(source, R.id.sv_order_detail, "field 'svOrderDetail'");
        target.svOrderDetail = finder.castView(view, R.id.sv_order_detail, "field 'svOrderDetail'");
    }

    /**
     * Clears every field that bind assigned, in the same order, and performs no lookups, so a
     * missing view cannot make it fail. Afterwards the fragment holds no references into the
     * destroyed view tree. Any later access from the fragment sees null, which is why its
     * callbacks test svOrderDetail before touching views.
     */
    @Override
    public void unbind(T target) {
        // A field bound in bind but not cleared here would keep its view reachable from the
        // fragment after onDestroyView. bind and unbind must therefore list the same fields.
        target.tvOrderNumberLabel = null;
        target.tvOrderNumber = null;
        target.tvOrderDateLabel = null;
        target.tvOrderDate = null;
        target.tvOrderCarPriceLabel = null;
        target.tvOrderCarPrice = null;
        target.tvOrderIdcardNoLabel = null;
        target.tvIdcardNoDate = null;
        target.tvOrderEngineLabel = null;
        target.tvOrderEngineDate = null;
        target.tvTrafficAccident = null;
        target.tvTrafficType = null;
        target.tvCarBoat = null;
        target.tvCarBoatMoney = null;
        target.tvCarBoatType = null;
        target.rlyCarBoat = null;
        target.tvThirdparty = null;
        target.tvThirdpartyMoney = null;
        target.tvThirdpartyType = null;
        target.rlyThirdparty = null;
        target.tvFreeIndemnify = null;
        target.tvFreeIndemnifyMoney = null;
        target.rlyBujimianpei = null;
        target.tvCarPeopleSafest = null;
        target.tvCarPeopleMoney = null;
        target.carPeopleSafestType = null;
        target.rlyCarPeopleSafest = null;
        target.tvWuguozerenSafest = null;
        target.tvWuguozerenMoney = null;
        target.rlyWuguozeren = null;
        target.tvCarFire = null;
        target.tvZiranMoney = null;
        target.rlyZiranshunshi = null;
        target.tvCarWindowDestory = null;
        target.tvCarWindowDestoryMoney = null;
        target.tvCarWindowType = null;
        target.rlyCarWindowDestory = null;
        target.tvCarHuahen = null;
        target.tvCarHuahenMoney = null;
        target.tvTvCarHuahenType = null;
        target.rlyCarHuahen = null;
        target.tvCarLose = null;
        target.tvCarLoseMoney = null;
        target.rlyCarLose = null;
        target.tvTotalMoney = null;
        target.rlyTotal = null;
        // ivNoData and svOrderDetail are cleared together with the rest. A callback that skipped
        // the null check would fail on whichever of them it touched first.
        target.ivNoData = null;
        target.tvTrafficMoney = null;
        target.yuan0 = null;
        target.yuan1 = null;
        target.yuan2 = null;
        target.yuan3 = null;
        target.yuan4 = null;
        target.yuan5 = null;
        target.yuan6 = null;
        target.yuan7 = null;
        target.yuan8 = null;
        target.yuan9 = null;
        // Cleared last; this is the field the fragment's callbacks test to detect that unbind has
        // already run.
        target.svOrderDetail = null;
    }
}
