/*
 * Shows a gallery as a RecyclerView where each row is one date group: a day and month label plus
 * one card per image entry, stacked into the row's LinearLayout. Each entry's imageurl is split on
 * commas, and the number of URLs picks one of four card layouts with one, two, three or four
 * picture slots. In the one-URL layout, a URL ending in .mp4 is played as a muted video instead of
 * being shown as a picture. Cards are tagged with their entry and send clicks through the row's
 * PhotoViewHolder to the listener given at construction. Callers supply the data with
 * setPhotoBeanResults and can hide the share label with setLookOtherGallery.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.talvifen.R;
import com.talvifen.bean.GalleryResult;
import com.talvifen.iviews.SurfaceVideoView;
import com.talvifen.utils.GlideUtils;
import com.talvifen.utils.L;

import java.util.List;

public class MineGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each adapter instance keeps its own listener, and clicks in its rows go only to it.
     */
    private OnItemViewListener mOnItemViewListener;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * One element per row; each holds a date string and a list of image entries. A null list means
     * no rows.
     */
    private List<GalleryResult.DataBean> mPhotoBeanResults;
    /**
     * When true, every card's share label is made INVISIBLE, which keeps its space in the layout.
     */
    private boolean lookOtherGallery = false;

    public interface OnItemViewListener {
        void onItemClick(View v, int pos);
    }

    /**
     * The listener given here receives every card click unless it is replaced with
     * setOnItemViewListener.
     */
    public MineGalleryAdapter(Context context, OnItemViewListener onItemViewListener) {
        mContext = context;
        mOnItemViewListener = onItemViewListener;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder keeps a reference back to this adapter so its onClick can reach
        // mOnItemViewListener; without it, a click would throw NullPointerException.
        PhotoViewHolder photoViewHolder = new PhotoViewHolder(mInflater.inflate(R.layout.photo_item, parent, false));
        photoViewHolder.mAdapter = this;
        return photoViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        L.i("position="+position);
        final PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
        // Cards from an earlier bind are removed first: RecyclerView reuses rows, and without this
        // a rebound row would keep the old cards and append new ones.
        photoViewHolder.content.removeAllViews();
        // A null list, null row or null imgs list leaves the row with no cards and with its date
        // labels unchanged.
        if(mPhotoBeanResults != null && mPhotoBeanResults.size() > 0 && mPhotoBeanResults.get(position) != null && mPhotoBeanResults.get(position).imgs != null) {
            // Each entry becomes one card appended to the row, in list order.
            for (int i = 0; i < mPhotoBeanResults.get(position).imgs.size(); i++) {
                final View view;
                String[] imgUrls = (mPhotoBeanResults.get(position).imgs.get(i).imageurl).split(",");
                L.i("imgUrls="+imgUrls);
                // Trailing empty pieces are dropped by split, so "u1,u2," counts as 2. The value
                // "u1,u2,u3,u4,u5" gives count 5 and takes the four-slot layout.
                int count = imgUrls.length;
                if (count == 1) {
                    view = mInflater.inflate(R.layout.picture_item_one, null);
                    RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rlly_item_one);
                    ImageView photo = (ImageView) relativeLayout.findViewById(R.id.photo);
                    //视频背景
                    SurfaceVideoView mSurface = (SurfaceVideoView) relativeLayout.findViewById(R.id.play_min_sf);
                    //视频封面
                    final ImageView mImage = (ImageView) relativeLayout.findViewById(R.id.min_placeholder);
                    TextView message = (TextView) relativeLayout.findViewById(R.id.tv_message);
                    TextView tv_picture_count = (TextView) relativeLayout.findViewById(R.id.tv_picture_count);
                    TextView tv_share = (TextView) relativeLayout.findViewById(R.id.tv_share);
                    L.i("mPhotoBeanResults.get(position).imgs.get(i).status=="+mPhotoBeanResults.get(position).imgs.get(i).isreview);
                    // isreview 1 with isshare 1 sets the share text, isreview 2 sets the
                    // not-passed text, and other values leave the text from the layout; the same
                    // rule repeats in each branch.
                    if(mPhotoBeanResults.get(position).imgs.get(i).isreview == 1){
                        if(mPhotoBeanResults.get(position).imgs.get(i).isshare == 1){
                            tv_share.setText(R.string.gas_refueling_share);
                        }
                    }else if(mPhotoBeanResults.get(position).imgs.get(i).isreview == 2){
                        tv_share.setText(R.string.audit_not_pass);
                    }
                    if(lookOtherGallery){
                        tv_share.setVisibility(View.INVISIBLE);
                    }
                    // The count label shows how many URLs the entry holds, which here is 1.
                    tv_picture_count.setText("" + imgUrls.length);
                    L.i("imgUrls[0]="+imgUrls[0]);
                    // Only the one-URL card can hold video. A URL ending in .mp4 shows the video
                    // view and cover and hides the photo; otherwise the reverse happens, and the
                    // picture is loaded through Universal Image Loader.
                    if(imgUrls[0].endsWith(".mp4")){
                        mImage.setVisibility(View.VISIBLE);
                        mSurface.setVisibility(View.VISIBLE);
                        photo.setVisibility(View.GONE);
                        setVideo(mSurface, mImage,imgUrls[0]);
                    }else{
                        mImage.setVisibility(View.GONE);
                        mSurface.setVisibility(View.GONE);
                        photo.setVisibility(View.VISIBLE);
                        // CENTER_CROP fills the slot and crops the picture's overflow instead of
                        // leaving margins.
                        photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoader.getInstance().displayImage(imgUrls[0], photo, getImageLoaderOptions(1));
                    }

                    message.setText(mPhotoBeanResults.get(position).imgs.get(i).imagestalkcontent);
                    // The entry itself is the tag, so the listener can read it back from the
                    // clicked view with getTag.
                    relativeLayout.setTag(mPhotoBeanResults.get(position).imgs.get(i));
                    // The holder is the click handler. It reports the row's layout position, which
                    // identifies the date group, not which card in it was clicked.
                    relativeLayout.setOnClickListener(photoViewHolder);
                    photoViewHolder.content.addView(view);
                } else if (count == 2) {
                    view = mInflater.inflate(R.layout.picture_item_two, null);
                    RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rlly_item_two);
                    ImageView photo1 = (ImageView) relativeLayout.findViewById(R.id.iv_photo_one);
                    ImageView photo2 = (ImageView) relativeLayout.findViewById(R.id.iv_photo_two);
                    TextView message = (TextView) relativeLayout.findViewById(R.id.tv_message);
                    TextView tv_picture_count = (TextView) relativeLayout.findViewById(R.id.tv_picture_count);
                    tv_picture_count.setText("" + imgUrls.length);
                    TextView tv_share = (TextView) relativeLayout.findViewById(R.id.tv_share);
                    if(mPhotoBeanResults.get(position).imgs.get(i).isreview == 1){
                        if(mPhotoBeanResults.get(position).imgs.get(i).isshare == 1){
                            tv_share.setText(R.string.gas_refueling_share);
                        }
                    }else if(mPhotoBeanResults.get(position).imgs.get(i).isreview == 2){
                        tv_share.setText(R.string.audit_not_pass);
                    }
                    if(lookOtherGallery){
                        tv_share.setVisibility(View.INVISIBLE);
                    }
                    message.setText(mPhotoBeanResults.get(position).imgs.get(i).imagestalkcontent);
                    L.i("imgUrls[0]="+imgUrls[0]);
                    L.i("imgUrls[1]="+imgUrls[1]);
                    photo1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    photo2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // The two-slot card uses ImageLoader with its default options, while the
                    // three- and four-slot cards below load through GlideUtils.
                    ImageLoader.getInstance().displayImage(imgUrls[0],photo1);
                    ImageLoader.getInstance().displayImage(imgUrls[1],photo2);
                    relativeLayout.setTag(mPhotoBeanResults.get(position).imgs.get(i));
                    relativeLayout.setOnClickListener(photoViewHolder);
                    photoViewHolder.content.addView(view);
                } else if (count == 3) {
                    view = mInflater.inflate(R.layout.picture_item_three, null);
                    RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rlly_item_three);
                    ImageView photo1 = (ImageView) relativeLayout.findViewById(R.id.iv_photo_one);
                    ImageView photo2 = (ImageView) relativeLayout.findViewById(R.id.iv_photo_two);
                    ImageView photo3 = (ImageView) relativeLayout.findViewById(R.id.iv_photo_three);
                    TextView message = (TextView) relativeLayout.findViewById(R.id.tv_message);
                    message.setText(mPhotoBeanResults.get(position).imgs.get(i).imagestalkcontent);
                    TextView tv_picture_count = (TextView) relativeLayout.findViewById(R.id.tv_picture_count);
                    TextView tv_share = (TextView) relativeLayout.findViewById(R.id.tv_share);
                    if(mPhotoBeanResults.get(position).imgs.get(i).isreview == 1){
                        if(mPhotoBeanResults.get(position).imgs.get(i).isshare == 1){
                            tv_share.setText(R.string.gas_refueling_share);
                        }
                    }else if(mPhotoBeanResults.get(position).imgs.get(i).isreview == 2){
                        tv_share.setText(R.string.audit_not_pass);
                    }
                    if(lookOtherGallery){
                        tv_share.setVisibility(View.INVISIBLE);
                    }
                    tv_picture_count.setText("" + imgUrls.length);
                    L.i("imgUrls[0]="+imgUrls[0]);
                    L.i("imgUrls[1]="+imgUrls[1]);
                    L.i("imgUrls[2]="+imgUrls[2]);
                    GlideUtils.display(photo1,imgUrls[0]);
                    GlideUtils.display(photo2,imgUrls[1]);
                    GlideUtils.display(photo3,imgUrls[2]);
                    relativeLayout.setTag(mPhotoBeanResults.get(position).imgs.get(i));
                    relativeLayout.setOnClickListener(photoViewHolder);
                    photoViewHolder.content.addView(view);
                } else if (count > 3) {
                    view = mInflater.inflate(R.layout.picture_item_four, null);
                    RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rlly_item_four);
                    ImageView photo1 = (ImageView) relativeLayout.findViewById(R.id.iv_photo_one);
                    ImageView photo2 = (ImageView) relativeLayout.findViewById(R.id.iv_photo_two);
                    ImageView photo3 = (ImageView) relativeLayout.findViewById(R.id.iv_photo_three);
                    ImageView photo4 = (ImageView) relativeLayout.findViewById(R.id.iv_photo_four);
                    TextView message = (TextView) relativeLayout.findViewById(R.id.tv_message);
                    message.setText(mPhotoBeanResults.get(position).imgs.get(i).imagestalkcontent);
                    TextView tv_share = (TextView) relativeLayout.findViewById(R.id.tv_share);
                    if(mPhotoBeanResults.get(position).imgs.get(i).isreview == 1){
                        if(mPhotoBeanResults.get(position).imgs.get(i).isshare == 1){
                            tv_share.setText(R.string.gas_refueling_share);
                        }
                    }else if(mPhotoBeanResults.get(position).imgs.get(i).isreview == 2){
                        tv_share.setText(R.string.audit_not_pass);
                    }
                    if(lookOtherGallery){
                        tv_share.setVisibility(View.INVISIBLE);
                    }
                    TextView tv_picture_count = (TextView) relativeLayout.findViewById(R.id.tv_picture_count);
                    tv_picture_count.setText("" + imgUrls.length);
                    L.i("imgUrls[0]="+imgUrls[0]);
                    L.i("imgUrls[1]="+imgUrls[1]);
                    L.i("imgUrls[2]="+imgUrls[2]);
                    L.i("imgUrls[3]="+imgUrls[3]);
                    GlideUtils.display(photo1,imgUrls[0]);
                    GlideUtils.display(photo2,imgUrls[1]);
                    GlideUtils.display(photo3,imgUrls[2]);
                    GlideUtils.display(photo4,imgUrls[3]);
                    relativeLayout.setTag(mPhotoBeanResults.get(position).imgs.get(i));
                    relativeLayout.setOnClickListener(photoViewHolder);
                    photoViewHolder.content.addView(view);
                }
            }
            // The labels take fixed character ranges of date: characters 4–5 go to tv_day and 6–7
            // go to tv_month. date must be at least 8 characters long, or substring throws
            // StringIndexOutOfBoundsException; for "abcdefgh" the labels show "ef" and "gh".
            photoViewHolder.tv_day.setText(mPhotoBeanResults.get(position).date.substring(4, 6));
            photoViewHolder.tv_month.setText(mPhotoBeanResults.get(position).date.substring(6, 8));
        }
    }

    /**
     * Takes effect at the next bind of each row; rows already shown keep their share label until
     * they are rebound.
     */
    public void setLookOtherGallery(boolean b){
        lookOtherGallery = b;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mPhotoBeanResults == null ? 0 : mPhotoBeanResults.size();
    }


    public Context getContext() {
        return mContext;
    }

    /**
     * Replacing the context does not replace the inflater, which was built from the constructor's
     * context.
     */
    public void setContext(Context context) {
        mContext = context;
    }

    public LayoutInflater getInflater() {
        return mInflater;
    }

    public void setInflater(LayoutInflater inflater) {
        mInflater = inflater;
    }

    public List<GalleryResult.DataBean> getPhotoBeanResults() {
        return mPhotoBeanResults;
    }

    /**
     * Stores the reference only; the caller must notify the adapter afterwards for shown rows to
     * change.
     */
    public void setPhotoBeanResults(List<GalleryResult.DataBean> photoBeanResults) {
        mPhotoBeanResults = photoBeanResults;
    }

    public OnItemViewListener getOnItemViewListener() {
        return mOnItemViewListener;
    }

    /**
     * Replaces the listener used by every holder, since holders read it through mAdapter at click
     * time.
     */
    public void setOnItemViewListener(OnItemViewListener onItemViewListener) {
        mOnItemViewListener = onItemViewListener;
    }

    /**
     * Holds the row's card container and date labels, and acts as the click handler for every card
     * added to the row.
     */
    public static class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public LinearLayout content;
        public TextView tv_day;
        public TextView tv_month;
        /**
         * Set in onCreateViewHolder; onClick depends on it.
         */
        private MineGalleryAdapter mAdapter;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            content=(LinearLayout)itemView.findViewById(R.id.ll_photo_items);
            tv_day=(TextView)itemView.findViewById(R.id.tv_day);
            tv_month=(TextView)itemView.findViewById(R.id.tv_month);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition gives the row's current position in the layout; v is the card's
            // RelativeLayout, which carries the entry as its tag.
            mAdapter.mOnItemViewListener.onItemClick(v, getLayoutPosition());
        }
    }
    /**
     * Returns a new options object on each call; in this adapter it is used by the one-URL photo
     * card. The same placeholder image is shown while loading, for an empty URI and on failure.
     */
    public static DisplayImageOptions getImageLoaderOptions(int round){
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.good_z) // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.mipmap.good_z) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.mipmap.good_z) // 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
                .build(); // 构建完成

        return  options;
    }
    /**
     * 视频相关设置
     *
     * @param mVideo    播放视频控件
     * @param stopFrag  视频封面
     * @param url       视频路径
     */
    private void setVideo(final SurfaceVideoView mVideo, final ImageView stopFrag, final String url){
        // Any exception while setting the path or listener is caught and ignored, so the cover
        // stays visible and the card still binds.
        try {
            mVideo.setVideoPath(url);
            // Once prepared, the video is muted, set not to loop and started. If it is then
            // playing, the cover is hidden and playback is paused, so the video's current frame
            // replaces the cover.
            mVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {

                    mVideo.getSurfaceHolder();
                    mVideo.setVolume(0.0f);
                    mVideo.setLooping(false);
                    mVideo.start();
                    if(mVideo.isPlaying()){
                        stopFrag.setVisibility(View.GONE);
                        mVideo.pause();
                    }
                }
            });
        }catch (Exception e){

        }

    }
}
