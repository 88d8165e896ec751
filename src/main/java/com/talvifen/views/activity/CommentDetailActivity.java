/*
 * Shows one shared post with the users who liked it and its comments, and lets the current user
 * like it, unlike it, play its video or open a reply screen. initData sends the detail request
 * through CommentDetailPresenter and shows a progress dialog. addCommentDetailSuccess then fills
 * the header, chooses the service, video or image-grid layout, and fills the liker grid and
 * comment list. It also sets the like icon from stored state. Like clicks go to SharePresenter,
 * and its success callbacks flip the like flag and icon. Returning from the reply screen requests
 * the details again. The share id always comes from the intent extra "Shareid".
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.avoscloud.leanchatlib.view.CircleIndicator;
import com.bumptech.glide.Glide;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.talvifen.R;
import com.talvifen.adapter.CommentDetailAdapter;
import com.talvifen.adapter.MyGridView;
import com.talvifen.bean.AddPastBean;
import com.talvifen.bean.CommentDetailBean;
import com.talvifen.bean.DetailBean;
import com.talvifen.bean.Result;
import com.talvifen.bean.SerchBean;
import com.talvifen.bean.SerchServiceBean;
import com.talvifen.bean.ServiceBean;
import com.talvifen.bean.ShareBanner;
import com.talvifen.bean.ShareBean;
import com.talvifen.bean.ShareCollect;
import com.talvifen.bean.ShareInfoBean;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.customview.CustomProgressDialog;
import com.talvifen.customview.ExpandListView;
import com.talvifen.iviews.ICommentDetailView;
import com.talvifen.iviews.IShareView;
import com.talvifen.iviews.IVideoDownload;
import com.talvifen.presenter.CommentDetailPresenter;
import com.talvifen.presenter.MedioPreviewPresenter;
import com.talvifen.presenter.SharePresenter;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.yixia.camera.util.DeviceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.zenroro.simplecache.AsyncVideoImageLoader;

public class CommentDetailActivity extends BaseAppCompatActivity implements ICommentDetailView, IVideoDownload, IShareView {
    /**
     * Holds the users who liked the post. The same list is cleared and refilled on every load and
     * handed to the grid adapter.
     */
    private List<CommentDetailBean.DataBean.ShareBean.UserBean> dataBeanlist;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.lly_message)
    RelativeLayout mLlyMessage;
    @Bind(R.id.iv_comment_logo)
    ImageView mIvCommentLogo;
    @Bind(R.id.tv_comment_name)
    TextView mTvCommentName;
    @Bind(R.id.tv_comment_title)
    TextView mTvCommentTitle;
    @Bind(R.id.rl_comment_detail)
    RelativeLayout mRlCommentDetail;
    @Bind(R.id.nineGrid)
    NineGridView mNineGrid;
    @Bind(R.id.serve_type)
    TextView mServeType;
    @Bind(R.id.serve_context)
    TextView mServeContext;
    @Bind(R.id.serve_home_layout)
    LinearLayout mServeHomeLayout;
    @Bind(R.id.placeholder)
    ImageView mPlaceholder;
    @Bind(R.id.play_home_layout)
    FrameLayout mPlayHomeLayout;
    @Bind(R.id.ll)
    LinearLayout mLl;
    @Bind(R.id.tv_comment_time)
    TextView mTvCommentTime;
    @Bind(R.id.ll1)
    LinearLayout mLl1;
    @Bind(R.id.gridview_logo)
    GridView mGridView;
    @Bind(R.id.iv_message)
    ImageView mIvMessage;
    @Bind(R.id.recycle_comment)
    ExpandListView mRecycleComment;
    @Bind(R.id.et_evaluate_comment)
    TextView mEtEvaluateComment;
    @Bind(R.id.lly_expression)
    LinearLayout mLlyExpression;
    @Bind(R.id.iv_evaluate_commit)
    ImageView mIvEvaluateCommit;
    @Bind(R.id.input_bar_viewpager_emotin)
    ViewPager mInputBarViewpagerEmotin;
    @Bind(R.id.ci_banner)
    CircleIndicator mCiBanner;
    @Bind(R.id.input_bar_layout_emotion)
    RelativeLayout mInputBarLayoutEmotion;
    private CommentDetailAdapter mCommentDetailAdapter;
    /**
     * The last loaded detail data. It is replaced on each successful load.
     */
    private CommentDetailBean.DataBean mData;
    /**
     * url and name are the current user's stored avatar URL and name. The header shows these, not
     * values from the loaded post.
     */
    private String url;
    private String name;
    /**
     * Holds the comment entries (the evaluate list) shown in mRecycleComment. Like dataBeanlist,
     * it is cleared and refilled on each load.
     */
    private List<CommentDetailBean.DataBean.EvaluateBean> shareBannerList;
    private List<CommentDetailBean.DataBean.ShareBean.UserBean> mUser;
    @Bind(R.id.iv_zan)
    ImageView mImageViewZan;
    @Bind(R.id.sv_total)
    ScrollView mScrollViewTotal;
    @Bind(R.id.rl_exist)
    RelativeLayout mLayout;
    @Bind(R.id.rl_comment)
    RelativeLayout mRlComment;
    @Bind(R.id.ll_zan_total)
    LinearLayout mZantoal;
    /**
     * The video address handed to downloadVideo. It is set just before that call.
     */
    private String uri;
    private AsyncVideoImageLoader mVideoLoader;
    private String imageurl;
    /**
     * width and heigth are both half the screen width, so the video thumbnail is square. For
     * example, a 1080 px wide screen gives 540 × 540.
     */
    private int width;
    private int heigth;
    private MedioPreviewPresenter medioPreviewPresenter;
    private CustomProgressDialog customProgressDialog;
    private int shareid;
    private SharePresenter mPresenter;
    /**
     * True once the current user is known to have liked the post. It decides whether a tap on the
     * like icon adds or removes the like.
     */
    private boolean clickzan_status = false;
    private CommentDetailPresenter commentDetailPresenter;
    /**
     * The request code used to start the reply screen. onActivityResult does not compare against
     * it.
     */
    private static final int SHARE_REPLY_EVALUATE=2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The message entry in the shared title bar is hidden on this screen.
        mLlyMessage.setVisibility(View.GONE);
        mTvTitle.setText(getString(R.string.comment_activity_title));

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
        mImageViewZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("tag","mClickZanStatus = "+clickzan_status);
                // The flag changes only in addclickzanSuccess or onRemoveClickZanSuccess. Until
                // the server answers, each tap repeats the same request.
                if (clickzan_status == false) {
                    mPresenter.addClickZan();
                } else {
                    mPresenter.removeClickZan();
                }
            }
        });

        mPlaceholder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // imageurl is set only for non-service posts once details have loaded. Before
                // that, or for images, a tap does nothing; only an address ending in ".mp4" opens
                // the player.
                if (imageurl != null) {
                    if (imageurl.endsWith(".mp4")) {
                        Intent playVideoIntent = new Intent(CommentDetailActivity.this, MediaPlayActivity.class);
                        playVideoIntent.putExtra("path", imageurl);
                        startActivity(playVideoIntent);
                    }
                }
            }
        });

        mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls to the top before leaving. onActivityResult scrolls down again when the
                // reply screen returns.
                mScrollViewTotal.fullScroll(ScrollView.FOCUS_UP);
                Intent intent = new Intent(CommentDetailActivity.this, ShareReplyActivity.class);
                // The reply screen receives the same share id this screen was opened with.
                intent.putExtra("Shareid", uid());
                startActivityForResult(intent, SHARE_REPLY_EVALUATE);
            }
        });
    }

    @Override
    protected void initData() {
        // The request goes out before the lists below exist. addCommentDetailSuccess fills those
        // lists, so its callback must arrive after initData has returned.
        commentDetailPresenter = new CommentDetailPresenter(this);
        commentDetailPresenter.attachView(this);
        commentDetailPresenter.getCommentDetailMessage();
        dataBeanlist = new ArrayList<>();
        shareBannerList = new ArrayList<>();
        mVideoLoader = new AsyncVideoImageLoader(this);
        width = DeviceUtils.getScreenWidth(this) / 2;
        heigth = DeviceUtils.getScreenWidth(this) / 2;
        medioPreviewPresenter = new MedioPreviewPresenter(this);
        mPresenter = new SharePresenter(this);
        mPresenter.attachView(this);

        name = PrefUtils.getString(this, "user_name", "");
        url = PrefUtils.getString(this, "user_addressurl", "");

        // The dialog stays up until either onFailure or a success callback calls
        // stopProgressDialog.
        startProgressDialog();
    }


    @Override
    public void onFailure(String failedMessage) {
        // On failure only the dialog is removed. mScrollViewTotal is made visible only on success,
        // so the content stays in whatever state it had.
        L.i(failedMessage);
        stopProgressDialog();
    }

    @Override
    public String uid() {
        // Returns null if the activity was started without a "Shareid" extra.
        String shareid = getIntent().getStringExtra("Shareid");
        return shareid;
    }

    @Override
    public void addCommentDetailSuccess(CommentDetailBean commentDetailBean) {
        mScrollViewTotal.setVisibility(View.VISIBLE);
        stopProgressDialog();
        mData = commentDetailBean.getData();

        // Both header values come from preferences, read in initData; an empty stored URL simply
        // gives Glide nothing to load.
        Glide.with(this).load(url).into(mIvCommentLogo);
        mTvCommentName.setText(name);
        mTvCommentTitle.setText(mData.getShare().getImagestalkcontent());
        mTvCommentTime.setText(mData.getShare().getUploaddate());

        // A non-null type marks a service post, which uses the text layout. Otherwise the image
        // address decides between the video and the image-grid layouts.
        String type = mData.getShare().getType();
        if (type != null) {
            mServeHomeLayout.setVisibility(View.VISIBLE);
            mPlayHomeLayout.setVisibility(View.GONE);
            mPlaceholder.setVisibility(View.GONE);
            mNineGrid.setVisibility(View.GONE);

            // A service post keeps "type,text" in one string. For example "a,b" gives split[0] = "a"
            // and split[1] = "b". Without a comma the whole string is the type and the text is empty.
            String[] split = mData.getShare().getImagestalkcontent().split(",", 2);
            mServeType.setText(split[0]);
            mServeContext.setText(split.length > 1 ? split[1] : "");
        } else {

            imageurl = mData.getShare().getImageurl();
            // A ".mp4" suffix marks a video. Its thumbnail is loaded asynchronously into
            // mPlaceholder at the square size computed in initData.
            if (imageurl.endsWith(".mp4")) {
                mVideoLoader.loadImage(mPlaceholder, imageurl, width, heigth);
                uri = "";
                // The field must be set before downloadVideo, because that method reads uri, not a
                // parameter.
                uri = imageurl;
                // The local name is the last path segment. For example ".../v/abc.mp4" gives
                // "abc.mp4" in the app files directory. The download starts only when no such file
                // exists there.
                File file = new File(getFilesDir(), imageurl.substring(imageurl.lastIndexOf("/") + 1));
                if (existsFile(file)) {
                } else {
                    downloadVideo();
                }
                mPlayHomeLayout.setVisibility(View.VISIBLE);
                mPlaceholder.setVisibility(View.VISIBLE);
                mNineGrid.setVisibility(View.GONE);

            } else {

                mPlayHomeLayout.setVisibility(View.GONE);
                mPlaceholder.setVisibility(View.GONE);
                mNineGrid.setVisibility(View.VISIBLE);

                // Several images come as one comma-separated string. For example "a.jpg,b.jpg"
                // yields two grid cells, each using the same URL as both thumbnail and full image.
                String[] imageUrls = imageurl.split(",");
                final List<String> list_view = new ArrayList<>();
                for (int i = 0; i < imageUrls.length; i++) {
                    list_view.add(imageUrls[i].toString());
                }
                //创建九宫格实体，去填充图片
                ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                if (list_view != null) {
                    for (int i = 0; i < list_view.size(); i++) {
                        ImageInfo info = new ImageInfo();
                        info.setThumbnailUrl(list_view.get(i));
                        info.setBigImageUrl(list_view.get(i));
                        imageInfo.add(info);
                    }
                    mNineGrid.setAdapter(new NineGridViewClickAdapter(this, imageInfo));
                }
            }
            // Both media branches end here, so the service layout is hidden for videos and image
            // grids alike.
            mServeHomeLayout.setVisibility(View.GONE);
        }


        // The likers are copied into the reused list, and the grid gets a new adapter on every
        // load.
        mUser = mData.getShare().getUser();
        dataBeanlist.clear();
        dataBeanlist.addAll(mUser);
        mGridView.setAdapter(new MyGridView(this, dataBeanlist));
        // The like section appears only when at least one user has liked the post.
        if (dataBeanlist.size() > 0) {
            mZantoal.setVisibility(View.VISIBLE);
        } else {
            mZantoal.setVisibility(View.GONE);
        }

        List<CommentDetailBean.DataBean.EvaluateBean> evaluate = mData.getEvaluate();
        shareBannerList.clear();
        shareBannerList.addAll(evaluate);

        // The adapter is kept in a field so that onActivityResult can notify it.
        mCommentDetailAdapter = new CommentDetailAdapter(this, shareBannerList, R.layout.activity_comment_detail_item);
        mRecycleComment.setAdapter(mCommentDetailAdapter);

        if (shareBannerList.size() > 0) {
            mRlComment.setVisibility(View.VISIBLE);
        } else {
            mRlComment.setVisibility(View.GONE);
        }


        // The post counts as liked when the stored user id string equals some liker's id written
        // in decimal. For example, a stored "42" matches id 42. An empty stored id never matches,
        // and without a match the flag and icon keep their earlier state.
        String uid = PrefUtils.getString(this, "user_id", "");
        for (int i = 0; i < mUser.size(); i++) {
            int id = mUser.get(i).getId();
            if (TextUtils.equals(uid, String.valueOf(id))) {
                clickzan_status = true;
                mImageViewZan.setImageResource(R.drawable.zan);
                break;
            }
        }
    }

    @Override
    public void downloadVideo() {
        // Uses the uri field set in addCommentDetailSuccess just before this call.
        medioPreviewPresenter.downloadVideo(uri);
    }

    @Override
    public boolean existsFile(File mFile) {
        return mFile.exists();
    }

    @Override
    public void startProgressDialog() {
        // The dialog is built lazily. Because stopProgressDialog discards it, each start after a
        // stop builds a new one.
        if (customProgressDialog == null) {
            customProgressDialog = CustomProgressDialog.createDialog(this);
            customProgressDialog.setMessage(getString(R.string.progress_loading));
        }
        customProgressDialog.show();
    }

    @Override
    public void stopProgressDialog() {
        if (customProgressDialog != null) {
            customProgressDialog.dismiss();
            // Clearing the field makes a second stop call do nothing, and lets the next start
            // create a fresh dialog.
            customProgressDialog = null;
        }
    }

    /**
     * The stored user id, or an empty string when none is saved. getUserid, getParentid and
     * getParentuserid return the same value.
     */
    @Override
    public String getiUserId() {
        return PrefUtils.getString(this, "user_id", "");
    }

    @Override
    public String getiPageIndex() {
        // This screen supplies no paging values.
        return null;
    }

    @Override
    public String getiPageCount() {
        return null;
    }

    @Override
    public void shareSuccess(ShareBean result) {

    }

    @Override
    public void shareBanerSuccess(ShareBanner result) {

    }

    @Override
    public void ShareInfoSuccess(ShareInfoBean shareInfoBean) {

    }

    @Override
    public String getUsername() {
        return null;
    }

    @Override
    public void searchSuccess(SerchBean result) {

    }

    @Override
    public String getSkillnameid() {
        return null;
    }

    @Override
    public void detailSuccess(DetailBean result) {

    }

    @Override
    public String getUserid() {
        return PrefUtils.getString(this, "user_id", "");
    }

    @Override
    public String getShareeid() {
        // Same intent extra as uid and getShareid.
        String shareid = getIntent().getStringExtra("Shareid");
        return shareid;
    }

    @Override
    public String getShareid() {
        String shareid = getIntent().getStringExtra("Shareid");
        return shareid;
    }

    @Override
    public String getParentid() {
        return PrefUtils.getString(this, "user_id", "");
    }

    @Override
    public String getAppraise() {
        // Whitespace-only input becomes an empty string.
        return mEtEvaluateComment.getText().toString().trim();
    }

    @Override
    public void serchServiceSuccess(SerchServiceBean result) {

    }

    @Override
    public void addServiceSuccess(ServiceBean result) {
        // The dialog is dismissed on any result. The input is cleared only when the server reports
        // code 0.
        stopProgressDialog();
        if (result.getCode() == 0) {
            mEtEvaluateComment.setText("");
        }
    }

    @Override
    public void addclickzanSuccess(Result result) {
        // Runs once the server confirms the like. The next tap will then request removal.
        clickzan_status = true;
        mImageViewZan.setImageResource(R.drawable.zan);
    }

    @Override
    public void onRemoveClickZanSuccess(Result result) {
        clickzan_status = false;
        // Restores the unliked icon, so the next tap requests a new like.
        mImageViewZan.setImageResource(R.drawable.zan_noclick);
    }

    @Override
    public String getParentuserid() {
        return PrefUtils.getString(this, "user_id", "");
    }

    @Override
    public void shareColectSuccess(ShareCollect result) {

    }

    @Override
    public void addPastSuccess(AddPastBean result) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returned intent triggers a reload, whatever the request and result codes. The old
        // adapter is notified first, then a new request is sent whose success replaces the lists
        // and adapter. The scroll to the bottom happens before that response arrives.
        if(data!=null){
            mCommentDetailAdapter.notifyDataSetChanged();
            commentDetailPresenter.getCommentDetailMessage();
            mScrollViewTotal.fullScroll(ScrollView.FOCUS_DOWN);
        }
    }
}
