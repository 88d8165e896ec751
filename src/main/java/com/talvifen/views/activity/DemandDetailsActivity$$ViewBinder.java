/*
 * Copies the views of a DemandDetailsActivity layout into the activity's view fields, and later
 * clears them again. bind looks up each view by resource id in source and casts it to the field's
 * type, one field after another. unbind sets the same seventeen fields back to null. The
 * activity's invited-list callback checks three of these fields for null, so it stops early when a
 * response arrives after unbind.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvifen.R;
import com.talvifen.customview.ListViewForScrollView;
import com.talvifen.widget.radar.CircleImageView;

/**
 * Generic over the activity type so that the same binder also serves subclasses of
 * DemandDetailsActivity. The fields it writes are package-private in the activity, which is why
 * this class lives in the same package.
 */
public class DemandDetailsActivity$$ViewBinder<T extends com.talvifen.views.activity.DemandDetailsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field takes two calls. findRequiredView fails when the id is not in source, naming the
     * field through the description string. castView then converts the view to the field's
     * declared type, such as TextView or CircleImageView. Because every lookup is required, a
     * layout that lacks any one of these ids stops binding at that field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Holds each looked-up view only until the cast right after its lookup, then is reused for
        // the next id.
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = finder.castView(view, R.id.image, "field 'image'");
        view = finder.findRequiredView(source, R.id.iv_message_circle, "field 'ivMessageCircle'");
        target.ivMessageCircle = finder.castView(view, R.id.iv_message_circle, "field 'ivMessageCircle'");
        view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
        target.llyMessage = finder.castView(view, R.id.lly_message, "field 'llyMessage'");
        view = finder.findRequiredView(source, R.id.image_skill_sico, "field 'imageSkillSico'");
        target.imageSkillSico = finder.castView(view, R.id.image_skill_sico, "field 'imageSkillSico'");
        view = finder.findRequiredView(source, R.id.tv_skillsname, "field 'tvSkillsname'");
        target.tvSkillsname = finder.castView(view, R.id.tv_skillsname, "field 'tvSkillsname'");
        view = finder.findRequiredView(source, R.id.tv_realtimeperiod, "field 'tvRealtimeperiod'");
        target.tvRealtimeperiod = finder.castView(view, R.id.tv_realtimeperiod, "field 'tvRealtimeperiod'");
        view = finder.findRequiredView(source, R.id.tv_publishtime, "field 'tvPublishtime'");
        target.tvPublishtime = finder.castView(view, R.id.tv_publishtime, "field 'tvPublishtime'");
        view = finder.findRequiredView(source, R.id.tv_appointmenttime, "field 'tvAppointmenttime'");
        target.tvAppointmenttime = finder.castView(view, R.id.tv_appointmenttime, "field 'tvAppointmenttime'");
        view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
        target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
        view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
        target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
        view = finder.findRequiredView(source, R.id.tv_servicemode, "field 'tvServicemode'");
        target.tvServicemode = finder.castView(view, R.id.tv_servicemode, "field 'tvServicemode'");
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
        view = finder.findRequiredView(source, R.id.tv_alowincomingcalls, "field 'tvAlowincomingcalls'");
        target.tvAlowincomingcalls = finder.castView(view, R.id.tv_alowincomingcalls, "field 'tvAlowincomingcalls'");
        view = finder.findRequiredView(source, R.id.tv_services_invited, "field 'tvServicesInvited'");
        target.tvServicesInvited = finder.castView(view, R.id.tv_services_invited, "field 'tvServicesInvited'");
        view = finder.findRequiredView(source, R.id.listViewForScrollView, "field 'listViewForScrollView'");
        target.listViewForScrollView = finder.castView(view, R.id.listViewForScrollView, "field 'listViewForScrollView'");
    }

    /**
     * Clears every field that bind set, in the same order, so the activity no longer points at the
     * old views. After this, code on the activity must check a field for null before using it.
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.back = null;
        target.image = null;
        target.ivMessageCircle = null;
        target.llyMessage = null;
        target.imageSkillSico = null;
        target.tvSkillsname = null;
        target.tvRealtimeperiod = null;
        target.tvPublishtime = null;
        target.tvAppointmenttime = null;
        target.tvEndTime = null;
        target.tvSex = null;
        target.tvServicemode = null;
        target.listView = null;
        target.tvAlowincomingcalls = null;
        target.tvServicesInvited = null;
        target.listViewForScrollView = null;
    }
}
