/*
 * Binds one agency row. convert loads the avatar with Glide, shows the username, an age in years
 * derived from the first four characters of the age field, and a sex icon. Row clicks are
 * forwarded to the OnItemClickListener set through setListener. The row position passed to it is
 * captured when the row is bound, not when it is clicked.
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

public class OtherAgencyAdapter extends CommonAdapter<AgencyResult.DataBean> {

    /**
     * Must be set before a row is clicked, since the handler calls it directly.
     */
    private OnItemClickListener listener;

    public OtherAgencyAdapter(Context context, List<AgencyResult.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public interface OnItemClickListener{
        void onItemClick(View v, int position);
    }

    @Override
    public void convert(ViewHolder holder, AgencyResult.DataBean dataBean) {
        // Captured at bind time; the click handler reuses this value rather than asking the holder
        // again.
        final int position = holder.getPosition();
        holder.getView(R.id.rly_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position);
            }
        });
        CircleImageView civHead = (CircleImageView) holder.getView(R.id.civ_agency_head);
        // head_lt replaces the avatar if the load fails, and centerCrop fills the view's bounds.
        Glide.with(mContext)
                .load(dataBean.getAvataraddress())
                .centerCrop()
                .thumbnail(1.0f)
                .error(R.drawable.head_lt)
                .into(civHead);
        holder.setText(R.id.tv_agency_name, dataBean.getUsername());
        if (dataBean.getAge() != null) {
            int curYear = Calendar.getInstance().get(Calendar.YEAR);
            // Age is the current year minus the first four characters parsed as an integer. A
            // value shorter than four characters, or with non-digits there, throws. A null age
            // shows 18岁 instead.
            int collectionYear = Integer.valueOf(dataBean.getAge().substring(0, 4));
            holder.setText(R.id.tv_agency_age, String.valueOf(curYear - collectionYear)+"岁");
        } else {
            holder.setText(R.id.tv_agency_age,  "18岁");
        }
        ImageView ivSex = (ImageView) holder.getView(R.id.iv_agency_sex);
        // A sex value of 0 picks the women drawable; any other value picks men.
        if (dataBean.getSex() == 0) {
            ivSex.setImageResource(R.drawable.women);
        } else {
            ivSex.setImageResource(R.drawable.men);
        }
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
