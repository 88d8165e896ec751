/*
 * Collects a name, a 15- or 18-character identity number, a plate number in driver mode, and three
 * or five document photos, then submits them for certification. The mode is chosen by the
 * isExpressManCert intent extra. A tap on a photo tile goes through checkPermission to a one-photo
 * picker, and onActivityResult stores the chosen path in the matching imageA to imageE slot and
 * shows a preview. On commit the form is validated, the presenter uploads the files listed by
 * getImageFile, and onImageUploadSuccess posts the returned URLs with the form text to one of two
 * endpoints. initData must run before commit, since it creates the presenter and reads the mode.
 */
package com.talvifen.views.activity;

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

import com.google.gson.Gson;
import com.talvifen.R;
import com.talvifen.bean.CommonResult;
import com.talvifen.bean.DriverCertificationResult;
import com.talvifen.bean.ImageUploadResult;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.customview.CustomProgressDialog;
import com.talvifen.iviews.IUploadImage;
import com.talvifen.presenter.ImageUploadPresenter;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.iwf.photopicker.utils.PhotoPickerIntent;

import okhttp3.Call;
import okhttp3.Response;

public class SameCitySameWayActivity extends BaseAppCompatActivity implements IUploadImage {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_id_number)
    EditText etIdNumber;
    @Bind(R.id.et_license_number)
    EditText etLicenseNumber;
    @Bind(R.id.iv_hand_card)
    ImageView ivHandCard;
    @Bind(R.id.iv_hand_card_delete)
    ImageView ivHandCardDelete;
    @Bind(R.id.iv_driver_license)
    ImageView ivDriverLiscense;
    @Bind(R.id.iv_driver_license_delete)
    ImageView ivDirverLiscenseDelete;
    @Bind(R.id.iv_car_license)
    ImageView ivCarLicense;
    @Bind(R.id.iv_car_license_delete)
    ImageView ivCarLicenseDelete;
    @Bind(R.id.iv_positive_card)
    ImageView ivPositiveCard;
    @Bind(R.id.iv_positive_card_delete)
    ImageView ivPositiveCardDelete;
    @Bind(R.id.iv_opposite_card)
    ImageView ivOppositeCard;
    @Bind(R.id.iv_opposite_card_delete)
    ImageView ivOppositeCardDelete;
    @Bind(R.id.btn_commit)
    Button btnCommit;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.lly_car_number)
    LinearLayout llyCarNumber;
    @Bind(R.id.lly_driver_license)
    LinearLayout llyDriverLicense;
    @Bind(R.id.iv_message_circle)
    ImageView ivMessageCircle;
    /**
     * Upload list, filled by getImageFile and emptied after each upload result, so between uploads
     * it is normally empty.
     */
    private List<String> images = new ArrayList<>(5);
    /**
     * Slots A to E hold the picked file path for the positive card, opposite card, hand card,
     * driver license and car license tiles, in that order. Null means no photo, and this order is
     * also the upload order.
     */
    private String imageA = null;
    private String imageB = null;
    private String imageC = null;
    private String imageD = null;
    private String imageE = null;
    /**
     * The five codes are consecutive, 161 to 165, so onRequestPermissionsResult can recognise any
     * of them with one range check. Each code also serves as the picker request code, tying a
     * result back to its tile.
     */
    private final static int REQUEST_CODE_POSITIVE_CARD = 161;
    private final static int REQUEST_CODE_OPPOSITE_CARD = 162;
    private final static int REQUEST_CODE_HAND_CARD = 163;
    private final static int REQUEST_CODE_DRIVER_LISCENSE = 164;
    private final static int REQUEST_CODE_CAR_LICENSE = 165;
    private ImageUploadPresenter mImageUploadPresenter;
    private CustomProgressDialog customProgressDialog;
    /**
     * When true, the plate number and the driver and car license photos are neither required nor
     * uploaded, and only three images are sent.
     */
    private boolean isExpressMan = false;
    /**
     * URLs returned by the upload, split from a comma-separated string and read by position, so
     * entry i is used as the URL for the i-th path from getImageFile.
     */
    private String[] imageUrls;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_way;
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
        // Each image tile starts the pick flow with its own request code; the matching delete icon
        // below reverses a pick.
        ivPositiveCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermission(REQUEST_CODE_POSITIVE_CARD);
            }
        });
        ivPositiveCardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the tile back to the add_photo placeholder and nulls the slot, so the
                // commit checks treat the photo as missing again.
                ivPositiveCardDelete.setVisibility(View.GONE);
                ivPositiveCard.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ivPositiveCard.setImageDrawable(getResources().getDrawable(R.drawable.add_photo));
                images.remove(imageA);
                imageA = null;
            }
        });
        ivOppositeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermission(REQUEST_CODE_OPPOSITE_CARD);
            }
        });
        ivOppositeCardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivOppositeCardDelete.setVisibility(View.GONE);
                ivOppositeCard.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ivOppositeCard.setImageDrawable(getResources().getDrawable(R.drawable.add_photo));
                images.remove(imageB);
                imageB = null;
            }
        });
        ivHandCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermission(REQUEST_CODE_HAND_CARD);
            }
        });
        ivHandCardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivHandCardDelete.setVisibility(View.GONE);
                ivHandCard.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ivHandCard.setImageDrawable(getResources().getDrawable(R.drawable.add_photo));
                images.remove(imageC);
                imageC = null;
            }
        });
        ivDriverLiscense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermission(REQUEST_CODE_DRIVER_LISCENSE);
            }
        });
        ivDirverLiscenseDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivDirverLiscenseDelete.setVisibility(View.GONE);
                ivDriverLiscense.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ivDriverLiscense.setImageDrawable(getResources().getDrawable(R.drawable.add_photo));
                images.remove(imageD);
                imageD = null;
            }
        });
        ivCarLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermission(REQUEST_CODE_CAR_LICENSE);
            }
        });
        ivCarLicenseDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivCarLicenseDelete.setVisibility(View.GONE);
                ivCarLicense.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ivCarLicense.setImageDrawable(getResources().getDrawable(R.drawable.add_photo));
                images.remove(imageE);
                imageE = null;
            }
        });
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order and stop at the first failure with one toast: name,
                // ID number present, ID number format, plate number (driver mode only), the three
                // ID photos, then the two license photos (driver mode only).
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    toast(getString(R.string.city_way_please_input_name));
                } else if (TextUtils.isEmpty(etIdNumber.getText().toString().trim())) {
                    toast(getString(R.string.car_insurance_apply_web_please_input_card));
                } else {
                    // Accepts exactly 15 or 18 characters, all digits except the last, which may
                    // be a digit or a letter. For example 17 digits followed by X passes, while 16
                    // digits matches neither branch because matches() needs the whole string.
                    String pattern = "(\\d{14}[0-9a-zA-Z])|(\\d{17}[0-9a-zA-Z])";
                    Pattern idNumPattern = Pattern.compile(pattern);
                    Matcher idNumMatcher = idNumPattern.matcher(etIdNumber.getText().toString().trim());
                    if (!idNumMatcher.matches()) {
                        toast(getString(R.string.car_insurance_apply_web_wrong_idcard));
                    } else if (!isExpressMan && TextUtils.isEmpty(etLicenseNumber.getText().toString().trim())) {
                        toast(R.string.please_input_car_number);
                    } else if (TextUtils.isEmpty(imageA)) {
                        toast(getString(R.string.car_insurance_apply_please_add_idcard_a));
                    } else if (TextUtils.isEmpty(imageB)) {
                        toast(getString(R.string.car_insurance_apply_please_add_idcard_b));
                    } else if (TextUtils.isEmpty(imageC)) {
                        toast(getString(R.string.city_way_handle_idcard_half_hint));
                    } else {
                        // License photos are required only outside express-man mode; the early
                        // returns keep the dialog from opening when one is missing.
                        if (!isExpressMan) {
                            if (TextUtils.isEmpty(imageD)) {
                                toast(getString(R.string.city_way_please_input_driver_license));
                                return;
                            }
                            if (TextUtils.isEmpty(imageE)) {
                                toast(getString(R.string.city_way_please_input_driving_license));
                                return;
                            }
                        }
                        // Shown before the upload starts. onFailure, a non-zero upload code and
                        // both form-post callbacks dismiss it.
                        startProgressDialog();
                        mImageUploadPresenter.uploadImage();
                    }
                }
            }
        });
    }

    /**
     * Opens the picker for one tile when storage read permission is held. Otherwise it requests
     * the permission with the tile's request code, so a later grant can be mapped back to the same
     * tile.
     */
    private void checkPermission(int requestCode) {
        if (ContextCompat.checkSelfPermission(SameCitySameWayActivity.this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(SameCitySameWayActivity.this, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(SameCitySameWayActivity.this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
            } else {
                ActivityCompat.requestPermissions(SameCitySameWayActivity.this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
            }
        } else {
            // Limits the picker to one photo with a camera option; onActivityResult relies on this
            // and reads only the first path.
            PhotoPickerIntent intent = new PhotoPickerIntent(SameCitySameWayActivity.this);
            intent.setPhotoCount(1);
            intent.setShowCamera(true);
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant for one of the five tile codes re-enters checkPermission, which now finds
        // the permission held and opens the picker. A denial or an empty grantResults array does
        // nothing.
        if (requestCode >= REQUEST_CODE_POSITIVE_CARD && requestCode <= REQUEST_CODE_CAR_LICENSE
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkPermission(requestCode);
        }
    }

    @Override
    protected void initData() {
        llyMessage.setVisibility(View.GONE);
        settingSystemBarColor();
        // Created and attached here, before any commit click can reach uploadImage.
        mImageUploadPresenter = new ImageUploadPresenter(this);
        mImageUploadPresenter.attachView(this);
        // Defaults to driver mode when the extra is absent. Express-man mode hides the
        // plate-number and driver-license rows and swaps the title.
        isExpressMan = getIntent().getBooleanExtra("isExpressManCert", false);
        if (isExpressMan) {
            tvTitle.setText(getString(R.string.city_way_brother_certification_title));
            llyCarNumber.setVisibility(View.GONE);
            llyDriverLicense.setVisibility(View.GONE);
        } else {
            tvTitle.setText(getString(R.string.city_way_driver_certification_title));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing intent leaves the slot unchanged.
        if (resultCode == RESULT_OK && data != null) {
            List<String> phots = data.getStringArrayListExtra("SELECTED_PHOTOS");
            String filepath = phots.get(0);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes a reduced bitmap only for the preview; the slot keeps the full file path,
            // and that path is what gets uploaded.
            options.inSampleSize = 3;
            // The request code picks the tile. Each case shows the delete icon, switches the
            // preview to CENTER_CROP and replaces that slot's path, so picking again overwrites
            // the earlier choice.
            switch (requestCode) {
                case REQUEST_CODE_POSITIVE_CARD:
                    ivPositiveCardDelete.setVisibility(View.VISIBLE);
                    ivPositiveCard.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ivPositiveCard.setImageBitmap(BitmapFactory.decodeFile(filepath, options));
                    imageA = filepath;
                    break;
                case REQUEST_CODE_OPPOSITE_CARD:
                    ivOppositeCardDelete.setVisibility(View.VISIBLE);
                    ivOppositeCard.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ivOppositeCard.setImageBitmap(BitmapFactory.decodeFile(filepath, options));
                    imageB = filepath;
                    break;
                case REQUEST_CODE_HAND_CARD:
                    ivHandCardDelete.setVisibility(View.VISIBLE);
                    ivHandCard.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ivHandCard.setImageBitmap(BitmapFactory.decodeFile(filepath, options));
                    imageC = filepath;
                    break;
                case REQUEST_CODE_DRIVER_LISCENSE:
                    ivDirverLiscenseDelete.setVisibility(View.VISIBLE);
                    ivDriverLiscense.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ivDriverLiscense.setImageBitmap(BitmapFactory.decodeFile(filepath, options));
                    imageD = filepath;
                    break;
                case REQUEST_CODE_CAR_LICENSE:
                    ivCarLicenseDelete.setVisibility(View.VISIBLE);
                    ivCarLicense.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ivCarLicense.setImageBitmap(BitmapFactory.decodeFile(filepath, options));
                    imageE = filepath;
            }
        }
    }

    /**
     * Builds the list in slot order A, B, C, then D and E outside express-man mode, giving 3 or 5
     * entries. It appends to the field rather than to a fresh list, so the list must be emptied
     * between uploads, which onImageUploadSuccess and onFailure both do.
     */
    @Override
    public List<String> getImageFile() {
        images.add(imageA);
        images.add(imageB);
        images.add(imageC);
        if (!isExpressMan) {
            images.add(imageD);
            images.add(imageE);
        }
        return images;
    }

    @Override
    public void onImageUploadSuccess(ImageUploadResult result) {
        // Cleared first so a later retry starts from an empty list whatever the outcome.
        images.clear();
        if (result.code == 0) {
            // For example, data "u1,u2,u3" yields three entries, enough for expressManCert, which
            // reads indices 0 to 2; addBackView reads 0 to 4 and so needs five.
            imageUrls = result.data.split(",");
            if (!isExpressMan) {
                addBackView();
            } else {
                expressManCert();
            }
        } else {
            toast(getString(R.string.upload_image_failed));
            stopProgressDialog();
        }
    }

    private void expressManCert() {
        // Posts the stored user id, the name, the ID number and the three ID-photo URLs in slot
        // order A, B, C.
        OkHttpUtils.post().url("https://api.example/app/expressreview/addexpress")
                .addParams("userid", PrefUtils.getString(SameCitySameWayActivity.this, "user_id", ""))
                .addParams("username", etName.getText().toString().trim())
                .addParams("cardno", etIdNumber.getText().toString().trim())
                .addParams("aimageurl", imageUrls[0])
                .addParams("bimageurl", imageUrls[1])
                .addParams("cimageurl", imageUrls[2])
                .build()
                .execute(new ExpressManCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        stopProgressDialog();
                        toast(getString(R.string.change_account_operation_error));
                    }

                    @Override
                    public void onResponse(CommonResult response) {
                        stopProgressDialog();
                        // Code 0 finishes the activity, and code 1 from this endpoint means the
                        // user already exists. Any other code leaves the form open with an error
                        // toast.
                        if (response.code == 0) {
                            toast(getString(R.string.upload_image_success));
                            finish();
                        } else if (response.code == 1) {
                            toast(getString(R.string.user_exist));
                        } else {
                            toast(getString(R.string.change_account_operation_error));
                        }
                    }
                });

    }

    private void addBackView() {
        // Driver-mode post: sends the same identity fields as expressManCert under the names uid
        // and name, plus the plate number and the two license URLs at indices 3 and 4.
        OkHttpUtils.post().url("http://api.example/app/backview/addBackView")
                .addParams("uid", PrefUtils.getString(SameCitySameWayActivity.this, "user_id", ""))
                .addParams("name", etName.getText().toString().trim())
                .addParams("cardno", etIdNumber.getText().toString().trim())
                .addParams("aimageurl", imageUrls[0])
                .addParams("bimageurl", imageUrls[1])
                .addParams("cimageurl", imageUrls[2])
                .addParams("carboardmark", etLicenseNumber.getText().toString().trim())
                .addParams("drivinglicenceurl", imageUrls[3])
                .addParams("travelurl", imageUrls[4])
                .build()
                .execute(new AddBackView() {
                    @Override
                    public void onError(Call call, Exception e) {
                        stopProgressDialog();
                        toast(getString(R.string.change_account_operation_error));
                    }

                    @Override
                    public void onResponse(DriverCertificationResult response) {
                        stopProgressDialog();
                        if (response.getCode() == 0) {
                            toast(getString(R.string.upload_image_success));
                            finish();
                        } else if (response.getCode() == 3) {
                            toast(getString(R.string.user_exist));
                        } else {
                            toast(getString(R.string.change_account_operation_error));
                        }
                    }
                });
    }

    @Override
    public void onFailure(String failedMessage) {
        // Any upload failure clears the list and the dialog so the user can fix the photos and
        // commit again; the failure message goes only to the log.
        images.clear();
        stopProgressDialog();
        toast(getString(R.string.upload_image_failed));
        L.i(failedMessage);
    }

    @Override
    public void startProgressDialog() {
        // Created lazily and made non-cancelable, so it cannot be dismissed by the user while a
        // request runs.
        if (customProgressDialog == null) {
            customProgressDialog = CustomProgressDialog.createDialog(this);
            customProgressDialog.setMessage(getString(R.string.progress_loading));
            customProgressDialog.setCancelable(false);
        }
        customProgressDialog.show();
    }

    @Override
    public void stopProgressDialog() {
        if (customProgressDialog != null) {
            customProgressDialog.dismiss();
            // Nulled after dismissing, so the next startProgressDialog builds a new dialog and a
            // repeated stop call does nothing.
            customProgressDialog = null;
        }
    }

    /**
     * Shared parsing for the driver post: reads the whole body as text and maps it with Gson to
     * DriverCertificationResult. The anonymous subclass in addBackView supplies onError and
     * onResponse.
     */
    abstract class AddBackView extends com.zhy.http.okhttp.callback.Callback<DriverCertificationResult> {

        @Override
        public DriverCertificationResult parseNetworkResponse(Response response) throws Exception {
            // body().string() consumes the response body, so it can be read only once here.
            String json = response.body().string();
            DriverCertificationResult result = new Gson().fromJson(json, DriverCertificationResult.class);
            return result;
        }
    }

    /**
     * Same parsing as AddBackView but into CommonResult, for the express-man post.
     */
    abstract class ExpressManCallBack extends com.zhy.http.okhttp.callback.Callback<CommonResult> {

        @Override
        public CommonResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            CommonResult result = new Gson().fromJson(json, CommonResult.class);
            return result;
        }
    }
}
