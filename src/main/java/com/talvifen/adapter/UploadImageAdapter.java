package com.talvifen.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talvifen.R;
import com.talvifen.views.activity.CreateSkillActivity;
import com.talvifen.views.activity.SharePhotoActivity;
import com.talvifen.views.activity.UploadImageActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * 上传照片（相册、分享照片、技能图片）的图片网格：已选照片在前，最后一格是添加按钮。
 * 点添加按钮回调OnAddImgClickListener，点照片交给所在页面的previewPhoto查看大图。
 */
public class UploadImageAdapter extends RecyclerView.Adapter<UploadImageAdapter.PhotoViewHolder> {

    private static final int TYPE_PHOTO = 1;
    private static final int TYPE_ADD = 2;

    private Context mContext;
    private ArrayList<String> photoPaths;
    private OnAddImgClickListener onAddImgClickListener;
    private OnItemCountChange onItemCountChange;

    public UploadImageAdapter(Context context, ArrayList<String> photoPaths) {
        this.mContext = context;
        this.photoPaths = photoPaths;
    }

    public void setOnAddImgClickListener(OnAddImgClickListener onAddImgClickListener) {
        this.onAddImgClickListener = onAddImgClickListener;
    }

    public void setOnItemCountChange(OnItemCountChange onItemCountChange) {
        this.onItemCountChange = onItemCountChange;
    }

    /**
     * 照片列表变化后调用：刷新网格并通知条目数变化（页面据此调整网格高度）
     */
    public void notifyData() {
        notifyDataSetChanged();
        if (onItemCountChange != null) {
            onItemCountChange.onChange();
        }
    }

    @Override
    public int getItemCount() {
        return photoPaths.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == photoPaths.size() ? TYPE_ADD : TYPE_PHOTO;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(mContext);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100,
                mContext.getResources().getDisplayMetrics());
        int margin = size / 20;
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, size - 2 * margin);
        params.setMargins(margin, margin, margin, margin);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new PhotoViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.ivPhoto.setScaleType(ImageView.ScaleType.CENTER);
            holder.ivPhoto.setImageResource(R.drawable.add_photo);
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAddImgClickListener != null) {
                        onAddImgClickListener.addImg();
                    }
                }
            });
        } else {
            final String path = photoPaths.get(position);
            holder.ivPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(mContext).load(new File(path)).centerCrop().into(holder.ivPhoto);
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    previewPhoto(path);
                }
            });
        }
    }

    /**
     * 用系统的图片查看器打开这张照片
     */
    private void previewPhoto(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "image/*");
        if (mContext instanceof UploadImageActivity) {
            ((UploadImageActivity) mContext).previewPhoto(intent);
        } else if (mContext instanceof SharePhotoActivity) {
            ((SharePhotoActivity) mContext).previewPhoto(intent);
        } else if (mContext instanceof CreateSkillActivity) {
            ((CreateSkillActivity) mContext).previewPhoto(intent);
        }
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivPhoto;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView;
        }
    }

    /**
     * 点击添加按钮
     */
    public interface OnAddImgClickListener {
        void addImg();
    }

    /**
     * 条目数变化
     */
    public interface OnItemCountChange {
        void onChange();
    }
}
