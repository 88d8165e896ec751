/*
 * Lets the user write a report text, optionally attach one photo, and send both through two
 * presenters; the activity supplies their inputs and receives their results. Tapping the photo
 * makes sure storage read permission is granted, opens a one-photo picker, shows a scaled preview
 * and starts an upload that reads the path from getImageFile. A successful upload stores the
 * result's data in complaintImage, which getComplaintImage hands to the report request that the
 * report button starts. aImageUrl, images and complaintImage carry state between these steps, and
 * each request shows a progress dialog that its result callback dismisses.
 */
package com.talvifen.views.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.bean.ImageUploadResult;
import com.talvifen.bean.Result;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.customview.CustomProgressDialog;
import com.talvifen.iviews.IReportView;
import com.talvifen.iviews.IUploadImage;
import com.talvifen.presenter.ImageUploadPresenter;
import com.talvifen.presenter.ReportPresenter;
import com.talvifen.utils.L;
import com.talvifen.utils.PictureHelper;
import com.talvifen.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.utils.PhotoPickerIntent;

/**
 * OnlyReport
 */
public class OnlyReportActivity extends BaseAppCompatActivity implements IReportView, IUploadImage {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.et_report)
    EditText etReport;
    @Bind(R.id.iv_report_photo)
    ImageView ivReportPhoto;
    @Bind(R.id.btn_report)
    Button btnReport;

    /**
     * Read from the "accessId" intent extra, or -1 when that extra is absent; getBecomplainedId
     * returns it as text, so 42 gives "42" and a missing extra gives "-1".
     */
    private int accessId;
    /**
     * Built on first use by startProgressDialog and set back to null on stop, so each show after a
     * stop creates a fresh dialog.
     */
    private CustomProgressDialog customProgressDialog;

    private String aImageUrl;
    /**
     * Path list handed out by getImageFile; getImageFile appends aImageUrl and both upload
     * callbacks clear the list, so a single upload sees one entry.
     */
    private List<String> images = new ArrayList<>(1);
    private String userId;
    /**
     * Upload result data for the current photo; it is reset to null when a new photo is picked, so
     * a report sent before that upload finishes carries an empty image.
     */
    private String complaintImage;


    private ImageUploadPresenter mImageUploadPresenter;
    private ReportPresenter mReportPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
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
            public void onClick(View v) {
                finish();
            }
        });

        ivReportPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 links the permission request, its result and the picker result
                // handled below.
                checkPermission(1);
            }
        });

        btnReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so text made only of spaces counts as empty and gets the warning toast
                // instead of a request.
                String report = etReport.getText().toString().trim();
                if (TextUtils.isEmpty(report)) {
                    toast(R.string.only_report_text1);
                } else {
                    startProgressDialog();
                    mReportPresenter.report();
                }
            }
        });
    }

    /**
     * 检查权限
     *
     * @param requestCode 请求码
     */
    private void checkPermission(int requestCode) {
        // Starts as granted so that below Jelly Bean, where no check is made, the picker opens
        // straight away.
        int permissionState = PackageManager.PERMISSION_GRANTED;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            //检查读写文件权限，如果没有授予权限
            permissionState = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // When permission is missing, the request is made whether or not a rationale is due. The
        // picker opens from onRequestPermissionsResult once it is granted.
        if (permissionState != PackageManager.PERMISSION_GRANTED) {
            // 如果应用之前请求过此权限但用户拒绝了请求，此方法将返回 true。
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // 无需说明理由时直接请求读取存储权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // This inner version check always holds, since permissionState can only differ
                    // from granted after the check above has run.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
                }
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
            }
        } else {
            PhotoPickerIntent intent = new PhotoPickerIntent(this);
            intent.setPhotoCount(1);
            intent.setShowCamera(true);
            // Allows at most one photo, camera included; the chosen path comes back in
            // onActivityResult under the same request code.
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After a grant, checkPermission runs again, now finds the permission granted and opens
        // the picker; a denial or an empty result does nothing.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkPermission(requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or missing data leaves the previous photo and complaintImage
        // untouched.
        if (resultCode == RESULT_OK && null != data) {
            //获取选择的图片路径
            List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            String filepath = photos.get(0);

            if (requestCode == 1) {
                ivReportPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Decodes a bitmap sampled to the view's current width and height rather than
                // loading the full image.
                ivReportPhoto.setImageBitmap(PictureHelper.decodeSampledBitmap(filepath, ivReportPhoto.getWidth(), ivReportPhoto.getHeight()));
                aImageUrl = filepath;
                // Clears the previous upload value before the new upload starts, so the old value
                // cannot be reported with the new photo.
                complaintImage = null;
                startProgressDialog();
                mImageUploadPresenter.uploadImage();
            }
        }
    }

    @Override
    public void startProgressDialog() {
        if (customProgressDialog == null) {
            customProgressDialog = CustomProgressDialog.createDialog(this);
            customProgressDialog.setMessage(getString(R.string.progress_loading));
        }

        customProgressDialog.show();
    }

    @Override
    public void stopProgressDialog() {
        if (customProgressDialog != null) {
            customProgressDialog.dismiss();
            customProgressDialog = null;
        }
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.only_report_title);
        settingSystemBarColor();

        mImageUploadPresenter = new ImageUploadPresenter(this);
        mImageUploadPresenter.attachView(this);

        mReportPresenter = new ReportPresenter(this);
        mReportPresenter.attachView(this);

        userId = PrefUtils.getString(this, "user_id", "");
        accessId = getIntent().getIntExtra("accessId", -1);

    }

    @Override
    public String getComplaintDescription() {
        return etReport.getText().toString().trim();
    }

    @Override
    public String getComplaintImage() {
        // Never returns null. An empty string means the upload of the latest photo has not returned code 0.
        return TextUtils.isEmpty(complaintImage) ? "" : complaintImage;
    }

    @Override
    public String getBecomplainedId() {
        return String.valueOf(accessId);
    }

    @Override
    public String getComplaintId() {
        return userId;
    }

    @Override
    public void reportSuccess(Result result) {
        stopProgressDialog();
        // Code 0 confirms and closes the screen, 1 shows the report-failed message, and any other
        // code shows the generic error; the dialog is stopped first in every case.
        if (result.getCode() == 0) {
            toast(R.string.only_report_success);
            finish();
        } else if (result.getCode() == 1) {
            toast(R.string.only_report_failed);
        } else {
            toast(R.string.change_account_operation_error);
        }
    }

    @Override
    public List<String> getImageFile() {
        // Appends on each call; the upload callbacks clear the list, so one call per upload yields
        // a one-element list.
        images.add(aImageUrl);
        return images;
    }

    @Override
    public void onImageUploadSuccess(ImageUploadResult result) {
        images.clear();
        stopProgressDialog();
        if (result.code == 0) {
            // Only code 0 stores the uploaded image. On any other code no image is stored for this photo.
            complaintImage = result.data;
        } else {
            toast(R.string.change_account_operation_error);
        }
    }

    @Override
    public void onFailure(String failedMessage) {
        // Clears the pending paths and dismisses the dialog; complaintImage keeps its current
        // value.
        images.clear();
        stopProgressDialog();
        L.i(failedMessage);
        toast(R.string.change_account_operation_error);
    }
}
