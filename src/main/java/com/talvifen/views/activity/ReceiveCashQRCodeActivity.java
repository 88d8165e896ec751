/*
 * Shows a QR code for receiving cash. initData builds a payment URL from the saved user id and
 * sizes a square bitmap to the shorter screen side. It then encodes the URL on a background thread
 * with DecodeTask, which puts the resulting bitmap into qrcodeImage. mEncoder must be built before
 * the task starts, because doInBackground reads it. When destroyed, the activity posts a Boolean
 * true event on EventBus's default bus.
 */
package com.talvifen.views.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.yoojia.zxing.qrcode.Encoder;
import com.talvifen.R;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.utils.PrefUtils;

import de.greenrobot.event.EventBus;

public class ReceiveCashQRCodeActivity extends BaseAppCompatActivity {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.iv_message_circle)
    ImageView ivMessageCircle;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.tv_scanner)
    TextView tvScanner;
    @Bind(R.id.qrcode_image)
    ImageView qrcodeImage;
    private Encoder mEncoder;
    private DecodeTask mDecodeTask;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receive_cash;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.qrcode_receive_cash_title2);
        llyMessage.setVisibility(View.GONE);

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        // The user id from preferences becomes the uid query value; when none is saved the
        // parameter is empty.
        String mUrl = "http://api.shop.example/app/pay/addpay?uid=" +PrefUtils.getString(this, "user_id", "");
        WindowManager manager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);  //获取屏幕宽高
        Display display = manager.getDefaultDisplay();
        Point displaySize = new Point();
        display.getSize(displaySize);
        int width = displaySize.x;
        int height = displaySize.y;
        // Keeps the shorter side, so a 1080 by 1920 display gives 1080. That one value is used for
        // both bitmap dimensions, making the code square and within the screen width in either
        // orientation.
        if(width >= height){
            width = height;
        }

        // Uses a white background, black modules and no padding around the code.
        mEncoder = new Encoder.Builder()
                .setBackgroundColor(0xFFFFFFFF)
                .setCodeColor(0xFF000000)
                .setOutputBitmapPadding(0)
                .setOutputBitmapWidth(width)
                .setOutputBitmapHeight(width)
                .build();
        mDecodeTask = new DecodeTask();

        // The URL is the task's only argument and arrives in doInBackground as params[0].
        mDecodeTask.execute(mUrl);

    }

    @OnClick(R.id.back)
    public void onBackClick() {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new Boolean(true));
    }

    /**
     * 二维码生成
     *
     */
    private class DecodeTask extends AsyncTask<String,Void,Bitmap> {

        @Override
        protected Bitmap doInBackground(String... params) {
            // Runs off the main thread, using the encoder that initData built before execute.
            return mEncoder.encode(params[0]);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // onPostExecute runs on the main thread. The null check skips the update if the field
            // has been cleared, for example by unbind after the screen closes.
            if(qrcodeImage !=null) {
                qrcodeImage.setImageBitmap(bitmap);
            }
        }
    }

}
