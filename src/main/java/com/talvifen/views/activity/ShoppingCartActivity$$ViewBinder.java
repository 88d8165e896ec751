/*
 * Connects the views of a ShoppingCartActivity to its fields and wires four of them to its click
 * handlers, using ButterKnife's Finder to look up each view by resource id in the given source.
 * Every lookup is required, so bind only works once a layout containing all these ids is in place.
 * unbind later clears the same set of fields so the activity no longer points at the views. The
 * handlers reached are onClickEdit, onClickBack, onClickBalance and onClickCheckAll, each behind a
 * DebouncingOnClickListener.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;

/**
 * Works on any ShoppingCartActivity subtype and writes its package-visible fields directly, so a
 * field renamed or retyped in the activity needs the matching change here.
 */
public class ShoppingCartActivity$$ViewBinder<T extends ShoppingCartActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is found with findRequiredView, which fails with the quoted description if the id
     * is absent. castView then converts it to the field's declared type and fails the same way on
     * a type mismatch. The single local view is reused for every id, so each setOnClickListener
     * call applies to the view found just before it.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description is used only in the error raised when the lookup or cast fails;
        // it names the field so a missing id in the layout can be traced back to its binding.
        view = finder.findRequiredView(source, R.id.cart_listview, "field 'cart_listview'");
        target.cart_listview = finder.castView(view, R.id.cart_listview, "field 'cart_listview'");
        // This id is both stored in a field and given a click handler, which is why its
        // description names the field and the method onClickEdit.
        view = finder.findRequiredView(source, R.id.cart_listview_text3, "field 'cart_listview_text3' and method 'onClickEdit'");
        target.cart_listview_text3 = finder.castView(view, R.id.cart_listview_text3, "field 'cart_listview_text3'");
        // The debouncing listener ignores a click that arrives before its posted re-enable has
        // run, and the flag it uses is shared by all such listeners. A rapid second tap on this or
        // any other debounced view is therefore dropped, so a double tap calls onClickEdit once
        // instead of toggling edit mode twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEdit();
            }
        });
        // back is stored and also made clickable; its handler onClickBack closes the activity.
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClickBack'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.cart_listview_rel1, "field 'cartListviewRel1'");
        target.cartListviewRel1 = finder.castView(view, R.id.cart_listview_rel1, "field 'cartListviewRel1'");
        view = finder.findRequiredView(source, R.id.cart_listview_image8, "field 'cartListviewImage8'");
        target.cartListviewImage8 = finder.castView(view, R.id.cart_listview_image8, "field 'cartListviewImage8'");
        view = finder.findRequiredView(source, R.id.cart_listview_text, "field 'cartListviewText'");
        target.cartListviewText = finder.castView(view, R.id.cart_listview_text, "field 'cartListviewText'");
        view = finder.findRequiredView(source, R.id.tv_phone_number, "field 'tvPhoneNumber'");
        target.tvPhoneNumber = finder.castView(view, R.id.tv_phone_number, "field 'tvPhoneNumber'");
        view = finder.findRequiredView(source, R.id.tv_address_detail, "field 'tvAddressDetail'");
        target.tvAddressDetail = finder.castView(view, R.id.tv_address_detail, "field 'tvAddressDetail'");
        view = finder.findRequiredView(source, R.id.cart_listview_rel10, "field 'cartListviewRel10'");
        target.cartListviewRel10 = finder.castView(view, R.id.cart_listview_rel10, "field 'cartListviewRel10'");
        view = finder.findRequiredView(source, R.id.rly_accept_address, "field 'rlyAcceptAddress'");
        target.rlyAcceptAddress = finder.castView(view, R.id.rly_accept_address, "field 'rlyAcceptAddress'");
        view = finder.findRequiredView(source, R.id.cart_listview_image, "field 'cartListviewImage'");
        target.cartListviewImage = finder.castView(view, R.id.cart_listview_image, "field 'cartListviewImage'");
        view = finder.findRequiredView(source, R.id.cart_listview_text2, "field 'cartListviewText2'");
        target.cartListviewText2 = finder.castView(view, R.id.cart_listview_text2, "field 'cartListviewText2'");
        view = finder.findRequiredView(source, R.id.cart_listview_rel, "field 'cartListviewRel'");
        target.cartListviewRel = finder.castView(view, R.id.cart_listview_rel, "field 'cartListviewRel'");
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.cart_listview_rel4, "field 'cartListviewRel4'");
        target.cartListviewRel4 = finder.castView(view, R.id.cart_listview_rel4, "field 'cartListviewRel4'");
        view = finder.findRequiredView(source, R.id.cart_listview_rel5, "field 'cartListviewRel5'");
        target.cartListviewRel5 = finder.castView(view, R.id.cart_listview_rel5, "field 'cartListviewRel5'");
        view = finder.findRequiredView(source, R.id.cart_listview_text1, "field 'cartListviewText1'");
        target.cartListviewText1 = finder.castView(view, R.id.cart_listview_text1, "field 'cartListviewText1'");
        view = finder.findRequiredView(source, R.id.cart_listview_rel6, "field 'cartListviewRel6'");
        target.cartListviewRel6 = finder.castView(view, R.id.cart_listview_rel6, "field 'cartListviewRel6'");
        // balance starts checkout through onClickBalance; the debounce keeps a very fast double
        // tap from running the checkout checks and opening the payment choice twice.
        view = finder.findRequiredView(source, R.id.balance, "field 'balance' and method 'onClickBalance'");
        target.balance = finder.castView(view, R.id.balance, "field 'balance'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBalance();
            }
        });
        view = finder.findRequiredView(source, R.id.cb_isPoint, "field 'cbIsPoint'");
        target.cbIsPoint = finder.castView(view, R.id.cb_isPoint, "field 'cbIsPoint'");
        view = finder.findRequiredView(source, R.id.selectpopwindow_text, "field 'selectpopwindowText'");
        target.selectpopwindowText = finder.castView(view, R.id.selectpopwindow_text, "field 'selectpopwindowText'");
        view = finder.findRequiredView(source, R.id.selectpopwindow_lin, "field 'selectpopwindowLin'");
        target.selectpopwindowLin = finder.castView(view, R.id.selectpopwindow_lin, "field 'selectpopwindowLin'");
        view = finder.findRequiredView(source, R.id.rb_integral, "field 'rbIntegral'");
        target.rbIntegral = finder.castView(view, R.id.rb_integral, "field 'rbIntegral'");
        view = finder.findRequiredView(source, R.id.rb_china_oil, "field 'rbChinaOil'");
        target.rbChinaOil = finder.castView(view, R.id.rb_china_oil, "field 'rbChinaOil'");
        view = finder.findRequiredView(source, R.id.rg_reward_mode, "field 'rgRewardMode'");
        target.rgRewardMode = finder.castView(view, R.id.rg_reward_mode, "field 'rgRewardMode'");
        view = finder.findRequiredView(source, R.id.tv_gas_card, "field 'tvGasCard'");
        target.tvGasCard = finder.castView(view, R.id.tv_gas_card, "field 'tvGasCard'");
        view = finder.findRequiredView(source, R.id.tv_modify, "field 'tvModify'");
        target.tvModify = finder.castView(view, R.id.tv_modify, "field 'tvModify'");
        view = finder.findRequiredView(source, R.id.ll_oil_type, "field 'llOilType'");
        target.llOilType = finder.castView(view, R.id.ll_oil_type, "field 'llOilType'");
        view = finder.findRequiredView(source, R.id.rlt, "field 'rlt'");
        target.rlt = finder.castView(view, R.id.rlt, "field 'rlt'");
        // The field prices is bound to the view with id totalPrice. Field and id names differ
        // here, so renaming either one needs the change in this line and in the activity's @Bind.
        view = finder.findRequiredView(source, R.id.totalPrice, "field 'prices'");
        target.prices = finder.castView(view, R.id.totalPrice, "field 'prices'");
        // The select-all CheckBox gets a click handler rather than a checked-change listener.
        // onClickEdit-style handling applies: onClickCheckAll runs only on user clicks, after the
        // box has already toggled, and setChecked calls made from code never reach it.
        view = finder.findRequiredView(source, R.id.cart_listview_image2, "field 'cart_listview_image2' and method 'onClickCheckAll'");
        target.cart_listview_image2 = finder.castView(view, R.id.cart_listview_image2, "field 'cart_listview_image2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCheckAll();
            }
        });
        view = finder.findRequiredView(source, R.id.cart_listview_rel2, "field 'cart_listview_rel2'");
        target.cart_listview_rel2 = finder.castView(view, R.id.cart_listview_rel2, "field 'cart_listview_rel2'");
        view = finder.findRequiredView(source, R.id.rl_reward_type, "field 'rlRewardType'");
        target.rlRewardType = finder.castView(view, R.id.rl_reward_type, "field 'rlRewardType'");
        view = finder.findRequiredView(source, R.id.ll_reward_type, "field 'llRewardType'");
        target.llRewardType = finder.castView(view, R.id.ll_reward_type, "field 'llRewardType'");
        view = finder.findRequiredView(source, R.id.iv_reward_gone, "field 'ivRewardGone'");
        target.ivRewardGone = finder.castView(view, R.id.iv_reward_gone, "field 'ivRewardGone'");
    }

    /**
     * Sets to null every field assigned in bind, in the same order; the click listeners added in
     * bind are not removed and stay on their views.
     */
    @Override
    public void unbind(T target) {
        target.cart_listview = null;
        target.cart_listview_text3 = null;
        target.back = null;
        target.tvTitle = null;
        target.cartListviewRel1 = null;
        target.cartListviewImage8 = null;
        target.cartListviewText = null;
        target.tvPhoneNumber = null;
        target.tvAddressDetail = null;
        target.cartListviewRel10 = null;
        target.rlyAcceptAddress = null;
        target.cartListviewImage = null;
        target.cartListviewText2 = null;
        target.cartListviewRel = null;
        target.scrollView = null;
        target.cartListviewRel4 = null;
        target.cartListviewRel5 = null;
        target.cartListviewText1 = null;
        target.cartListviewRel6 = null;
        target.balance = null;
        target.cbIsPoint = null;
        target.selectpopwindowText = null;
        target.selectpopwindowLin = null;
        target.rbIntegral = null;
        target.rbChinaOil = null;
        target.rgRewardMode = null;
        target.tvGasCard = null;
        target.tvModify = null;
        target.llOilType = null;
        target.rlt = null;
        target.prices = null;
        target.cart_listview_image2 = null;
        target.cart_listview_rel2 = null;
        target.rlRewardType = null;
        target.llRewardType = null;
        target.ivRewardGone = null;
    }
}
