package com.talvifen.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talvifen.R;
import com.talvifen.bean.CommentDetailBean;

import java.util.List;

/**
 * 分享详情里点赞用户头像的GridView适配器
 */
public class MyGridView extends BaseAdapter {

    private Context mContext;
    private List<CommentDetailBean.DataBean.ShareBean.UserBean> mUsers;

    public MyGridView(Context context, List<CommentDetailBean.DataBean.ShareBean.UserBean> users) {
        this.mContext = context;
        this.mUsers = users;
    }

    @Override
    public int getCount() {
        return mUsers.size();
    }

    @Override
    public CommentDetailBean.DataBean.ShareBean.UserBean getItem(int position) {
        return mUsers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.visitor_head_item, null);
        }
        ImageView ivHead = (ImageView) convertView.findViewById(R.id.iv_visitor_head);
        Glide.with(mContext)
                .load(mUsers.get(position).getAvataraddress())
                .centerCrop()
                .error(R.drawable.head_lt)
                .into(ivHead);
        return convertView;
    }
}
