/*
 * Drives the video preview screen through the attached view (mMvpView), which supplies every input
 * and receives every result. A local video is uploaded as a multipart file, and a zero result code
 * triggers addVideo, which posts it with the user's text and share flag and then closes the view
 * and the share-photo screen. sendVideoSuccess is delivered before addVideo reads the video URL
 * back from the view. Remote videos are fetched with a plain OkHttp GET into app-private storage,
 * named after the last URL path segment, with an optional listener told when playback can start. A
 * separate helper grabs one frame from a video file and scales it into a thumbnail.
 */
package com.talvifen.presenter;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import com.google.gson.Gson;
import com.talvifen.bean.VideoUploadResult;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.iviews.IMediaPreviewView;
import com.talvifen.utils.L;
import com.talvifen.views.activity.MediaPlayActivity;
import com.talvifen.views.activity.SharePhotoActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MedioPreviewPresenter extends BasePresenter<IMediaPreviewView> {
    /**
     * Needed by both download methods to create and delete files in the app's private files
     * directory.
     */
    private Context mContext;

    public MedioPreviewPresenter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 上传视频
     *
     * @param path 本地视频文件路径
     */
    public void sendVideoPost(final String path) {
        // The dialog opens before the request, and each branch of the callback below closes it
        // again.
        mMvpView.dialogShow();
        // The file always goes up under form field "file" with the name "image.mp4", whatever the
        // local path is called. Connect, write and read timeouts are all set to 500000.
        OkHttpUtils
                .post()
                .url("http://api.server.example/wddj-app/moreUpload")
                .addFile("file", "image.mp4", new File(path))
                .build()
                .connTimeOut(500000)
                .writeTimeOut(500000)
                .readTimeOut(500000)
                .execute(new UPloadCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        mMvpView.sendVideoError(e);
                        mMvpView.dialogDismiss();
                    }

                    @Override
                    public void onResponse(VideoUploadResult response) {
                        // Any non-zero code is handled like a transport error; for example, code 3
                        // reaches the view as "upload failed, code 3" and nothing further runs.
                        if (response.code != 0) {
                            mMvpView.sendVideoError(new Exception("upload failed, code " + response.code));
                            mMvpView.dialogDismiss();
                            return;
                        }
                        mMvpView.sendVideoSuccess(response);
                        mMvpView.dialogDismiss();
                        // The local file is deleted only after a successful upload, so a failed
                        // attempt leaves it in place to retry.
                        mMvpView.deleteVideoFile(path);
                        // Registering the post is chained here, so it only happens once the upload
                        // has returned code 0.
                        addVideo();

                    }
                });
    }

    /**
     * Reads the whole response body as a string and maps it onto VideoUploadResult with Gson; that
     * object is what onResponse receives.
     */
    abstract class UPloadCallBack extends com.zhy.http.okhttp.callback.Callback<VideoUploadResult> {
        @Override
        public VideoUploadResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            VideoUploadResult result = new Gson().fromJson(json, VideoUploadResult.class);
            return result;
        }
    }

    //添加视频说说
    public void addVideo() {
        // Form POST that attaches the uploaded video to the user's post, with its text and share
        // flag taken from the view at call time.
        OkHttpUtils.post()
                .url("http://api.server.example/wddj-app/photo/addWddjUserImg.do")
                .addParams("userid", mMvpView.getUserId_2())
                .addParams("imageurl", mMvpView.getVideourl())
                .addParams("Imagestalkcontent", mMvpView.getVideotalkcontent())
                .addParams("isshare", mMvpView.getIsshare())
                .build()
                .execute(new addPhotoCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Failures are only logged; the view gets no callback and stays open.
                        L.e("WD", "addVideo:" + e);
                    }

                    @Override
                    public void onResponse(VideoUploadResult response) {
                        // Only code 0 closes the screens, finishing both this view and the
                        // activity reached through SharePhotoActivity's static instance field.
                        if (response.code == 0) {
                            mMvpView.finishAct();
                            SharePhotoActivity.instance.finish();
                        }
                    }
                });
    }

    /**
     * Same body parsing as UPloadCallBack: the full body is read as a string and mapped onto
     * VideoUploadResult with Gson.
     */
    abstract class addPhotoCallBack extends com.zhy.http.okhttp.callback.Callback<VideoUploadResult> {
        @Override
        public VideoUploadResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            VideoUploadResult result = new Gson().fromJson(json, VideoUploadResult.class);
            return result;
        }
    }

    //下载视频
    public void downloadVideo(final String uri) {
        // 1.拿到okhttpClient对象
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // Each download builds its own client with default OkHttp settings, so the upload timeouts
        // above do not apply here.
        OkHttpClient mOkHttpClient = okHttpClientBuilder.build();
        // 2.创建Request
        Request request = new Request.Builder().url(uri).build();
        // new call
        Call call = mOkHttpClient.newCall(request);
        // 请求加入调度，这里是异步get请求,execute为同步
        call.enqueue(new Callback() {
            // A network failure is ignored: no file is written and nobody is notified.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                //创建文件输出流
                FileOutputStream fileOutputStream = null;
                InputStream inputStream = null;
                try {
                    byte[] bytes = new byte[2048];
                    // For a non-2xx status the body is closed to release the connection, and no
                    // file is created.
                    if (!response.isSuccessful()) {
                        response.body().close();
                        return;
                    }
                    inputStream = response.body().byteStream();
                    fileOutputStream = mContext.openFileOutput(uri.substring(uri.lastIndexOf("/") + 1), Context.MODE_PRIVATE);
                    // Copies in 2048-byte chunks until read returns -1, then flushes before
                    // leaving the loop.
                    while (true) {
                        int i = inputStream.read(bytes);
                        if (i != -1)
                            fileOutputStream.write(bytes, 0, i);
                        else {
                            fileOutputStream.flush();
                            break;
                        }
                    }


                } catch (Exception e) {
                    // The exception is only printed here, and a partly written file is left on
                    // disk.
                    e.printStackTrace();
                } finally {
                    // Each stream is closed in its own try, so a failure closing the input still
                    // lets the output close.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        });
    }

    //下载视频并播放
    public Call downloadVideoAndPlay(final String uri, final MediaPlayActivity.OnVideoDownloadFinishLister downloadFinishLister) {
        // Works like downloadVideo, but also returns the Call and reports to the listener. The
        // listener fires after a complete write or a network failure. It does not fire for a
        // non-2xx status or an exception while copying.
        Log.e("---- --------下载开始", "------ ----------------");
        // 1.拿到okhttpClient对象
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        OkHttpClient mOkHttpClient = okHttpClientBuilder.build();
        // 2.创建Request
        Request request = new Request.Builder().url(uri).build();
        // new call
        Call call = mOkHttpClient.newCall(request);
        // 请求加入调度，这里是异步get请求,execute为同步
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The screen stops waiting; without a file the player reports the error.
                if (downloadFinishLister != null) downloadFinishLister.onfinish();
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                //创建文件输出流
                FileOutputStream fileOutputStream = null;
                InputStream inputStream = null;
                try {
                    byte[] bytes = new byte[2048];
                    if (!response.isSuccessful()) {
                        response.body().close();
                        return;
                    }
                    inputStream = response.body().byteStream();
                    fileOutputStream = mContext.openFileOutput(uri.substring(uri.lastIndexOf("/") + 1), Context.MODE_PRIVATE);
                    while (true) {
                        int i = inputStream.read(bytes);
                        if (i != -1)
                            fileOutputStream.write(bytes, 0, i);
                        else {
                            // The listener is called only after the final flush, so the player
                            // opens a complete file.
                            fileOutputStream.flush();
                            Log.e("------ --------下载完成", "--- -----");
                            if (downloadFinishLister != null) downloadFinishLister.onfinish();
                            break;
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    // Removes the partial file so that a later play cannot pick up a truncated
                    // video.
                    mContext.deleteFile(uri.substring(uri.lastIndexOf("/") + 1));
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        });
        // Returned so the caller can cancel the download, for example when leaving the player.
        return call;
    }

    /**
     * 生成视频缩略图
     *
     * @param filePath 视频地址
     * @param width    缩略图宽度
     * @param height   缩略图高度
     * @return 视频帧，失败时为 null
     */
    @TargetApi(14)
    public Bitmap createVideoThumbnail(String filePath, int width, int height) {
        // Stays null if setting the data source or grabbing the frame throws; the caller gets null
        // in that case.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        int kind = MediaStore.Video.Thumbnails.MICRO_KIND;
        try {
            // On API 14 and above the overload that takes a header map is used, here with an empty
            // map.
            if (Build.VERSION.SDK_INT >= 14) {
                HashMap<String, String> headers = new HashMap<>();
                retriever.setDataSource(filePath, headers);
            } else {
                retriever.setDataSource(filePath);
            }
            // The no-argument form lets the retriever pick which frame to return.
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException ex) {
            // Assume this is a corrupt video file
        } catch (RuntimeException ex) {
            // Assume this is a corrupt video file.
        } finally {
            try {
                // Released in finally so the native retriever is freed even when extraction
                // failed.
                retriever.release();
            } catch (Exception ex) {
                // Ignore failures while cleaning up.
            }
        }
        // The frame is scaled only when kind matches the micro-kind constant and a frame was
        // obtained. extractThumbnail center-crops it to width by height and, through
        // OPTIONS_RECYCLE_INPUT, recycles the full-size frame.
        if (kind == MediaStore.Images.Thumbnails.MICRO_KIND && bitmap != null) {
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }
}
