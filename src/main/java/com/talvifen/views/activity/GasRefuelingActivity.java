/*
 * Fuel home screen. It hides the message bar, sets the title and builds a QR encoder whose square
 * output matches the screen's shorter side. Tapping the share text opens a share board. Picking a
 * platform there sends a second share with fixed text, a fixed link, the logo and the app name,
 * and umShareListener shows a toast with the outcome. The certification button opens
 * ShoppingActivity and back closes the screen. onCreate binds the annotated members after the base
 * class is created.
 */
package com.talvifen.views.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.yoojia.zxing.qrcode.Encoder;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.utils.L;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.talvifen.R;
import com.talvifen.bean.DriverCertificationResult;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.utils.PrefUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * 加油首页
 */

public class GasRefuelingActivity extends BaseAppCompatActivity {
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * This view is looked up in initData rather than bound. DecodeTaskB shows its QR bitmap in it.
     */
    private ImageView mQRCodeImage2;
    /**
     * Built in initData. Both AsyncTask classes call it from their background threads.
     */
    private Encoder mEncoder;
    private DecodeTask mDecodeTask;
    private String url ="";
    private String mUrl;
    /**
     * The logo image attached to every share. It is created at the end of initData.
     */
    private UMImage image;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gas_refueling;
    }
    @Override
    protected void initViews(Bundle savedInstanceState) {
        llyMessage.setVisibility(View.GONE);
        tvTitle.setText(getString(R.string.gas_refueling_title));
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }
    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
        // Read with an empty-string default and only logged.
        String uid = PrefUtils.getString(this, "user_id", "");
        L.i("uid="+uid);
        mQRCodeImage2 = (ImageView) findViewById(R.id.qrcode_image2);
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int height = size.y;
        int width = size.x;
        // Keeps the shorter side so the square code fits. A 1080x1920 portrait screen keeps 1080,
        // and a 1920x1080 landscape screen also ends up with 1080.
        if (width >= height) {
            width = height;
        }
        // Black code on white, no padding, with an output bitmap of width by width pixels.
        mEncoder = new Encoder.Builder()
                .setBackgroundColor(0xFFFFFFFF)
                .setCodeColor(0xFF000000)
                .setOutputBitmapPadding(0)
                .setOutputBitmapWidth(width)
                .setOutputBitmapHeight(width)
                .build();

        TextView share = (TextView) findViewById(R.id.tv_share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPannel("http://api.example/app/active/bannershareadd");
            }
        });
        image = new UMImage(this,R.mipmap.icon_logo);
    }

    /**
     * The url parameter, not the field of the same name, is what the share sends.
     */
    private void openPannel(final String url) {
        // This first ShareAction only shows the board limited to four platforms and carries no
        // content.
        new ShareAction(this).setDisplayList(
                SHARE_MEDIA.QZONE,
                SHARE_MEDIA.QQ,
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // For each pick, a new ShareAction carries the content and targets the
                        // chosen platform.
                        new ShareAction(GasRefuelingActivity.this)
                                .withText(getString(R.string.gas_refueling_text1))
                                .withTargetUrl(url)
                                .withMedia(image)
                                .withTitle(getString(R.string.app_name))
                                .setPlatform(share_media)
                                .setCallback(umShareListener)
                                .share();
                    }
                }).open();

    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            L.i("platform"+platform);
            // A WEIXIN_FAVORITE result is reported as saved to favourites; every other platform is
            // reported as shared. The toast text starts with the platform.
            if(platform.name().equals("WEIXIN_FAVORITE")){
                Toast.makeText(GasRefuelingActivity.this,platform + getString(R.string.gas_refueling_collect_success),Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(GasRefuelingActivity.this,platform + getString(R.string.gas_refueling_share_success),Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(GasRefuelingActivity.this,platform + getString(R.string.gas_refueling_share_failed),Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(GasRefuelingActivity.this,platform + getString(R.string.gas_refueling_share_cancel),Toast.LENGTH_SHORT).show();
        }
    };
    /**
     * Encodes the text in params[0] into a QR bitmap off the UI thread, then shows it in
     * mQRCodeImage2 on the UI thread.
     */
    private class DecodeTaskB extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... params) {
            return mEncoder.encode(params[0]);
        }

        @Override
        protected void onPostExecute(Bitmap resultBitmap) {
            mQRCodeImage2.setImageBitmap(resultBitmap);
        }
    }

    /**
     * Encodes in the background the same way as DecodeTaskB but does nothing with the bitmap.
     */
    private class DecodeTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... params) {
            return mEncoder.encode(params[0]);
        }

        @Override
        protected void onPostExecute(Bitmap resultBitmap) {
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the binder finds the views of the layout that is
        // already set.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.btn_driver_certification)
    public void driverCertification() {
      startActivity(new Intent(this, ShoppingActivity.class));
    }

    @OnClick(R.id.back)
    public void onBackClick() {
        finish();
    }

    /**
     * Callback base that reads the response body as text, logs it and parses it with Gson into a
     * DriverCertificationResult. Subclasses supply the rest of the Callback methods.
     */
    abstract class FindUserDriverCertification extends Callback<DriverCertificationResult> {
        @Override
        public DriverCertificationResult parseNetworkResponse(Response response) throws Exception {
            // The body can be read only once, so the string is kept for both the log line and the
            // parse.
            String string = response.body().string();
            L.i("UserAccueil="+string);
            Gson g = new Gson();
            DriverCertificationResult driverCertificationResult = g.fromJson(string,DriverCertificationResult.class);
            return driverCertificationResult;
        }
    }
}
