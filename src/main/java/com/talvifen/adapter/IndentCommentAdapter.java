/*
 * Shows a list of evaluation entries, each row holding an avatar, a name and the comment text. It
 * uses the holder pattern: a row layout is inflated only when no recycled view is passed in, its
 * three views are cached in the view's tag, and each bind reads the entry at the given position
 * from the list that was passed to the constructor.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talvifen.R;
import com.talvifen.bean.IndentEvaluateBean;
import com.talvifen.utils.GlideUtils;
import com.talvifen.widget.radar.CircleImageView;

import java.util.List;

public class IndentCommentAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Holds the reference passed to the constructor, so getCount reflects later changes the caller
     * makes to that list.
     */
    List<IndentEvaluateBean.Data.ListWeev> mData;


    public IndentCommentAdapter(Context mContext, List<IndentEvaluateBean.Data.ListWeev> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the entry at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder mViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.indent_comment_item, null);
            mViewHolder = new ViewHolder();
            mViewHolder.commentHead = (CircleImageView) convertView.findViewById(R.id.indent_comment_head);
            mViewHolder.commentName = (TextView) convertView.findViewById(R.id.indent_comment_name);
            mViewHolder.commentContent = (TextView) convertView.findViewById(R.id.indent_comment_content);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // A non-empty URL is loaded through GlideUtils. Otherwise any pending Glide load on the
        // reused view is cleared and its image removed before the default head background is set,
        // so a previous row's avatar cannot appear here.
        if (!TextUtils.isEmpty(mData.get(position).getUrl())) {
            GlideUtils.displayNoPlace(mViewHolder.commentHead, mData.get(position).getUrl());
        } else {
            Glide.clear(mViewHolder.commentHead);
            mViewHolder.commentHead.setImageDrawable(null);
            mViewHolder.commentHead.setBackground(mContext.getResources().getDrawable(R.drawable.head_lt));
        }
        mViewHolder.commentName.setText(mData.get(position).getName());
        mViewHolder.commentContent.setText(mData.get(position).getContent());


        return convertView;
    }

    /**
     * Cached in the row view's tag so findViewById runs only when a row is first inflated.
     */
    static class ViewHolder {
        public CircleImageView commentHead;
        public TextView commentName;
        public TextView commentContent;
    }
}
