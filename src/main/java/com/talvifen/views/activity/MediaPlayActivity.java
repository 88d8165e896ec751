/*
 * Plays, across the full screen width, the video whose address arrives in the "path" extra, and
 * prefers a copy saved in the app's files directory under the address's last path segment. When
 * that copy exists, a request to the address compares the server's body length with the file's
 * size, then either plays the file or deletes it and has MedioPreviewPresenter download it again.
 * Without a copy the presenter downloads at once, and its finish callback hides the loading layer
 * and plays the file. A Glide-cached thumbnail fills the placeholder meanwhile, and playback
 * replays half a second after each completion.
 */
package com.talvifen.views.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.talvifen.R;
import com.talvifen.iviews.IVideoDownload;
import com.talvifen.iviews.SurfaceVideoView;
import com.talvifen.presenter.MedioPreviewPresenter;
import com.talvifen.utils.GlideUtils;
import com.yixia.camera.util.DeviceUtils;
import com.yixia.camera.util.Log;
import com.yixia.camera.util.StringUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/***
 * 播放器界面
 */
public class MediaPlayActivity extends Activity implements SurfaceVideoView.OnPlayStateListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, View.OnClickListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnInfoListener, IVideoDownload {
    private int width;
    private int heigth;
    /**
     * Set only when onPause interrupts running playback, so onResume restarts only a video the
     * user was actually watching.
     */
    private boolean mNeedResume;

    @Bind(R.id.palay_sfv)
    SurfaceVideoView mSurfaceVideo;

    @Bind(R.id.loading_gif)
    ImageView mGif;
    @Bind(R.id.layout_load)
    FrameLayout loadLayout;
    @Bind(R.id.loading_default)
    ImageView mDefaultImg;

    private String mPath;

    private Thread palayThread;

    /**
     * Download call returned by the presenter; onDestroy cancels it so an unfinished download
     * stops with the screen.
     */
    private Call requestCall;
    private MedioPreviewPresenter medioPreviewPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Content is set only after the title feature request above, since Android needs window
        // features requested before any content is added.
        setContentView(R.layout.activity_mediaplay);
        // Binding must follow setContentView so the four @Bind views can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        medioPreviewPresenter=new MedioPreviewPresenter(this);
        // 获取屏幕宽度
        width = DeviceUtils.getScreenWidth(this);
        heigth = DeviceUtils.getScreenWidth(this);

        // 设置屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //布局
        getWindow().setLayout(-1, -2);

        // An absent or empty extra sends control to the else branch at the bottom, which finishes
        // the activity straight away.
        mPath = getIntent().getStringExtra("path");
        Log.i("WD", "mPath:" + mPath);
        if (!StringUtils.isEmpty(mPath)) {

            GlideUtils.displayAsGif(MediaPlayActivity.this,mGif,R.mipmap.videoprogress);
            // The thumbnail address is derived from the video's, e.g. ".../clip.mp4" becomes
            // ".../clip-smail.png"; String.replace changes every ".mp4" in the string.
            String imgUrl=mPath.replace(".mp4","-smail.png");
            // Runs the thumbnail fetch off the UI thread so mDefaultImg can show a still while the
            // video loads.
            new getImageCacheAsyncTask(this).execute(imgUrl);

            // The local copy is named after the text after the last slash, e.g. ".../v/clip.mp4"
            // is stored as clip.mp4 in the files directory; a path with no slash is used whole,
            // since -1 + 1 is 0.
            final File file=new File(getFilesDir(),mPath.substring(mPath.lastIndexOf("/") + 1));
            if(existsFile(file)){
                // The loading layer is hidden because the local copy is expected to play; it comes
                // back only if the copy is found shorter than the server's body.
                loadLayout.setVisibility(View.GONE);
                // Identity encoding keeps the server from compressing the body, so contentLength
                // is the raw byte count that the file length is compared with.
                Request request = new Request.Builder()
                        .addHeader("Accept-Encoding", "identity")
                        .url(mPath)
                        .build();
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .build();
                // enqueue runs the callbacks on an OkHttp worker thread, not the UI thread. On
                // failure the local file is played as it is.
                okHttpClient.newCall(request).enqueue(new Callback() {
                    // Plays the local copy on the UI thread, unless the screen is already gone.
                    private final Runnable playLocal = new Runnable() {
                        @Override
                        public void run() {
                            if (mSurfaceVideo != null) {
                                mSurfaceVideo.setVideoPath(file.getAbsolutePath());
                            }
                        }
                    };

                    @Override
                    public void onFailure(Call call, final IOException e) {
                        runOnUiThread(playLocal);
                    }

                    @Override
                    public void onResponse(Call call, final Response response) throws IOException {
                        // Any status other than 200 neither plays nor downloads; the response is
                        // still closed below.
                        if (response.code() == 200) {
                            // A copy at least as long as the body counts as complete, e.g.
                            // 6,000,000 bytes against 6,000,000 plays, while 5,000,000 against
                            // 6,000,000 goes to the download branch. When the server sends no
                            // length OkHttp reports -1, so any copy plays.
                            if(file.length()>=response.body().contentLength()){
                                runOnUiThread(playLocal);
                            }else {
                                // The short copy is removed before it is downloaded again; if
                                // delete returns false, no further step is taken.
                                if(file.delete()){
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The activity may have been destroyed while the
                                            // request ran, and unbinding sets loadLayout to null.
                                            if (loadLayout == null) return;
                                            loadLayout.setVisibility(View.VISIBLE);
                                            // Stored so onDestroy can cancel this new download.
                                            requestCall=medioPreviewPresenter.downloadVideoAndPlay(mPath,onVideoDownloadFinishLister);
                                        }
                                    });
                                }
                            }
                        }
                        // Closing releases the response body, which this code never reads.
                        response.close();
                    }
                });
            }else {
                loadLayout.setVisibility(View.VISIBLE);
                // With no local copy, the presenter downloads at once; onfinish then plays the
                // file of the same name from the files directory.
                requestCall=medioPreviewPresenter.downloadVideoAndPlay(mPath,onVideoDownloadFinishLister);
            }

            // A tap on the video closes the screen (see onClick), and the other listeners drive
            // start, buffering pauses and the delayed replay.
            mSurfaceVideo.setOnClickListener(this);
            mSurfaceVideo.setOnPreparedListener(this);
            mSurfaceVideo.setOnPlayStateListener(this);
            mSurfaceVideo.setOnErrorListener(this);
            mSurfaceVideo.setOnInfoListener(this);
            mSurfaceVideo.setOnCompletionListener(this);
            // 动态设置VideoView的大小
            mSurfaceVideo.getLayoutParams().height = DeviceUtils.getScreenWidth(this);
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resumes only what onPause stopped; if the player was released in the meantime, it is
        // reopened rather than started.
        if (mSurfaceVideo != null && mNeedResume) {
            mNeedResume = false;
            if (mSurfaceVideo.isRelease()) {
                mSurfaceVideo.reOpen();
            } else {
                mSurfaceVideo.start();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (mSurfaceVideo != null && mSurfaceVideo.isPlaying()) {
            mNeedResume = true;
            mSurfaceVideo.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any onfinish that still arrives after this method finds loadLayout and mSurfaceVideo
        // null and does nothing.
        if (onVideoDownloadFinishLister != null) {
            onVideoDownloadFinishLister = null;
        }
        // Released before unbind, which sets mSurfaceVideo to null.
        if (mSurfaceVideo != null) {
            mSurfaceVideo.release();
            mSurfaceVideo = null;
        }
        ButterKnife.unbind(this);
        // Cancels the presenter's download if one was started.
        if(requestCall!=null){
            requestCall.cancel();
            requestCall=null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A tap anywhere on the video closes the player.
            case R.id.palay_sfv:
                finish();
                break;
        }

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (palayThread == null) {
        }
        // Each completion schedules a replay: the worker sleeps 500 ms and posts message 1, and
        // the handler then restarts playback. Looping is off, so this is what repeats the clip.
        new Thread(new PlayAginThread()).start();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // The toast is skipped once the activity is already finishing; in either case the player
        // is released and the screen closes.
        if (!isFinishing()) {
            Toast.makeText(this, "视频格式损坏", Toast.LENGTH_SHORT).show();
        }
        if (mSurfaceVideo != null) {
            mSurfaceVideo.release();
        }
        finish();
        return false;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        switch (what) {
            // Clears the view background once the first frame is drawn; setBackground needs API
            // 16, so older devices use setBackgroundDrawable.
            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                if (DeviceUtils.hasJellyBean()) {
                    mSurfaceVideo.setBackground(null);
                } else {
                    mSurfaceVideo.setBackgroundDrawable(null);
                }
                break;
            // Playback pauses while the stream buffers and starts again when buffering ends,
            // unless the screen is closing.
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                if (!isFinishing()) {
                    mSurfaceVideo.pause();
                }
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                if (!isFinishing()) {
                    mSurfaceVideo.start();
                }
                break;
        }
        // Returning false reports the info event as not handled.
        return false;
    }

    @Override
    public void onStateChanged(boolean isPlaying) {

    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The volume follows the system level that SurfaceVideoView reads.
        mSurfaceVideo.setVolume(SurfaceVideoView.getSystemVolumn(this));
        // Looping stays off because onCompletion handles repeats, with a delay.
        mSurfaceVideo.setLooping(false);
        mSurfaceVideo.start();
        if (mp.isPlaying()) {
            mHandler.sendEmptyMessageAtTime(0, 1500);
        }
    }

    /**
     * Runs on its own thread so the 500 ms wait never blocks the UI; only the message goes back
     * through the handler.
     */
    class PlayAginThread implements Runnable {

        @Override
        public void run() {
            try {
                Thread.sleep(500);
                mHandler.sendEmptyMessage(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Created along with the activity on the UI thread, so handleMessage runs there and may touch
     * the view.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 1:
                    try {
                        // mSurfaceVideo is null after onDestroy; the catch covers a replay message
                        // that arrives after that point.
                        mSurfaceVideo.start();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    break;
            }

        }
    };

    @Override
    public void downloadVideo() {
        // Starts a plain download through the presenter, with no finish listener attached.
        medioPreviewPresenter.downloadVideo(mPath);
    }

    @Override
    public boolean existsFile(File mFile) {
        // onCreate uses this to choose between checking the local copy against the server and
        // downloading the video.
        return mFile.exists();
    }

    /**
     * Called by the presenter when a download ends or fails. It may be called from any thread.
     */
    public interface OnVideoDownloadFinishLister {
        public void onfinish();
    }

    /**
     * Posts to the UI thread because the presenter may call from any thread; the checks inside
     * skip playback once onDestroy has nulled the views.
     */
    OnVideoDownloadFinishLister onVideoDownloadFinishLister = new OnVideoDownloadFinishLister() {

        @Override
        public void onfinish() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (loadLayout != null && !StringUtils.isEmpty(mPath) && mSurfaceVideo != null) {
                        loadLayout.setVisibility(View.GONE);
                        // Uses the same file-name rule as onCreate, so it names the same file that
                        // onCreate checked.
                        File file=new File(getFilesDir(),mPath.substring(mPath.lastIndexOf("/") + 1));
                        if(file!=null){
                            mSurfaceVideo.setVideoPath(file.getAbsolutePath());
                        }
                    }
                }
            });

        }
    };


    /**
     * Fetches the thumbnail into Glide's download cache in the background and then shows it in
     * mDefaultImg.
     */
    class getImageCacheAsyncTask extends AsyncTask<String, Void, File> {
        private final Context context;

        //传入的参数为上下文对象
        public getImageCacheAsyncTask(Context context) {
            this.context = context;
        }

        @Override
        protected File doInBackground(String... arg0) {
            File cacheFile = null;
            String imgUrl = arg0[0];
            try {
                FutureTarget<File> future = Glide.with(context)
                        .load(imgUrl)
                        .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                // Blocks until Glide has the file on disk, which is why this runs in
                // doInBackground; any exception leaves cacheFile null.
                cacheFile = future.get();
            } catch (Exception ex) {
            }
            return cacheFile;
        }

        @Override
        protected void onPostExecute(File result) {
            // A null result means the fetch failed, and a null mDefaultImg means the activity was
            // unbound first; in either case nothing is shown.
            if (result != null && mDefaultImg != null) {
                String cachePath = result.getPath();
                Log.e("path",cachePath);
                // Decodes the whole cached image into a bitmap at its full size.
                Bitmap bmp = BitmapFactory.decodeFile(cachePath);
                mDefaultImg.setImageBitmap(bmp);
            }

        }
    }
}
