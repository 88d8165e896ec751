package com.talvifen.service;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.talvifen.R;
import com.talvifen.app.App;

import java.io.File;
import java.util.Arrays;

public class MyUpdateService extends Service implements View.OnClickListener {
    private String url;
    private View upView;
    private AlertDialog dialog;
    private int must;
    private String mDesc;
    private TextView mDescTv, sureTv, cancleTv;
    DownloadManager downloadManager;
    private long enqueue;
    DownloadCompleteReceiver receiver;
    private String serverMobile;
    private String minSupportVersion;

    private void initDownManager() {
        downloadManager = (DownloadManager) this.getSystemService(Context.DOWNLOAD_SERVICE);
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        receiver = new DownloadCompleteReceiver();
        //设置下载地址
        DownloadManager.Request down = new DownloadManager.Request(Uri.parse(url));
        // 设置允许使用的网络类型，这里是移动网络和wifi都可以
        down.setMimeType("application/vnd.android.package-archive");
        down.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        down.setNotificationVisibility(0);
        down.setVisibleInDownloadsUi(true);
        // 设置下载后文件存放的位置
        apkName = "wddj" + System.currentTimeMillis() + ".apk";
        File file = new File(Environment.DIRECTORY_DOWNLOADS, apkName);
        if (file.exists()) {
            file.delete();
        }
        down.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, apkName);
        //将下载请求放入队列， 返回下载编号
        enqueue = downloadManager.enqueue(down);
        //注册下载广播
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mHomeKeyReceiver = new HomeWatcherReceiver();
        final IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(mHomeKeyReceiver, homeFilter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            url = intent.getStringExtra("url");
            if (url != null) {
                initDownManager();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 得到软件版本号
     *
     * @param context
     * @return
     */
    public static String getVersionCode(Context context) {
        String verCode = "";
        try {
            verCode = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return verCode;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(mHomeKeyReceiver);
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sureButton:
                initDownManager();
                break;
            case R.id.cancleButton:
                App.nextUpdata = false;
                coloseDialog();
                break;
            default:
                coloseDialog();
                break;
        }

    }

    /**
     * 强制更新
     */
    private void showMustUpdataDialog() {
        upView = LayoutInflater.from(this).inflate(R.layout.must_check, null);
        mDescTv = (TextView) upView.findViewById(R.id.title);
        sureTv = (TextView) upView.findViewById(R.id.sureButton);
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file = new File(Environment.DIRECTORY_DOWNLOADS, apkName);
                initDownManager();
            }
        });
        dialog = new AlertDialog.Builder(this, R.style.Dialog).create();
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);
        dialog.setCancelable(false);
        dialog.show();
        dialog.setContentView(upView);
        if (TextUtils.isEmpty(mDesc)) {
            mDescTv.setText("检测到新版本是否更新?");
        } else {
            mDescTv.setText(mDesc.replace("\\n", "\n"));
        }
    }

    /**
     * 显示升级对话框
     */
    protected void showUpdataDialog() {
        upView = LayoutInflater.from(this).inflate(R.layout.dialog_update, null);
        mDescTv = (TextView) upView.findViewById(R.id.title);
        sureTv = (TextView) upView.findViewById(R.id.sureButton);
        cancleTv = (TextView) upView.findViewById(R.id.cancleButton);
        sureTv.setOnClickListener(this);
        cancleTv.setOnClickListener(this);
        dialog = new AlertDialog.Builder(this, R.style.Dialog).create();
        dialog.setCancelable(false);
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);
        dialog.show();
        dialog.setContentView(upView);
        if (TextUtils.isEmpty(mDesc)) {
            mDescTv.setText("检测到新版本是否更新?");
        } else {
            mDescTv.setText(mDesc.replace("\\n", "\n"));
        }
        mDescTv.setTextColor(getResources().getColor(R.color.colorTextColor1));
    }

    public void coloseDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        upView = null;
        mDesc = null;
        sureTv = null;
        cancleTv = null;
    }

    /**
     * 按下home键弹框消失
     */
    private HomeWatcherReceiver mHomeKeyReceiver = null;
    public static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    public static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

    class HomeWatcherReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {
                    coloseDialog();
                }
            }

        }
    }

    private String apkName = "";

    private boolean isSameSignedPackage(File apk) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && installed.signatures.length > 0
                    && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    class DownloadCompleteReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("tag", "intent.getAction() = " + intent.getAction());
            if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    && intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) == enqueue) {
                File apkFile = new File(Environment.getExternalStorageDirectory() + "/download/" + apkName);
                if (isSameSignedPackage(apkFile)) {
                    Intent intent1 = new Intent(Intent.ACTION_VIEW);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent1.setDataAndType(Uri.fromFile(apkFile),
                            "application/vnd.android.package-archive");
                    startActivity(intent1);
                } else {
                    Log.w("tag", "downloaded package does not match installed package: " + apkName);
                }
                stopSelf();
            }
        }
    }


}
