package com.talvifen.core;

import android.annotation.TargetApi;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.zhy.changeskin.SkinManager;
import com.talvifen.R;
import com.talvifen.customview.CustomProgressDialog;
import com.talvifen.utils.PrefUtils;

import java.util.Locale;

/**
 * 描述：所有页面的基类。onCreate 依次：设置布局 getLayoutId()、绑定 ButterKnife、
 * initToolbar、initViews、initData、initListeners；每个页面都按选择的皮肤显示。
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {

    private CustomProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 按保存的语言设置显示（0 简体中文, 1 繁体中文, 2 跟随系统, 3 English）
        switchLanguage(PrefUtils.getInt(this, "language_type", 2));
        setContentView(getLayoutId());
        SkinManager.getInstance().register(this);
        ButterKnife.bind(this);
        initToolbar(savedInstanceState);
        initViews(savedInstanceState);
        initData();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        stopProgressDialog();
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
    }

    /**
     * 布局文件id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     */
    protected abstract void initViews(Bundle savedInstanceState);

    /**
     * 初始化标题栏
     */
    protected abstract void initToolbar(Bundle savedInstanceState);

    /**
     * 设置监听
     */
    protected abstract void initListeners();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * findViewById 的简写，返回需要的控件类型
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T $(int id) {
        return (T) findViewById(id);
    }

    protected void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected void toast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示加载框
     */
    public void startProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = CustomProgressDialog.createDialog(this);
            mProgressDialog.setMessage(getString(R.string.progress_loading));
        }
        mProgressDialog.show();
    }

    /**
     * 关闭加载框
     */
    public void stopProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * 异常为空时返回true；否则提示异常信息并返回false
     */
    protected boolean filterException(Exception e) {
        if (e != null) {
            e.printStackTrace();
            toast(e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * 切换语言：0 简体中文, 1 繁体中文, 2 跟随系统, 3 English
     */
    protected void switchLanguage(int languageType) {
        Locale locale;
        switch (languageType) {
            case 0:
                locale = Locale.SIMPLIFIED_CHINESE;
                break;
            case 1:
                locale = Locale.TRADITIONAL_CHINESE;
                break;
            case 3:
                locale = Locale.ENGLISH;
                break;
            default:
                locale = Resources.getSystem().getConfiguration().locale;
                break;
        }
        updateLocale(getResources(), locale);
        updateLocale(getApplicationContext().getResources(), locale);
    }

    private void updateLocale(Resources resources, Locale locale) {
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * 状态栏的颜色
     */
    protected void settingSystemBarColor() {
        if (Build.VERSION.SDK_INT >= 19) {
            setTranslucentStatus(true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setNavigationBarTintEnabled(true);
        tintManager.setStatusBarTintColor(getResources().getColor(R.color.titleBar_color));
    }

    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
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
}
