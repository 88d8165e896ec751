/*
 * Lets the user pick images, shows them in a four-column grid, and uploads them with a share flag
 * and a description. Picker results arrive in onActivityResult and change two things:
 * selectedPhotos, the list the UploadImageAdapter was built with, and imgNum, which caps how many
 * more images the picker may return. Tapping the upload label sends all selected files in one
 * multipart POST. A code 0 reply passes its data to addGallery, which sends a second POST with the
 * user id, image URL, description and share flag. Both requests report failure through
 * showUploadFailed, and of the two, only the second's code 0 reply finishes the activity.
 */
package com.talvifen.views.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.talvifen.R;
import com.talvifen.adapter.UploadImageAdapter;
import com.talvifen.bean.ImageUploadResult;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.utils.DensityUtils;
import com.talvifen.utils.DialogUtil;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.utils.PhotoPickerIntent;

import okhttp3.Call;
import okhttp3.Response;

public class UploadImageActivity extends BaseAppCompatActivity {
    @Bind(R.id.back)
    ImageView mBack;
    /**
     * Title text view taken from the title container in initViews; initData sets its text.
     */
    private TextView mMTitleText;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * The title bar's second text view, made visible and used as the upload button.
     */
    private TextView mTv_upload;
    private UploadImageAdapter photoAdapter;
    /**
     * Count of picked images kept beside selectedPhotos. onActivityResult adds returned paths and
     * subtracts deleted ones, and checkPermission opens the picker only while the count is below
     * canAddImageCount.
     */
    private int imgNum = 0;
    /**
     * Paths of the chosen images. The adapter receives this same list, so changes made in
     * onActivityResult show after notifyData.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Request code for both the picker and previewPhoto, so their results share one branch of
     * onActivityResult.
     */
    public static final int REQUEST_CODE = 0x01;
    private int mCurrentCount = 0;
    @Bind(R.id.cb_share)
    CheckBox cbShare;
    @Bind(R.id.et_describle)
    EditText etDescrible;
    /**
     * Sent as the isshare param: "1" when cbShare is checked at registration time, else "0".
     */
    private String isShare = "0";
    private String describle = "";
    /**
     * Created in initViews. The progress dialog it shows on upload is closed either on success or
     * in showUploadFailed.
     */
    private DialogUtil dialogUtil;
    /**
     * Maximum number of images; since it is static, every instance of this class reads and writes
     * the same value.
     */
    public static int canAddImageCount = 9;
    @Bind(R.id.iv_first)
    ImageView mIvFirst;
    @Bind(R.id.tv_second)
    TextView mTvSecond;
    @Bind(R.id.lly_right_title)
    LinearLayout mLlyRightTitle;
    @Bind(R.id.content)
    FrameLayout mContent;
    @Bind(R.id.tv_title)
    TextView mTvTitle;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_image;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        LinearLayout title = (LinearLayout) findViewById(R.id.title);
        mBack = (ImageView) title.findViewById(R.id.back);
        mMTitleText = (TextView) title.findViewById(R.id.tv_title);

        // The title bar's second text slot becomes the upload button. initListeners attaches the
        // upload handler to the view assigned here.
        mTv_upload = (TextView) title.findViewById(R.id.tv_second);
        ImageView ivShare = (ImageView) title.findViewById(R.id.iv_first);
        mTv_upload.setVisibility(View.VISIBLE);
        dialogUtil = DialogUtil.getDialogManager(this);
    }

    @Override
    protected void initListeners() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no photos, no request is sent; only a hint toast is shown.
                if (selectedPhotos.size() == 0) {
                    toast(R.string.share_photo_hint3);
                } else {
                    dialogUtil.showProgressDialog();
                    PostFormBuilder builder = OkHttpUtils.post();
                    // Each path becomes its own form part. Three photos go as file0, file1 and
                    // file2, named image0.png to image2.png, whatever their real format.
                    for (int i = 0; i < selectedPhotos.size(); i++) {
                        L.i("selectedPhotos");
                        builder.addFile("file" + i, "image" + i + ".png", new File(selectedPhotos.get(i)));
                    }
                    builder.url("http://api.photo-share.example/app/moreUpload")
                            .build()
                            .connTimeOut(500000)
                            .writeTimeOut(500000)
                            .readTimeOut(500000)
                            .execute(new UPloadCallBack() {
                                @Override
                                public void onError(Call call, Exception e) {
                                    L.i("e=" + e.toString());
                                    showUploadFailed();
                                }

                                @Override
                                public void onResponse(ImageUploadResult response) {
                                    // A nonzero code ends the flow here: the dialog is closed, a
                                    // failure toast is shown, and addGallery is not called.
                                    if (response.code != 0) {
                                        showUploadFailed();
                                        return;
                                    }
                                    L.i("imageurl" + response.data);
                                    // The register request follows every successful upload response,
                                    // with response.data passed as the image URL.
                                    addGallery(response.data);

                                }
                            });

                }
            }
        });
    }

    /**
     * Registers an uploaded image for the saved user_id, or an empty string if none is saved. Only
     * a code 0 reply shows the success toast and closes the activity; other replies and errors
     * dismiss the progress dialog and show a failure message.
     */
    public void addGallery(String imageUrl) {
        // The share flag and description are read now, after the upload has succeeded, so edits
        // made while it ran are included.
        if (cbShare.isChecked())
            isShare = "1";
        else
            isShare = "0";
        describle = etDescrible.getText().toString();
        String uid = PrefUtils.getString(this, "user_id", "");
        OkHttpUtils.post()
                .url("https://api.photo-share.example/app/photo/addUserImg.do")
                .addParams("userid", uid)
                .addParams("imageurl", imageUrl)
                .addParams("Imagestalkcontent", describle)
                .addParams("isshare", isShare)
                .build()
                .execute(new addPhotoCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("e=" + e.toString());
                        showUploadFailed();
                    }

                    @Override
                    public void onResponse(ImageUploadResult response) {
                        // The dialog is dismissed before finish. On any other code the dialog
                        // closes and the screen stays open, so the user can try again.
                        if (response.code == 0) {
                            toast(R.string.upload_image_success);
                            dialogUtil.dismissProgressDialog();
                            finish();
                        } else {
                            showUploadFailed();
                        }
                    }
                });
    }

    /**
     * Used by the error paths and nonzero replies of both requests.
     */
    private void showUploadFailed() {
        dialogUtil.dismissProgressDialog();
        toast(R.string.upload_image_failed);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields to the layout's views once super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mMTitleText.setText(R.string.share_photo_title);
        photoAdapter = new UploadImageAdapter(UploadImageActivity.this, selectedPhotos);
        // Four columns laid out top to bottom, matching the divisor of 4 in onChange.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(photoAdapter);
        photoAdapter.setOnAddImgClickListener(new UploadImageAdapter.OnAddImgClickListener() {
            @Override
            public void addImg() {
                // 43 is the request code used if the storage permission has to be requested.
                checkPermission(43);
            }

        });
        photoAdapter.setOnItemCountChange(new UploadImageAdapter.OnItemCountChange() {
            @Override
            public void onChange() {
                L.i("photoAdapter.getItemCount()=" + photoAdapter.getItemCount());
                // One row more than the full rows, at 100 dp each. For example, 5 items give 5 / 4
                // + 1 = 2 rows, or 200 dp; exactly 4 items also give 2 rows.
                int rows = photoAdapter.getItemCount() / 4 + 1;
                ViewGroup.LayoutParams params = mRecyclerView.getLayoutParams();
                params.height = DensityUtils.dp2px(UploadImageActivity.this, 100 * rows);
                mRecyclerView.setLayoutParams(params);
            }
        });
        // Refreshes the grid for the current list.
        photoAdapter.notifyData();
    }

    public void previewPhoto(Intent intent) {
        // The result returns through onActivityResult with REQUEST_CODE, so a preview's
        // SELECTED_PHOTOS and DELETED_PHOTOS lists are merged just like the picker's.
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        List<String> photos = null;
        List<String> tempSelectedPhotos = null;
        // Other request codes, and results other than RESULT_OK, leave selectedPhotos and imgNum
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                tempSelectedPhotos = data.getStringArrayListExtra("DELETED_PHOTOS");

            }
            // Picked paths are appended and counted: with imgNum 3 and two paths returned, imgNum
            // becomes 5.
            if (photos != null) {
                L.i("image", "imgNum1" + imgNum);
                imgNum += photos.size();
                L.i("image", "imgNum2" + imgNum);
                for (String item : photos) {
                    selectedPhotos.add(item);
                }
            }
            // Deleted paths are removed by value, one match per entry, and imgNum drops by the
            // number of entries, for example from 5 to 4 for one deletion.
            if (tempSelectedPhotos != null) {
                L.i("image", "imgNum3" + imgNum);
                imgNum -= tempSelectedPhotos.size();
                L.i("image", "imgNum4" + imgNum);
                for (String item : tempSelectedPhotos) {
                    selectedPhotos.remove(item);
                }
            }
            // Refreshes the grid after both lists are applied.
            photoAdapter.notifyData();
        }
    }

    /**
     * Opens the picker only when READ_EXTERNAL_STORAGE is already granted and 0 <= imgNum <
     * canAddImageCount. It asks for canAddImageCount - imgNum more, e.g. 9 - 3 = 6. Without the
     * permission it requests it, and it does not open the picker in that call.
     */
    private void checkPermission(@NonNull int REQUEST_CODE_TAKE_PICTURE) {
        int hasWriteContactsPermission = ContextCompat.checkSelfPermission(UploadImageActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(UploadImageActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_TAKE_PICTURE);
            L.i("image", "checkPermission1");
        } else {
            L.i("image", "checkPermission2" + imgNum + "------");
            if (imgNum >= 0 && imgNum < canAddImageCount) {
                L.i("image", "checkPermission3");
                PhotoPickerIntent intent = new PhotoPickerIntent(UploadImageActivity.this);
                intent.setPhotoCount(canAddImageCount - imgNum);
                // The picker shows its grid in three columns.
                intent.setColumn(3);
                startActivityForResult(intent, REQUEST_CODE);
            }

        }
    }

    /**
     * 上传图片回调类
     */
    abstract class UPloadCallBack extends Callback<ImageUploadResult> {
        @Override
        public ImageUploadResult parseNetworkResponse(Response response) throws Exception {
            // The body is read in full as a string and parsed with Gson into ImageUploadResult,
            // which onResponse then receives.
            String json = response.body().string();
            ImageUploadResult uploadResult = new Gson().fromJson(json, ImageUploadResult.class);
            L.i("UPloadCallBack" + "json=" + json);
            return uploadResult;
        }
    }

    /**
     * 添加相册图片回调类
     */
    abstract class addPhotoCallBack extends Callback<ImageUploadResult> {
        @Override
        public ImageUploadResult parseNetworkResponse(Response response) throws Exception {
            // Parses the reply the same way UPloadCallBack does, and logs under the same tag.
            String json = response.body().string();
            ImageUploadResult bannerResult = new Gson().fromJson(json, ImageUploadResult.class);
            L.i("UPloadCallBack" + "json=" + json);
            return bannerResult;
        }
    }
}
