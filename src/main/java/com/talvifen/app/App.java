package com.talvifen.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.talvifen.views.activity.GoogleMapMainActivity;
import com.talvifen.views.activity.SplashActivity;
import com.zhy.changeskin.SkinManager;

/**
 * 应用入口：初始化图片加载和换肤，保存全局的 Context 与几个全局开关
 */
public class App extends Application {

    /**
     * 全局 Application Context（定位客户端等使用）
     */
    public static Context ctx;

    /**
     * 首页广告弹窗：本次运行还没有被用户关闭时为 true
     */
    public static boolean showPopup = true;

    /**
     * 非强制更新：用户本次运行还没选“以后再说”时为 true，仍提示更新
     */
    public static boolean nextUpdata = true;

    @Override
    public void onCreate() {
        super.onCreate();
        ctx = getApplicationContext();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        SkinManager.getInstance().init(this);
    }

    /**
     * 重新启动应用（国内地图）：清空任务栈，从启动页开始
     */
    public static void restartApp(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * 重新启动应用（海外地图）：清空任务栈，打开谷歌地图首页
     */
    public static void restartAppWithGoogleMap(Context context) {
        Intent intent = new Intent(context, GoogleMapMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
