/*
 * Lets the user pick up to nine photos, add a description and share them in two network steps.
 * Photos come back from a picker or preview screen through onActivityResult, which appends or
 * removes paths in selectedPhotos and adjusts imgNum to match. The adapter shows these paths in a
 * four-column grid whose height grows with the item count. The upload button posts every selected
 * file in one multipart request, and only when that returns code 0 does addGallery post the
 * returned image URL with the user id and description. A progress dialog stays open across both
 * requests and is dismissed on each error or final result.
 */
package com.talvifen.views.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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

public class SharePhotoActivity extends BaseAppCompatActivity implements View.OnClickListener {
    /**
     * Shared by the photo picker and previewPhoto, so onActivityResult handles both kinds of
     * result with the same add and remove logic.
     */
    public static final int REQUEST_CODE = 1;
    /**
     * Static handle to the screen, set in initViews only while it is empty and cleared again in
     * onDestroy.
     */
    public static SharePhotoActivity instance;
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_first)
    ImageView mIvFirst;
    @Bind(R.id.tv_second)
    TextView mTvSecond;
    @Bind(R.id.lly_right_title)
    LinearLayout mLlyRightTitle;
    @Bind(R.id.content)
    FrameLayout mContent;
    @Bind(R.id.share_recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.share_et)
    EditText etDescrible;
    /**
     * Upper limit on photos per share; checkPermission asks the picker for this minus imgNum, e.g.
     * 9 − 3 = 6 more.
     */
    public static int canAddImageCount = 9;
    private TextView mMTitleText;
    private TextView mTv_upload;
    private UploadImageAdapter photoAdapter;
    /**
     * Count of photos taken from activity results: raised by each SELECTED_PHOTOS list and lowered
     * by each DELETED_PHOTOS list. checkPermission uses it to size the next pick.
     */
    private int imgNum = 0;
    /**
     * Passed to UploadImageAdapter in initData. The upload loop sends the paths in this order as
     * file0, file1, and so on.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    private int mCurrentCount = 0;
    PopupWindow window;

    private Button btn_video_option;
    private Button btn_photo_option;
    private Button btn_cancle_option;
    private TextView line;
    private View view;
    /**
     * Sent as the isshare parameter in addGallery and not changed anywhere in this class.
     */
    private String isShare = "1";
    private String describle = "";
    private DialogUtil dialogUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_photo;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        LinearLayout header = (LinearLayout) findViewById(R.id.title);
        mBack = (ImageView) header.findViewById(R.id.back);
        mMTitleText = (TextView) header.findViewById(R.id.tv_title);
        mTv_upload = (TextView) header.findViewById(R.id.tv_second);
        ImageView view = (ImageView) header.findViewById(R.id.iv_first);
        // The header's second text view acts as the upload button, so it is made visible here.
        mTv_upload.setVisibility(View.VISIBLE);
        dialogUtil = DialogUtil.getDialogManager(this);
        if (null == instance) {
            instance = this;
        }
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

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
                // With no photo chosen, a hint is shown and no request is built.
                if (selectedPhotos.size() == 0) {
                    toast(R.string.share_photo_hint3);
                } else {
                    dialogUtil.showProgressDialog();
                    PostFormBuilder builder = OkHttpUtils.post();

                    // Each photo becomes a form part named file0, file1, … with the file name
                    // imageN.png. The .png extension is fixed whatever the source file is.
                    for (int i = 0; i < selectedPhotos.size(); i++) {
                        L.i("selectedPhotos");
                        builder.addFile("file" + i, "image" + i + ".png", new File(selectedPhotos.get(i)));
                    }
                    // Timeouts are in milliseconds, so 500000 allows about 8.3 minutes each for
                    // connecting, writing and reading.
                    builder.url("https://api.photoshare.example/share-app/moreUpload")
                            .build()
                            .connTimeOut(500000)
                            .writeTimeOut(500000)
                            .readTimeOut(500000)
                            .execute(new UPloadCallBack() {
                                @Override
                                public void onError(Call call, Exception e) {
                                    L.i("e=" + e.toString());
                                    dialogUtil.dismissProgressDialog();
                                    toast(R.string.upload_image_failed);
                                }

                                @Override
                                public void onResponse(ImageUploadResult response) {
                                    // Code 0 means data carries the stored image URL. The dialog
                                    // stays open here because addGallery continues the share and
                                    // dismisses it later.
                                    if (response.code == 0) {
                                        addGallery(response.data);
                                    } else {
                                        dialogUtil.dismissProgressDialog();
                                        toast(R.string.upload_image_failed);
                                    }
                                }
                            });
                }
            }
        });
    }


    public void addGallery(final String imageUrl) {
        // The description is read when this runs, after the file upload has finished, not when the
        // button was pressed.
        describle = etDescrible.getText().toString();
        // If no user id is stored, the empty default is sent as is.
        String uid = PrefUtils.getString(this, "user_id", "");
        OkHttpUtils.post().url("https://api.photoshare.example/share-app/photo/addUserImg.do")
                .addParams("userid", uid)
                .addParams("imageurl", imageUrl)
                .addParams("Imagestalkcontent", describle)
                .addParams("isshare", isShare)
                .build().execute(new addPhotoCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                L.e("e=" + e.toString());
                dialogUtil.dismissProgressDialog();
                toast(R.string.upload_failed);
            }

            @Override
            public void onResponse(ImageUploadResult response) {
                // Only code 0 closes the screen. Any other code, or an error, leaves the selection
                // and text in place so the user can try again.
                if (response.code == 0) {
                    toast(R.string.gas_refueling_share_success);
                    dialogUtil.dismissProgressDialog();
                    finish();
                } else {
                    dialogUtil.dismissProgressDialog();
                    toast(R.string.upload_failed);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @Bind fields through SharePhotoActivity$$ViewBinder once super.onCreate has
        // returned.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mMTitleText.setText(R.string.share_photo_title);

        photoAdapter = new UploadImageAdapter(this, selectedPhotos);
        // Four spans per row; the height formula in onChange divides by the same 4.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(photoAdapter);

        photoAdapter.setOnAddImgClickListener(new UploadImageAdapter.OnAddImgClickListener() {
            @Override
            public void addImg() {
                showPopwindow();
            }
        });
        photoAdapter.setOnItemCountChange(new UploadImageAdapter.OnItemCountChange() {
            @Override
            public void onChange() {

                L.i("photoAdapter.getItemCount()=" + photoAdapter.getItemCount());
                // Rows are count / 4 + 1, each 100 dp. For example, 3 items give 1 row (100 dp)
                // and 5 give 2 (200 dp). Exactly 4 items also give 2 rows, because the integer
                // division adds a row for every full group of four.
                int c = photoAdapter.getItemCount() / 4 + 1;
                ViewGroup.LayoutParams params = mRecyclerView.getLayoutParams();
                params.height = (DensityUtils.dp2px(SharePhotoActivity.this, 100 * c));
                mRecyclerView.setLayoutParams(params);
            }
        });

        photoAdapter.notifyData();

    }

    /**
     * Results from the preview screen come back under REQUEST_CODE and go through the same add and
     * remove handling as picker results.
     */
    public void previewPhoto(Intent intent) {
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        List<String> photos = null;
        List<String> deletePhotos = null;

        // A cancelled result, or one with any other request code, is ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                deletePhotos = data.getStringArrayListExtra("DELETED_PHOTOS");
                if (photos != null && !photos.isEmpty()) {
                    Log.i("dddddd", photos.get(0).toString());
                }
            }
            if (photos != null) {
                L.i("image", "imgNum1" + imgNum + "----" + photos.toString());
                // imgNum grows by the list size; e.g. choosing 2 photos when imgNum is 3 makes it
                // 5.
                imgNum += photos.size();
                L.i("image", "imgNum2" + imgNum);
                for (String photo : photos) {
                    selectedPhotos.add(photo);
                }
            }


            if (deletePhotos != null) {
                L.i("image", "imgNum3" + imgNum);
                imgNum -= deletePhotos.size();
                L.i("image", "imgNum4" + imgNum);
                for (String deletePhoto : deletePhotos) {
                    // Each deleted path is matched by equals, and only its first occurrence is
                    // removed.
                    selectedPhotos.remove(deletePhoto);
                }
            }

            // Refreshes the grid once both lists have been applied, so the adapter sees the final
            // selection.
            photoAdapter.notifyData();

        }
    }


    /**
     * 检查权限
     *
     * @param requestCode
     */
    private void checkPermission(@NonNull int requestCode) {
        int permissionState1 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Without read access the picker is not opened. The grant comes back in
        // onRequestPermissionsResult, which calls this method again with the same code.
        if (permissionState1 != PackageManager.PERMISSION_GRANTED) {
            // If the storage permission is not granted, request it.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
            L.i("image", "checkPermission1");
        } else {
            L.i("image", "checkPermission2" + imgNum + "------");
            // The picker opens only while imgNum is below the limit; when imgNum is 9, a tap does
            // nothing.
            if (imgNum >= 0 && imgNum < canAddImageCount) {
                L.i("image", "checkPermission3");
                PhotoPickerIntent intent = new PhotoPickerIntent(this);
                intent.setPhotoCount(canAddImageCount - imgNum);
                intent.setColumn(3);
                startActivityForResult(intent, REQUEST_CODE);
            }

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 43, the one the photo option uses, triggers a retry. A denial leaves the popup
        // closed and no picker opens.
        if (requestCode == 43 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkPermission(requestCode);
        }
    }

    private void showPopwindow() {
        // The popup and its buttons are rebuilt on every open, and dismissPopwindow drops these
        // references afterward.
        view = LayoutInflater.from(this).inflate(R.layout.popup_item, null);
        btn_video_option = (Button) view.findViewById(R.id.btn_video_option);
        btn_photo_option = (Button) view.findViewById(R.id.btn_photo_option);
        btn_cancle_option = (Button) view.findViewById(R.id.btn_cancle_option);
        line = (TextView) view.findViewById(R.id.line);
        btn_video_option.setOnClickListener(this);
        btn_photo_option.setOnClickListener(this);
        btn_cancle_option.setOnClickListener(this);

        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and having a background lets a touch outside the popup or the Back key
        // close it.
        window.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.transparent_background));
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.PopupAnimationBottom);
        // Anchored at the bottom of the window that holds the grid, with zero offset.
        window.showAtLocation(mRecyclerView, Gravity.BOTTOM, 0, 0);
        // Must run after the buttons and the line are found above, because it sets their
        // visibility.
        isPhotoShow();
    }

    /**
     * 根据已选图片设置视频按钮是否显示
     */
    private void isPhotoShow() {
        if (selectedPhotos != null) {
            // The video option and its divider line are shown only while no photo is chosen. Once
            // any photo is selected, only the photo and cancel options remain.
            if (selectedPhotos.isEmpty() || selectedPhotos.size() <= 0) {
                btn_video_option.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            } else {
                btn_video_option.setVisibility(View.GONE);
                line.setVisibility(View.GONE);

            }
        }

    }

    private void dismissPopwindow() {
        // The null check lets every click path call this method, even after the window is already
        // gone.
        if (window != null) {
            window.dismiss();
            window = null;

        }
        view = null;
        btn_video_option = null;
        btn_photo_option = null;
        btn_cancle_option = null;


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancle_option:
                dismissPopwindow();
                break;
            case R.id.btn_photo_option:
                // Code 43 is the one onRequestPermissionsResult matches. The popup closes right
                // after the permission prompt or the picker starts.
                checkPermission(43);
                dismissPopwindow();
                break;
            case R.id.btn_video_option:
                startActivity(new Intent(this, MediaRecorderActivity.class));
                dismissPopwindow();
                break;

            default:
                dismissPopwindow();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static handle so it no longer points at this destroyed screen.
        instance = null;
    }

    /**
     * Reads the whole body as text and maps it with Gson onto ImageUploadResult before onResponse
     * sees it. The body is consumed here, so it cannot be read a second time.
     */
    abstract class UPloadCallBack extends Callback<ImageUploadResult> {

        @Override
        public ImageUploadResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();

            ImageUploadResult result = new Gson().fromJson(json, ImageUploadResult.class);
            L.i("UPloadCallBackjson=" + json);
            return result;
        }
    }

    /**
     * Same parsing as UPloadCallBack, used for the second request made in addGallery.
     */
    abstract class addPhotoCallBack extends Callback<ImageUploadResult> {

        @Override
        public ImageUploadResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();

            ImageUploadResult result = new Gson().fromJson(json, ImageUploadResult.class);
            L.i("UPloadCallBackjson=" + json);
            return result;
        }
    }
}
