/*
 * Shows a list of blocked-user results as RecyclerView rows, each with a username, an avatar
 * loaded through Glide and a delete button. The list given to the constructor is kept by reference
 * and read by position on every bind, so the row count and contents follow that list. The item
 * listener must be set before rows are bound, because binding copies it into the delete button
 * only when it is non-null. Rows whose entry has no user show no name, no image and no click
 * handler.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talvifen.R;
import com.talvifen.bean.BlackNameResult;
import com.talvifen.widget.radar.CircleImageView;

import java.util.List;

/**
 * 文件描述：屏蔽用户的Adapter
 */
public class ShieldNameAdapter extends RecyclerView.Adapter<ShieldNameAdapter.ViewHolder> {

    /**
     * Backing list, read by index in onBindViewHolder and getItemCount; a null list makes
     * getItemCount throw.
     */
    private List<BlackNameResult.DataBean> mDatas;
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Called when a row's delete button is tapped. While it is null, binding leaves the button's
     * existing listener as it is.
     */
    private OnItemClickListener onItemClickListener;

    public ShieldNameAdapter(Context context,List<BlackNameResult.DataBean> dataBeen) {
        this.mDatas = dataBeen;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvShieldName;
        private CircleImageView shieldHead;
        private Button btnDelete;

        /**
         * The child views are looked up once per holder, so binding itself does no view lookups.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvShieldName = (TextView) itemView.findViewById(R.id.tv_shield_name);
            shieldHead = (CircleImageView) itemView.findViewById(R.id.shield_head);
            btnDelete = (Button) itemView.findViewById(R.id.btn_delete);
        }
    }

      ////////////////////////////////////////////////////////////
     //////////////////// Item的点击事件 /////////////////////////
    ////////////////////////////////////////////////////////////
    public interface OnItemClickListener {
        /**
         * Receives the tapped button and the position that was captured when the row was bound.
         */
        void onItemClick(View view, int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the item layout gets its layout params, but attachToRoot is
        // false because RecyclerView attaches the view itself.
        View  view = mInflater.inflate(R.layout.shield_name_item,parent,false);
        ViewHolder  holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,final int position) {
        // Rows whose user is null are cleared: no name, avatar or delete listener is kept for
        // them.
        if (mDatas.get(position).getUser() != null) {
            String  name = mDatas.get(position).getUser().getUsername();
            holder.tvShieldName.setText(name);
            // thumbnail(1) asks for a full-size thumbnail of the same image, and the error
            // drawable is shown if the load fails.
            Glide.with(mContext).load(mDatas.get(position).getUser().getAvataraddress())
                    .centerCrop()
                    .thumbnail(1)
                    .error(R.drawable.ic_broken_image_black_48dp)
                    .into(holder.shieldHead);
            if (onItemClickListener != null) {
                holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the position captured at bind time, not the holder's current
                        // adapter position.
                        onItemClickListener.onItemClick(v, position);
                    }
                });
            }
        } else {
            holder.tvShieldName.setText(null);
            // Cancels any Glide request still pending for this recycled holder, so an avatar from
            // an earlier row cannot arrive after the reset.
            Glide.clear(holder.shieldHead);
            holder.btnDelete.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
