/*
 * Binds one row per skill in the user's skill list: texts, price, commission, auto-accept state,
 * review status and icon, plus three buttons per row. Each button tap goes to an
 * OnItemButtonClickListener with the row position, and with the skill name or id where that
 * callback needs it. The caller then performs the close, modify or delete action. Rows are
 * re-skinned through SkinManager on every bind.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.talvifen.R;
import com.talvifen.bean.MySkillResult;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;
import com.talvifen.utils.GlideUtils;
import com.talvifen.widget.radar.CircleImageView;
import com.zhy.changeskin.SkinManager;

import java.util.List;

/**
 * 我的技能适配器
 */
public class MySkillAdapter extends CommonAdapter<MySkillResult.DataBean> {

    /**
     * All three buttons call it directly, so it has to be set before any row can be tapped.
     */
    private OnItemButtonClickListener onItemButtonClickListener;

    public void setOnItemButtonClickListener(OnItemButtonClickListener onItemButtonClickListener) {
        this.onItemButtonClickListener = onItemButtonClickListener;
    }

    public MySkillAdapter(Context context, List<MySkillResult.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(final ViewHolder holder, MySkillResult.DataBean dataBean) {
        // Position and id are captured at bind time, and the click handlers report these values
        // rather than a position looked up at tap time.
        final int position = holder.getPosition();
        final int id = dataBean.id;
        // Re-applies the current skin to the recycled row view on every bind.
        SkinManager.getInstance().injectSkin(holder.getConvertView());
        final String skillname = dataBean.skillname;

        Button btnCloseSkill = holder.getView(R.id.btn_close_skill);
        Button btnModifySkill = holder.getView(R.id.btn_modify_skill);
        Button btnDeleteSkill = holder.getView(R.id.btn_delete_skill);

        btnCloseSkill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemButtonClickListener.closeSkill(position, skillname);
            }
        });

        btnModifySkill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemButtonClickListener.modifySkill(position);
            }
        });

        btnDeleteSkill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemButtonClickListener.deleteSkills(id,position);
            }
        });
        holder.setText(R.id.tv_skill_introduce, dataBean.serviceintroduction);
        holder.setText(R.id.tv_create_date, dataBean.releasedate);
        // Builds the completed-count line from a prefix string, the completed count and then a
        // suffix string.
        holder.setText(R.id.tv_skill_completed, mContext.getString(R.string.indent_tab_already_complete) + dataBean.completed
                + mContext.getString(R.string.skill_adapter_text));

        // Price and unit are joined with a slash, so 50 and hour give "50/hour".
        holder.setText(R.id.tv_skill_money, dataBean.skillmoney + "/" + dataBean.skillsgenre);
        holder.setText(R.id.tv_skill_name, skillname);

        // The commission block shows only when proxying is allowed. A rate of 0.25 renders as
        // "25%", and the int cast drops any fraction of a percent.
        if (dataBean.allowproxy == 0) {
            holder.setVisible(R.id.lly_service_commission, false);
        } else {
            holder.setVisible(R.id.lly_service_commission, true);
            holder.setText(R.id.tv_skill_commission, (int) (dataBean.mmissionrate * 100) + "%");
        }
        String priority;
        if (dataBean.givepriority == 0) {
            priority = mContext.getString(R.string.auto_order_receiving_not_open);
        } else {
            priority = mContext.getString(R.string.auto_order_receiving_open);
        }
        holder.setText(R.id.tv_invitation_givepriority, priority);

        int isreview = dataBean.isreview;
        String skillStatus = null;
        LinearLayout llyRejectReason = holder.getView(R.id.lly_reject_reason);
        // Only values 0, 1 and 2 set a status. Any other value leaves the status text null and the
        // reject-reason block as the recycled row last had it.
        switch (isreview) {
            case 0:
                //未通过
                skillStatus = mContext.getString(R.string.not_pass);
                llyRejectReason.setVisibility(View.GONE);
                break;
            case 1:
                llyRejectReason.setVisibility(View.GONE);
                //已通过
                skillStatus = mContext.getString(R.string.already_pass);
                break;
            case 2:
                //审核中
                skillStatus = mContext.getString(R.string.under_review);
                llyRejectReason.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_reject_reason, dataBean.bandperfect);
                break;
        }
        holder.setText(R.id.tv_skill_status, skillStatus);

        int skillreleaseswitch = dataBean.skillreleaseswitch;

        // Values other than 0 or 1 keep whatever button text the recycled row had.
        if (skillreleaseswitch == 0) {
            btnCloseSkill.setText(R.string.open_skill);
        } else if (skillreleaseswitch == 1) {
            btnCloseSkill.setText(R.string.my_skill_text5);
        }

        CircleImageView civServiceIcon = holder.getView(R.id.civ_avatar);
        GlideUtils.displayNoPlace(civServiceIcon, dataBean.skillsurl);

    }

    public interface OnItemButtonClickListener {
        void closeSkill(int position, String skillname);

        void modifySkill(int position);

        void deleteSkills(int id,int position);
    }
}
