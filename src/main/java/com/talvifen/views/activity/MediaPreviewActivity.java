/*
 * Previews a recorded video from the "path" extra on a muted, square player and lets the user
 * upload it with a caption or throw it away. Tapping the video toggles pause and play, the back
 * label deletes the file and closes the screen, and the send label hands the path to
 * MedioPreviewPresenter. The activity also serves as the presenter's view, supplying the user id,
 * caption, share flag and uploaded address, and showing or hiding the progress dialog.
 */
package com.talvifen.views.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.talvifen.R;
import com.talvifen.bean.VideoUploadResult;
import com.talvifen.iviews.IMediaPreviewView;
import com.talvifen.iviews.SurfaceVideoView;
import com.talvifen.presenter.MedioPreviewPresenter;
import com.talvifen.utils.DialogUtil;
import com.talvifen.utils.PrefUtils;
import com.yixia.camera.util.DeviceUtils;
import com.yixia.camera.util.Log;
import com.yixia.camera.util.StringUtils;

import java.io.File;

/**
 * 视频预览
 */
public class MediaPreviewActivity extends Activity implements View.OnClickListener,
        SurfaceVideoView.OnPlayStateListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnInfoListener, IMediaPreviewView {

    @Bind(R.id.palay_preview)
    SurfaceVideoView mVideoView;
    @Bind(R.id.back)
    TextView backTv;
    @Bind(R.id.iv_first)
    TextView sendTv;
    @Bind(R.id.say_edt)
    EditText sayEdit;
    @Bind(R.id.tv_title)
    TextView titleTv;

    private String mPath;
    /**
     * Set only when onPause stops running playback, so onResume restarts nothing the user had
     * paused by tapping.
     */
    private boolean mNeedResume;
    private DialogUtil dialogUtil;
    private MedioPreviewPresenter medioPreviewPresenter;
    /**
     * Stays null until sendVideoSuccess stores the upload's result data; getVideourl returns
     * whatever is held here when it is called.
     */
    private String url;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_preview);
        ButterKnife.bind(this);
        initWindow();
        // 设置屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mPath = getIntent().getStringExtra("path");
        // An empty or absent path closes the screen without building the view, so the presenter
        // and dialog are never created.
        if (!StringUtils.isEmpty(mPath)) {
            initView();
        } else {
            finish();
        }
    }

    /**
     * 初始化视图
     */
    private void initView() {
        titleTv.setText("");
        mVideoView.setOnClickListener(this);
        mVideoView.setOnPreparedListener(this);
        mVideoView.setOnPlayStateListener(this);
        mVideoView.setOnErrorListener(this);
        mVideoView.setOnInfoListener(this);
        mVideoView.setOnCompletionListener(this);
        backTv.setOnClickListener(this);
        sendTv.setOnClickListener(this);

        // 动态设置VideoView的大小
        mVideoView.getLayoutParams().height = DeviceUtils.getScreenWidth(this);
        findViewById(R.id.root).setOnClickListener(this);
        // The path is set only after every listener is attached, so onPrepared is already in place
        // to mute and start playback.
        mVideoView.setVideoPath(mPath);
        dialogUtil = DialogUtil.getDialogManager(this);
        // The dialog is prepared here with the uploading message; dialogShow and dialogDismiss
        // only show and hide it.
        dialogUtil.setMessage(getString(R.string.media_preview_uploading));

        medioPreviewPresenter = new MedioPreviewPresenter(this);
        // attachView registers this activity as the presenter's view; send taps depend on this
        // presenter.
        medioPreviewPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts only playback that onPause interrupted, and reopens the player if it was
        // released in the meantime.
        if (mVideoView != null && mNeedResume) {
            mNeedResume = false;
            if (mVideoView.isRelease()) {
                mVideoView.reOpen();
            } else {
                mVideoView.start();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null && mVideoView.isPlaying()) {
            mNeedResume = true;
            mVideoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released before unbind, which sets mVideoView to null.
        if (mVideoView != null) {
            mVideoView.release();
            mVideoView = null;
        }
        ButterKnife.unbind(this);
    }

    @TargetApi(19)
    private void initWindow() {
        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setNavigationBarTintEnabled(true);
        // With the status bar translucent, content draws under it, and the tint manager fills that
        // strip with camera_bg.
        tintManager.setStatusBarTintColor(getResources().getColor(R.color.camera_bg));//通知栏所需颜色
    }

    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Only this one bit changes: OR sets it, AND with its complement clears it, and every
        // other window flag keeps its value.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Going back discards the recording: the file is deleted before the screen closes.
                deleteVideoFile(mPath);
                finish();
                break;
            case R.id.palay_preview:
                if (mVideoView.isPlaying()) {
                    mVideoView.pause();
                } else {
                    mVideoView.start();
                }
                break;
            case R.id.iv_first:
                // An empty path shows a toast instead of starting an upload.
                if (mPath != null && !mPath.equals("")) {
                    medioPreviewPresenter.sendVideoPost(mPath);
                } else {
                    Toast.makeText(this, R.string.please_add_video, Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    @Override
    public void deleteVideoFile(String path) {
        // A path with no file behind it is left alone.
        File videoFile = new File(path);
        if (videoFile.exists()) {
            videoFile.delete();
        }
    }

    @Override
    public void onStateChanged(boolean isPlaying) {

    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // The toast is skipped when the screen is already finishing; the player itself is released
        // later in onDestroy.
        if (!isFinishing()) {
            Toast.makeText(this, getString(R.string.media_preview_load_failed), Toast.LENGTH_SHORT).show();
        }
        finish();
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The preview is muted by setting the volume to 0 before playback starts.
        mVideoView.setVolume(0);
        mVideoView.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        switch (what) {
            // Drops the view background once video frames render, with the pre-API-16 call as the
            // fallback.
            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                if (DeviceUtils.hasJellyBean()) {
                    mVideoView.setBackground(null);
                } else {
                    mVideoView.setBackgroundDrawable(null);
                }
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                if (!isFinishing()) {
                    mVideoView.pause();
                }
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                if (!isFinishing()) {
                    mVideoView.start();
                }
                break;
        }
        return false;
    }


    @Override
    public void onFailure(String failedMessage) {

    }

    @Override
    public void sendVideoSuccess(VideoUploadResult result) {
        // Keeps the address from the upload result for getVideourl and hides the progress dialog.
        url = result.data;
        dialogDismiss();

    }

    @Override
    public void sendVideoError(Exception e) {
        // An upload failure shows the same load-failed message, logs the exception and hides the
        // dialog.
        Toast.makeText(this, getString(R.string.media_preview_load_failed), Toast.LENGTH_SHORT).show();
        Log.e("WD","上传失败:"+e);
        dialogDismiss();
    }

    @Override
    public void dialogShow() {
        dialogUtil.showProgressDialog();
    }

    @Override
    public void dialogDismiss() {
        dialogUtil.dismissProgressDialog();
    }

    @Override
    public void finishAct() {
        Toast.makeText(this, getString(R.string.upload_image_success), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public String getUserId_2() {
        // Reads the user id from preferences and returns an empty string when none is stored.
        return PrefUtils.getString(this, "user_id", "");
    }

    @Override
    public String getVideourl() {
        return url;
    }

    @Override
    public String getVideotalkcontent() {
        // Reads the caption from the input at the moment the presenter asks for it.
        return sayEdit.getText().toString();
    }

    @Override
    public String getIsshare() {
        // The share flag is always the string "1".
        return "1";
    }
}
