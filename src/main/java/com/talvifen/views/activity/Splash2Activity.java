/*
 * Signs the user in again with the phone, password and channel id saved in preferences, then
 * routes to the next screen. With no stored password it goes straight to LoginActivity; otherwise
 * it posts a login request, parses the JSON reply into a Result with Gson and opens LoginActivity
 * or MainActivity by the reply's code. It finishes itself each time it starts another screen.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.talvifen.R;
import com.talvifen.bean.Result;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.utils.PrefUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Response;

public class Splash2Activity extends BaseAppCompatActivity {

  @Override
  public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
    super.onCreate(savedInstanceState, persistentState);
    // requestWindowFeature has to come before content is set, so the no-title and fullscreen
    // settings are applied ahead of setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    Window window = this.getWindow();
    window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(getLayoutId());
  }

  @Override protected int getLayoutId() {
    return R.layout.splash_new;
  }

  @Override protected void initViews(Bundle savedInstanceState) {
    // Empty strings are the defaults, so a missing password counts as not logged in.
    String phone = PrefUtils.getString(getApplicationContext(), "user_phone", "");
    String password = PrefUtils.getString(getApplicationContext(), "user_password", "");
    String channelId = PrefUtils.getString(getApplicationContext(), "channelId", "");
    if (TextUtils.isEmpty(password)) {
      Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
      startActivity(intent);
      // Finishing after starting the next screen keeps the splash out of the back stack, so Back
      // does not return to it.
      finish();
    } else {
      // Form fields sent to the login endpoint; devicetype is fixed at "1".
      OkHttpUtils.post()
          .url("https://api.sample-service.example/mobile/user/login")
          .addParams("phone", phone)
          .addParams("userpassword", password)
          .addParams("channelid", channelId)
          .addParams("devicetype", "1")
          .build()
          .execute(new com.zhy.http.okhttp.callback.Callback<Result>() {
            @Override public Result parseNetworkResponse(Response response) throws Exception {
              String string = response.body().string();
              Gson gson = new Gson();
              Result result = gson.fromJson(string, Result.class);
              return result;
            }

            // Any request error sends the user to manual login.
            @Override public void onError(Call call, Exception e) {
              Intent intent =
                  new Intent(Splash2Activity.this.getApplicationContext(), LoginActivity.class);
              startActivity(intent);
              finish();
            }

            @Override public void onResponse(Result response) {
              if (response != null) {
                // Code 2 shows a notice that the password was changed and returns to login.
                if (response.getCode() == 2) {
                  Toast.makeText(Splash2Activity.this, "您已修改密码，请重新登录", Toast.LENGTH_SHORT).show();
                  Intent intent =
                      new Intent(Splash2Activity.this.getApplicationContext(), LoginActivity.class);
                  startActivity(intent);
                  finish();
                }

                // Code 3 opens MainActivity with the server's mobile number and message as extras,
                // each added only when present.
                if (response.getCode() == 3) {
                  Intent intent =
                      new Intent(Splash2Activity.this.getApplicationContext(), MainActivity.class);
                  if (response.getData() != null && response.getData().getServerMobile() != null) {
                    intent.putExtra("phone", response.getData().getServerMobile());
                  }
                  if (response.getMsg() != null) {
                    intent.putExtra("msg", response.getMsg());
                  }
                  intent.addFlags(404);
                  startActivity(intent);
                  finish();
                } else if (response.getCode() == 0) {
                  // Code 0 opens MainActivity with no extras.
                  Intent intent =
                      new Intent(Splash2Activity.this.getApplicationContext(), MainActivity.class);
                  startActivity(intent);
                  finish();
                }
              }
            }
          });
    }
  }

  @Override protected void initToolbar(Bundle savedInstanceState) {

  }

  @Override protected void initListeners() {

  }

  @Override protected void initData() {

  }
}
