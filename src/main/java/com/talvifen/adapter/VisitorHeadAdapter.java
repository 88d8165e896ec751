/*
 * Shows the avatars of a profile's visitors in a RecyclerView, capped at eight items, and forwards
 * a tap on an item to an OnItemClickListener with its position. Each ViewHolder copies the
 * listener when it is created, so the listener should be set before the RecyclerView creates its
 * holders; holders created earlier keep whatever listener they were given.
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

import java.util.List;

public class VisitorHeadAdapter extends RecyclerView.Adapter<VisitorHeadAdapter.ViewHolder> {
    private Context mContext;
    private List<UserAccueilResult.DataBean.AccesslistBean> mDatas;
    private OnItemClickListener onItemClickListener;

    public VisitorHeadAdapter(Context context, List<UserAccueilResult.DataBean.AccesslistBean> datas) {
        mContext = context;
        mDatas = datas;
    }


    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Listens for taps on the whole item view and reports getPosition() as read at the moment of
     * the tap.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final OnItemClickListener onItemClickListener;
        private ImageView ivVisitorHead;

        public ViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            this.onItemClickListener = onItemClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, getPosition());
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.visitor_head_item, null);
        ViewHolder holder = new ViewHolder(view, onItemClickListener);
        holder.ivVisitorHead = (ImageView) view.findViewById(R.id.iv_visitor_head);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (mDatas == null || mDatas.size() > 0) {
            // Loads the visitor's avatar center-cropped into the image view; a failed load shows
            // head_lt instead.
            Glide.with(mContext)
                    .load(mDatas.get(position).getAvatarimage())
                    .centerCrop()
                    .thumbnail( 1.0f )
                    .error(R.drawable.head_lt)
                    .into(holder.ivVisitorHead);
        }
    }

    // At most 8 visitor heads are shown
    @Override
    public int getItemCount() {
        // Returns 0 for a null list and the smaller of size and 8 otherwise: 12 visitors give 8, 5
        // give 5, and entries past the eighth are never bound.
        int i = 0;
        if (mDatas != null) {
            i = mDatas.size() > 8 ? 8 : mDatas.size();
        }
        return i;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
