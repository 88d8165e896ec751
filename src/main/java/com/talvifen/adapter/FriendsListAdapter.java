/*
 * Binds a friend entry to a list row used both for the friend list and for adding friends. It
 * loads the avatar or a default image, shows the name and badge icons, and wires the row's talk,
 * cancel and add buttons to an OnItemButtonClickListener that receives the row position. The flag
 * passed at construction chooses the mode; with flag 1 the row switches to its add-friend form.
 * Listeners can be set at any time, since each click checks for one before calling it.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.talvifen.R;
import com.talvifen.bean.FriendsResult;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;
import com.talvifen.utils.GlideUtils;
import com.talvifen.widget.radar.CircleImageView;

import java.util.List;

/**
 * 添加好友和好友列表适配器
 *
 */
public class FriendsListAdapter extends CommonAdapter<FriendsResult.DataBean> {


    /**
     * Mode chosen at construction. Only the value 1 changes the layout, into the add-friend form;
     * any other value leaves rl_total, iv_arrow and iv_add untouched.
     */
    private int flag;

    private OnSwipeItemClickListener onSwipeItemClickListener;
    private OnItemButtonClickListener onItemButtonClickListener;

    public void setOnItemButtonClickListener(OnItemButtonClickListener onItemButtonClickListener) {
        this.onItemButtonClickListener = onItemButtonClickListener;
    }

    public OnSwipeItemClickListener getOnSwipeItemClickListener() {
        return onSwipeItemClickListener;
    }

    public void setOnSwipeItemClickListener(OnSwipeItemClickListener onSwipeItemClickListener) {
        this.onSwipeItemClickListener = onSwipeItemClickListener;
    }



    public FriendsListAdapter(Context context, List<FriendsResult.DataBean> datas, int layoutId, int flag) {
        super(context, datas, layoutId);
        this.flag = flag;
    }



    @Override
    public void convert(ViewHolder holder, FriendsResult.DataBean dataBean) {
        // Position captured at bind time; every button callback of this row reports this value.
        int position = holder.getPosition();
        CircleImageView civUserAvatar = holder.getView(R.id.civ_user_avatar);
        //头像
        String avataraddress = dataBean.getAvataraddress();
        if (!TextUtils.isEmpty(avataraddress)) {
            GlideUtils.displayNoPlace(civUserAvatar, avataraddress);
        } else {
            civUserAvatar.setImageResource(R.drawable.head_lt);
        }
        //昵称
        holder.setText(R.id.tv_friend_name, dataBean.getUsername());
        //实名认证
        int idAuthentication = dataBean.getIdAuthentication();
        // The badge images are replaced only when the value is 0; any other value leaves the image
        // view's current drawable as it is.
        if (idAuthentication == 0) {
            holder.setImageDrawable(R.id.iv_identity_authentication, mContext.getResources().getDrawable(R.drawable.name_click));
        }
        //技能认证
        int skillsCertification = dataBean.getSkillsCertification();
        if (skillsCertification == 0) {
            holder.setImageDrawable(R.id.iv_skills_certification, mContext.getResources().getDrawable(R.drawable.skill_1));
        }

        holder.getView(R.id.btn_go_talking).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemButtonClickListener != null) {
                    onItemButtonClickListener.goTalking(position);
                }
            }
        });
        holder.getView(R.id.btn_cancel_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemButtonClickListener != null) {
                    onItemButtonClickListener.cancelFriend(position);
                }
            }
        });
        if (flag == 1) {
            //添加好友
            holder.getView(R.id.rl_total).setVisibility(View.GONE);
            holder.getView(R.id.iv_arrow).setVisibility(View.GONE);
            holder.getView(R.id.iv_add).setVisibility(View.VISIBLE);
            // Only in add-friend mode does iv_add get a click handler, which forwards to
            // addFriend.
            holder.getView(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemButtonClickListener != null) {
                        onItemButtonClickListener.addFriend(position);
                    }
                }
            });
        }
    }


    /**
     * Row click and delete callbacks keyed by position, which callers store and read through the
     * getter and setter.
     */
    public static interface OnSwipeItemClickListener {
        void onItemClick(int position);

        void onItemDelete(int position);
    }

    public interface OnItemButtonClickListener {
        void addFriend(int position);

        void cancelFriend(int position);

        void goTalking(int position);
    }
}
