/*
 * Shows agents with an avatar, a name, a sex icon and an age taken from the birth year, and keeps
 * a single radio selection across rows in the states map. A radio click sets every stored key to
 * false, records the clicked row's checked state, notifies the optional OnCheckItemListener and
 * redraws, so each row rebinds from the map. clearSelection empties the map, so the next bind
 * shows no row checked.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.talvifen.R;
import com.talvifen.bean.AgentResult;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;
import com.talvifen.utils.GlideUtils;
import com.talvifen.widget.radar.CircleImageView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class AgentListAdapter extends CommonAdapter<AgentResult.DataBean> {
    private OnCheckItemListener onCheckItemListener;
    /**
     * Checked state per row, keyed by String.valueOf(position); after a click at most one key
     * holds true.
     */
    HashMap<String, Boolean> states = new HashMap<>();
    public AgentListAdapter(Context context, List<AgentResult.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }
    public void setOnCheckItemListener(OnCheckItemListener onCheckItemListener) {
        this.onCheckItemListener = onCheckItemListener;
    }
    public void clearSelection() {
        states.clear();
    }
    @Override
    public void convert(ViewHolder holder, AgentResult.DataBean dataBean) {
        final int position = holder.getPosition();
        CircleImageView civUserAvatar = (CircleImageView) holder.getView(R.id.civ_user_avatar);
        String avataraddress = dataBean.avataraddress;
        GlideUtils.displayNoPlace(civUserAvatar,avataraddress);
        holder.setText(R.id.tv_user_name,dataBean.username);
        ImageView ivSex = (ImageView) holder.getView(R.id.iv_sex);
        //性别
        if (dataBean.usersex==0){
            // A usersex of 0 shows the women icon; any other value shows the man icon.
            ivSex.setImageResource(R.drawable.women);
        }else {
            ivSex.setImageResource(R.drawable.man);
        }
        Calendar c = Calendar.getInstance();
        //生日
        String userbirthday = dataBean.userbirthday;
        if (!TextUtils.isEmpty(userbirthday)){
            // The first four characters are taken as the birth year and subtracted from the
            // current calendar year, so a birth year 30 below the current year shows 30岁.
            String bornYear = userbirthday.trim().substring(0, 4);
            int age = (c.get(Calendar.YEAR) - Integer.parseInt(bornYear));// 计算年龄
            holder.setText(R.id.tv_age,age+"岁");
        }else {
            holder.setText(R.id.tv_age,"");
        }
        final RadioButton rbSelectAgent = (RadioButton) holder.getView(R.id.rb_select_agent);
        rbSelectAgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets every remembered row before recording this one, which keeps the choice
                // single across rows.
                for (String key : states.keySet()) {
                    states.put(key, false);
                }
                states.put(String.valueOf(position), rbSelectAgent.isChecked());
                if(onCheckItemListener!=null){
                    onCheckItemListener.onCheckedItem(position);
                }
                // Redraws so the other rows rebind, read false from the map and uncheck their
                // buttons.
                AgentListAdapter.this.notifyDataSetChanged();
            }
        });
        boolean res = false;
        // A missing entry counts as unchecked and is stored as false, so a later click's reset
        // loop also covers this row.
        if (states.get(String.valueOf(position)) == null || states.get(String.valueOf(position)) == false) {
            res = false;
            states.put(String.valueOf(position), false);
        } else
            res = true;
        rbSelectAgent.setChecked(res);
    }
    public interface OnCheckItemListener {
        void onCheckedItem(int position);
    }
}
