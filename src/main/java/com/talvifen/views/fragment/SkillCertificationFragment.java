/*
 * Lists the user's service certifications in a RecyclerView and lets each row attach one photo,
 * submit a named certification, or delete one. Rows reach the fragment through the adapter's
 * button listener: onAddPhoto remembers the row's image views and id and opens the photo picker
 * after a storage permission check, onActivityResult shows the picked file, and commitReview
 * uploads it through ImageUploadPresenter. A successful upload replaces aImageUrl with the
 * returned path and calls addServiceReivew; successful adds and removes both reload the list with
 * findServiceReview. Request values come from the getters, fed by the aImageUrl, redundancy and
 * reviewId fields.
 */
package com.talvifen.views.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvifen.R;
import com.talvifen.adapter.RecyclerViewRecyclerAdapter;
import com.talvifen.bean.IdentityCertificationResult;
import com.talvifen.bean.ImageUploadResult;
import com.talvifen.bean.Result;
import com.talvifen.bean.ServiceCertificationResult;
import com.talvifen.core.BaseFragment;
import com.talvifen.iviews.IMyCertificationView;
import com.talvifen.iviews.IUploadImage;
import com.talvifen.presenter.ImageUploadPresenter;
import com.talvifen.presenter.MyCertificationPresenter;
import com.talvifen.utils.GlideUtils;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.utils.PhotoPickerIntent;

public class SkillCertificationFragment extends BaseFragment implements IMyCertificationView, IUploadImage {
    /**
     * Request code shared by the storage permission request and the photo picker activity.
     */
    private static final int REQUEST_CODE_HAND_CARD = 1;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Picked photo: a local file path after picking, the first returned path after upload, null
     * after a successful add or a photo delete.
     */
    private String aImageUrl;
    private String redundancy;//证书名
    private int reviewId;//证书名id
    private int photoReviewId;//aImageUrl所属证书的id
    /**
     * Image views of the row that last asked to add a photo; set in onAddPhoto and used by
     * onActivityResult.
     */
    private ImageView ivCertification, ivDelete;//添加证书
    private AlertDialog deleteSkillDialog;
    /**
     * Backing list given to the adapter and refilled in place on every successful list load.
     */
    List<ServiceCertificationResult.DataBean> data = new ArrayList<>();
    private ImageUploadPresenter imageUploadPresenter;
    private MyCertificationPresenter mPresenter;
    /**
     * Paths handed to the upload through getImageFile; emptied after each upload result so paths
     * do not pile up.
     */
    private List<String> images = new ArrayList<>(3);
    private RecyclerViewRecyclerAdapter adapter;

    public static SkillCertificationFragment newInstance() {
        return new SkillCertificationFragment();
    }

    @Override
    protected void initView(View rootView) {
    }

    @Override
    protected void initData() {
        mPresenter = new MyCertificationPresenter(getActivity());
        mPresenter.attachView(this);
        imageUploadPresenter = new ImageUploadPresenter(getActivity());
        imageUploadPresenter.attachView(this);
        // The listener for row buttons is installed only once a successful list response reaches
        // onFindServiceSuccess.
        mPresenter.findServiceReview();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter wraps the same data list that onFindServiceSuccess clears and refills.
        adapter = new RecyclerViewRecyclerAdapter(data);
        recyclerView.setAdapter(adapter);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRootView(R.layout.page_skill_certification);
        ButterKnife.bind(this,super.onCreateView(inflater,container,savedInstanceState));
        return super.onCreateView(inflater,container,savedInstanceState);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

     /**
     * 动态申请读取存储权限,已授权则打开相册
     */
    private void checkPermission(int position) {
        int hasWriteContactsPermission = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // When not granted, permission is requested with position as the request code and the
        // picker opens from onRequestPermissionsResult once it is granted.
        if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    position);
        } else {
            // The picker allows one photo and offers a camera entry; its result returns to
            // onActivityResult under the same request code.
            PhotoPickerIntent intent = new PhotoPickerIntent(getActivity());
            intent.setPhotoCount(1);
            intent.setShowCamera(true);
            startActivityForResult(intent, position);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant for request code 1 with a non-empty result re-enters checkPermission, which
        // then finds the permission held and opens the picker; a denial does nothing.
        if (requestCode == REQUEST_CODE_HAND_CARD && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkPermission(requestCode);
        }
    }

    /**
     * 打开相册拿到意图返回的图片名称
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getActivity();
        if (resultCode == Activity.RESULT_OK && data != null) {
            List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");//从意图对象中获得图片地址
            // Only the first selected path is used, matching the one-photo limit; the image goes
            // into the row views captured by the last onAddPhoto.
            String filepath = photos.get(0);
            switch (requestCode) {
                case REQUEST_CODE_HAND_CARD://从相册选取一张图片
                    ivDelete.setVisibility(View.VISIBLE);
                    GlideUtils.display(ivCertification, filepath);
                    ivCertification.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    aImageUrl = filepath;
                    break;
            }
        }
    }

    @Override
    public String getUserId() {
        // User id from preferences, or an empty string when none is stored.
        return PrefUtils.getString(getActivity(), "user_id", "");
    }

    @Override
    public String getReviewType() {
        return null;
    }

    @Override
    public String getAimageUrl() {
        return aImageUrl;
    }

    @Override
    public String getBimageUrl() {
        // Only the first image slot carries a path; the other two are empty strings.
        return "";
    }

    @Override
    public String getCimageUrl() {
        return "";
    }

    @Override
    public String getRedundancy() {
        return redundancy;
    }

    @Override
    public String getReviewId() {
        // Before any commit or delete, reviewId is 0 and this returns "0".
        return String.valueOf(reviewId);
    }

    @Override
    public void onAddIdentitySuccess(Result result) {

    }

    @Override
    public void onFindIdentitySuccess(IdentityCertificationResult result) {

    }

    @Override
    public void onFindServiceSuccess(ServiceCertificationResult result) {
        // Stops the progress dialog started by a commit or delete, since each ends in this reload
        // when it succeeds.
        stopProgressDialog();
        if (result.code == 0) {
            // data is refilled in place, and the row listener is set again on each successful
            // load.
            data.clear();
            data.addAll(result.data);
            adapter.notifyDataSetChanged();
            adapter.setOnItemButtonClickListener(new RecyclerViewRecyclerAdapter.OnItemButtonClickListener() {
                @Override
                public void onAddPhoto(int position, ImageView ivCertification, ImageView ivDelete) {
                    SkillCertificationFragment.this.ivCertification = ivCertification;
                    SkillCertificationFragment.this.ivDelete = ivDelete;
                    // photoReviewId records which row the picked image belongs to; commitReview
                    // checks it against the committing row.
                    photoReviewId = data.get(position).id;
                    checkPermission(REQUEST_CODE_HAND_CARD);
                }

                @Override
                public void deletePhoto(int reviewId, ImageView ivCertification, ImageView ivDelete) {
                    // The row's views are reset and the picked path is cleared.
                    aImageUrl = null;
                    ivDelete.setVisibility(View.GONE);
                    ivCertification.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    ivCertification.setImageDrawable(getResources().getDrawable(R.drawable.add_photo));
                }

                @Override
                public void commitReview(int reviewId, String reviewName) {
                    // Name and id are stored before validation because addServiceReivew reads them
                    // later through getRedundancy and getReviewId.
                    redundancy = reviewName;
                    SkillCertificationFragment.this.reviewId = reviewId;
                    // A name and an image picked in this row are both required before anything is
                    // uploaded.
                    if (TextUtils.isEmpty(redundancy)) {
                        toast(R.string.skill_certification_name);
                        return;
                    } else if (TextUtils.isEmpty(getAimageUrl()) || photoReviewId != reviewId) {
                        toast(R.string.skill_certification_hint);
                        return;
                    } else {
                        startProgressDialog();
                        // The upload reads getImageFile; its result arrives in
                        // onImageUploadSuccess or onFailure, which end the progress dialog unless
                        // the add request follows.
                        imageUploadPresenter.uploadImage();
                    }
                }

                @Override
                public void deleteReview(int reviewId, ImageView ivDeleteA, ImageView ivCertificationA, EditText etCertification) {
                    deleteSkillDialog = new AlertDialog.Builder(getActivity(),R.style.DialogStyle).create();
                    deleteSkillDialog.show();
                    Window window = deleteSkillDialog.getWindow();
                    window.setContentView(R.layout.delete_alertdialog);
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                    View dv = window.findViewById(R.id.buttonLayout);
                    TextView tv = (TextView) window.findViewById(R.id.message);
                    TextView tv_cancel = (TextView) dv.findViewById(R.id.tv_cancel);
                    TextView tv_confirm = (TextView) dv.findViewById(R.id.tv_confirm);
                    tv.setText(R.string.skill_certification_hint1);
                    // The tv_cancel view carries the confirm label and performs the delete;
                    // tv_confirm only dismisses the dialog.
                    tv_cancel.setText(R.string.common_sure);
                    tv_confirm.setText(R.string.record_camera_cancel_dialog_no);
                    //确定删除
                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // The row's views are reset before the server answers, so they stay
                            // cleared even if the removal then fails.
                            ivDeleteA.setVisibility(View.GONE);
                            ivCertificationA.setScaleType(ImageView.ScaleType.CENTER);
                            etCertification.setFocusable(true);
                            etCertification.setEnabled(true);
                            etCertification.setText("");
                            deleteSkillDialog.dismiss();
                            startProgressDialog();
                            // reviewId is set to this row's id so the removal request reads it
                            // through getReviewId.
                            SkillCertificationFragment.this.reviewId = reviewId;
                            mPresenter.removeServiceReview();
                        }
                    });
                    //取消删除
                    tv_confirm.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            deleteSkillDialog.dismiss();
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onAddServiceSuccess(ServiceCertificationResult result) {
        stopProgressDialog();
        // The server message is shown whatever the code; success clears the picked path and
        // reloads the list.
        toast(result.msg);
        if (result.code == 0) {
            aImageUrl = null;
            mPresenter.findServiceReview();
        } else {
            stopProgressDialog();
        }
    }

    @Override
    public void onRemoveServiceSuccess(ServiceCertificationResult result) {
        // On success the reload's callback stops the progress dialog; any other code stops it
        // here.
        if (result.code == 0) {
            mPresenter.findServiceReview();
        } else {
            stopProgressDialog();
        }
    }


    @Override
    public void onFailure(String failedMessage) {
        L.i("SkillCertification", failedMessage);
        // images is cleared so a retry after a failed upload starts from an empty list; a generic
        // error toast replaces failedMessage.
        images.clear();
        stopProgressDialog();
        toast(R.string.change_account_operation_error);
    }

    @Override
    public List<String> getImageFile() {
        // Appends the current aImageUrl on each call; images is emptied in onImageUploadSuccess
        // and onFailure.
        images.add(getAimageUrl());
        return images;
    }

    @Override
    public void onImageUploadSuccess(ImageUploadResult result) {
        images.clear();
        if (result.code == 0) {
            // Keeps only the first comma-separated entry of the returned data: for "p1.jpg,p2.jpg"
            // aImageUrl becomes "p1.jpg", which addServiceReivew then reads through getAimageUrl.
            aImageUrl = result.data.split(",")[0];
            mPresenter.addServiceReivew();
        } else {
            stopProgressDialog();
        }
    }
}
