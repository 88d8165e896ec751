/*
 * Connects each view field of a SkillsDetailsActivity to the widget with the matching id in a
 * layout, and clears those fields again later, using ButterKnife's ViewBinder contract. bind runs
 * the same two-step pattern for every field: find the required view under the given source, then
 * cast it to the field's declared type and assign it. unbind sets the same fields back to null in
 * the same order. Any field added to the activity with @Bind needs a matching find-and-cast pair
 * here and a matching null assignment in unbind.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talvifen.R;

/**
 * The type parameter accepts SkillsDetailsActivity or a subclass, so the same binder can fill
 * fields that a subclass inherits. The fields are package-private in the activity, which is why
 * this class lives in the same package and can assign them directly.
 */
public class SkillsDetailsActivity$$ViewBinder<T extends com.talvifen.views.activity.SkillsDetailsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The finder decides how source is searched for views, so the same steps work whatever object
     * the finder is given. The target's fields are only assigned here and are never read.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local View is reused for every lookup, because each found view is assigned to
        // its field right away.
        View view;
        // findRequiredView fails if the id is absent under source, and the quoted description
        // names the field in that error. Because every binding here is required, a layout that
        // lacks any one of these ids stops the whole bind.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        // castView converts the found view to the field's declared type, here TextView. If the
        // layout widget has a different type, the bind fails with an error naming the field
        // instead of failing at a later use.
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
        target.llyMessage = finder.castView(view, R.id.lly_message, "field 'llyMessage'");
        // Both lvServiceEvaluate and lvServiceDetail are bound as the activity's
        // ListViewForScrollView type, so the layout must declare that widget for these ids and not
        // a plain ListView.
        view = finder.findRequiredView(source, R.id.lv_service_evaluate, "field 'lvServiceEvaluate'");
        target.lvServiceEvaluate = finder.castView(view, R.id.lv_service_evaluate, "field 'lvServiceEvaluate'");
        view = finder.findRequiredView(source, R.id.btn_post_demand, "field 'btnPostDemand'");
        target.btnPostDemand = finder.castView(view, R.id.btn_post_demand, "field 'btnPostDemand'");
        view = finder.findRequiredView(source, R.id.btn_post_skill, "field 'btnPostSkill'");
        target.btnPostSkill = finder.castView(view, R.id.btn_post_skill, "field 'btnPostSkill'");
        view = finder.findRequiredView(source, R.id.ll_footer, "field 'llFooter'");
        target.llFooter = finder.castView(view, R.id.ll_footer, "field 'llFooter'");
        view = finder.findRequiredView(source, R.id.tv_skill_name, "field 'tvSkillName'");
        target.tvSkillName = finder.castView(view, R.id.tv_skill_name, "field 'tvSkillName'");
        view = finder.findRequiredView(source, R.id.tv_give_priority, "field 'tvGivePriority'");
        target.tvGivePriority = finder.castView(view, R.id.tv_give_priority, "field 'tvGivePriority'");
        view = finder.findRequiredView(source, R.id.tv_skill_money, "field 'tvSkillMoney'");
        target.tvSkillMoney = finder.castView(view, R.id.tv_skill_money, "field 'tvSkillMoney'");
        view = finder.findRequiredView(source, R.id.tv_service_time_interval, "field 'tvServiceTimeInterval'");
        target.tvServiceTimeInterval = finder.castView(view, R.id.tv_service_time_interval, "field 'tvServiceTimeInterval'");
        view = finder.findRequiredView(source, R.id.tv_service_mode, "field 'tvServiceMode'");
        target.tvServiceMode = finder.castView(view, R.id.tv_service_mode, "field 'tvServiceMode'");
        view = finder.findRequiredView(source, R.id.tv_service_address, "field 'tvServiceAddress'");
        target.tvServiceAddress = finder.castView(view, R.id.tv_service_address, "field 'tvServiceAddress'");
        view = finder.findRequiredView(source, R.id.tv_service_introduce, "field 'tvServiceIntroduce'");
        target.tvServiceIntroduce = finder.castView(view, R.id.tv_service_introduce, "field 'tvServiceIntroduce'");
        view = finder.findRequiredView(source, R.id.tv_my_advantage, "field 'tvMyAdvantage'");
        target.tvMyAdvantage = finder.castView(view, R.id.tv_my_advantage, "field 'tvMyAdvantage'");
        view = finder.findRequiredView(source, R.id.lly_service_address, "field 'llyServiceAddress'");
        target.llyServiceAddress = finder.castView(view, R.id.lly_service_address, "field 'llyServiceAddress'");
        view = finder.findRequiredView(source, R.id.lly_service_introduce, "field 'llyServiceIntroduce'");
        target.llyServiceIntroduce = finder.castView(view, R.id.lly_service_introduce, "field 'llyServiceIntroduce'");
        view = finder.findRequiredView(source, R.id.lly_my_advantage, "field 'llyMyAdvantage'");
        target.llyMyAdvantage = finder.castView(view, R.id.lly_my_advantage, "field 'llyMyAdvantage'");
        view = finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'");
        target.tvEvaluate = finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
        view = finder.findRequiredView(source, R.id.civ_service_icon, "field 'civServiceIcon'");
        target.civServiceIcon = finder.castView(view, R.id.civ_service_icon, "field 'civServiceIcon'");
        view = finder.findRequiredView(source, R.id.lv_service_detail, "field 'lvServiceDetail'");
        target.lvServiceDetail = finder.castView(view, R.id.lv_service_detail, "field 'lvServiceDetail'");
        view = finder.findRequiredView(source, R.id.lly_service_good_at, "field 'llyServiceGoodAt'");
        target.llyServiceGoodAt = finder.castView(view, R.id.lly_service_good_at, "field 'llyServiceGoodAt'");
        view = finder.findRequiredView(source, R.id.tv_service_commission, "field 'tvServiceCommission'");
        target.tvServiceCommission = finder.castView(view, R.id.tv_service_commission, "field 'tvServiceCommission'");
        view = finder.findRequiredView(source, R.id.lly_service_commission, "field 'llyServiceCommission'");
        target.llyServiceCommission = finder.castView(view, R.id.lly_service_commission, "field 'llyServiceCommission'");
        // The three image fields keep their underscore names in the description text because it
        // must match the field names exactly, so that errors point to the right field.
        view = finder.findRequiredView(source, R.id.image_one, "field 'image_one'");
        target.image_one = finder.castView(view, R.id.image_one, "field 'image_one'");
        view = finder.findRequiredView(source, R.id.image_two, "field 'image_two'");
        target.image_two = finder.castView(view, R.id.image_two, "field 'image_two'");
        view = finder.findRequiredView(source, R.id.image_three, "field 'image_three'");
        target.image_three = finder.castView(view, R.id.image_three, "field 'image_three'");
        view = finder.findRequiredView(source, R.id.mscro, "field 'mscro'");
        target.mscro = finder.castView(view, R.id.mscro, "field 'mscro'");
    }

    /**
     * Setting each bound field to null lets the activity stop holding its views once they are no
     * longer needed. Any code that runs afterward and reads these fields will find null. This
     * method does not touch the activity's other fields, such as the ids or the evaluation list.
     */
    @Override public void unbind(T target) {
        target.tvTitle = null;
        target.back = null;
        target.llyMessage = null;
        target.lvServiceEvaluate = null;
        target.btnPostDemand = null;
        target.btnPostSkill = null;
        target.llFooter = null;
        target.tvSkillName = null;
        target.tvGivePriority = null;
        target.tvSkillMoney = null;
        target.tvServiceTimeInterval = null;
        target.tvServiceMode = null;
        target.tvServiceAddress = null;
        target.tvServiceIntroduce = null;
        target.tvMyAdvantage = null;
        target.llyServiceAddress = null;
        target.llyServiceIntroduce = null;
        target.llyMyAdvantage = null;
        target.tvEvaluate = null;
        target.civServiceIcon = null;
        target.lvServiceDetail = null;
        target.llyServiceGoodAt = null;
        target.tvServiceCommission = null;
        target.llyServiceCommission = null;
        target.image_one = null;
        target.image_two = null;
        target.image_three = null;
        target.mscro = null;
    }
}
