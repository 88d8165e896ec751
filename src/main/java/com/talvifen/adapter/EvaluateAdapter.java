/*
 * Binds one service evaluation to a list row. When the evaluation has a user, it fills the name,
 * avatar, a sex icon, an age derived from a stored year, the review text and three scores, each
 * score suffixed with "分". When it has no user, no view of the row is written, including the
 * content and scores.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.talvifen.R;
import com.talvifen.bean.ServiceEvaluateResult;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;
import com.talvifen.utils.GlideUtils;
import com.talvifen.widget.radar.CircleImageView;

import java.util.Calendar;
import java.util.List;

public class EvaluateAdapter extends CommonAdapter<ServiceEvaluateResult.DataBean> {

    public EvaluateAdapter(Context context, List<ServiceEvaluateResult.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, ServiceEvaluateResult.DataBean evaluate) {

        int position = holder.getPosition();
        if (evaluate.user != null) {

            CircleImageView civHead = holder.getView(R.id.iv_evaluate_head);
            if (evaluate.user != null) {
                holder.setText(R.id.tv_user_name, evaluate.user.username);
                GlideUtils.displayNoPlace(civHead, evaluate.user.avataraddress);

            }
            // A sex of 0 selects the women icon; every other value selects the man icon.
            int sex = evaluate.user.sex;
            ImageView ivSex = holder.getView(R.id.iv_sex);
            if (sex == 0) {
                ivSex.setImageResource(R.drawable.women);
            } else {
                ivSex.setImageResource(R.drawable.man);
            }
            Calendar calendar = Calendar.getInstance();
            String age1 = evaluate.user.age;
            // Age is the current calendar year minus the first four characters of the trimmed
            // value, parsed as a year, so the value must begin with four digits. If the current
            // year is 25 above them, the label reads "25岁". An empty or null value shows a fixed
            // "18岁".
            if (!TextUtils.isEmpty(age1)) {

                String bornYear = age1.trim().substring(0, 4);
                int age = calendar.get(Calendar.YEAR) - Integer.parseInt(bornYear);
                holder.setText(R.id.tv_age, age + "岁");
            } else {
                holder.setText(R.id.tv_age, "18岁");
            }

            holder.setText(R.id.tv_evaluate_content, evaluate.appraise);
            holder.setText(R.id.tv_accuracy_score, evaluate.accuracy + "分");
            holder.setText(R.id.tv_skill_score, evaluate.skills + "分");
            holder.setText(R.id.tv_attitude_score, evaluate.manner + "分");
        }
    }


}
