/*
 * Binds one agency user per list row: an avatar loaded through Glide with a fallback image, the
 * name, an age computed from the year at the start of the age string, a sex icon and two
 * certification icons. Two buttons in each row, agency_msg_bt and agency_cancle_bt, report clicks
 * to one listener set through setListener, which must be set before either button is pressed.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talvifen.R;
import com.talvifen.bean.AgencyResult;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;
import com.talvifen.widget.radar.CircleImageView;

import java.util.Calendar;
import java.util.List;

public class MyAgencyAdapter extends CommonAdapter<AgencyResult.DataBean> {
    private OnItemClickListener listener;

    public MyAgencyAdapter(Context context, List<AgencyResult.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(final ViewHolder holder, final AgencyResult.DataBean dataBean) {
        CircleImageView civHead = (CircleImageView) holder.getView(R.id.civ_agency_head);
        // thumbnail(1.0f) asks Glide for a thumbnail at full size; on a load error the head_lt
        // drawable is shown.
        Glide.with(mContext)
                .load(dataBean.getAvataraddress())
                .centerCrop()
                .thumbnail(1.0f)
                .error(R.drawable.head_lt)
                .into(civHead);

        holder.setText(R.id.tv_agency_name, dataBean.getUsername());
        // The first four characters of age are parsed as a year and subtracted from the current
        // calendar year. A string shorter than four characters, or one not starting with digits,
        // throws. A null age shows a fixed 18岁.
        if (dataBean.getAge() != null) {
            int curYear = Calendar.getInstance().get(Calendar.YEAR);
            int collectionYear = Integer.valueOf(dataBean.getAge().substring(0, 4));
            holder.setText(R.id.tv_agency_age, String.valueOf(curYear - collectionYear) + "岁");
        } else {
            holder.setText(R.id.tv_agency_age, "18岁");
        }

        ImageView ivSex = (ImageView) holder.getView(R.id.iv_agency_sex);
        // Any sex value other than 0 shows the men icon.
        if (dataBean.getSex() == 0) {
            ivSex.setImageResource(R.drawable.women);
        } else {
            ivSex.setImageResource(R.drawable.men);
        }

        ImageView agency_car_img = (ImageView) holder.getView(R.id.agency_car_img);
        if (dataBean.getIdauthentication() == 0) {
            agency_car_img.setImageResource(R.drawable.identily_1);
        } else {
            agency_car_img.setImageResource(R.drawable.identily);
        }

        ImageView agency_skill_img = (ImageView) holder.getView(R.id.agency_skill_img);
        if (dataBean.getIdauthentication() == 0) {
            agency_skill_img.setImageResource(R.drawable.skill);
        } else {
            agency_skill_img.setImageResource(R.drawable.skill_1);
        }

        // Both buttons go to the same callback with the row position; the listener tells them
        // apart by the view it receives.
        holder.getView(R.id.agency_msg_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, holder.getPosition());
            }
        });
        holder.setOnClickListener(R.id.agency_cancle_bt, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, holder.getPosition());
            }
        });
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        public void onItemClick(View v, int position);
    }
}
