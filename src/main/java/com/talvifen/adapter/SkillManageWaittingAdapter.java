/*
 * Binds orders waiting for acceptance to rows showing the inviting user's avatar, sex icon, age,
 * nickname, skill, dates and distance, plus a selected marker when the order's chosen user is the
 * current user. Accepting, deleting via the swipe bar, and opening a row are forwarded to
 * OnItemButtonClickListener with the position read at bind time. The current user's id and
 * coordinates are read from saved preferences on every bind.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.talvifen.R;
import com.talvifen.bean.WaitAcceptOrderResult;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;
import com.talvifen.utils.DistanceUtils;
import com.talvifen.utils.GlideUtils;
import com.talvifen.utils.Utils;
import com.talvifen.utils.PrefUtils;
import com.talvifen.widget.radar.CircleImageView;

import java.util.List;

public class SkillManageWaittingAdapter extends CommonAdapter<WaitAcceptOrderResult.DataBean> {

    public OnItemButtonClickListener onItemButtonClickListener;
    /**
     * Holds the avatar view of the most recently bound row; it is reassigned on each bind and used
     * only inside convert.
     */
    private CircleImageView civAvatar;

    public void setOnItemButtonClickListener(OnItemButtonClickListener onItemButtonClickListener) {
        this.onItemButtonClickListener = onItemButtonClickListener;
    }

    public interface OnItemButtonClickListener {
        void onAcceptInvitation(int position);

        void onInvitationDelete(int position);

        void onItemClick(int position);
    }

    public SkillManageWaittingAdapter(Context context, List<WaitAcceptOrderResult.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, WaitAcceptOrderResult.DataBean dataBean) {
        final int position = holder.getPosition();
        Button btnAcceptInvitation = holder.getView(R.id.btn_accept_invitation);
        // A null bean leaves the row with no listeners attached and no content set.
        if (dataBean != null) {
            btnAcceptInvitation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The receiver is read when the accept button is tapped, so it may be set
                    // after the row is bound.
                    if (onItemButtonClickListener != null) {
                        onItemButtonClickListener.onAcceptInvitation(position);
                    }
                }
            });
            holder.getView(R.id.include_swipe_bar).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemButtonClickListener.onInvitationDelete(position);
                }
            });
            holder.getView(R.id.include_conversation_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemButtonClickListener.onItemClick(position);
                }
            });

            civAvatar = holder.getView(R.id.civ_avatar);
            ImageView ivSex = holder.getView(R.id.iv_sex);
            // Sex code 0 gives the women icon; any other value gives man.
            if (dataBean.getUsersex() == 0) {
                ivSex.setImageResource(R.drawable.women);
            } else {
                ivSex.setImageResource(R.drawable.man);
            }
            // The value must start with a four-digit year; a missing or shorter value shows no
            // age.
            holder.setText(R.id.tv_age, Utils.ageText(dataBean.getUserage()));
            holder.setText(R.id.tv_nick, dataBean.getUsername());
            ImageView ivService = holder.getView(R.id.civ_service_icon);
            GlideUtils.displayNoPlace(ivService, dataBean.getSkillsico());
            holder.setText(R.id.tv_service_type, dataBean.getSkillsname());
            holder.setText(R.id.tv_release_date, dataBean.getPublishtime());
            holder.setText(R.id.tv_date_overdue, dataBean.getRealtimeperiod());
            // Coordinates default to 0 when not stored, and a non-numeric stored value makes
            // parseDouble throw; the distance is then shown unrounded with a km suffix.
            double userLng = Double.parseDouble(PrefUtils.getString(mContext, "user_lng", "0"));
            double userLat = Double.parseDouble(PrefUtils.getString(mContext, "user_lat", "0"));
            double distance = DistanceUtils.getDistance(userLng, userLat, dataBean.getLongitude(), dataBean.getLatitude());
            holder.setText(R.id.tv_distance, distance + "km");
            String useravatar = dataBean.getUseravatar();
            if (!TextUtils.isEmpty(useravatar)) {
                GlideUtils.displayNoPlace(civAvatar, useravatar);
            } else {
                civAvatar.setImageResource(R.drawable.head_lt);
            }
            // A missing user id compares as an empty string, which matches only a bean id that is
            // also empty.
            String uid = PrefUtils.getString(mContext, "user_id", "");
            if (TextUtils.equals(dataBean.getGetUserId(), uid)) {
                holder.getView(R.id.lly_selected).setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the marker's space in the layout.
                holder.getView(R.id.lly_selected).setVisibility(View.INVISIBLE);
            }


        }
    }

}
