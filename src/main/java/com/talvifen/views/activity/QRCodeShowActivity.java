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

import com.bumptech.glide.Glide;
import com.github.yoojia.zxing.qrcode.Encoder;
import com.talvifen.R;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.utils.Contants;
import com.talvifen.utils.PrefUtils;

/**
 * 我的二维码：用户的头像、昵称和分享自己的二维码（分享用户的链接带上自己的用户id）
 */
public class QRCodeShowActivity extends BaseAppCompatActivity {

    private LinearLayout back;
    private TextView tvTitle;
    private RelativeLayout llyMessage;
    private ImageView ivUserHead;
    private TextView tvUserName;
    private ImageView qrcodeImage;

    private Encoder mEncoder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrcode_show;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        back = $(R.id.back);
        tvTitle = $(R.id.tv_title);
        llyMessage = $(R.id.lly_message);
        ivUserHead = $(R.id.iv_user_head);
        tvUserName = $(R.id.tv_user_name);
        qrcodeImage = $(R.id.qrcode_image);
        tvTitle.setText(R.string.qrcode_show_title);
        llyMessage.setVisibility(View.GONE);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        tvUserName.setText(PrefUtils.getString(this, "user_name", ""));
        Glide.with(this)
                .load(PrefUtils.getString(this, "user_head", ""))
                .centerCrop()
                .error(R.drawable.head_lt)
                .into(ivUserHead);

        String mUrl = Contants.SHARE_URL + "?uid=" + PrefUtils.getString(this, "user_id", "");
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Point displaySize = new Point();
        display.getSize(displaySize);
        // 二维码是正方形，边长取屏幕较短的一边
        int width = Math.min(displaySize.x, displaySize.y);

        mEncoder = new Encoder.Builder()
                .setBackgroundColor(0xFFFFFFFF)
                .setCodeColor(0xFF000000)
                .setOutputBitmapPadding(0)
                .setOutputBitmapWidth(width)
                .setOutputBitmapHeight(width)
                .build();
        new EncodeTask().execute(mUrl);
    }

    /**
     * 二维码生成
     */
    private class EncodeTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... params) {
            return mEncoder.encode(params[0]);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (!isFinishing()) {
                qrcodeImage.setImageBitmap(bitmap);
            }
        }
    }
}
