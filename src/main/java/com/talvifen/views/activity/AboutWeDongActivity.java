/*
 * Shows the about screen: title, app version, links to the version description, user manual and
 * feedback screens, a dialable phone row, and an in-app update flow. A tap on the version row asks
 * CheckUpdatePresenter to check, and the reply arrives in checkUpdateSuccess. If the server's
 * version name differs from the installed one, it makes sure write-storage permission is granted
 * and then shows the update dialog. Confirming the dialog opens a progress dialog and downloads
 * the APK with OkHttpUtils. The file is installed only when its package name and signatures match
 * the running app; otherwise it is deleted.
 */
package com.talvifen.views.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.bean.CheckUpdateResult;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.customview.CustomDialog;
import com.talvifen.iviews.ICheckUpdateView;
import com.talvifen.presenter.CheckUpdatePresenter;
import com.talvifen.utils.L;
import com.talvifen.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.Arrays;

import okhttp3.Call;

/**
 * 关于微董
 */

public class AboutWeDongActivity extends BaseAppCompatActivity implements ICheckUpdateView {

    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_version_update)
    RelativeLayout rlVersionUpdate;
    @Bind(R.id.tv_version_number)
    TextView tvVersionNumber;
    @Bind(R.id.rl_version_description)
    RelativeLayout rlVersionDescription;
    @Bind(R.id.rl_use_manual)
    RelativeLayout rlUseManual;
    @Bind(R.id.rl_feedback)
    RelativeLayout rlFeedBack;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.sales_return_text)
    TextView salesReturnText;

    /**
     * Built by showProgressDialog just before each download. The download callbacks update and
     * dismiss it, so it must exist before dowmload starts.
     */
    private ProgressDialog progressDialog;

    /**
     * mDesc and mDownloadUrl are filled only by a check reply with code 0. They stay null until
     * then, and the dialog and the download both read them.
     */
    private String mDesc;
    private String mDownloadUrl;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 0;
    private CheckUpdatePresenter mCheckUpdatePresenter;
    /**
     * Installed version name, set in initData and compared with the server's name. It is an empty
     * string when the package lookup fails.
     */
    private String versionLocal;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_we_dong;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    protected void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rlVersionUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCheckUpdatePresenter.checkUpdate();
            }
        });
        //版本说明
        rlVersionDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AboutWeDongActivity.this, VersionDescriptionActivity.class);
                startActivity(intent);
            }
        });
        //使用手册
        rlUseManual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AboutWeDongActivity.this, UseManualActivity.class);
                startActivity(intent);
            }
        });
        //意见反馈
        rlFeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AboutWeDongActivity.this, FeedBackActivity.class);
                startActivity(intent);
            }
        });

        salesReturnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number dialled is whatever text salesReturnText currently displays.
                Utils.Call(AboutWeDongActivity.this, salesReturnText.getText().toString());

            }
        });
    }

    @Override
    protected void initData() {
        tvTitle.setText(getString(R.string.about_talvifen_title));
        llyMessage.setVisibility(View.GONE);
        settingSystemBarColor();
        // Joins the app name and the version name with no separator. For example, a name App and
        // version 2.1.0 display as App2.1.0.
        tvVersionNumber.setText(getString(R.string.app_name) + getVersionName(this));

        // attachView lets the presenter deliver checkUpdateSuccess and onFailure back to this
        // activity. This must happen before the version row can be tapped.
        mCheckUpdatePresenter = new CheckUpdatePresenter(this);
        mCheckUpdatePresenter.attachView(this);
        versionLocal = getVersionCode(getApplicationContext());

    }

    /**
     * 获取版本名称
     */
    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    /**
     * 获取版本名称，取不到时返回空串
     */
    public static String getVersionCode(Context context) {
        // Starts empty, so a failed lookup returns an empty string instead of null. An empty
        // string differs from any non-empty server name and so counts as an update.
        String versionCode = "";
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        // Any exception is printed and null is returned, so callers receive null rather than an
        // exception.
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }

    @Override
    public void onFailure(String failedMessage) {

    }

    @Override
    public String getType() {
        return "1";
    }

    @Override
    public void checkUpdateSuccess(CheckUpdateResult result) {
        // Only code 0 reads data. Codes 1 and 2 each show their own toast, and any other code is
        // ignored.
        if (result.getCode() == 0) {
            mDesc = result.getData().getDescribes();
            mDownloadUrl = result.getData().getUrl();
            // Names are compared as plain strings, so any difference counts as new, even an older
            // server version. For example, local 2.1 against server 2.0 still prompts an update.
            if (!TextUtils.equals(versionLocal, result.getData().getName())) {
                //有新版本，下载前需要动态获取权限
                /*权限检测*/
                int checkPermission =
                        ContextCompat.checkSelfPermission(getApplicationContext(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // When permission is missing, the dialog waits for onRequestPermissionsResult. A
                // grant shows it from there; a denial ends the flow silently.
                if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                } else {
                    //弹出更新提示的对话框
                    showUpdataDialog();
                }

            } else {
                toast(getString(R.string.update_service_versionIsAlreadyNew));
            }
        } else if (result.getCode() == 1) {
            toast(getString(R.string.about_talvifen_check_update_failed));
        } else if (result.getCode() == 2) {
            toast(getString(R.string.change_account_operation_error));
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because a single permission is requested. An empty
        // result array, as after an interrupted request, shows nothing.
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //弹出更新提示的对话框
            showUpdataDialog();
        }
    }

    /*
  弹出更新提示的对话框
  */
    private void showUpdataDialog() {
        // The message is the description from the last check. The positive button closes the
        // dialog, shows the progress dialog and then downloads, in that order, so progressDialog
        // is set before any callback fires. The negative button only closes the dialog.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage(mDesc);
        builder.setTitle(getString(R.string.about_talvifen_update_alert));
        builder.setPositiveButton(getString(R.string.about_talvifen_update), new DialogInterface.OnClickListener() {


            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                //显示进度条
                showProgressDialog();
                /*下载任务*/
                dowmload();
            }
        });
        builder.setNegativeButton(getString(R.string.record_camera_cancel_dialog_no), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /*
   下载任务
    */
    private void dowmload() {
        // Fetches mDownloadUrl with 50-second connect, write and read timeouts. The file is saved
        // in the external storage root as "wddj" plus the current time in milliseconds plus
        // ".apk", so each download gets a new name.
        OkHttpUtils//
                .get()
                .url(mDownloadUrl)
                .build()
                .connTimeOut(50000)
                .writeTimeOut(50000)
                .readTimeOut(50000)
                .execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath(),
                        "wddj" + System.currentTimeMillis() + ".apk")//
                {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("更新异常=" + e.toString());
                        // Closes the progress dialog and shows the failure toast; the exception is
                        // only logged.
                        progressDialog.dismiss();
                        toast(getString(R.string.about_talvifen_download_failed));

                    }

                    @Override
                    public void onResponse(File response) {
                        progressDialog.dismiss();
                        // A file that fails the signature check is deleted and reported with the
                        // same toast as a network error.
                        if (isSignedLikeThisApp(response)) {
                            installApk(response);
                        } else {
                            L.e("更新包签名不一致=" + response.getAbsolutePath());
                            response.delete();
                            toast(getString(R.string.about_talvifen_download_failed));
                        }
                    }


                    @Override
                    public void inProgress(float progress, long total) {
                        // progress is a fraction scaled to the dialog's 0–100 range. For example,
                        // 0.375 becomes 37 after the int cast truncates.
                        progressDialog.setProgress((int) (100 * progress));
                    }
                });
    }

    private boolean isSignedLikeThisApp(File file) {
        if (file == null || !file.isFile()) {
            return false;
        }
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        // Rejects an archive that cannot be parsed, names a different package, or carries no
        // signatures. None of these reaches installApk.
        if (archive == null || !getPackageName().equals(archive.packageName)
                || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the two signature arrays element by element and in order, so
            // both the count and the order must match. A missing own package returns false.
            return Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void installApk(File file) {
        Intent intent = new Intent();
        //执行动作
        intent.setAction(Intent.ACTION_VIEW);
        //执行的数据类型
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The file Uri with the APK MIME type routes the view intent to the system package
        // installer.
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        // Right after the installer is launched, the following line ends this app's own process,
        // so no code after it runs.
        startActivityForResult(intent, 0);
        //杀死该应用进程
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 显示进度条
     */
    public void showProgressDialog() {
        // A new dialog replaces any earlier one on each download. It cannot be cancelled, so it
        // stays until a download callback dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(R.string.about_talvifen_download));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setProgress(0);
        progressDialog.show();
        progressDialog.setCancelable(false);
    }

}
