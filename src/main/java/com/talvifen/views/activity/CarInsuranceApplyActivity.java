/*
 * Collects a phone number and three photos for a car insurance application, uploads the photos,
 * then submits their URLs with the phone and user id. Tapping an image slot runs checkPermission
 * with that slot's request code, which either opens a one-photo picker or asks for storage read
 * access and retries from onRequestPermissionsResult. onActivityResult then stores the path in
 * imageA, imageB or imageC and shows the preview. Commit validates the form and starts the
 * presenter's upload, and getImageFile supplies the paths. onImageUploadSuccess splits the
 * returned URLs and calls expressManCert, whose callback opens CarInsuranceApplyWebActivity with
 * the new id.
 */
package com.talvifen.views.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.bean.ImageUploadResult;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.iviews.IUploadImage;
import com.talvifen.presenter.ImageUploadPresenter;
import com.talvifen.utils.PrefUtils;
import com.talvifen.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.utils.PhotoPickerIntent;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 汽车保险申报
 */

public class CarInsuranceApplyActivity extends BaseAppCompatActivity implements View.OnClickListener, IUploadImage {

    /**
     * Each request code serves as both the permission request code and the picker's activity
     * result code, which ties a slot to its answer. This one belongs to iv_run_card and fills
     * imageA, REQUEST_CODE_OPPOSITE_CARD belongs to iv_positive_card and imageB, and
     * REQUEST_CODE_HAND_CARD belongs to iv_opposite_card and imageC.
     */
    private final static int REQUEST_CODE_POSITIVE_CARD = 0x0000a1;

    private final static int REQUEST_CODE_OPPOSITE_CARD = 0x0000a2;

    private final static int REQUEST_CODE_HAND_CARD = 0x0000a3;

    @Bind(R.id.back) LinearLayout back;

    @Bind(R.id.tv_title) TextView tvTitle;

    @Bind(R.id.lly_message) RelativeLayout llyMessage;

    @Bind(R.id.et_phone) EditText phone;

    @Bind(R.id.iv_run_card) ImageView runCard;

    @Bind(R.id.iv_run_card_delete) ImageView iv_run_card_delete;

    @Bind(R.id.iv_positive_card) ImageView positiveCard;

    @Bind(R.id.iv_positive_card_delete) ImageView iv_positive_card_delete;

    @Bind(R.id.iv_opposite_card) ImageView oppositeCard;

    @Bind(R.id.iv_opposite_card_delete) ImageView iv_opposite_card_delete;
    @Bind(R.id.btn_commit) Button btn_commit;

    /**
     * Paths handed to the presenter. getImageFile appends to this list, and both upload callbacks
     * clear it, so each commit starts from an empty list.
     */
    private List<String> images = new ArrayList<String>(3);

    /**
     * File path of the picked photo for each slot, null while the slot is empty; commit requires
     * all three.
     */
    private String imageA = null;
    private String imageB = null;
    private String imageC = null;

    private ImageUploadPresenter mImageUploadPresenter;

    /**
     * Phone text captured at commit time for expressManCert, which runs later from the upload
     * callback.
     */
    private String phoneNumber = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_insurance_apply;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mImageUploadPresenter = new ImageUploadPresenter(this);
        mImageUploadPresenter.attachView(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText(getResources().getString(R.string.car_insurance_apply_title));
        // The message area in the shared title bar is not used on this screen.
        llyMessage.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {
        back.setOnClickListener(this);
        runCard.setOnClickListener(this);
        iv_run_card_delete.setOnClickListener(this);
        positiveCard.setOnClickListener(this);
        iv_positive_card_delete.setOnClickListener(this);
        oppositeCard.setOnClickListener(this);
        iv_opposite_card_delete.setOnClickListener(this);
        btn_commit.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.iv_run_card:
                checkPermission(REQUEST_CODE_POSITIVE_CARD);
                break;

            // Removing a photo restores the add_photo placeholder at FIT_CENTER, hides the delete
            // icon and empties the slot, so commit asks for it again. images.remove drops only the
            // first equal path and does nothing if the path is absent.
            case R.id.iv_run_card_delete:
                iv_run_card_delete.setVisibility(View.GONE);
                runCard.setScaleType(ImageView.ScaleType.FIT_CENTER);
                runCard.setImageDrawable(getResources().getDrawable(R.drawable.add_photo));
                images.remove(imageA);
                imageA = null;

                break;

            case R.id.iv_positive_card:
                checkPermission(REQUEST_CODE_OPPOSITE_CARD);
                break;

            case R.id.iv_positive_card_delete:
                iv_positive_card_delete.setVisibility(View.GONE);
                positiveCard.setScaleType(ImageView.ScaleType.FIT_CENTER);
                positiveCard.setImageDrawable(getResources().getDrawable(R.drawable.add_photo));
                images.remove(imageB);
                imageB = null;
                break;

            case R.id.iv_opposite_card:
                checkPermission(REQUEST_CODE_HAND_CARD);
                break;

            case R.id.iv_opposite_card_delete:
                iv_opposite_card_delete.setVisibility(View.GONE);
                oppositeCard.setScaleType(ImageView.ScaleType.FIT_CENTER);
                oppositeCard.setImageDrawable(getResources().getDrawable(R.drawable.add_photo));
                images.remove(imageC);
                imageC = null;
                break;

            case R.id.btn_commit:

                // The checks run in a fixed order and stop at the first failure with its own
                // toast: empty phone, phone rejected by Utils.isPhone, then imageA, imageB and
                // imageC.
                if (TextUtils.isEmpty(phone.getText().toString().trim())) {
                    toast(getResources().getString(R.string.car_insurance_apply_please_input_phone));
                    return;
                }

                if (!Utils.isPhone(phone.getText().toString().trim())) {
                    toast(getResources().getString(R.string.car_insurance_apply_wrong_phone));
                    return;
                }

                if (TextUtils.isEmpty(imageA)) {
                    toast(getResources().getString(R.string.car_insurance_apply_please_add_driver_license));
                    return;
                }

                if (TextUtils.isEmpty(imageB)) {
                    toast(getResources().getString(R.string.car_insurance_apply_please_add_idcard_a));
                    return;
                }

                if (TextUtils.isEmpty(imageC)) {
                    toast(getResources().getString(R.string.car_insurance_apply_please_add_idcard_b));
                    return;
                }

                // Stored trimmed, as the checks above read it, and sent later as the phone param.
                phoneNumber = phone.getText().toString().trim();

                // The progress dialog stays up until onFailure, the error branch of
                // onImageUploadSuccess, or the insurance request's callback closes it.
                startProgressDialog();
                mImageUploadPresenter.uploadImage();
                break;
        }
    }

    @Override
    public List<String> getImageFile() {
        // Appends the three paths in A, B, C order, which is the order in which expressManCert
        // later reads the URLs back by index; at commit time all three are non-null.
        images.add(imageA);
        images.add(imageB);
        images.add(imageC);
        return images;
    }


    /**
     * Upload result URLs, filled by splitting the response data on commas; expressManCert reads
     * indexes 0, 1 and 2.
     */
    private String[] imageUrls;

    @Override
    public void onImageUploadSuccess(ImageUploadResult result) {
        // Clearing first keeps the next getImageFile call from appending to this attempt's paths.
        images.clear();
        // 图片上传成功、接口调用失败时的错误提示
        if (result.code == 0) {
            // For data "u1,u2,u3" the array is {u1, u2, u3}, so aurl becomes u1, burl u2 and curl
            // u3.
            imageUrls = result.data.split(",");
            expressManCert();
        } else {
            stopProgressDialog();
            toast(getResources().getString(R.string.upload_image_failed));
        }
    }

    @Override
    public void onFailure(String failedMessage) {
        // Shows the message, clears the list as the success path does and closes the dialog, so a
        // retry starts clean.
        toast(failedMessage);
        images.clear();
        stopProgressDialog();
    }

    /**
     * 检查权限
     *
     * @param requestCode
     */
    private void checkPermission(int requestCode) {

        // The picker opens only once READ_EXTERNAL_STORAGE is granted; otherwise the request code
        // carries the slot through to onRequestPermissionsResult.
        int permissionState = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        if (permissionState != PackageManager.PERMISSION_GRANTED) {

            // The permission is requested again even after an earlier denial; the picker opens
            // from onRequestPermissionsResult once it is granted.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
            }
        } else {
            // The picker allows a single photo and offers the camera; its result returns to
            // onActivityResult under the same request code.
            PhotoPickerIntent intent = new PhotoPickerIntent(CarInsuranceApplyActivity.this);
            intent.setPhotoCount(1);
            intent.setShowCamera(true);
            startActivityForResult(intent, requestCode);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this screen's three codes with a first result of granted retry checkPermission,
        // which now finds the permission and opens the picker. A denial, or an empty result array
        // as when the request is interrupted, does nothing.
        if ((requestCode == REQUEST_CODE_POSITIVE_CARD || requestCode == REQUEST_CODE_OPPOSITE_CARD
                || requestCode == REQUEST_CODE_HAND_CARD)
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkPermission(requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or missing data leaves the slot unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // The picker returns its choices under SELECTED_PHOTOS; with a photo count of one, the
            // first entry is the picked path.
            String filepath = data.getStringArrayListExtra("SELECTED_PHOTOS").get(0);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // An inSampleSize above 1 makes the decoder return a bitmap smaller than the file for
            // the preview, while the stored path still points at the full file.
            options.inSampleSize = 3;
            switch (requestCode) {
                case REQUEST_CODE_POSITIVE_CARD:
                    iv_run_card_delete.setVisibility(View.VISIBLE);
                    runCard.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    runCard.setImageBitmap(BitmapFactory.decodeFile(filepath, options));
                    imageA = filepath;
                    break;

                case REQUEST_CODE_OPPOSITE_CARD:
                    iv_positive_card_delete.setVisibility(View.VISIBLE);
                    positiveCard.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    positiveCard.setImageBitmap(BitmapFactory.decodeFile(filepath, options));
                    imageB = filepath;
                    break;

                case REQUEST_CODE_HAND_CARD:
                    iv_opposite_card_delete.setVisibility(View.VISIBLE);
                    oppositeCard.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    oppositeCard.setImageBitmap(BitmapFactory.decodeFile(filepath, options));
                    imageC = filepath;
                    break;
            }
        }
    }

    /**
     * 提交车险申请
     */
    private void expressManCert() {

        // Posts the three uploaded URLs, the saved user id (with "" as the default) and the phone
        // captured at commit as form parameters.
        OkHttpUtils.post()
                .url("https://api.insurance-app.example/wddj-app/CarInsurance/addCarInsurance")
                .addParams("aurl", imageUrls[0])
                .addParams("burl", imageUrls[1])
                .addParams("curl", imageUrls[2])
                .addParams("uid", PrefUtils.getString(this, "user_id", ""))
                .addParams("phone", phoneNumber)
                .build()
                .execute(new ExpressManCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A request or parse error closes the dialog and tells the user.
                        stopProgressDialog();
                        toast(getResources().getString(R.string.operation_error));
                    }

                    @Override
                    public void onResponse(String id) {
                        stopProgressDialog();
                        // A null or empty id, which parseNetworkResponse returns when code is not
                        // "0", counts as failure. Otherwise the id is passed on, and finish
                        // removes this form from the back stack.
                        if (!TextUtils.isEmpty(id)) {
                            toast(getResources().getString(R.string.upload_image_success));
                            Intent mIntent = new Intent(CarInsuranceApplyActivity.this, CarInsuranceApplyWebActivity.class);
                            mIntent.putExtra("id", id);
                            startActivity(mIntent);
                            finish();
                        } else {
                            toast(getResources().getString(R.string.operation_error));
                        }
                    }
                });
    }

    /**
     * Turns the response body into the new record's id and leaves onError and onResponse to the
     * anonymous subclass in expressManCert.
     */
    abstract class ExpressManCallBack extends Callback<String> {
        @Override
        public String parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();

            JSONObject jb = new JSONObject(json);
            String id = null;
            // code is compared as text, and data holds a JSON text that is parsed a second time to
            // read id. For code "0" and data whose text is {"id":"12"}, the result is "12"; any
            // other code gives null.
            if (jb.getString("code").equals("0")) {
                id = new JSONObject(jb.getString("data")).getString("id");
            }
            return id;
        }
    }
}
