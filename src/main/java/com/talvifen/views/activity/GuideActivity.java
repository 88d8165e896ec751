/*
 * Full-screen intro that loops a video from an app resource on a SurfaceView and offers a button
 * to move on. onCreate sets the layout, binds the views, then runs initViews, initData and
 * initListeners in that order. The MediaPlayer is created in initViews, attached and started once
 * surfaceCreated fires, and released in onDestroy. Both the button and the Back key save is_guide
 * as true, open LoginActivity and close this screen.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvifen.R;
import com.talvifen.utils.PrefUtils;

public class GuideActivity extends AppCompatActivity implements SurfaceHolder.Callback {


    @Bind(R.id.surfaceview)
    SurfaceView surfaceview;
    @Bind(R.id.btn_register_login)
    Button btnRegisterLogin;

    private MediaPlayer mp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the layout is drawn without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager
                .LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        initViews(savedInstanceState);
        initData();
        initListeners();
    }

    protected void initViews(Bundle savedInstanceState) {
        SurfaceHolder myHolder = surfaceview.getHolder();
        myHolder.addCallback(this);
        Uri sUri = Uri.parse("android.resource://" + this.getPackageName() + "/2131230722");
        // MediaPlayer.create returns an already prepared player, so surfaceCreated can start it
        // directly.
        mp = MediaPlayer.create(this, sUri);
    }

    protected void initListeners() {
        btnRegisterLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoToMainActivity();
            }
        });
    }

    protected void initData() {
    }

    //点击返回按钮进入登录页
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leads to the login screen, the same as the button, instead of just closing the
        // guide.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoToMainActivity();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    private void GoToMainActivity() {
        // Saves that the guide has been shown, then opens login and finishes, so Back from login
        // does not return here.
        PrefUtils.setBoolean(getApplicationContext(), "is_guide", true);
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // setDisplay needs the surface, so playback starts here rather than in initViews,
            // where the surface may not exist yet.
            mp.setDisplay(holder);
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Looping, plus a completion listener that seeks to the start and plays again, keep
            // the video repeating.
            mp.setLooping(true);
            mp.start();
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.seekTo(0);
                    mediaPlayer.start();
                }
            });
        } catch (IllegalArgumentException e) {
        } catch (SecurityException e) {
        } catch (IllegalStateException e) {
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // stop is called only while the player is playing; release then frees it in either case.
        if (mp.isPlaying()) {
            mp.stop();
        }
        mp.release();
    }
}
