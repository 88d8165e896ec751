/*
 * Screen for a same-city route feature. It renders a QR code of a per-user share link, opens a
 * share panel through the Umeng social library, and checks certification status with two server
 * queries. initData reads the user id from preferences, builds the link, sizes an Encoder to the
 * shorter screen side and runs DecodeTask off the main thread to draw the code. The two
 * certification controls post the user id, parse the JSON reply with Gson in the callback
 * subclasses, and then, depending on code and isreview, either open SameCitySameWayActivity or
 * show a toast.
 */
package com.talvifen.views.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.talvifen.bean.ExpressBeanResult;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.utils.PrefUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Response;

public class SameCityActivity extends BaseAppCompatActivity {
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.iv_message_circle)
    ImageView ivMessageCircle;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.qrcode_image)
    ImageView qrcodeImage;
    @Bind(R.id.qrcode_image2)
    ImageView qrcodeImage2;
    @Bind(R.id.btn_driver_certification)
    TextView btnDriverCertification;
    /**
     * mEncoder must be built before a task runs, because doInBackground reads it on the worker
     * thread.
     */
    private DecodeTask mDecodeTask;
    private Encoder mEncoder;

    /**
     * Set in initData with findViewById on the same ids as qrcodeImage and qrcodeImage2; the
     * decode tasks draw into these.
     */
    private ImageView mQRCodeImage;
    private ImageView mQRCodeImage2;

    private String mUrl;
    @Bind(R.id.tv_expressman_certification)
    TextView tvExpressmanCertification;
    @Bind(R.id.image)
    ImageView iv_share;
    private String url = "";
    /**
     * Assigned in initData and attached to every share as its media, so the share panel relies on
     * initData having run.
     */
    private UMImage image;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_same_city;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Reveals the message area of the title bar for this screen.
        llyMessage.setVisibility(View.VISIBLE);
        tvTitle.setText("同城顺路");
        iv_share.setImageResource(R.drawable.share);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        // When no user id is stored, the empty default is appended to the link unchanged.
        String uid=PrefUtils.getString(this,"user_id","");
        L.i("uid="+uid);
        // This link is both encoded into the QR code and passed as the target URL when sharing.
        String mUrl="http://api.courier.example/app-api/active/shareactive?id="+uid;
        // 初始化View
        mQRCodeImage = (ImageView) findViewById(R.id.qrcode_image);
        mQRCodeImage2 = (ImageView) findViewById(R.id.qrcode_image2);
        final WindowManager manager = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
        final Display display = manager.getDefaultDisplay();
        final Point mSize = new Point();
        display.getSize(mSize);
        // Uses the smaller screen dimension; for example, 1080 by 1920 gives 1080, so the square
        // code fits in either orientation.
        int width = mSize.x >= mSize.y ? mSize.y  : mSize.x;
        // 初始化Encoder
        mEncoder = new Encoder.Builder()
                .setBackgroundColor(Color.WHITE)
                .setCodeColor(Color.BLACK)
                .setOutputBitmapPadding(0)
                .setOutputBitmapWidth(width)
                .setOutputBitmapHeight(width)
                .build();

        // An AsyncTask runs only once, so each encode needs a fresh instance.
        mDecodeTask = new DecodeTask();
        mDecodeTask.execute(mUrl);

        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reuses the same link that was encoded into the QR code.
                openPannel(mUrl);
            }
        });
        // The app logo resource is wrapped once here and reused for every share.
        image = new UMImage(this, R.mipmap.icon_logo);


        tvExpressmanCertification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sends the stored user id under the parameter name userid; the reply is parsed by
                // FindExpressManCertification.parseNetworkResponse before onResponse runs.
                OkHttpUtils.post()
                        .url("http://api.courier.example/app-api/expressreview/findexpress")
                        .addParams("userid",PrefUtils.getString(getApplicationContext(),"user_id",""))
                        .build()
                        .execute(new FindExpressManCertification() {
                            @Override
                            public void onError(Call call, Exception e) {
                                L.i(e.toString());
                                toast("e="+e.toString());
                            }
                            @Override
                            public void onResponse(ExpressBeanResult response) {
                                // Code 0 means a record exists and isreview decides the outcome.
                                // Code 1 means no record, so the certification screen opens. Any
                                // other code shows an error toast.
                                int code = response.code;
                                if(code == 0){//存在用户信息
                                    int isreview = response.data.isreview;

                                    // Here 0 opens SameCitySameWayActivity with isExpressManCert
                                    // set to true, 1 shows a passed toast and 2 shows an
                                    // under-review toast. Any other value does nothing.
                                    switch (isreview) {


                                        case 0:
                                            Intent i = new Intent(getApplicationContext(),SameCitySameWayActivity.class);
                                            i.putExtra("isExpressManCert",true);
                                            startActivity(i);
                                            break;
                                        case 1://验证通过
                                            toast("身份认证已通过");
                                            break;
                                        case 2://审核中
                                            toast("身份认证审核中");
                                            break;

                                    }
                                }else if(code == 1){//不存在用户信息

                                    Intent i = new Intent(getApplicationContext(),SameCitySameWayActivity.class);
                                    i.putExtra("isExpressManCert",true);
                                    startActivity(i);

                                }else{
                                    toast("查询异常");
                                }

                            }
                        });

            }
        });
    }
    /**
     * Opens a board listing four platforms. Choosing one builds a second ShareAction for that
     * platform with the share text, the link, the logo image and the app name as title, and
     * reports the result to umShareListener.
     */
    private void openPannel(final String url) {
        new ShareAction(SameCityActivity.this)
                .setDisplayList(SHARE_MEDIA.QZONE, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        new ShareAction(SameCityActivity.this).withText(getString(R.string.share_title))
                                .withTargetUrl(url)
                                .withMedia(image)
                                .withTitle(getString(R.string.app_name))
                                .setPlatform(share_media)
                                .setCallback(umShareListener)
                                .share();
                    }
                })
                .open();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields stay null until this bind, which needs the content view already set.
        ButterKnife.bind(this);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Posts the stored user id under the parameter name uid. Code 0 leads to the same isreview
     * switch as the courier check, but without the isExpressManCert extra. Code 2, not 1, means no
     * record and opens the certification screen. Any other code is silently ignored.
     */
    @OnClick(R.id.btn_driver_certification)
    public void driverCertification() {

        OkHttpUtils.post()
                .url("http://api.courier.example/app-api/backview/findUser")
                .addParams("uid",PrefUtils.getString(getApplicationContext(),"user_id",""))
                .build()
                .execute(new FindUserDriverCertification() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.i(e.toString());
                        toast("e="+e.toString());
                    }
                    @Override
                    public void onResponse(DriverCertificationResult response) {
                        // Reads the code through getters, unlike ExpressBeanResult, whose fields
                        // are read directly.
                        int code = response.getCode();
                        if(code == 0){//存在用户信息
                            int isreview = response.getData().getIsreview();

                            switch (isreview) {


                                case 0:
                                    Intent i = new Intent(getApplicationContext(),SameCitySameWayActivity.class);
                                    startActivity(i);
                                    break;
                                case 1://验证通过
                                    toast("身份认证已通过");
                                    break;
                                case 2://审核中
                                    toast("身份认证审核中");
                                    break;

                            }
                        }else if(code == 2){//不存在用户信息

                            Intent i = new Intent(getApplicationContext(),SameCitySameWayActivity.class);
                            startActivity(i);

                        }

                    }
                });

    }

    @OnClick(R.id.back)
    public void onBackClick() {
        finish();
    }

    /**
     * 转换任务
     */
    private class DecodeTask extends AsyncTask<String, Void, Bitmap> {
        /**
         * doInBackground encodes params[0] with the shared mEncoder on a worker thread;
         * onPostExecute then sets the bitmap on the main thread.
         */
        @Override
        protected Bitmap doInBackground(String... params) {
            return mEncoder.encode(params[0]);
        }
        @Override
        protected void onPostExecute(Bitmap result) {
            mQRCodeImage.setImageBitmap(result);
        }
    }
    /**
     * Does the same as DecodeTask but draws into the second QR image view.
     */
    private class DecodeTaskB extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... params) {
            return mEncoder.encode(params[0]);
        }
        @Override
        protected void onPostExecute(Bitmap result) {
            mQRCodeImage2.setImageBitmap(result);
        }
    }
    /**
     * Leaves onError and onResponse to the anonymous subclass at each call site.
     * parseNetworkResponse reads the body as a string, logs it and maps it to the result type with
     * Gson.
     */
    abstract class FindUserDriverCertification extends com.zhy.http.okhttp.callback.Callback<DriverCertificationResult>
    {

        @Override
        public DriverCertificationResult parseNetworkResponse(Response response) throws Exception {
            // A response body can be read only once, so the string is kept and reused for both
            // logging and parsing.
            String UserAccueil = response.body().string();
            L.i("UserAccueil="+UserAccueil);
            Gson gson = new Gson();
            DriverCertificationResult result = gson.fromJson(UserAccueil,DriverCertificationResult.class);
            return result;
        }
    }
    /**
     * Same parsing steps as FindUserDriverCertification, but targets ExpressBeanResult for the
     * courier query.
     */
    abstract class FindExpressManCertification extends com.zhy.http.okhttp.callback.Callback<ExpressBeanResult>
    {

        @Override
        public ExpressBeanResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i("ExpressBeanResult="+json);
            Gson gson = new Gson();
            ExpressBeanResult result = gson.fromJson(json,ExpressBeanResult.class);
            return result;
        }
    }
    /**
     * Created when the activity is constructed, so it exists before any share can start.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            L.i("platform" + platform);
            // Compares the enum constant's name, so saving to favourites shows a different toast
            // from a normal share.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(SameCityActivity.this, platform + " 收藏成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(SameCityActivity.this, platform + " 分享成功", Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Any share error gets the same failure toast; the Throwable is not shown.
            Toast.makeText(SameCityActivity.this, platform + " 分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Shows a cancelled toast naming the platform.
            Toast.makeText(SameCityActivity.this, platform + " 分享取消", Toast.LENGTH_SHORT).show();
        }
    };
}
