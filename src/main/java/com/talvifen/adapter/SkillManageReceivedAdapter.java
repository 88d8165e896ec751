/*
 * Binds accepted orders to rows showing the other user's avatar, nickname, sex icon, age, skill,
 * dates, distance from the current user, and a selected or agent-accepted marker. Row actions
 * (send message, free call, complete evaluation, delete via the swipe bar, share, open) are
 * forwarded to one OnItemButtonClickListener together with the row's bound position. The buttons
 * respond only if that receiver was set before the row was bound, while the content-area click
 * looks it up when tapped. The current user's coordinates are read from saved preferences on every
 * bind.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvifen.R;
import com.talvifen.bean.AcceptedOrderResult;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;
import com.talvifen.utils.DistanceUtils;
import com.talvifen.utils.GlideUtils;
import com.talvifen.utils.Utils;
import com.talvifen.utils.PrefUtils;
import com.talvifen.widget.radar.CircleImageView;

import java.util.List;

public class SkillManageReceivedAdapter extends CommonAdapter<AcceptedOrderResult.DataBean> {
    /**
     * Single receiver for every row action; when it is null at bind time no button handlers are
     * attached.
     */
    private OnItemButtonClickListener onItemButtonClickListener;

    public void setOnItemButtonClickListener(OnItemButtonClickListener onItemButtonClickListener) {
        this.onItemButtonClickListener = onItemButtonClickListener;
    }

    public interface OnItemButtonClickListener {
        void onItemClick(int position);

        void sendMessage(int position);

        void completeEvaluate(int position);

        void freeCall(int position);

        void deleteItem(int position);

        void onShareOrder(int position);
    }

    public SkillManageReceivedAdapter(Context context, List<AcceptedOrderResult.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);

    }

    @Override
    public void convert(ViewHolder holder, AcceptedOrderResult.DataBean dataBean) {
        // The position read at bind time is captured by every listener below, so a click reports
        // the position from the row's last binding.
        final int position = holder.getPosition();
        Button btnSendMessage = holder.getView(R.id.btn_send_message);
        Button btnFreeCall = holder.getView(R.id.btn_free_call);
        Button btnCompleteEvaluate = holder.getView(R.id.btn_complete_evaluate);
        Button btnShareOrder = holder.getView(R.id.btn_share_order);
        LinearLayout deleteItem = holder.getView(R.id.include_swipe_bar);
        // Button listeners are attached only when a receiver is already set; setting it later
        // leaves rows bound earlier without these handlers until they are bound again.
        if (onItemButtonClickListener != null) {
            // The null checks let a row that lacks any of these views skip it.
            if (btnSendMessage != null) {
                btnSendMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemButtonClickListener.sendMessage(position);
                    }
                });
            }
            if (btnFreeCall != null) {
                btnFreeCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemButtonClickListener.freeCall(position);
                    }
                });
            }
            if (btnCompleteEvaluate != null) {
                btnCompleteEvaluate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemButtonClickListener.completeEvaluate(position);
                    }
                });
            }
            if (deleteItem != null) {
                deleteItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemButtonClickListener.deleteItem(position);
                    }
                });
            }
            if (btnShareOrder != null) {
                btnShareOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemButtonClickListener.onShareOrder(position);
                    }
                });
            }
        }

        // Unlike the buttons, the content area always gets a listener, and it checks for a
        // receiver at tap time, so one set after binding still receives onItemClick.
        View view = holder.getView(R.id.include_conversation_content);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemButtonClickListener != null)
                        onItemButtonClickListener.onItemClick(position);
                }
            });
        }
        // With no data bean only the click handlers above are set, and no text or images are
        // touched.
        if (dataBean != null) {
            CircleImageView civAvatar = holder.getView(R.id.civ_avatar);
            String useravatar = dataBean.getUseravatar();
            // An empty or null avatar URL falls back to the bundled head_lt image.
            if (!TextUtils.isEmpty(useravatar)) {
                GlideUtils.displayNoPlace(civAvatar, useravatar);
            } else {
                civAvatar.setImageResource(R.drawable.head_lt);
            }
            holder.setText(R.id.tv_nick, dataBean.getUsername());
            ImageView ivSex = holder.getView(R.id.iv_sex);
            // Sex code 0 picks the women icon; every other value, including unknown codes, picks
            // men.
            if (dataBean.getUsersex() == 0) {
                ivSex.setImageResource(R.drawable.women);
            } else {
                ivSex.setImageResource(R.drawable.men);
            }
            // The first four characters must be the birth year; a non-numeric value throws, and a
            // missing or shorter value shows no age. Month and day are ignored, so a year of 1990
            // read in 2024 always gives 34.
            holder.setText(R.id.tv_age, Utils.ageText(dataBean.getUserage()));

            holder.setText(R.id.tv_date_overdue, dataBean.getRealtimeperiod());
            ImageView ivService = holder.getView(R.id.iv_service_icon);
            GlideUtils.displayNoPlace(ivService, dataBean.getSkillsico());
            holder.setText(R.id.tv_service_type, dataBean.getSkillsname());
            holder.setText(R.id.tv_release_date, dataBean.getPublishtime());
            // The current user's position is read from preferences on every bind and defaults to 0
            // when unset; a stored value that is not a number makes parseDouble throw
            // NumberFormatException.
            double userLng = Double.parseDouble(PrefUtils.getString(mContext, "user_lng", "0"));
            double userLat = Double.parseDouble(PrefUtils.getString(mContext, "user_lat", "0"));
            // Both points are passed as longitude first, then latitude.
            double distance = DistanceUtils.getDistance(userLng, userLat , dataBean.getLongitude(), dataBean.getLatitude());
            // The double is joined with the km suffix without rounding, so a result of 2.5 shows
            // as 2.5km.
            holder.setText(R.id.tv_distance, distance + "km");
            // Only "1" shows and only "0" hides the selected marker; null or any other value
            // leaves its visibility as it was.
            if (TextUtils.equals(dataBean.getIsselected(), "1")) {
                holder.getView(R.id.lly_selected).setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(dataBean.getIsselected(), "0")) {
                holder.getView(R.id.lly_selected).setVisibility(View.GONE);
            }

            // A non-empty agent name shows the agent row with that name followed by a fixed
            // suffix; otherwise the row is hidden.
            if (!TextUtils.isEmpty(dataBean.getAgentusername())) {
                holder.getView(R.id.rl_agent_accept).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_agent_accept, dataBean.getAgentusername()+"代接单");
            } else {
                holder.getView(R.id.rl_agent_accept).setVisibility(View.GONE);
            }
        }
    }
}
