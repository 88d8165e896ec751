/*
 * Shows a swipeable gallery of photos and .mp4 videos and lets the owner delete the current entry
 * through a form POST. initData flattens the serialized gallery groups from the Intent into
 * shopImgs, one entry per comma-separated URL, and opens the pager at the tapped image.
 * MyPagerAdapter builds each page from that list. mCurrentPosition is kept in step by the page
 * listener and is the index that the delete button and confirm dialog act on. initListeners and
 * initData use header views that initViews looks up, so initViews must run first.
 */
package com.talvifen.views.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.talvifen.R;
import com.talvifen.bean.CommonResult;
import com.talvifen.bean.GalleryResult;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.iviews.IVideoDownload;
import com.talvifen.iviews.SurfaceVideoView;
import com.talvifen.presenter.MedioPreviewPresenter;
import com.talvifen.utils.DensityUtils;
import com.talvifen.utils.DialogUtil;
import com.talvifen.utils.GlideUtils;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.yixia.camera.util.DeviceUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 照片展示页面
 *
 * @ClassName PhotoViewActivity
 */
public class PhotoViewActivity extends BaseAppCompatActivity implements View.OnClickListener, IVideoDownload {
    @Bind(R.id.back)
    ImageView mBack;

    @Bind(R.id.iv_first)
    ImageView mIvFirst;

    @Bind(R.id.tv_second)
    TextView mTvSecond;

    @Bind(R.id.lly_right_title)
    LinearLayout mLlyRightTitle;
    @Bind(R.id.content)
    FrameLayout mContent;

    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    private MyPagerAdapter mAdapter;

    /**
     * Index into shopImgs of the page on screen. It is set from the starting image, from the page
     * listener and again after a delete.
     */
    private int mCurrentPosition;
    /**
     * Holds the URL of the page most recently built by instantiateItem, which downloadVideo reads.
     */
    private String uri;

    private TextView mMTitleText;
    private ImageView mIv_delete;

    /**
     * Flat list behind the pager, in group, then image, then URL order.
     */
    private List<PhotoImageBean> shopImgs = new ArrayList();

    private int imageCount = 0;
    private int mCurrentGroup = 0;
    private int mCurrentImgsPosition = 0;
    private int mCurrentUrlPosition = 0;
    private int mCurrentShopImgsposition = 0;
    private List<GalleryResult.DataBean> dataBeans;
    private AlertDialog mDialog;
    private DialogUtil dialogUtil;
    private MedioPreviewPresenter medioPreviewPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_view;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The header views are looked up inside the title layout, so these references point into
        // that header. iv_first serves as the delete button, drawn as a bin with 10dp padding.
        LinearLayout header = (LinearLayout) findViewById(R.id.title);
        mBack = (ImageView) header.findViewById(R.id.back);
        mMTitleText = (TextView) header.findViewById(R.id.tv_title);
        mIv_delete = (ImageView) header.findViewById(R.id.iv_first);
        int padding = DensityUtils.dp2px(this, 10);
        mIv_delete.setPadding(padding, padding, padding, padding);
        mIv_delete.setVisibility(View.VISIBLE);
        GlideUtils.displayNative(mIv_delete, R.drawable.bin);
        dialogUtil = DialogUtil.getDialogManager(this);
        medioPreviewPresenter = new MedioPreviewPresenter(this);
        // The delete button stays visible only when the Intent's id extra equals the user_id
        // stored in preferences. A missing extra makes equals return false and hides it.
        String uid = getIntent().getStringExtra("id");
        String user_id = PrefUtils.getString(this, "user_id", "");
        if (!user_id.equals(uid)) {
            mIv_delete.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mIv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens on an empty list, so the get calls below always have an entry to
                // read.
                if (shopImgs.size() > 0) {
                    L.i("shopImgs.size=" + shopImgs.size());
                    // Shared entries (isShare 1) first ask for confirmation in a full-screen
                    // dialog whose two buttons route to this activity's onClick. Other entries are
                    // deleted at once, with their URL sent along.
                    if (shopImgs.get(mCurrentPosition).isShare == 1) {
                        mDialog = new AlertDialog.Builder(PhotoViewActivity.this, R.style.DialogStyle).create();
                        mDialog.show();
                        Window window = mDialog.getWindow();
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        window.setContentView(R.layout.delete_alertdialog);
                        View buttonLayout = window.findViewById(R.id.buttonLayout);
                        View tv_cancel = buttonLayout.findViewById(R.id.tv_cancel);
                        View tv_confirm = buttonLayout.findViewById(R.id.tv_confirm);
                        tv_cancel.setOnClickListener(PhotoViewActivity.this);
                        tv_confirm.setOnClickListener(PhotoViewActivity.this);
                    } else {
                        if (shopImgs.size() > 0) {
                            dialogUtil.showProgressDialog();
                            deletePhoto(shopImgs.get(mCurrentPosition).id, shopImgs.get(mCurrentPosition).url, false);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // dataBeans.size() is called on the images extra, and the loop reads mCurrentImageBean.id
        // from imgBean. Both extras must therefore be present, unless images is an empty list.
        mCurrentGroup = getIntent().getIntExtra("position", 0);
        GalleryResult.DataBean.ImgsBean mCurrentImageBean = (GalleryResult.DataBean.ImgsBean) getIntent().getSerializableExtra("imgBean");
        dataBeans = (List<GalleryResult.DataBean>) getIntent().getSerializableExtra("images");
        for (int i = 0; i < dataBeans.size(); i++) {
            for (int j = 0; j < dataBeans.get(i).imgs.size(); j++) {
                GalleryResult.DataBean.ImgsBean imgsBean = dataBeans.get(i).imgs.get(j);
                String[] imgUrls = imgsBean.imageurl.split(",");
                // The start index is the slot that the matched image's first URL is about to take.
                // Take groups [[A:"u1,u2", B:"u3"]] with imgBean B: A adds two entries, so B
                // starts at 2 and the title reads 3/3.
                if (imgsBean.id == mCurrentImageBean.id) {
                    mCurrentShopImgsposition = shopImgs.size();
                    L.i("mCurrentShopImgsposition=" + mCurrentShopImgsposition);
                }
                for (int k = 0; k < imgUrls.length; k++) {
                    PhotoImageBean bean = new PhotoImageBean();
                    bean.id = imgsBean.id + "";
                    bean.url = imgUrls[k];
                    bean.message = imgsBean.imagestalkcontent;
                    bean.isShare = imgsBean.isshare;
                    L.i("imgsBean.isshare=" + imgsBean.isshare);
                    shopImgs.add(bean);
                }
            }
        }
        mCurrentPosition = mCurrentShopImgsposition;
        // Keeps four pages on each side of the current one alive, so nearby pages and their videos
        // are already built.
        mViewPager.setOffscreenPageLimit(4);
        mAdapter = new MyPagerAdapter(this);
        mViewPager.setAdapter(mAdapter);

        mMTitleText.setText(mCurrentShopImgsposition + 1 + "/" + shopImgs.size());
        // Jumps straight to the start page without the scroll animation.
        mViewPager.setCurrentItem(mCurrentShopImgsposition, false);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter shown is 1-based, while mCurrentPosition stays 0-based for indexing
                // shopImgs.
                mCurrentPosition = position;
                mMTitleText.setText(mCurrentPosition + 1 + "/" + shopImgs.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        L.i("vvv=" + v.getId());
        switch (v.getId()) {
            // Reached only from the confirm dialog, so mDialog was created by a delete click on a
            // shared entry. Passing true sends only the id.
            case R.id.tv_confirm:
                mDialog.dismiss();
                if (shopImgs.size() > 0) {
                    dialogUtil.showProgressDialog();
                    deletePhoto(shopImgs.get(mCurrentPosition).id, shopImgs.get(mCurrentPosition).url, true);
                }
                break;
            case R.id.tv_cancel:
                mDialog.dismiss();
                L.i("123");
                break;
        }

    }

    @Override
    public void downloadVideo() {
        medioPreviewPresenter.downloadVideo(uri);
    }

    @Override
    public boolean existsFile(File mFile) {
        return mFile.exists();
    }

    /**
     * Holds one displayed URL. id is the gallery image's id as text, so several entries share an
     * id when one image lists several URLs.
     */
    static class PhotoImageBean {
        public String id;
        public String url;
        public String message;
        public int isShare;
    }

    /**
     * Serves one page per shopImgs entry and reads that list directly, so any removal must be
     * followed by notifyDataSetChanged.
     */
    private class MyPagerAdapter extends PagerAdapter {
        private LayoutInflater mInflater;
        private Context mContext;

        public MyPagerAdapter(Context context) {
            this.mContext = context;
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is inflated fresh without a parent and added to the container below. The
            // view itself is the key returned, which isViewFromObject matches by identity.
            View itemView = mInflater.inflate(R.layout.photo_view, null);
            ImageView mImageView = (ImageView) itemView.findViewById(R.id.imageView);
            TextView message = (TextView) itemView.findViewById(R.id.message);
            FrameLayout playHomeLayout = (FrameLayout) itemView.findViewById(R.id.play_home_layout);
            final SurfaceVideoView mSurface = (SurfaceVideoView) itemView.findViewById(R.id.play_home_sf);
            final ProgressBar mProgressBar = (ProgressBar) itemView.findViewById(R.id.loading);

            // The video area is made as tall as the screen is wide, giving a square frame.
            mSurface.getLayoutParams().height = DeviceUtils.getScreenWidth(PhotoViewActivity.this);
            String url = shopImgs.get(position).url;

            uri = "";
            uri = url;
            // A URL ending in .mp4 gets the video views. Anything else is loaded into the
            // ImageView with Glide.
            if (url.endsWith(".mp4")) {
                mImageView.setVisibility(View.GONE);
                playHomeLayout.setVisibility(View.VISIBLE);

                mSurface.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.VISIBLE);

                // 优先播放已下载到本地的视频
                File mFile = new File(PhotoViewActivity.this.getFilesDir(), url.substring(url.lastIndexOf("/") + 1));
                // A local copy is looked for in the app's files directory under the URL's last
                // path segment, so .../media/clip.mp4 maps to filesDir/clip.mp4. Without one, the
                // remote URL plays and downloadVideo starts, reading the uri set just above.
                if (existsFile(mFile)) {
                    setVideo(mSurface, mProgressBar, mFile.getAbsolutePath());
                } else {
                    setVideo(mSurface, mProgressBar, url);
                    downloadVideo();
                }
            } else {
                mImageView.setVisibility(View.VISIBLE);
                playHomeLayout.setVisibility(View.GONE);

                mSurface.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.GONE);
                GlideUtils.displayImageUrl(mImageView, url);
            }
            // The caption comes from the image record and is set for both photos and videos.
            message.setText(shopImgs.get(position).message);
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that was added in instantiateItem.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return shopImgs.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page.
            // After a removal, the pages then show the shifted entries instead of stale views.
            return POSITION_NONE;
        }

    }

    /**
     * Sets the path and defers playback to the prepared callback: system volume, no looping. The
     * spinner is hidden only if isPlaying is already true right after start. Anything thrown while
     * setting the path or the listener is caught and dropped, which leaves the spinner shown.
     */
    private void setVideo(final SurfaceVideoView mSurface, final ProgressBar mProgressBar, String url) {
        try {
            mSurface.setVideoPath(url);
            mSurface.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mSurface.getSurfaceHolder();

                    //设置为系统音量
                    mSurface.setVolume(SurfaceVideoView.getSystemVolumn(PhotoViewActivity.this));

                    //是否重复播放
                    mSurface.setLooping(false);

                    //开始播放
                    mSurface.start();

                    //隐藏进度圈
                    if (mSurface.isPlaying()) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Posts the id, plus imageurl when isShare is false, to the remove endpoint. On error only the
     * progress dialog closes and shopImgs is left unchanged.
     */
    private void deletePhoto(String imageId, String imageurl, boolean isShare) {
        L.i("imageId==>>>>>>>>>>>>>>>>>>>>" + imageId + "imageurl====" + imageurl);
        PostFormBuilder builder = OkHttpUtils.post()
                .url("http://api.gallery-app.example/app/photo/removeUserImg.do")
                .addParams("id", imageId);
        // 分享的图片只按id删除
        if (!isShare) {
            builder.addParams("imageurl", imageurl);
        }
        builder.build()
                .execute(new deleteCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("e=" + e.toString());
                        dialogUtil.dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(CommonResult response) {
                        // The entry at mCurrentPosition is removed before the pager rebuilds. The
                        // counter then follows the page the pager now shows, or "0/0" when none
                        // is left. Deleting index 2 of 3 shows "2/2".
                        shopImgs.remove(mCurrentPosition);
                        mAdapter.notifyDataSetChanged();
                        dialogUtil.dismissProgressDialog();
                        mCurrentPosition = mViewPager.getCurrentItem();
                        if (shopImgs.isEmpty()) {
                            mMTitleText.setText("0" + "/" + shopImgs.size());
                        } else {
                            mMTitleText.setText(mCurrentPosition + 1 + "/" + shopImgs.size());
                        }
                    }
                });
    }

    /**
     * Reads the whole response body as text and parses it with Gson into a CommonResult, which the
     * callback then passes to onResponse. Each use supplies its own onError and onResponse.
     */
    abstract class deleteCallback extends Callback<CommonResult> {
        @Override
        public CommonResult parseNetworkResponse(Response response) throws Exception {
            String string = response.body().string();
            CommonResult result = new Gson().fromJson(string, CommonResult.class);
            L.i("deleteCallback=" + string);
            return result;
        }
    }
}
