/*
 * Lets a user submit personal identity verification: an ID number plus three photos (holding the
 * card, card front, card back). Once a review exists, a status panel replaces the form. On start
 * the fragment asks MyCertificationPresenter for the review status. Tapping a photo slot checks
 * storage permission and opens a one-photo picker whose result fills that slot. Submitting
 * validates the inputs, uploads the files through ImageUploadPresenter, sends the returned URLs
 * with the ID number as a review request, then reloads the status. The presenters call back
 * through the interface methods, which share the path fields, the images list and imagesUrl.
 */
package com.talvifen.views.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvifen.R;
import com.talvifen.bean.IdentityCertificationResult;
import com.talvifen.bean.ImageUploadResult;
import com.talvifen.bean.Result;
import com.talvifen.bean.ServiceCertificationResult;
import com.talvifen.core.BaseFragment;
import com.talvifen.iviews.IMyCertificationView;
import com.talvifen.iviews.IUploadImage;
import com.talvifen.presenter.ImageUploadPresenter;
import com.talvifen.presenter.MyCertificationPresenter;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.iwf.photopicker.utils.PhotoPickerIntent;

/**
 * 个人认证页面
 */
public class IdentityCertificationFragment extends BaseFragment implements
        View.OnClickListener, IMyCertificationView, IUploadImage {

    @Bind(R.id.et_id_number)
    EditText etIdNumber;

    @Bind(R.id.iv_hand_idcard)
    ImageView ivHandIdcard;

    @Bind(R.id.iv_idcard_front)
    ImageView ivIdcardFront;

    @Bind(R.id.iv_idcard_behind)
    ImageView ivIdcardBehind;

    @Bind(R.id.iv_delete)
    ImageView ivDelete;

    @Bind(R.id.iv_delete_front)
    ImageView ivDeleteFront;

    @Bind(R.id.iv_delete_behind)
    ImageView ivDeleteBehind;

    @Bind(R.id.lly_certificate_notify)
    LinearLayout llyCertificateNotify;

    @Bind(R.id.lly_certificate)
    LinearLayout llyCertificate;

    @Bind(R.id.tv_identity_status)
    TextView tvIdentityStatus;

    @Bind(R.id.btn_commit_certification)
    Button btnCommitCertification;

    /**
     * Created and attached in initData; uploads the files that getImageFile returns.
     */
    private ImageUploadPresenter imageUploadPresenter;

    /**
     * Also created in initData; runs the status query and the review submission.
     */
    private MyCertificationPresenter myCertificationPresenter;
    /**
     * getReviewType returns this as the review kind.
     */
    private static final String IDENTITY_CERTIFICATION = "0";

    /**
     * REQUEST_CODE_HAND_CARD               身份认证 手持证件照片提交
     * REQUEST_CODE_CARD_FONT               身份认证 身份证正面照片提交
     * REQUEST_CODE_CARD_BEHIND             身份认证 身份证反面照片提交
     */
    private static final int REQUEST_CODE_HAND_CARD = 1;
    private static final int REQUEST_CODE_CARD_FONT = 2;
    private static final int REQUEST_CODE_CARD_BEHIND = 3;

    /**
     * Scratch list filled by getImageFile and emptied by onImageUploadSuccess and onFailure after
     * each upload attempt.
     */
    private List<String> images = new ArrayList<>(3);
    /**
     * Server URLs from the last successful upload, in the same order as the uploaded list, read by
     * the three URL getters.
     */
    private String[] imagesUrl;

    /**
     * Local file paths of the chosen photos: A is the hand-held card, B the front, C the back.
     * Null means the slot is empty, and commitCertification refuses to submit while any slot is
     * empty.
     */
    private String imagesA = null;
    private String imagesB = null;
    private String imagesC = null;


    public static IdentityCertificationFragment newInstance() {
        IdentityCertificationFragment identityCertificationFragment = new IdentityCertificationFragment();
        return identityCertificationFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setRootView(R.layout.page_identity_certification);
        // Binds the annotated fields against the root view from the base class, then returns the
        // base class's view.
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @OnClick(R.id.iv_hand_idcard)
    public void uploadHandIdcard() {
        checkPermission(REQUEST_CODE_HAND_CARD);
    }

    /**
     * Shared by the three photo slots. The request code passes through to onActivityResult, which
     * uses it to pick the slot. Without read-storage permission, only the permission request is
     * made, with that same code, and no picker opens on this tap. With permission, a picker
     * limited to one photo and offering the camera is started.
     */
    private void checkPermission(int requestCode) {
        int permissionState = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);

        if (permissionState != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE
            }, requestCode);
        } else {
            PhotoPickerIntent intent = new PhotoPickerIntent(getActivity());
            intent.setPhotoCount(1);
            intent.setShowCamera(true);
            startActivityForResult(intent, requestCode);
        }
    }

    @OnClick(R.id.iv_idcard_front)
    public void uploadIdcardFront() {
        checkPermission(REQUEST_CODE_CARD_FONT);
    }

    @OnClick(R.id.iv_idcard_behind)
    public void uploadIdcardBehind() {
        checkPermission(REQUEST_CODE_CARD_BEHIND);
    }

    @OnClick(R.id.btn_commit_certification)
    public void commitCertification() {
        // Checks run in order and stop at the first failure, each with its own toast: empty ID
        // number, then bad format, then missing photo A, B or C.
        if (TextUtils.isEmpty(getRedundancy())) {
            toast(R.string.car_insurance_apply_web_please_input_card);
        } else {
            // Accepts 15 or 18 characters: 14 or 17 digits followed by one digit or letter.
            // Seventeen digits followed by X matches the second branch. A 16-character value
            // matches neither, because matches() needs the whole string to fit.
            Pattern idNumPattern = Pattern.compile("(\\d{14}[0-9a-zA-Z])|(\\d{17}[0-9a-zA-Z])");
            Matcher idNumMatcher = idNumPattern.matcher(getRedundancy());
            if (!idNumMatcher.matches()) {
                toast(R.string.car_insurance_apply_web_wrong_idcard);
            } else if (TextUtils.isEmpty(imagesA)) {
                toast(R.string.car_insurance_apply_web_hint);
            } else if (TextUtils.isEmpty(imagesB)) {
                toast(R.string.car_insurance_apply_web_hint);
            } else if (TextUtils.isEmpty(imagesC)) {
                toast(R.string.car_insurance_apply_web_hint);
            } else {
                // From here the flow continues in onImageUploadSuccess or onFailure. The button
                // stays disabled until one of those, or onAddIdentitySuccess, enables it again.
                startProgressDialog();
                imageUploadPresenter.uploadImage();
                //有图片上传需要禁止重复点击
                btnCommitCertification.setEnabled(false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity activity = getActivity();
        // A cancelled picker or missing data leaves every slot unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> selected = data.getStringArrayListExtra("SELECTED_PHOTOS");
            // The picker was limited to one photo, so only the first entry is used.
            String filepath = selected.get(0);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes a subsampled bitmap for the on-screen preview only; the full-size file path
            // is what gets uploaded.
            options.inSampleSize = 3;
            // Each request code fills its own slot: it shows the delete icon, crops the preview to
            // fill the view and stores the path. An unknown code leaves all slots untouched.
            if (requestCode == REQUEST_CODE_HAND_CARD) {
                ivDelete.setVisibility(View.VISIBLE);
                ivHandIdcard.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivHandIdcard.setImageBitmap(BitmapFactory.decodeFile(filepath, options));
                imagesA = filepath;
            } else if (requestCode == REQUEST_CODE_CARD_FONT) {
                ivDeleteFront.setVisibility(View.VISIBLE);
                ivIdcardFront.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivIdcardFront.setImageBitmap(BitmapFactory.decodeFile(filepath, options));
                imagesB = filepath;
            } else if (requestCode == REQUEST_CODE_CARD_BEHIND) {
                ivDeleteBehind.setVisibility(View.VISIBLE);
                ivIdcardBehind.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivIdcardBehind.setImageBitmap(BitmapFactory.decodeFile(filepath, options));
                imagesC = filepath;
            }
        }
    }


    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initListener() {
        // The delete icons are routed to this fragment's onClick. The photo slots and the submit
        // button get their listeners from the binder instead.
        ivDelete.setOnClickListener(this);
        ivDeleteFront.setOnClickListener(this);
        ivDeleteBehind.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Both presenters report back to this fragment. The progress dialog opened here is closed
        // in onFindIdentitySuccess or onFailure.
        myCertificationPresenter = new MyCertificationPresenter(getActivity());
        imageUploadPresenter = new ImageUploadPresenter(getActivity());
        myCertificationPresenter.attachView(this);
        imageUploadPresenter.attachView(this);
        startProgressDialog();
        myCertificationPresenter.findIdentityReview();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        // Each delete icon undoes what onActivityResult did for its slot. It hides itself,
        // restores the placeholder at fit-centre scaling and clears the path, so submission is
        // blocked again.
        switch (v.getId()) {
            case R.id.iv_delete:
                ivDelete.setVisibility(View.GONE);
                ivHandIdcard.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ivHandIdcard.setImageDrawable(getResources().getDrawable(R.drawable.add_photo));
                imagesA = null;
                break;
            case R.id.iv_delete_front:
                ivDeleteFront.setVisibility(View.GONE);
                ivIdcardFront.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ivIdcardFront.setImageDrawable(getResources().getDrawable(R.drawable.add_photo));
                imagesB = null;
                break;
            case R.id.iv_delete_behind:
                ivDeleteBehind.setVisibility(View.GONE);
                ivIdcardBehind.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ivIdcardBehind.setImageDrawable(getResources().getDrawable(R.drawable.add_photo));
                imagesC = null;
                break;
            default:
                break;
        }
    }

    @Override
    public String getUserId() {
        // Falls back to an empty string when no user id is stored in preferences.
        return PrefUtils.getString(getActivity(), "user_id", "");
    }

    @Override
    public String getReviewId() {
        return null;
    }

    @Override
    public String getReviewType() {
         /*审核type
         0-个人身份认证*/
        return IDENTITY_CERTIFICATION;
    }

    @Override
    public String getAimageUrl() {
        // Indexes 0, 1 and 2 rely on the server returning URLs in the A, B, C order that
        // getImageFile listed the files. All three getters need onImageUploadSuccess to have set
        // imagesUrl first.
        return imagesUrl[0];
    }

    @Override
    public String getBimageUrl() {
        return imagesUrl[1];
    }

    @Override
    public String getCimageUrl() {
        return imagesUrl[2];
    }

    @Override
    public String getRedundancy() {
        // commitCertification validates this trimmed ID number, and the same value is sent as this
        // request field.
        return etIdNumber.getText().toString().trim();
    }

    @Override
    public void onAddIdentitySuccess(Result result) {
        // Submission is enabled again whatever the outcome. On code 0 the dialog stays open while
        // the status reloads, so the form gives way to the status panel. Otherwise the dialog
        // closes here.
        btnCommitCertification.setEnabled(true);
        toast(result.getMsg());
        if (result.getCode() == 0) {
            myCertificationPresenter.findIdentityReview();
        } else {
            stopProgressDialog();
        }
    }

    @Override
    public void onFindIdentitySuccess(IdentityCertificationResult result) {
        stopProgressDialog();
        // Only the first data entry is read. isreview 0 shows the form; 1 shows the status panel
        // with the accepted text; any other value shows the panel with the in-review text. A
        // non-zero code only closes the dialog and leaves visibility as it was.
        if (result.getCode() == 0) {
            int isReview = result.getData().get(0).getIsreview();
            if (isReview == 0) {
                llyCertificateNotify.setVisibility(View.GONE);
                llyCertificate.setVisibility(View.VISIBLE);
            } else {
                llyCertificateNotify.setVisibility(View.VISIBLE);
                llyCertificate.setVisibility(View.GONE);
                if (isReview == 1) {
                    tvIdentityStatus.setText(R.string.car_insurance_apply_web_already_accept);
                } else {
                    tvIdentityStatus.setText(R.string.car_insurance_apply_web_shz);
                }
            }
        }
    }

    @Override
    public void onFindServiceSuccess(ServiceCertificationResult result) {

    }

    @Override
    public void onAddServiceSuccess(ServiceCertificationResult result) {

    }

    @Override
    public void onRemoveServiceSuccess(ServiceCertificationResult result) {

    }

    @Override
    public void onFailure(String failedMessage) {
        // Shared by both presenters. It clears the upload list so the next getImageFile starts
        // empty, enables submission again and closes the dialog.
        images.clear();
        L.i(failedMessage);
        btnCommitCertification.setEnabled(true);
        stopProgressDialog();
        toast(R.string.change_account_operation_error);
    }

    @Override
    public List<String> getImageFile() {
        // Appends to the shared list instead of creating a new one, so a three-entry result relies
        // on the list starting empty; the two upload callbacks clear it. The URL getters expect
        // results back in this A, B, C order.
        images.add(imagesA);
        images.add(imagesB);
        images.add(imagesC);
        return images;
    }

    @Override
    public void onImageUploadSuccess(ImageUploadResult result) {
        // On code 0 the comma-separated URLs are stored and the review request is sent, with the
        // dialog kept open. For example, data "u1,u2,u3" makes getAimageUrl return u1. Any other
        // code enables the button again and closes the dialog without submitting.
        images.clear();
        L.i("身份认证图片上传:" + result.msg);
        if (result.code == 0) {
            imagesUrl = result.data.split(",");
            myCertificationPresenter.addIdentityReview();
        } else {
            btnCommitCertification.setEnabled(true);
            stopProgressDialog();
        }
    }
}
