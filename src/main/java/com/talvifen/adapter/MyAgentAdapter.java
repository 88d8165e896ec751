/*
 * Shows the avatars of recommended users from a UserAccueilResult list in a RecyclerView, at most
 * eight of them. onCreateViewHolder inflates one avatar layout per row and hands the current
 * item-click listener to the new holder. onBindViewHolder loads each item's getUserimgurl1 image
 * into that holder with Glide. Clicks travel from the row view through the holder to the listener,
 * along with the row's position.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talvifen.R;
import com.talvifen.bean.UserAccueilResult;
import com.talvifen.utils.L;

import java.util.List;

/**
 * 代理用户头像
 */

public class MyAgentAdapter extends RecyclerView.Adapter<MyAgentAdapter.ViewHolder>{
    private Context mContext;
    private List<UserAccueilResult.DataBean.RecommendslistBean> mDatas;
    /**
     * Read only when a holder is created, so it must be set before the RecyclerView creates rows
     * if it is to reach them.
     */
    private OnItemClickListener onItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public MyAgentAdapter(Context mContext, List<UserAccueilResult.DataBean.RecommendslistBean> mDatas){
        this.mContext=mContext;
        this.mDatas=mDatas;
    }

    @Override
    public MyAgentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=View.inflate(mContext, R.layout.visitor_head_item,null);
        MyAgentAdapter.ViewHolder viewHolder=new MyAgentAdapter.ViewHolder(view,onItemClickListener);
        viewHolder.ivVisitorHead=(ImageView)view.findViewById(R.id.iv_visitor_head) ;


        return viewHolder;
    }


    @Override
    public void onBindViewHolder(MyAgentAdapter.ViewHolder holder, int position) {
        L.e("prince","userimgurl1="+mDatas.get(position).getUserimgurl1());
        if(mDatas!=null||mDatas.size()>0){
            // Glide crops the image to fill the view and shows head_lt if the load fails.
            Glide.with(mContext)
                    .load(mDatas.get(position).getUserimgurl1())
                    .centerCrop()
                    .thumbnail(1f)
                    .error(R.drawable.head_lt)
                    .into(holder.ivVisitorHead);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the row count at eight: 12 items give 8, 5 give 5, and a null list gives 0, so
        // items past the eighth are never bound.
        return mDatas!=null?mDatas.size()>8?8:mDatas.size():0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ImageView ivVisitorHead;
        private final OnItemClickListener onItemClickListener;

        public ViewHolder(View itemView,OnItemClickListener onItemClickListener) {
            super(itemView);
            this.onItemClickListener=onItemClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if(onItemClickListener!=null) {
                onItemClickListener.OnItemClick(view,getPosition());
            }

        }
    }
    public interface  OnItemClickListener{
        public void OnItemClick(View view,int position);
    }
}
