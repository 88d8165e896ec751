/*
 * Shows the current user's id as a QR code in a window without a title bar. onCreate binds the
 * views and calls initData. initData builds the text "FaceToFaceSendExpress?userId=" plus the
 * user_id extra, sizes a square bitmap to the screen's shorter side, and hands the text to
 * DecodeTask. The task encodes off the main thread, and onPostExecute puts the bitmap on ivQrcode.
 * onDestroy cancels the task and then unbinds the views.
 */
package com.talvifen.views.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.yoojia.zxing.qrcode.Encoder;
import com.talvifen.R;

public class FaceToFaceQRcodeAlertActivity extends Activity {

    @Bind(R.id.iv_qrcode)
    ImageView ivQrcode;

    private Encoder mEncoder;
    private DecodeTask mDecodeTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_face_to_face_qrcode_alert);
        ButterKnife.bind(this);
        initView();
        initData();

    }

    private void initData() {

        String userId = getIntent().getStringExtra("user_id");
        // FaceToFaceActivity checks for this prefix after scanning and reads the id that follows
        // the '='.
        String mUrl = "FaceToFaceSendExpress?userId=" + userId;

        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        // The code is sized to the shorter screen side so the square fits in either orientation; a
        // 1080×1920 screen gives 1080.
        final int orWidth = width>=height?height:width;

        mEncoder = new Encoder.Builder()
                .setBackgroundColor(Color.WHITE).setCodeColor(Color.BLACK)
                .setOutputBitmapPadding(0).setOutputBitmapWidth(orWidth).setOutputBitmapHeight(orWidth).build();
        mDecodeTask = new DecodeTask();
        mDecodeTask.execute(mUrl);
    }

    private void initView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling makes AsyncTask skip onPostExecute, so a result that finishes after destroy
        // won't touch the cleared ivQrcode.
        if (mDecodeTask != null) {
            mDecodeTask.cancel(true);
        }
        ButterKnife.unbind(this);
    }

    private class DecodeTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... params) {
            // Runs on a background thread. initData sets mEncoder before calling execute, so it is
            // ready here.
            return mEncoder.encode(params[0]);
        }
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            ivQrcode.setImageBitmap(bitmap);
        }
    }

}
