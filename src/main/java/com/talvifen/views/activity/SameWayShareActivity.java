/*
 * Shows four share icons, and each one sends the same text, title, logo image and per-user link to
 * a different SHARE_MEDIA platform through a ShareAction. Every share reports its outcome to
 * umShareListener, which shows a toast. initData has to run before any share click, because it
 * creates the logo image, the link and a QR encoder sized to the shorter screen side. DecodeTask
 * reads that encoder: it turns a string into a bitmap on a worker thread and then puts the bitmap
 * into the QR image view.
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.yoojia.zxing.qrcode.Encoder;
import com.nostra13.universalimageloader.utils.L;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.talvifen.R;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.utils.PrefUtils;

public class SameWayShareActivity extends BaseAppCompatActivity {


    @Bind(R.id.iv_weixin)
    ImageView ivWeixin;
    @Bind(R.id.iv_friend_circle)
    ImageView ivFriendCircle;
    @Bind(R.id.iv_qq)
    ImageView ivQq;
    @Bind(R.id.iv_qq_zone)
    ImageView qqZone;
    /**
     * Logo attached to every share. It stays null until initData creates it.
     */
    UMImage image;
    ImageView mQRCodeImage;
    DecodeTask mDecodeTask;
    /**
     * Configured in initData, and DecodeTask's background step depends on it being set.
     */
    Encoder mEncoder;
    /**
     * Link sent with each share. It holds the user id stored under user_id, read once when
     * initData runs.
     */
    String mUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_same_way_share;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The back icon only closes the screen and sets no result.
        ImageView ivReturn = (ImageView) findViewById(R.id.back);
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        View viewTitle= findViewById(R.id.title);
        // The title text is looked up inside the title view, not from the activity root.
        TextView tv_title = (TextView) viewTitle.findViewById(R.id.tv_title);
        tv_title.setText(R.string.same_way_share_title);
        settingSystemBarColor();
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        image = new UMImage(this, R.mipmap.icon_logo);
        mQRCodeImage = (ImageView) findViewById(R.id.iv_erweima);
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;

        int height = point.y;
        // Uses the shorter side so the square QR bitmap fits in either orientation. For example, a
        // 1080 x 1920 display gives temp = 1080 and a 1080 x 1080 bitmap.
        int temp = width >= height? height: width;

        // setting url
        mUrl = "http://api.example/app/user/shareuserRoad?uid=" + PrefUtils.getString(SameWayShareActivity.this, "user_id","");
        // Colors are ARGB: a fully transparent background (alpha 0x00) with opaque black modules.
        // Zero padding makes the code fill the whole temp x temp bitmap.
        mEncoder = new Encoder.Builder()
                .setBackgroundColor(0x00ffffff)
                .setCodeColor(0xff000000)
                .setOutputBitmapPadding(0)
                .setOutputBitmapWidth(temp)
                .setOutputBitmapHeight(temp)
                .build();
    }

    /**
     * Encodes params[0] on a worker thread and ignores any further params. onPostExecute runs on
     * the UI thread, which is why the view is updated there and not in doInBackground.
     */
    private class DecodeTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... params) {
            return mEncoder.encode(params[0]);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            mQRCodeImage.setImageBitmap(bitmap);
        }

    }

    @OnClick(R.id.iv_weixin)
    public void onClickWeixin(){
        // The four handlers differ only in the SHARE_MEDIA platform. Each builds a fresh
        // ShareAction, so no state carries over between shares.
        new ShareAction(SameWayShareActivity.this)
                .withText(getString(R.string.qrcode_receive_cash_text1))
                .withTargetUrl(mUrl)
                .withMedia(image)
                .withTitle(getString(R.string.app_name))
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(umShareListener).share();
    }

    @OnClick(R.id.iv_friend_circle)
    public void onClickFriend(){
        new ShareAction(SameWayShareActivity.this)
                .withText(getString(R.string.qrcode_receive_cash_text1))
                .withTargetUrl(mUrl)
                .withMedia(image)
                .withTitle(getString(R.string.app_name))
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener).share();
    }

    @OnClick(R.id.iv_qq)
    public void onClickQQ(){
        new ShareAction(SameWayShareActivity.this)
                .withText(getString(R.string.qrcode_receive_cash_text1))
                .withTargetUrl(mUrl)
                .withMedia(image)
                .withTitle(getString(R.string.app_name))
                .setPlatform(SHARE_MEDIA.QQ)
                .setCallback(umShareListener).share();
    }

    @OnClick(R.id.iv_qq_zone)
    public void onClickQQZONE(){
        new ShareAction(SameWayShareActivity.this)
                .withText(getString(R.string.qrcode_receive_cash_text1))
                .withTargetUrl(mUrl)
                .withMedia(image)
                .withTitle(getString(R.string.app_name))
                .setPlatform(SHARE_MEDIA.QZONE)
                .setCallback(umShareListener).share();
    }

    /**
     * Created as a field when the activity is constructed, so it exists before any click handler
     * passes it to setCallback.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            L.i("platform" + platform);

            // Compares the enum name, so only WEIXIN_FAVORITE gets the collect message and every
            // other platform gets the share message. The platform's string form prefixes each
            // toast.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(SameWayShareActivity.this, platform + getString(R.string.gas_refueling_collect_success), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(SameWayShareActivity.this, platform + getString(R.string.gas_refueling_share_success), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Only the platform is shown; the Throwable is not reported.
            Toast.makeText(SameWayShareActivity.this, platform + getString(R.string.gas_refueling_share_failed), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(SameWayShareActivity.this, platform + getString(R.string.gas_refueling_share_cancel), Toast.LENGTH_SHORT).show();

        }
    };
}
