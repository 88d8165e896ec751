/*
 * Binds credit score records: a description, a creation time and a score signed according to flag.
 * Tapping the description reports the row position and the view to an optional
 * OnClickItemListener.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.view.View;

import com.talvifen.R;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;
import com.talvifen.enity.CreditScoreEntity;

import java.util.List;

public class CreditScoreAdapter extends CommonAdapter<CreditScoreEntity.DataBean> {


    private OnClickItemListener onClickItemListener;

    public CreditScoreAdapter(Context context, List<CreditScoreEntity.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, CreditScoreEntity.DataBean dataBean) {
        final int position = holder.getPosition();
        // Attached again on every bind with the current position; the null check means the
        // listener does not have to be set.
        holder.getView(R.id.tv_description).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener!=null){
                    onClickItemListener.onClick(position,v);
                }
            }
        });

        // Text is set only when both the entry and the value exist; otherwise the view keeps its
        // previous text.
        if (dataBean != null && dataBean.getDescription() != null) {
            holder.setText(R.id.tv_description, "" + dataBean.getDescription());
        }
        if (dataBean != null && dataBean.getCreateTime() != null) {
            holder.setText(R.id.tv_time, "" + dataBean.getCreateTime());
        }
        // A score of zero writes nothing. Otherwise, for a score of 5, flag 1 shows "+5" and flag
        // 2 shows "-5"; any other flag sets no text.
        if (dataBean != null && dataBean.getSocre() != 0) {
            if (dataBean.getFlag() == 1) {
                holder.setText(R.id.tv_score, "+" + dataBean.getSocre());
            }
            if (dataBean.getFlag() == 2) {
                holder.setText(R.id.tv_score, "-" + dataBean.getSocre());
            }
        }

    }
    public OnClickItemListener getOnClickItemListener() {
        return onClickItemListener;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener {
        void onClick(int position, View view);
    }

}
