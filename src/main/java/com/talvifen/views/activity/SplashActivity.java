/*
 * Waits one second, then signs the user in again with the phone, password and channel id saved in
 * preferences. initData posts a delayed message 1; the handler opens LoginActivity at once when no
 * password is stored, or posts a login request, parses the reply into Result with Gson and opens
 * MainActivity for codes 0 and 3 and LoginActivity for everything else, including a null reply or
 * a request error. onDestroy drops the pending message, and hideBottomUIMenu hides the system bars
 * while the splash shows.
 */
package com.talvifen.views.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.talvifen.R;
import com.talvifen.bean.Result;
import com.talvifen.customview.CustomDialog;
import com.talvifen.utils.PrefUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Response;

public class SplashActivity extends AppCompatActivity {

  private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 0;
  private String mDesc;
  private String newVersionUrl;
  private ProgressDialog progressDialog;

  private long startTime;
  private long endTime;
  private int versionCode;
  private CustomDialog dialog;
  private String title = "";
  private View advertContent;
  /**
   * The no-argument Handler uses the looper of the thread that builds the activity, the main
   * thread, so handleMessage and the screen changes it starts run there.
   */
  private Handler mHandler = new Handler() {
    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
      // Only message 1, posted by initData, starts the login flow; other messages are ignored.
      if (msg.what == 1) {
        PrefUtils.getBoolean(SplashActivity.this.getApplicationContext(), "is_guide", false);
          String phone = PrefUtils.getString(SplashActivity.this.getApplicationContext(), "user_phone", "");
          String password = PrefUtils.getString(SplashActivity.this.getApplicationContext(), "user_password", "");
          String channelId = PrefUtils.getString(SplashActivity.this.getApplicationContext(), "channelId", "");
          // An empty or missing password skips the network and opens manual login.
          if(TextUtils.isEmpty(password)){
            Intent intent = new Intent(SplashActivity.this.getApplicationContext(),LoginActivity.class);
            startActivity(intent);
            finish();
          }else{
            OkHttpUtils.post()
                    .url("https://api.sample-service.example/mobile/user/login")
                    .addParams("phone",phone)
                    .addParams("userpassword",password)
                    .addParams("channelid",channelId)
                    .addParams("devicetype","1")
                    .build()
                    .execute(new com.zhy.http.okhttp.callback.Callback<Result>() {
                      @Override
                      public Result parseNetworkResponse(Response response) throws Exception {
                        String string = response.body().string();
                        Gson gson = new Gson();
                        Result result = gson.fromJson(string,Result.class);
                        return result;
                      }

                      @Override
                      public void onError(Call call, Exception e) {
                        Intent intent = new Intent(SplashActivity.this.getApplicationContext(),LoginActivity.class);
                        startActivity(intent);
                        finish();
                      }

                      @Override
                      public void onResponse(Result response) {
                        if(response!=null){
                          if(response.getCode() == 2){
                            // Code 2 shows a wrong-password notice before returning to login.
                            Toast.makeText(SplashActivity.this,"密码错误",Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(SplashActivity.this.getApplicationContext(),LoginActivity.class);
                            startActivity(intent);
                            finish();
                          }else if(response.getCode() == 3){
                            // Code 3 opens MainActivity with the server's mobile number and
                            // message as extras, each added only when non-null.
                            Intent intent = new Intent(SplashActivity.this.getApplicationContext(),MainActivity.class);
                            if(response.getData()!=null&&response.getData().getServerMobile()!=null){
                              intent.putExtra("phone",response.getData().getServerMobile());
                            }
                            if(response.getMsg()!=null){
                              intent.putExtra("msg",response.getMsg());
                            }
                            intent.addFlags(404);
                            startActivity(intent);
                            finish();
                          }else if(response.getCode() == 0){
                            Intent intent = new Intent(SplashActivity.this.getApplicationContext(),MainActivity.class);
                            startActivity(intent);
                            finish();
                          }else{
                            // Any code other than 0, 2 or 3 falls back to login, as does a null
                            // reply below.
                            Intent intent = new Intent(SplashActivity.this.getApplicationContext(),LoginActivity.class);
                            startActivity(intent);
                            finish();
                          }
                        }else{
                          Intent intent = new Intent(SplashActivity.this.getApplicationContext(),LoginActivity.class);
                          startActivity(intent);
                          finish();
                        }
                      }
                    });
          }
      }
    }
  };

  /**
   * Sets the layout first so the init hooks and hideBottomUIMenu act on a window that already has
   * its content.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutId());
    initToolbar(savedInstanceState);
    initViews(savedInstanceState);
    initData();
    initListeners();
    hideBottomUIMenu();
  }

  protected int getLayoutId() {
    return R.layout.activity_splash;
  }

  protected void initViews(Bundle savedInstanceState) {

  }

  protected void initToolbar(Bundle savedInstanceState) {

  }

  protected void initListeners() {

  }

  protected void initData() {
    // Delays the login flow by 1000 ms; the message carries what = 1 for the handler.
    mHandler.sendEmptyMessageDelayed(1, 1000);
  }

  @Override protected void onResume() {
    super.onResume();
  }

  @Override protected void onDestroy() {
    // Removing every pending message stops the delayed login from starting screens after this
    // activity is destroyed, e.g. when the user backs out within the first second.
    mHandler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }
  protected void hideBottomUIMenu() {
    // 隐藏虚拟按键，并且全屏
    if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
      // API 12 to 18 only hides the navigation bar; API 11 and below changes nothing.
      View v = this.getWindow().getDecorView();
      v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    } else if (Build.VERSION.SDK_INT >= 19) {
      //for new api versions.
      View decorView = getWindow().getDecorView();
      // On API 19 and up the status bar is hidden too, and IMMERSIVE_STICKY lets a swipe show the
      // bars briefly before they hide again on their own.
      int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
          | View. SYSTEM_UI_FLAG_FULLSCREEN
      | View. SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
      decorView.setSystemUiVisibility(uiOptions);
    }
  }
}
