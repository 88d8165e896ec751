/*
 * Screen for sending a text feedback with an optional single photo. Tapping the photo view checks
 * storage read permission, opens a one-photo picker, previews the decoded image and starts the
 * upload at once through the image-upload presenter, which reads the path via getImageFile and
 * reports back via onImageUploadSuccess or onFailure. Tapping the second title-bar text submits
 * through the feedback presenter, which pulls description, uploaded image value and user id
 * through the getters. Both click handlers use presenters created in initData, and the shared
 * images list is filled by getImageFile and emptied by every callback.
 */
package com.talvifen.views.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.bean.ImageUploadResult;
import com.talvifen.bean.Result;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.iviews.IFeedbackView;
import com.talvifen.iviews.IUploadImage;
import com.talvifen.presenter.FeedbackPresenter;
import com.talvifen.presenter.ImageUploadPresenter;
import com.talvifen.utils.L;
import com.talvifen.utils.PictureHelper;
import com.talvifen.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.utils.PhotoPickerIntent;

/**
 * 意见反馈界面
 */

public class FeedBackActivity extends BaseAppCompatActivity implements IUploadImage, IFeedbackView {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_second)
    TextView tvSecond;
    @Bind(R.id.et_feedback)
    EditText etFeedback;
    @Bind(R.id.iv_feedback_photo)
    ImageView ivFeedbackPhoto;

    private ImageUploadPresenter mImageUploadPresenter;
    private FeedbackPresenter mFeedbackPresenter;
    /**
     * Local path of the most recently picked photo, handed to the upload presenter by
     * getImageFile.
     */
    private String aImageUrl;
    /**
     * List returned to the upload presenter; getImageFile appends to it and each callback clears
     * it, so one upload normally sees exactly one path.
     */
    private List<String> images = new ArrayList<String>(1);
    /**
     * Set only when the upload result code is 0; while unset, getFeedbackImage reports an empty
     * string.
     */
    private String feedbackImage;
    /**
     * User id read from preferences in initData, defaulting to an empty string when none is
     * stored.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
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
        tvSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming makes whitespace-only input count as empty, so it shows the prompt
                // instead of submitting.
                String feedback = etFeedback.getText().toString().trim();
                if (TextUtils.isEmpty(feedback)) {
                    toast(getString(R.string.feed_back_please_input_advise));
                } else {
                    // The dialog is closed again in feedbackSuccess or onFailure.
                    startProgressDialog();
                    mFeedbackPresenter.feedback();
                }
            }
        });
        ivFeedbackPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1 ties both the permission result and the picker result back to
                // this photo flow.
                checkPermission(1);
            }
        });
    }

    /**
     * Below API 16 the state stays granted without asking; from API 16 on, it reads the
     * READ_EXTERNAL_STORAGE status. When denied it only requests the permission and returns, and
     * onRequestPermissionsResult calls back in once granted; when granted it opens the picker
     * limited to one photo with a camera option, under the same request code.
     */
    private void checkPermission(int requestCode) {
        int permissionState = PackageManager.PERMISSION_GRANTED;
        // 判断版本号
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // 获取权限
            permissionState = ContextCompat.checkSelfPermission(FeedBackActivity.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (permissionState != PackageManager.PERMISSION_GRANTED) { // 如果没有权限
            if (Build.VERSION.SDK_INT >= 16) {
                ActivityCompat.requestPermissions(FeedBackActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
            }
        } else {
            PhotoPickerIntent intent = new PhotoPickerIntent(FeedBackActivity.this);
            intent.setPhotoCount(1);
            intent.setShowCamera(true);
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Re-enters checkPermission only for request code 1 with the first grant approved; a
        // denial does nothing, so the user must tap the photo again.
        if (requestCode == 1 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkPermission(requestCode);
        }
    }

    /**
     * Target size is the image view's laid-out size, falling back to the screen size when the view
     * has not been measured yet; for example a 0-wide view on a 1080-pixel-wide screen requests
     * width 1080.
     */
    private Bitmap decodeSampledBitmap(String path) {
        int reqWidth = ivFeedbackPhoto.getWidth() > 0 ? ivFeedbackPhoto.getWidth() : getResources().getDisplayMetrics().widthPixels;
        int reqHeight = ivFeedbackPhoto.getHeight() > 0 ? ivFeedbackPhoto.getHeight() : getResources().getDisplayMetrics().heightPixels;
        return PictureHelper.decodeSampledBitmap(path, reqWidth, reqHeight);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null) {
            // The picker returns chosen paths under this key; with a photo count of 1 the first
            // entry is the only one.
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            String filepath = photos.get(0);
            if (requestCode == 1) {
                ivFeedbackPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivFeedbackPhoto.setImageBitmap(decodeSampledBitmap(filepath));
                aImageUrl = filepath;
                startProgressDialog();
                // The upload starts right after choosing, before the feedback is submitted; the
                // presenter gets the path through getImageFile.
                mImageUploadPresenter.uploadImage();
            }
        }
    }

    @Override
    protected void initData() {
        tvTitle.setText(getString(R.string.feed_back_title));
        tvSecond.setVisibility(View.VISIBLE);
        settingSystemBarColor();
        mImageUploadPresenter = new ImageUploadPresenter(this);
        mImageUploadPresenter.attachView(this);
        mFeedbackPresenter = new FeedbackPresenter(this);
        mFeedbackPresenter.attachView(this);
        id = PrefUtils.getString(this, "user_id", "");
        // Limits the feedback text to 300 characters.
        etFeedback.setFilters(new InputFilter[] {new InputFilter.LengthFilter(300)});
    }

    @Override
    public List<String> getImageFile() {
        // Appends the current path to the shared list and returns that list; the callbacks clear
        // it afterwards.
        images.add(aImageUrl);
        return images;
    }

    @Override
    public void onImageUploadSuccess(ImageUploadResult result) {
        images.clear();
        stopProgressDialog();
        // Only code 0 records the returned value; any other code keeps whatever value was stored
        // before.
        if (result.code == 0) {
            feedbackImage = result.data;
        }
    }

    /**
     * Shared failure callback for both presenters, so it clears the list and closes the dialog
     * whichever request failed.
     */
    @Override
    public void onFailure(String failedMessage) {
        images.clear();
        stopProgressDialog();
        L.i(failedMessage);
        toast(R.string.change_account_operation_error);
    }

    @Override
    public String getFeedbackDescription() {
        return etFeedback.getText().toString().trim();
    }

    @Override
    public String getFeedbackImage() {
        return TextUtils.isEmpty(feedbackImage) ? "" : feedbackImage;
    }

    @Override
    public String getUserId_2() {
        return id;
    }

    @Override
    public void feedbackSuccess(Result result) {
        images.clear();
        stopProgressDialog();
        // Codes 0, 1 and 2 each map to a toast; any other code just closes the dialog with no
        // message.
        if (result.getCode() == 0) {
            toast(getString(R.string.upload_image_success));
        } else if (result.getCode() == 1) {
            toast(getString(R.string.upload_failed));
        } else if (result.getCode() == 2) {
            toast(getString(R.string.change_account_operation_error));
        }
    }
}
