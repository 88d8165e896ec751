/*
 * Shows share comments as single text lines of the form name：appraisal, with emoji codes replaced
 * through EmotionHelper and the name part colored. getCount caps how many rows appear. getView
 * reuses recycled rows through a Butter Knife holder stored in the row tag.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avoscloud.leanchatlib.controller.EmotionHelper;
import com.talvifen.R;
import com.talvifen.bean.ShareBean;

import java.util.List;

public class ShareCommentsAdapter extends BaseAdapter {

    private Context context;
    private List<ShareBean.DataBean.ShareEvlsBean> evaluationReplies;


    /* 最大显示评论 */
    private int evaluateSize = 8;

    public List<ShareBean.DataBean.ShareEvlsBean> getEvaluationReplies() {
        return evaluationReplies;
    }

    public void setEvaluationReplies(List<ShareBean.DataBean.ShareEvlsBean> evaluationReplies) {
        this.evaluationReplies = evaluationReplies;
    }

    public int getEvaluateSize() {
        return evaluateSize;
    }

    public void setEvaluateSize(int evaluateSize) {
        this.evaluateSize = evaluateSize;
    }

    /**
     * The list must not be null because getCount calls size on it; setEvaluationReplies swaps the
     * list without notifying the list view.
     */
    public ShareCommentsAdapter(Context context, @NonNull List<ShareBean.DataBean.ShareEvlsBean> evaluationReplies) {
        this.context = context;
        this.evaluationReplies = evaluationReplies;
    }

    @Override
    public int getCount() {
        int size = evaluationReplies.size();
        // The cap applies only above eight entries and then uses evaluateSize. With 10 entries and
        // evaluateSize 8 the count is 8, and with 10 and 3 it is 3, but with 6 and 3 it stays 6.
        if (size > 8) {
            size = evaluateSize;
        }
        return size;
    }

    @Override
    public ShareBean.DataBean.ShareEvlsBean getItem(int position) {
        return evaluationReplies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_evaluatereply, null);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        ShareBean.DataBean.ShareEvlsBean shareEvls = getItem(position);
        ShareBean.DataBean.ShareEvlsBean.UserBean user = shareEvls.getUser();
        if (user != null && user.getUsername() != null) {
            SpannableString msp = EmotionHelper.replaceEmoj(context, user.getUsername() + "：" +
                    shareEvls.getAppraise());
            // When replaceEmoj returns null the text is left as is, so a recycled row keeps its
            // previous content.
            if (msp != null) {
                // The span covers the name plus one character for the full-width colon; for
                // example, a five-letter name gives an end of 6, coloring characters 0 to 5.
                msp.setSpan(new ForegroundColorSpan(-13478266), 0, user.getUsername().length() + 1, Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.reply.setText(msp);
            }
        } else {
            // Without a user or username the label 无名 is used instead; a null appraisal would
            // appear as the text null through string concatenation.
            SpannableString msp = EmotionHelper.replaceEmoj(context, "无名：" + shareEvls.getAppraise());
            if (msp != null) {
                msp.setSpan(new ForegroundColorSpan(-13478266), 0, "无名".length() + 1, Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.reply.setText(msp);
            }
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_reply)
        TextView reply;

        public ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
