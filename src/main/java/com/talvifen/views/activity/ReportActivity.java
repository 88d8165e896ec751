/*
 * Screen where the user writes a complaint, optionally attaches one photo and submits it. Picking
 * a photo first checks storage-read permission and then opens a single-photo picker. The returned
 * path goes into aImageUrl and an upload starts through ImageUploadPresenter, whose success
 * callback stores the returned value in complaintImage. Submitting hands control to
 * ReportPresenter, which reads the text, image, accessId-based target and user id back through the
 * IReportView getters. Both presenters share one progress dialog, shown before each request and
 * dismissed in the result and failure callbacks.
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

public class ReportActivity extends BaseAppCompatActivity implements IReportView, IUploadImage{

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.et_report)
    EditText etReport;
    @Bind(R.id.btn_report)
    Button btnReport;
    @Bind(R.id.iv_report_photo)
    ImageView ivReportPhoto;
    private ImageUploadPresenter mImageUploadPresenter;
    /**
     * Holds the paths handed to the upload presenter. getImageFile appends aImageUrl, and both
     * upload callbacks clear the list, so a finished upload leaves it empty for the next pick.
     */
    private List<String> images = new ArrayList<>(1);
    private String aImageUrl;
    private ReportPresenter mReportPresenter;
    private String userId;
    /**
     * Taken from the launching intent's accessId extra, with -1 when the extra is absent;
     * getBecomplainedId returns it as text, so a missing extra is sent as "-1".
     */
    private int accessId;
    /**
     * Reset to null on each new photo pick, so a previous upload's value is never sent with a
     * different photo.
     */
    private String complaintImage;
    /**
     * Created on demand by startProgressDialog and nulled when dismissed, so each request after a
     * stop gets a fresh dialog.
     */
    private CustomProgressDialog customProgressDialog;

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
                // Request code 1 goes to both the permission request and the picker, and it is the
                // only code onActivityResult acts on.
                checkPermission(1);
            }
        });

        btnReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String report = etReport.getText().toString().trim();
                // Blank or whitespace-only text is rejected with a toast, and no dialog or request
                // starts.
                if(TextUtils.isEmpty(report)){
                    toast(R.string.report_text3);
                }else {
                    startProgressDialog();
                    mReportPresenter.report();
                }
            }
        });
    }

    /**
     * Below API 16 the permission counts as granted and the picker opens at once. From API 16 on,
     * a missing READ_EXTERNAL_STORAGE grant triggers a runtime request instead, and the picker is
     * not opened in that call.
     */
    private void checkPermission(int requestCode){
        int hasWriteExternalPermission = PackageManager.PERMISSION_GRANTED;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            hasWriteExternalPermission = ContextCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if(hasWriteExternalPermission != PackageManager.PERMISSION_GRANTED){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                ActivityCompat.requestPermissions(ReportActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE} , requestCode);
            }
        }else {
            PhotoPickerIntent intent = new PhotoPickerIntent(this);
            // Limits the picker to one photo with a camera option; onActivityResult reads only the
            // first entry of the returned list.
            intent.setPhotoCount(1);
            intent.setShowCamera(true);
            startActivityForResult(intent,requestCode);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or a result without data is ignored, which leaves the previous photo
        // and complaintImage in place.
        if(resultCode == RESULT_OK && data != null){
            List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            String filepath = photos.get(0);
            if(requestCode == 1){
                ivReportPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The bitmap is sampled to the view's current width and height before being shown
                // with centre crop.
                ivReportPhoto.setImageBitmap(PictureHelper.decodeSampledBitmap(filepath, ivReportPhoto.getWidth(), ivReportPhoto.getHeight()));
                aImageUrl = filepath;
                // Clearing this before the upload means a submit during the upload, or after a
                // failed one, sends an empty image value through getComplaintImage.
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
        // Does nothing when no dialog exists; otherwise it dismisses the dialog and drops the
        // reference so the next start creates a new one.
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
        // The user id comes from preferences and is an empty string when no user_id is stored.
        userId = PrefUtils.getString(this,"user_id","");
        accessId = getIntent().getIntExtra("accessId",-1);
    }

    @Override
    public String getComplaintDescription() {
        return etReport.getText().toString().trim();
    }

    @Override
    public String getComplaintImage() {
        // Empty string until the upload of the latest photo has succeeded with code 0.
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
        // Codes 0 and 1 each get their own message, and any other code falls back to a general
        // error toast.
        if(result.getCode() == 0){
            toast(R.string.only_report_success);
        }else if(result.getCode() == 1){
            toast(R.string.only_report_failed);
        }else{
            toast(R.string.change_account_operation_error);
        }
    }

    @Override
    public List<String> getImageFile() {
        images.add(aImageUrl);
        return images;
    }

    @Override
    public void onImageUploadSuccess(ImageUploadResult result) {
        images.clear();
        stopProgressDialog();
        // Any other code stores no image for this photo and shows an error.
        if(result.code == 0){
            complaintImage = result.data;
        }else{
            toast(R.string.upload_image_failed);
        }
    }

    @Override
    public void onFailure(String failedMessage) {
        // Clears the pending paths and the dialog in the same way as the success callback, then
        // logs the message through L and shows a general error.
        images.clear();
        stopProgressDialog();
        L.i(failedMessage);
        toast(R.string.change_account_operation_error);
    }
}
