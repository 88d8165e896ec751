/*
 * Binds invitation records to list rows. Each row shows an avatar, name, sex icon, two
 * certification icons, prices, skill description, order time, age, and the distance from the
 * user's stored coordinates. Four radio buttons (chat, phone, deposit, full payment) get captions
 * and checked or enabled states from the record's pay state, or are all disabled when the adapter
 * is marked overdue. Taps on any of the four go to one OnItemClickListener together with the
 * clicked view, so the host tells them apart by view id.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.bumptech.glide.Glide;
import com.talvifen.R;
import com.talvifen.bean.InvitedResult;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;
import com.talvifen.utils.DistanceUtils;
import com.talvifen.utils.PrefUtils;
import com.zhy.changeskin.SkinManager;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class InformationAdapter extends CommonAdapter<InvitedResult.DataBean> {

    /**
     * When true, every row binds with all four buttons unchecked and disabled. The setter does not
     * refresh the list, so only rows bound afterwards change.
     */
    private boolean isOverDue = false;

    public void setIsOverDue(boolean isOverDue) {
        this.isOverDue = isOverDue;
    }

    private OnItemClickListener listener;

    public InformationAdapter(Context context, List<InvitedResult.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);

    }

    @Override
    public void convert(ViewHolder holder, InvitedResult.DataBean inivited) {
        final int position = holder.getPosition();
        SkinManager.getInstance().injectSkin(holder.getConvertView());

        // The four buttons share one callback that receives the clicked view and the row position;
        // setListener must be called before any of them is tapped.
        holder.setOnClickListener(R.id.rb_chat, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position);
            }
        });
        holder.setOnClickListener(R.id.rb_tel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position);
            }
        });
        holder.setOnClickListener(R.id.rb_deposit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position);
            }
        });
        holder.setOnClickListener(R.id.rb_full_payment, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position);
            }
        });

        // Loads the avatar center-cropped and falls back to head_lt if loading fails.
        Glide.with(mContext).load(inivited.getParentavatarimageurl()).centerCrop().thumbnail(1.0f).error(R.drawable.head_lt).into((ImageView) holder.getView(R.id.image_head));
        holder.setText(R.id.tv_parent_user_name, inivited.getParentusername());
        // A skillssex of 0 shows the women icon; every other value shows the men icon.
        if (inivited.getSkillssex() == 0) {
            holder.setImageResource(R.id.image_sex, R.drawable.women);
        } else {
            holder.setImageResource(R.id.image_sex, R.drawable.men);
        }
        // Certification state is a comma-separated list of codes matched as whole items. For
        // example, "1,3" shows both certified icons, "2" shows both alternate icons, and "13"
        // matches neither.
        String[] certificationstates = inivited.getCertificationstate().split(",");
        List<String> stateList = Arrays.asList(certificationstates);
        if (stateList.contains("1")) {
            holder.setImageResource(R.id.iv_authentication, R.drawable.identily);
        } else {
            holder.setImageResource(R.id.iv_authentication, R.drawable.indentity);
        }
        if (stateList.contains("3")) {
            holder.setImageResource(R.id.iv_skillscertification, R.drawable.skill);
        }else {
            holder.setImageResource(R.id.iv_skillscertification, R.drawable.skill_1);
        }

        holder.setText(R.id.tv_getordersprice, inivited.getGetordersprice() + mContext.getString(R.string.demand_yuan));
        holder.setText(R.id.tv_phonemoney, inivited.getPhonemoney() + mContext.getString(R.string.create_demand_telephone_counseling3));
        holder.setText(R.id.tv_skilldescription, inivited.getSkilldescription());
        holder.setText(R.id.tv_getordertime, inivited.getGetordertime());
        // Age is the current calendar year minus the integer in the first four characters of the
        // birth value; a null birth value shows 18.
        if (inivited.getDateofbirth() != null) {
            int curYear = Calendar.getInstance().get(Calendar.YEAR);
            int collectionYear = Integer.valueOf(inivited.getDateofbirth().substring(0, 4));
            holder.setText(R.id.tv_age, String.valueOf(curYear - collectionYear));
        } else {
            holder.setText(R.id.tv_age, "18");
        }

        RadioButton rbChat = (RadioButton) holder.getView(R.id.rb_chat);
        RadioButton rbTel = (RadioButton) holder.getView(R.id.rb_tel);
        RadioButton rbDeposit = (RadioButton) holder.getView(R.id.rb_deposit);
        RadioButton rbFullPayment = (RadioButton) holder.getView(R.id.rb_full_payment);
        // When not overdue, all four buttons are enabled first, then the pay state picks their
        // captions. Every button is checked except the deposit button in pay state 2, which is
        // unchecked and disabled.
        if (!isOverDue) {
            rbChat.setEnabled(true);
            rbTel.setEnabled(true);
            rbDeposit.setEnabled(true);
            rbFullPayment.setEnabled(true);
            // Pay state 0 uses demand_btn1 and payment_qk, 1 uses demand_btn2 and demand_btn3, 2
            // uses demand_btn1 and demand_btn4, and any other value uses comment and demand_btn5.
            if (inivited.getPaystate() == 0) {
                rbChat.setText(R.string.chat_btn);
                rbChat.setChecked(true);
                rbTel.setText(R.string.create_demand_telephone_counseling);
                rbTel.setChecked(true);
                rbDeposit.setText(R.string.demand_btn1);
                rbDeposit.setChecked(true);
                rbFullPayment.setText(R.string.payment_qk);
                rbFullPayment.setChecked(true);
            } else if (inivited.getPaystate() == 1) {
                rbChat.setText(R.string.chat_btn);
                rbChat.setChecked(true);
                rbTel.setText(R.string.create_demand_telephone_counseling);
                rbTel.setChecked(true);
                rbDeposit.setText(R.string.demand_btn2);
                rbDeposit.setChecked(true);
                rbFullPayment.setText(R.string.demand_btn3);
                rbFullPayment.setChecked(true);
            } else if (inivited.getPaystate() == 2) {
                rbChat.setText(R.string.chat_btn);
                rbChat.setChecked(true);
                rbTel.setText(R.string.create_demand_telephone_counseling);
                rbTel.setChecked(true);
                rbDeposit.setText(R.string.demand_btn1);
                rbDeposit.setChecked(false);
                rbDeposit.setEnabled(false);
                rbFullPayment.setText(R.string.demand_btn4);
                rbFullPayment.setChecked(true);
            } else {
                rbChat.setText(R.string.chat_btn);
                rbChat.setChecked(true);
                rbTel.setText(R.string.create_demand_telephone_counseling);
                rbTel.setChecked(true);
                rbDeposit.setText(R.string.comment);
                rbDeposit.setChecked(true);
                rbFullPayment.setText(R.string.demand_btn5);
                rbFullPayment.setChecked(true);
            }
        } else {
            rbChat.setChecked(false);
            rbChat.setEnabled(false);
            rbTel.setChecked(false);
            rbTel.setEnabled(false);
            rbDeposit.setChecked(false);
            rbDeposit.setEnabled(false);
            rbFullPayment.setChecked(false);
            rbFullPayment.setEnabled(false);
        }

        // Stored coordinates are strings read on every bind; a missing value parses as 0.
        double userLng = Double.parseDouble(PrefUtils.getString(mContext, "user_lng", "0"));
        double userLat = Double.parseDouble(PrefUtils.getString(mContext, "user_lat", "0"));
        double distance = DistanceUtils.getDistance(userLng, userLat, inivited.getSkillslongitude(), inivited.getSkillslatitude());
        // The double from DistanceUtils is printed as Java formats it, followed by "km".
        holder.setText(R.id.tv_distance, distance + "km");

    }

    public OnItemClickListener getListener() {
        return listener;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host to act on taps from any of the four row buttons.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


}
