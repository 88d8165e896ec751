/*
 * Shows up to four album entries from a UserAccueilResult image list, each as a single image in a
 * RecyclerView. Each entry's image field holds comma-separated URLs, which onBindViewHolder splits
 * before passing them to Glide for the row's only ImageView. Clicks go from the row view through
 * the holder to the listener, which is copied into each holder when onCreateViewHolder builds it.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 相册
 */

public class MyAlbumAdapter extends RecyclerView.Adapter<MyAlbumAdapter.ViewHolder>{
    private Context mContext;
    private List<UserAccueilResult.DataBean.UserimglistBean> mDatas;
    /**
     * The holder calls it on every click, so it must be set before rows are created and before the
     * user taps one.
     */
    private OnItemClickListener onItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }




    public MyAlbumAdapter(Context mContext, List<UserAccueilResult.DataBean.UserimglistBean> mDatas) {
        this.mContext = mContext;
        this.mDatas=mDatas;
    }

    @Override
    public MyAlbumAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=View.inflate(mContext, R.layout.my_album_item,null);
        MyAlbumAdapter.ViewHolder viewHolder=new MyAlbumAdapter.ViewHolder(view,onItemClickListener);
         viewHolder.ivMyAlbum=(ImageView)view.findViewById(R.id.iv_my_album) ;
        return viewHolder;
    }



    @Override
    public void onBindViewHolder(MyAlbumAdapter.ViewHolder holder, int position) {
        if(mDatas!=null||mDatas.size()>0){
            L.e("prince","imageurl="+mDatas.get(position).getImageurl());
            // Splitting "a.jpg,b.jpg" gives two pieces; a string with no comma gives one piece
            // holding the whole value.
            String  s[] =mDatas.get(position).getImageurl().split(",");
            List<String> imageurls=null;
            for(int i=0;i<s.length;i++){
                 imageurls=new ArrayList<String>();
                 imageurls.add(s[i]);

            }
            // Each load targets the same ImageView, so a later Glide request replaces an earlier
            // one; no_data is shown if a load fails.
            for (int i=0;i<imageurls.size();i++){
                Glide.with(mContext)
                        .load(imageurls.get(i))
                        .centerCrop()
                        .thumbnail(1f)
                        .error(R.drawable.no_data)
                        .into(holder.ivMyAlbum);
            }
        }



    }

    @Override
    public int getItemCount() {
        // Caps the row count at four: 6 images give 4, 3 give 3, and a null list gives 0.
        return mDatas!=null?mDatas.size()>4?4:mDatas.size():0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ImageView ivMyAlbum;
        private final OnItemClickListener onItemClickListener;

        public ViewHolder(View itemView,OnItemClickListener onItemClickListener) {
            super(itemView);
            this.onItemClickListener=onItemClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            onItemClickListener.OnItemClick(view,getPosition());
        }
    }
    public  interface  OnItemClickListener{
        public  void OnItemClick(View view, int position);
    }
}
