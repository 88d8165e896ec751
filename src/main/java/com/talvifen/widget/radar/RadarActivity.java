/*
 * Shows a radar-style screen that cycles the people from a SendDemandResult intent extra through
 * seven round avatar slots. onCreate builds the slot list, the slot visiting order in random and
 * the PhotoBean list. onResume then starts a Handler loop that, every 1500 ms, loads the head of
 * the photo list into the slot at the head of random and rotates both lists. A single shared
 * IntoAnimation carries the target view and URL from the handler to its start and end callbacks.
 * Tapping an avatar pauses the loop and opens that person's details; onResume restarts the loop,
 * and onDestroy drops any pending tick.
 */
package com.talvifen.widget.radar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.talvifen.R;
import com.talvifen.bean.SendDemandResult;
import com.talvifen.utils.GlideUtils;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.talvifen.views.activity.InformationDetailsActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 需求广播的界面
 */

public class RadarActivity extends Activity implements View.OnClickListener {


    private CircleImageView mCircleImageView1;
    private CircleImageView mCircleImageView3;
    private CircleImageView mCircleImageView2;
    private CircleImageView mCircleImageView4;
    private CircleImageView mCircleImageView6;
    private CircleImageView mCircleImageView7;
    private CircleImageView mCircleImageView8;

    /**
     * People to show, one PhotoBean per entry of the intent's data list; the handler rotates it so
     * the next photo to show sits at index 0.
     */
    private List<PhotoBean> mPhotoBeen;

    /**
     * Shared by every slot: the handler points it at a new view and URL before each start, so only
     * the most recent target is remembered.
     */
    private IntoAnimation mIntoAnimation;
    private ScaleAnimation mOutAnimation;
    private static final int MSG_NEXT_PHOTO = 1;
    private CircleImageView my_photo;
    private int music;

    private SoundPool soundPool;
    /**
     * listIndex and randomIndex are read as positions in mPhotoBeen and random. The handler
     * decrements and then increments both within one tick, so they stay at 0 and each tick reads
     * the list heads; moveCursor stays 0 and names the element moved to the back.
     */
    private int listIndex = 0;
    private int moveCursor = 0;
    private int randomIndex = 0;
    /**
     * Visiting order of slots, as indexes into mViewList (5 is photo_7, 1 is photo_2); rotated one
     * step per tick.
     */
    private List<Integer> random;
    private WhewView whewView;
    private OnRoundButtonListener onRoundButtonListener;
    /**
     * Set when an avatar is tapped so the handler stops scheduling the next tick; cleared again in
     * onResume.
     */
    private boolean isPause = false;
    TextView person_count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radar);
        mPhotoBeen = new ArrayList<>();
        settingSystemBarColor();

        random = new ArrayList<>();
        TextView skip = (TextView) findViewById(R.id.tv_skip);
        TextView mine_demand = (TextView) findViewById(R.id.tv_mine_demand);
        skip.setOnClickListener(this);
        mine_demand.setOnClickListener(this);

        ImageView imageView = (ImageView) findViewById(R.id.iv_saomiao);

        // Spins the scan image about its centre once every 1500 ms; 100000 repeats last about 41.7
        // hours of continuous display.
        RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1500);
        animation.setRepeatCount(100000);
        animation.setInterpolator(new LinearInterpolator());
        imageView.startAnimation(animation);

        person_count = (TextView) findViewById(R.id.tv_person_count);

        initView();

        // Shows the user's own avatar in the centre view, using the URL stored under user_head.
        String header_img_url = PrefUtils.getString(RadarActivity.this, "user_head", "");
        L.i("header_img_url=" + header_img_url);
        CircleImageView headView = (CircleImageView) findViewById(R.id.photo);
        GlideUtils.displayImageUrl(headView, header_img_url);

    }

    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
        // Removing first keeps only one pending tick, so returning from the details screen does
        // not start a second parallel loop; the first tick comes after 1000 ms.
        handler.removeMessages(MSG_NEXT_PHOTO);
        handler.sendEmptyMessageDelayed(MSG_NEXT_PHOTO, 1000);
    }


    private void initView() {

        // Called from the click listener the handler attaches to a slot; pausing here stops the
        // loop until onResume restarts it.
        onRoundButtonListener = new OnRoundButtonListener() {
            @Override
            public void onRoundClick(View v) {
                isPause = true;

                CircleImageView circleImageView = (CircleImageView) v;

                // The handler stores the PhotoBean on the slot with setObject before attaching
                // this listener, so a tapped slot always carries one.
                PhotoBean photoBean = (PhotoBean) circleImageView.getObject();
                Intent intent = new Intent(RadarActivity.this,
                        InformationDetailsActivity.class);
                // The id was stringified from the data bean's id when the PhotoBean was built, and
                // is parsed back to an int for the extra.
                int id = Integer.parseInt(photoBean.id);

                intent.putExtra("id", id);
                startActivity(intent);

            }
        };


        // The launching intent must carry this extra; its data list drives both the slot order and
        // the photo list.
        SendDemandResult result = (SendDemandResult) getIntent().getSerializableExtra("sendDemandResult");
        L.i("SendDemandResult =" + result.toString());
        L.i("" + result.getData());
        List<SendDemandResult.DataBean> dataBeen = result.getData();
        L.i("dataBeen.Size=" + dataBeen.size());

        // Uses one slot per person up to seven, always in the order 5, 1, 3, 0, 2, 4, 6. For
        // example, 3 people give [5, 1, 3], i.e. photo_7, photo_2, photo_4. An empty list still
        // yields [5], and 7 or more people give all seven slots.
        if (dataBeen.size() < 2) {
            random.add(5);
        } else if (dataBeen.size() < 3) {
            random.add(5);
            random.add(1);
        } else if (dataBeen.size() < 4) {
            random.add(5);
            random.add(1);
            random.add(3);
        } else if (dataBeen.size() < 5) {
            random.add(5);
            random.add(1);
            random.add(3);
            random.add(0);
        } else if (dataBeen.size() < 6) {
            random.add(5);
            random.add(1);
            random.add(3);
            random.add(0);
            random.add(2);

        } else if (dataBeen.size() < 7) {
            random.add(5);
            random.add(1);
            random.add(3);
            random.add(0);
            random.add(2);
            random.add(4);

        } else if (dataBeen.size() < 8) {
            random.add(5);
            random.add(1);
            random.add(3);
            random.add(0);
            random.add(2);
            random.add(4);
            random.add(6);
        } else if (dataBeen.size() >= 8) {
            random.add(5);
            random.add(1);
            random.add(3);
            random.add(0);
            random.add(2);
            random.add(4);
            random.add(6);
        }

        // Grows an avatar from nothing to full size about its centre in 500 ms; this constructor
        // also makes the animation its own listener, which loads the image.
        mIntoAnimation = new IntoAnimation(
                0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        );


        mIntoAnimation.setDuration(500);

        // Shrinks a slot back to nothing about its centre in 500 ms before it is hidden.
        mOutAnimation = new ScaleAnimation(1f, 0f, 1f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mOutAnimation.setDuration(500);

        mCircleImageView1 = (CircleImageView) findViewById(R.id.photo_1);
        mCircleImageView2 = (CircleImageView) findViewById(R.id.photo_2);
        mCircleImageView3 = (CircleImageView) findViewById(R.id.photo_3);
        mCircleImageView4 = (CircleImageView) findViewById(R.id.photo_4);
        mCircleImageView6 = (CircleImageView) findViewById(R.id.photo_6);
        mCircleImageView7 = (CircleImageView) findViewById(R.id.photo_7);
        mCircleImageView8 = (CircleImageView) findViewById(R.id.photo_8);

        // The order here fixes the meaning of the indexes in random: 0 to 6 map to photo_1, 2, 3,
        // 4, 6, 7 and 8.
        mViewList.add(mCircleImageView1);
        mViewList.add(mCircleImageView2);
        mViewList.add(mCircleImageView3);
        mViewList.add(mCircleImageView4);
        mViewList.add(mCircleImageView6);
        mViewList.add(mCircleImageView7);
        mViewList.add(mCircleImageView8);

        L.i("result=" + result.toString());
        // Shows the number of people returned, including 0 when the list is empty.
        person_count.setText("" + dataBeen.size());
        for (int i = 0; i < dataBeen.size(); i++) {
            L.i("photoBean=" + mPhotoBeen.size());

            PhotoBean photoBean = new PhotoBean();
            photoBean.id = dataBeen.get(i).getId() + "";
            photoBean.url = dataBeen.get(i).getAvataraddress() + "";
            mPhotoBeen.add(photoBean);

        }

        findNearPerson();
    }


    protected void settingSystemBarColor() {
        initWindow();
    }


    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void initWindow() {

        if (Build.VERSION.SDK_INT >= 19) {
            //透明状态栏
            setTranslucentStatus(true);

        }
        // Colours the status bar with titleBar_color; on API 19 and up the bar is first made
        // translucent so the tint view shows through.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);

        tintManager.setNavigationBarTintEnabled(true);
        // 设置状态栏颜色
        tintManager.setStatusBarTintColor(getResources().getColor(
                R.color.titleBar_color));

    }

    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        // The flag change only takes effect once the edited attributes are set back on the window.
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);

    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_NEXT_PHOTO:

                    // With no photos nothing is shown and no next tick is queued, so the loop
                    // stops.
                    if (mViewList.size() > 0 && mPhotoBeen.size() > 0) {
                        L.i("randomIndex1=" + randomIndex);
                        if (randomIndex > 5) {
                            L.i("randomIndex2=" + randomIndex);
                            CircleImageView removeView = mViewList.get(random.get(0));
                            removeView.startAnimation(mOutAnimation);
                            mViewList.get(random.get(0)).setVisibility(View.INVISIBLE);
                        }
                        // Trace for people A, B, C and order [5, 1, 3]: the first tick puts A in
                        // slot 5, then the lists become [B, C, A] and [1, 3, 5]; the next tick
                        // puts B in slot 1.
                        int index = random.get(randomIndex);
                        String url = mPhotoBeen.get(listIndex).url;
                        // Must precede startAnimation, since the shared animation's start callback
                        // uses this view and URL.
                        mIntoAnimation.setUrl(mViewList.get(index), url);
                        mViewList.get(index).setObject(mPhotoBeen.get(listIndex));
                        Log.i("qiyue", "index=" + index);
                        Log.i("qiyue", "randomIndex=" + randomIndex);
                        Log.i("qiyue", "listIndex=" + listIndex);

                        // move the shown photo and slot to the end of their lists
                        if (listIndex >= 0) {
                            // listIndex is 0 here, so this decrement and the increment below
                            // cancel and the list heads are read again next tick.
                            listIndex--;
                            randomIndex--;
                            L.i("randomIndex3=" + randomIndex);
                            // Both lists move one step together, so with more people than slots
                            // the eighth person lands in the first slot of the order again and
                            // replaces its image.
                            mPhotoBeen.add(mPhotoBeen.remove(moveCursor));
                            random.add(random.remove(0));
                        }
                        // Attached per tick so a slot becomes clickable only after it has been
                        // given a photo.
                        mViewList.get(index).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onRoundButtonListener.onRoundClick(v);
                            }
                        });

                        mViewList.get(index).startAnimation(mIntoAnimation);

                        listIndex++;
                        randomIndex++;
                        // A tap sets isPause, so the loop ends after this tick until onResume
                        // reschedules it.
                        if (!isPause) {
                            handler.sendEmptyMessageDelayed(MSG_NEXT_PHOTO, 1500);
                        }
                    } else if (mRemoveList.size() > 0) {
                    }

                    break;
            }
        }
    };

    private List<CircleImageView> mViewList = new ArrayList<>();
    private List<CircleImageView> mRemoveList = new ArrayList<>();

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_skip) {
            // Result code 65 tells the caller the user skipped.
            setResult(65);
            finish();
        } else if (v.getId() == R.id.tv_mine_demand) {
            // Both buttons close the screen; the caller tells them apart only by the result code.
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Scale-in animation that also loads the target avatar: on start it makes the view visible and
     * loads the URL, and on end it loads it again.
     */
    class IntoAnimation extends ScaleAnimation implements Animation.AnimationListener {

        private CircleImageView mView;
        private String mUrl;

        /**
         * Unlike the other constructor, this one does not register the listener, so no image is
         * loaded.
         */
        public IntoAnimation(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public IntoAnimation(float fromX, float toX, float fromY, float toY, int pivotXType, float pivotXValue, int pivotYType, float pivotYValue) {
            super(fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType, pivotYValue);
            setAnimationListener(this);

        }

        /**
         * Must be called before every start; without a prior call, onAnimationStart would act on a
         * null view.
         */
        public void setUrl(CircleImageView view, String url) {
            mUrl = url;
            mView = view;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            // The slot may have been hidden by the out animation, so it is made visible again
            // before growing.
            mView.setVisibility(View.VISIBLE);
            GlideUtils.display(mView, mUrl);

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            L.i("动画播放完开始显示");
            GlideUtils.display(mView, mUrl);


        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    public void onFindSuccess(List<PhotoBean> photoBean) {

    }

    interface OnRoundButtonListener {
        void onRoundClick(View view);
    }


    private void findNearPerson() {

        OkHttpUtils
                .get()
                .url("http://api.service.example")
                .build()
                .execute(new FindRadarCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {


                    }
                });

    }

    /**
     * Reads the whole response body and parses it with Gson as a JSON string value, which becomes
     * the parsed result handed to the callback.
     */
    abstract class FindRadarCallback extends com.zhy.http.okhttp.callback.Callback<String> {

        @Override
        public String parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            String result = new Gson().fromJson(json, String.class);
            return result;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops queued ticks so the handler does not touch views after the activity is destroyed.
        handler.removeMessages(MSG_NEXT_PHOTO);
    }
}
