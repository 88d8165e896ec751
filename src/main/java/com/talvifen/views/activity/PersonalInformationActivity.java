/*
 * Shows and edits the signed-in user's profile: avatar, nickname, gender and birth date. initData
 * attaches this activity to a user presenter and an image-upload presenter, reads the user id from
 * preferences and asks for the user record, which findUserSuccess puts on screen. Each edit stores
 * its value in a field right before a presenter call that takes no arguments; the interface
 * getters hand those fields out, and a matching callback updates the label or shows a toast. The
 * avatar change runs in two steps: the picked local file is uploaded, then the server path from
 * that upload is saved as the new avatar address.
 */
package com.talvifen.views.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.talvifen.R;
import com.talvifen.bean.ImageUploadResult;
import com.talvifen.bean.Result;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.customview.PersonalGenderPopupWindow;
import com.talvifen.customview.PersonalHeadPopupWindow;
import com.talvifen.iviews.IUploadImage;
import com.talvifen.iviews.IUserInformationView;
import com.talvifen.presenter.ImageUploadPresenter;
import com.talvifen.presenter.UserInformationPresenter;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.iwf.photopicker.utils.PhotoPickerIntent;

public class PersonalInformationActivity extends BaseAppCompatActivity implements IUserInformationView, IUploadImage {

    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.rl_personal_head)
    RelativeLayout rlPersonalHead;
    @Bind(R.id.rl_personal_nickname)
    RelativeLayout rlPersonalNickname;
    @Bind(R.id.rl_personal_gender)
    RelativeLayout rlPersonalGender;
    @Bind(R.id.rl_personal_age)
    RelativeLayout rlPersonalAge;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.iv_personal_head)
    ImageView ivPersonalHead;
    @Bind(R.id.tv_personal_gender)
    TextView tvPersonalGender;
    @Bind(R.id.tv_personal_age)
    TextView tvPersonalAge;

    @Bind(R.id.vMasker)
    View vMasker;
    @Bind(R.id.tv_user_nickname)
    TextView tvUserNickname;

    /**
     * The current year, set in initData. Ages are always shown as curYear minus a birth year, so
     * month and day never change the result.
     */
    private int curYear;
    private TimePickerView pvTime;
    /**
     * Holds "1" for male or "0" for female, set by the gender buttons. It is read both by getSex
     * and by modifyUserSexSuccess to choose the label.
     */
    private String sex;
    /**
     * Result code for the nickname screen; onActivityResult checks it before any photo handling.
     */
    private static final int USER_NAME = 0;//修改名称的请求码
    private static final int PHOTO_REQUEST_CUT = 123;// 结果
    private static final int PHOTO_PICKED_WITH_DATA = 3021;//拍照
    private static final int CAMERA_WITH_DATA = 3023;//相机
    private static final int GALLERY_DATA = 1234;//相册
    private String userId;
    /**
     * The picked birth date as "yyyy-MM-dd" text, returned by getAge; collectionYear is its year
     * part, kept for the age label.
     */
    private String collectionDate;
    private int collectionYear;

    private UserInformationPresenter mPresenter;
    private PersonalHeadPopupWindow personalHeadPopupWindow;
    private PersonalGenderPopupWindow personalGenderPopupWindow;

    /**
     * Handed out by getImageFile, which appends to it, and emptied by both upload callbacks so the
     * next upload starts from an empty list.
     */
    private List<String> images = new ArrayList<>(1);
    private String imagePath;
    private ImageUploadPresenter mImageUploadPresenter;
    /**
     * Local path of the picked photo, queued for upload; imagePath above instead receives the
     * server path once the upload succeeds.
     */
    private String aImageUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_information;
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

        rlPersonalHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 is used for both the permission request and the photo picker, and
                // both onRequestPermissionsResult and onActivityResult match on it.
                checkPermission(1);
            }
        });

        rlPersonalNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonalInformationActivity.this, NicknameChangeActivity.class);
                // The current nickname goes out under "username", and the new one comes back under
                // the same key in onActivityResult.
                intent.putExtra("username", tvUserNickname.getText().toString().trim());
                startActivityForResult(intent, USER_NAME);
            }
        });

        rlPersonalGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each tap and anchored to the bottom of R.id.main. The
                // field keeps it so the item listener can dismiss it.
                personalGenderPopupWindow = new PersonalGenderPopupWindow(PersonalInformationActivity.this, PersonalGenderItemOnClick);
                personalGenderPopupWindow.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

        rlPersonalAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvTime.show();
            }
        });
    }

    private View.OnClickListener PersonalHeadItemOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_photograph:
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(cameraIntent, CAMERA_WITH_DATA);
                    break;
                case R.id.btn_photo_album_selection:
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.setType("image/*");
                    startActivityForResult(
                            Intent.createChooser(i, getString(R.string.personal_information_text)),
                            GALLERY_DATA);
                    break;
                default:
                    break;
            }
            personalHeadPopupWindow.dismiss();
        }
    };

    /**
     * sex is assigned before modifyUserSex so that getSex returns the new choice. Other ids still
     * dismiss the popup without a request.
     */
    private View.OnClickListener PersonalGenderItemOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_man:
                    sex = "1";
                    mPresenter.modifyUserSex();
                    break;
                case R.id.btn_women:
                    sex = "0";
                    mPresenter.modifyUserSex();
                    break;
                default:
                    break;
            }
            personalGenderPopupWindow.dismiss();
        }
    };

    /**
     * 检查权限
     */
    private void checkPermission(int requestCode) {
        // Starts as granted, so below API 16 the storage check is skipped and the picker opens at
        // once.
        int haspermission = PackageManager.PERMISSION_GRANTED;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            haspermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (haspermission != PackageManager.PERMISSION_GRANTED) {
            // The permission is requested on each tap. onRequestPermissionsResult opens the
            // picker once it is granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
        } else {
            // Limits the picker to one photo and offers the camera. The chosen path comes back in
            // onActivityResult under the same request code.
            PhotoPickerIntent intent = new PhotoPickerIntent(PersonalInformationActivity.this);
            intent.setPhotoCount(1);
            intent.setShowCamera(true);
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 1 with a granted first result retries. The second checkPermission call now
        // sees the grant and opens the picker, while a denial does nothing.
        if (requestCode == 1 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkPermission(requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == USER_NAME && resultCode == RESULT_OK) {
                // Only the label changes here; no presenter call follows the nickname screen's
                // result.
                tvUserNickname.setText(data.getExtras().getString("username"));
            } else if (data != null) {
                // The picker returns paths under "SELECTED_PHOTOS". Only the first is used, since
                // the picker was limited to one.
                List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                String filepath = photos.get(0);
                if (requestCode == 1) {
                    // Shows the local file at once, then keeps its path for getImageFile and
                    // starts the upload. The progress dialog opened here is closed by a failed
                    // upload, by onFailure, or by modifyUserAvatarAddressSuccess.
                    ivPersonalHead.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(this).load(filepath).into(ivPersonalHead);
                    L.e("prince", "failepath=" + filepath);
                    aImageUrl = filepath;
                    startProgressDialog();
                    mImageUploadPresenter.uploadImage();
                }
            }
        }
    }

    @Override
    protected void initData() {
        //获取数据
        mPresenter = new UserInformationPresenter(this);
        mPresenter.attachView(this);
        mImageUploadPresenter = new ImageUploadPresenter(this);
        mImageUploadPresenter.attachView(this);

        settingSystemBarColor();
        tvTitle.setText(R.string.personal_information_title);
        llyMessage.setVisibility(View.GONE);
        // An empty string stands in when no user id has been stored.
        userId = PrefUtils.getString(this, "user_id", "");
        mPresenter.findUser();

        Calendar calendar = Calendar.getInstance();
        curYear = calendar.get(Calendar.YEAR);
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        // Dates run from 100 years back to the current year, with the picker opening on today and
        // not wrapping.
        pvTime.setRange(curYear - 100, curYear);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // For example, a date 25 years back gives a year part equal to curYear - 25, so
                // modifyUserAgeSuccess later shows 25.
                collectionDate = getTime(date);
                collectionYear = Integer.valueOf(collectionDate.substring(0, collectionDate.indexOf("-")));
                //上传时间
                mPresenter.modifyUserAge();
            }
        });
    }

    private static String getTime(Date date) {//可根据需要自行截取数据显示
        // A new formatter is made per call, and its pattern must keep the year before the first
        // '-', since the year is parsed from that part.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public String getUserId_2() {
        return userId;
    }

    @Override
    public String getUserName() {
        return null;
    }

    @Override
    public String getSex() {
        return sex;
    }

    @Override
    public String getAge() {
        return collectionDate;
    }

    @Override
    public String getAvatarAddress() {
        return imagePath;
    }

    @Override
    public List<String> getImageFile() {
        L.e("prince", "aimageurl=" + aImageUrl);
        images.add(aImageUrl);
        return images;
    }

    @Override
    public void findUserSuccess(Result result) {
        if (result.getCode() == 0) {
            if (result.getData().getSex() == 0) {
                tvPersonalGender.setText(R.string.contact_female);
            } else if (result.getData().getSex() == 1) {
                tvPersonalGender.setText(R.string.contact_male);
            }
            tvUserNickname.setText(result.getData().getUsername());

            String ageText = result.getData().getAge();
            int year = Integer.valueOf(ageText.substring(0, ageText.indexOf("-")));
            tvPersonalAge.setText((curYear - year) + "");

            PrefUtils.setString(this, "user_head", result.getData().getAvataraddress());
            Glide.with(this).load(result.getData().getAvataraddress())
                    .thumbnail(1.0f)
                    .error(R.drawable.head_lt)
                    .into(ivPersonalHead);
        } else if (result.getCode() == 1) {
            toast(R.string.operation_error);
        } else if (result.getCode() == 2) {
            toast(R.string.change_account_operation_error);
        }
    }

    @Override
    public void modifyUserNameSuccess(Result result) {

    }

    @Override
    public void modifyUserSexSuccess(Result result) {
        if (result.getCode() == 0) {
            if (sex.equals("0")) {
                tvPersonalGender.setText(R.string.contact_female);
            } else if (sex.equals("1")) {
                tvPersonalGender.setText(R.string.contact_male);
            }
        } else if (result.getCode() == 1) {
            toast(R.string.operation_error);
        } else if (result.getCode() == 2) {

        } else if (result.getCode() == 3) {
            toast(R.string.change_account_operation_error);
        }
    }

    @Override
    public void modifyUserAgeSuccess(Result result) {
        if (result.getCode() == 0) {
            tvPersonalAge.setText((curYear - collectionYear) + "");
        } else if (result.getCode() == 1) {
            toast(R.string.operation_error);
        } else if (result.getCode() == 2) {

        } else if (result.getCode() == 3) {
            toast(R.string.change_account_operation_error);
        }
    }

    @Override
    public void modifyUserAvatarAddressSuccess(Result result) {
        stopProgressDialog();//关闭dialog

        if (result.getCode() == 0) {
            toast(R.string.upload_image_success);
        } else if (result.getCode() == 1) {
            toast(R.string.upload_failed);
        } else if (result.getCode() == 2) {

        } else if (result.getCode() == 3) {
            toast(R.string.change_account_operation_error);
        }
    }

    @Override
    public void onUserExistSuccess(Result result) {

    }

    @Override
    public void onImageUploadSuccess(ImageUploadResult result) {
        images.clear();
        if (result.code == 0) {
            /*上传到服务器成功之后，获取服务器上图片的地址，上传到服务器指定的地址*/
            //下面是获取上传到服务器的图片的路径
            imagePath = result.data;
            mPresenter.modifyUserAvatarAddress();
        } else {
            stopProgressDialog();
        }
    }

    @Override
    public void onFailure(String failedMessage) {
        images.clear();
        stopProgressDialog();
        L.e("prince", failedMessage);
        toast(R.string.change_account_operation_error);
    }
}
