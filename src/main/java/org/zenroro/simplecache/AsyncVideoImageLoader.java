/*
 * Loads preview bitmaps for videos into ImageViews, first from an ACache keyed by the video's file
 * name, otherwise by fetching a neighbouring PNG thumbnail through Glide in an AsyncTask and
 * caching it for two days. loadImage stores the target size and view in instance fields, and each
 * new ImageDownloadTask copies the size when it is built. Both paths set the bitmap only if the
 * view's tag still equals the url, so a view reused for another url is left alone.
 * createVideoThumbnail separately grabs a frame from the video itself and rescales it.
 */
package org.zenroro.simplecache;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talvifen.R;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;

/**
 * 异步格式化视频图片
 * 
 */
public class AsyncVideoImageLoader {
    // 保存缓存信息
    private ACache mCatch;
    private Context context;

    public AsyncVideoImageLoader(Context context) {
        this.context = context;
        mCatch = ACache.get(context);
    }

    private void putBitmap(String url, Bitmap bitmap) {
        // kept for two days (in seconds)
        mCatch.put(cacheKey(url), bitmap, 172800);
    }

    public Bitmap getBitmap(String url) {
        return mCatch.getAsBitmap(cacheKey(url));
    }

    /** The file name of the video without ".mp4": the one key both putBitmap and getBitmap use. */
    private static String cacheKey(String url) {
        // Example: "v/clip.mp4" gives "clip"; with no ".mp4", end is -1, so "v/clip" also gives
        // "clip" and both forms share one entry.
        int end = url.lastIndexOf(".mp4");
        return url.substring(url.lastIndexOf("/") + 1, end < 0 ? url.length() : end);
    }

    private ImageView imageViews;

    private int width;
    private int heigth;

    /**
     * Always returns null; the bitmap reaches the view instead. Callers should set the view's tag
     * to url first, since a bitmap is shown only when tag and url match; an empty or null url does
     * nothing.
     */
    public Bitmap loadImage(ImageView imageView, String url, int width, int heigth) {
        this.width = width;
        this.heigth = heigth;
        imageViews = imageView;
        Bitmap bitmap = TextUtils.isEmpty(url) ? null : getBitmap(url);
        if (bitmap != null) {
            if (imageViews.getTag() != null && imageViews.getTag().equals(url)) {
                imageViews.setImageBitmap(bitmap);
            }
        } else if (TextUtils.isEmpty(url)) {
            // 如果下载的URL为空则不走下载程序了
        } else {
            new ImageDownloadTask(imageView).execute(url);
        }
        return null;
    }

    class ImageDownloadTask extends AsyncTask<String, Integer, Bitmap> {
        private ImageView imageView;
        private String uri;
        /**
         * Field initializers run when the task is constructed, so a later loadImage call cannot
         * change the size this task uses.
         */
        private final int taskWidth = width;
        private final int taskHeigth = heigth;

        public ImageDownloadTask(ImageView imageView) {
            this.imageView = imageView;
            // Shows a placeholder colour at once, on the calling thread, while the download runs.
            imageView.setImageResource(R.color.comment_divider);
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            uri = "";
            uri = params[0];
            // Drops the last four characters, e.g. "v/clip.mp4" becomes "v/clip" and the thumbnail
            // url becomes "v/clip-smail.png".
            String substring = uri.substring(0, uri.length() - 4);
            // the thumbnail sits next to the video as "<name>-smail.png"
            String thumbnailUrl = substring + "-smail.png";
            Bitmap bitmap = null;
            try {
                // get() blocks until Glide finishes, which is why this runs in doInBackground; on
                // interruption or failure the bitmap stays null and nothing is cached.
                bitmap = Glide.with(context).load(thumbnailUrl).asBitmap().centerCrop().into(taskWidth, taskHeigth)
                        .get();
                if (bitmap != null) {
                    putBitmap(uri, bitmap);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            if (result != null) {
                // uri is the field set in doInBackground, which has finished before this runs.
                if (imageView.getTag() != null && imageView.getTag().equals(uri)) {
                    imageView.setImageBitmap(result);
                }
            }
        }
    }

    @TargetApi(14)
    public Bitmap createVideoThumbnail(String url, int width, int height) {
        Bitmap bitmap = null;
        // If setDataSource or getFrameAtTime throws, bitmap stays null; release runs either way.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        int kind = MediaStore.Video.Thumbnails.MINI_KIND;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                // This overload takes request headers for network urls and exists from API 14; the
                // map here is empty.
                retriever.setDataSource(url, new HashMap());
            } else {
                retriever.setDataSource(url);
            }
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException ex) {
            // Assume this is a corrupt video file
        } catch (RuntimeException ex) {
            // Assume this is a corrupt video file.
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
                // Ignore failures while cleaning up.
            }
        }

        if (kind == MediaStore.Images.Thumbnails.MICRO_KIND && bitmap != null) {
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }

        try {

            int bitmap_w = bitmap.getWidth();
            int bitmap_h = bitmap.getHeight();
            int newWidth = width;
            int newHeight = height;
            // Scales each axis on its own to exactly width by height, e.g. a 640x360 frame to
            // 320x180 gives 0.5 on both axes; other ratios stretch the image.
            float scaleWidth = ((float) newWidth) / bitmap_w;
            float scaleHeight = ((float) newHeight) / bitmap_h;
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap_w, bitmap_h, matrix, true);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            // Round-trips through a quality-100 JPEG so the result is decoded again as RGB_565,
            // two bytes per pixel.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] datas = baos.toByteArray();
            if (bitmap != null) {
                bitmap.recycle();
            }
            bitmap = BitmapFactory.decodeByteArray(datas, 0, datas.length, options);
            int sdkVersion = Build.VERSION.SDK_INT;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            bitmap.recycle();
            bitmap = null;
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
