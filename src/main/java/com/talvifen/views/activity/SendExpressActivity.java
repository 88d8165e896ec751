/*
 * Collects a delivery order and submits it through SendExpressPresenter. Sender and receiver
 * names, phones and locations come from the starting Intent and can be replaced by two picker
 * screens. Item type, weight, offered money, period, rating and description come from the form,
 * and the presenter reads all of them back through the ISendExpressView getters. An optional photo
 * is decoded at half size, recompressed, saved and uploaded, and the returned address is kept for
 * the order. Send validates the form and calls findRange; RangSuccess then confirms or calls send,
 * and a successful SendSuccess opens GoPayActivity.
 */
package com.talvifen.views.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.talvifen.R;
import com.talvifen.adapter.TestArrayAdapter;
import com.talvifen.bean.AspectantResult;
import com.talvifen.bean.CommonResult;
import com.talvifen.bean.FindExpressResult;
import com.talvifen.bean.ImageUploadResult;
import com.talvifen.bean.PriceBean;
import com.talvifen.bean.ProxyLocation;
import com.talvifen.bean.TakeOrderBean;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.enity.RangEntity;
import com.talvifen.enity.SendExpressEntity;
import com.talvifen.iviews.ISendExpressView;
import com.talvifen.presenter.SendExpressPresenter;
import com.talvifen.utils.CirleImageUtils;
import com.talvifen.utils.DistanceUtils;
import com.talvifen.utils.L;
import com.talvifen.utils.PictureHelper;
import com.talvifen.utils.PrefUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 发快件
 */
public class SendExpressActivity extends BaseAppCompatActivity implements ISendExpressView {


    /**
     * Request codes for the album and camera intents. Together with CROP_SMALL_PICTURE (2) they
     * are the cases of the photo switch in onActivityResult, and they must differ from the
     * location picker codes 113 and 115.
     */
    protected static final int CHOOSE_PICTURE = 0;
    protected static final int TAKE_PICTURE = 1;
    /**
     * Filled by the generated ViewBinder when the activity binds and cleared by its unbind, so
     * names and types must match that binder.
     */
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.iv_message_circle)
    ImageView ivMessageCircle;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.rl_tab_title)
    RelativeLayout rlTabTitle;
    @Bind(R.id.img_ase_detail)
    ImageView imgAseDetail;
    @Bind(R.id.tv_ase_fname)
    TextView tvAseFname;
    @Bind(R.id.tv_ase_fphone)
    TextView tvAseFphone;
    @Bind(R.id.line_ase)
    LinearLayout lineAse;
    @Bind(R.id.tv_ase_fj)
    TextView tvAseFj;
    @Bind(R.id.tv_ase_faddress)
    TextView tvAseFaddress;
    @Bind(R.id.rly_go_position)
    RelativeLayout rlyGoPosition;
    @Bind(R.id.relative_shou)
    RelativeLayout relativeLayoutS;
    @Bind(R.id.img_ase_detail2)
    ImageView imgAseDetail2;
    @Bind(R.id.tv_ase_sname)
    TextView tvAseSname;
    @Bind(R.id.tv_ase_sphone)
    TextView tvAseSphone;
    @Bind(R.id.line_ase_2)
    LinearLayout lineAse2;
    @Bind(R.id.tv_ase_sj)
    TextView tvAseSj;
    @Bind(R.id.tv_ase_saddress)
    TextView tvAseSaddress;
    @Bind(R.id.tv_name_label)
    TextView tvNameLabel;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.tv_person_detail_address_label)
    TextView tvPersonDetailAddressLabel;
    @Bind(R.id.spinner_send_express)
    Spinner spinnerSendExpress;
    @Bind(R.id.tv_takephoto)
    TextView tvTakephoto;
    @Bind(R.id.img_add_photo)
    ImageView imgAddPhoto;
    @Bind(R.id.img_carphoto)
    ImageView carPhoto;
    @Bind(R.id.img_close)
    ImageView closePhoto;
    @Bind(R.id.tv_article_weight)
    TextView tvArticleWeight;
    @Bind(R.id.gooddetail_image1)
    ImageView gooddetailImage1;
    @Bind(R.id.tv_weight)
    EditText tvWeight;
    @Bind(R.id.tv_danwei)
    TextView tvDanwei;
    @Bind(R.id.gooddetail_image2)
    ImageView gooddetailImage2;
    @Bind(R.id.tv_money_lable)
    TextView tvMoneyLable;
    @Bind(R.id.tv_money_consult)
    TextView tvMoneyConsult;
    @Bind(R.id.et_money)
    EditText etMoney;
    @Bind(R.id.tv_period)
    TextView tvPeriod;
    @Bind(R.id.rb_unlimited)
    RadioButton rbUnlimited;
    @Bind(R.id.rb_one_day)
    RadioButton rbOneDay;
    @Bind(R.id.rb_three_day)
    RadioButton rbThreeDay;
    @Bind(R.id.rb_seven_day)
    RadioButton rbSevenDay;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.tv_reputation_requirements)
    TextView tvReputationRequirements;
    @Bind(R.id.tv_rr)
    TextView tvRr;
    @Bind(R.id.ratingBar)
    RatingBar ratingBar;
    @Bind(R.id.tv_describe)
    TextView tvDescribe;
    @Bind(R.id.et_describle)
    EditText etDescrible;
    @Bind(R.id.tv_send_express)
    TextView tvSendExpress;
    @Bind(R.id.tv_money_consulty)
    TextView tvhelp;
    @Bind(R.id.linear_send)
    LinearLayout linearSend;
    ProxyLocation depProxyLocation;//发货代理点
    ProxyLocation arriveProxyLocation;//收货代理点
    /**
     * Created and attached in initData and detached in onDestroy. initListeners calls price() on
     * it when the weight field already has text, so it must be set by then.
     */
    SendExpressPresenter sendExpressPresenter;
    private String[] mStringArray;
    private TestArrayAdapter mAdapter;
    /**
     * Period index from 0 to 3 set by the radio group; it stays 0 until the user picks. getPeriod
     * sends it as text.
     */
    private int currentDate = 0;

    /**
     * Address returned by the image upload. It is null until an upload answers with code 0, and
     * getcargoImgUrl turns null into an empty string.
     */
    private String photoUri = null;
    private PopupWindow popupWindow;
    private View popView;
    private Button btn_cancle_option;
    private Button btn_photo_option;
    private Button btn_video_option;
    /**
     * Static Uri of the photo being handled: the camera output file, the crop source, or null
     * after the user deletes the photo.
     */
    protected static Uri tempUri;
    /**
     * Local file Uri of the current photo, passed as text to BigPhotoActivity when the preview is
     * tapped.
     */
    private Uri photoUris;
    private int windowsWight;
    private int windowsHeight;
    private AlertDialog deleteSkillDialog;
    private static final int CROP_SMALL_PICTURE = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_express;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        image.setVisibility(View.GONE);
        ivMessageCircle.setVisibility(View.GONE);
        tvTitle.setText(R.string.send_express_title);
        // Either location may be missing from the Intent. The address text then keeps its layout
        // value, and getDeparLat or getArriveLat returns an empty string, which OnSendBtn rejects.
        depProxyLocation = (ProxyLocation) getIntent()
                .getSerializableExtra("depProxyLocation");
        arriveProxyLocation = (ProxyLocation) getIntent().getSerializableExtra(
                "arriveProxyLocation");
        String sname = getIntent().getStringExtra("sname");
        String fname = getIntent().getStringExtra("fname");
        String sphone = getIntent().getStringExtra("sphone");
        String fphone = getIntent().getStringExtra("fphone");
        if (depProxyLocation != null) {

            tvAseFaddress.setText(depProxyLocation.getAddress());

        }
        // Each name and phone extra is applied only when present, so an absent extra leaves the
        // layout's text in place.
        if (sname != null) {
            tvAseSname.setText("" + sname);
        }
        if (fname != null) {
            tvAseFname.setText("" + fname);
        }
        if (sphone != null) {
            tvAseSphone.setText("" + sphone);
        }
        if (fphone != null) {
            tvAseFphone.setText("" + fphone);
        }
        if (arriveProxyLocation != null) {
            tvAseSaddress.setText(arriveProxyLocation.getAddress());
        }
        // The spinner lists the item_type string array. getArtcletype later maps the selected
        // label back to a numeric code, and OnSendBtn rejects the placeholder entry.
        mStringArray = getResources().getStringArray(R.array.item_type);
        mAdapter = new TestArrayAdapter(this, mStringArray);
        spinnerSendExpress.setAdapter(mAdapter);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {


    }

    @Override
    protected void initListeners() {
        // Opens the sender location picker with request code 113; onActivityResult then uses its
        // result to replace depProxyLocation and the sender text.
        rlyGoPosition.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SendExpressActivity.this,
                        DeliveryAreaActivity.class);
                if (depProxyLocation != null) {
                    intent.putExtra("depproxy", depProxyLocation);
                } else {
                    // With no sender location yet, a new ProxyLocation carrying only a prompt
                    // address is created and stored. From here on depProxyLocation is non-null, so
                    // getDeparLat returns the text of its getLat() instead of an empty string.
                    depProxyLocation = new ProxyLocation();
                    depProxyLocation.setAddress("请输入发件位置");
                    intent.putExtra("depproxy", depProxyLocation);
                }
                intent.putExtra("fname", tvAseFname.getText().toString());
                intent.putExtra("fPhone", tvAseFphone.getText().toString());
                intent.addFlags(55);
                startActivityForResult(intent, 113);
            }
        });
        // Opens the receiver picker with request code 115; arriveProxyLocation is passed even when
        // it is null.
        relativeLayoutS.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SendExpressActivity.this,
                        PickupareaActivity.class);
                intent.putExtra("sname", tvAseSname.getText().toString());
                intent.putExtra("sPhone", tvAseSphone.getText().toString());
                intent.putExtra("arriveLocation", arriveProxyLocation);
                intent.addFlags(56);
                startActivityForResult(intent, 115);
            }
        });
        closePhoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDialogDelete();
            }
        });
        // Requests a price at start-up only when the weight field already holds text; later
        // changes go through textWatcher.
        if (!TextUtils.isEmpty(tvWeight.getText().toString())) {
            sendExpressPresenter.price();
        }
        tvWeight.addTextChangedListener(textWatcher);

        tvhelp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showHelpDialog();
            }
        });
        imgAddPhoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showTakePhotoPopwindow();
            }
        });

        // Decrease button: empty text counts as 0 and the result never drops below 1, so "" gives
        // 1 and "5" gives 4. Setting the text fires textWatcher, which asks the presenter for a
        // new price. PriceSuccess or onFailure stops the progress dialog started here.
        gooddetailImage1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startProgressDialog();
                String num = tvWeight.getText().toString().trim();
                int nn = TextUtils.isEmpty(num) ? 0 : Integer.parseInt(num);
                --nn;
                tvWeight.setText(String.valueOf(nn < 1 ? 1 : nn));
            }
        });
        // Increase button: "" becomes 1 and "5" becomes 6, with the same price request through
        // textWatcher.
        gooddetailImage2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startProgressDialog();
                String n = tvWeight.getText().toString().trim();
                int nn = TextUtils.isEmpty(n) ? 0 : Integer.parseInt(n);
                tvWeight.setText(String.valueOf(++nn));
            }
        });
        radioGroup
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Maps each period button to the index that getPeriod sends: unlimited 0,
                        // one day 1, three days 2, seven days 3.
                        switch (checkedId) {
                            case R.id.rb_unlimited:
                                currentDate = 0;
                                break;
                            case R.id.rb_one_day:
                                currentDate = 1;
                                break;
                            case R.id.rb_three_day:
                                currentDate = 2;
                                break;
                            case R.id.rb_seven_day:
                                currentDate = 3;
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /***
     * 删除图片
     */

    private void showDialogDelete() {
        // Confirmation dialog for removing the attached photo. It fills the window and takes its
        // message and button texts from code.
        deleteSkillDialog = new android.app.AlertDialog.Builder(
                SendExpressActivity.this, R.style.DialogStyle).create();
        deleteSkillDialog.show();
        Window window = deleteSkillDialog.getWindow();
        window.setContentView(R.layout.complain_alertdialog);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        View rootView = window.findViewById(R.id.buttonLayout);

        TextView message = (TextView) window.findViewById(R.id.message);

        TextView tv_cancle = (TextView) rootView.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) rootView
                .findViewById(R.id.tv_confirm);

        message.setText("您确认删除物品图片吗？");
        tv_cancle.setText("取消");
        tv_confirm.setText("确认");

        tv_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                deleteSkillDialog.dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View View) {

                // Clearing tempUri and hiding the preview and close icon returns the form to the
                // no-photo state with the add button showing. photoUri is not touched here, so
                // getcargoImgUrl still returns the last uploaded address.
                tempUri = null;
                carPhoto.setVisibility(View.GONE);
                closePhoto.setVisibility(View.GONE);
                carPhoto.setImageURI(tempUri);
                imgAddPhoto.setVisibility(View.VISIBLE);
                deleteSkillDialog.dismiss();

            }
        });
    }

    /**
     * 应付帮助弹出框
     */
    private void showHelpDialog() {
        // Help dialog showing a web page. It cannot be cancelled by back or by an outside touch,
        // only by the close image.
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(this)
                .inflate(R.layout.alert_dialog_help, null);
        final Dialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setCancelable(false);
        dialog.getWindow().setContentView(layout);

        WebView webView = (WebView) layout.findViewById(R.id.help_weiview);
        // JavaScript is on and caching is off, so the page is fetched each time the dialog opens.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.loadUrl("http://api.sendexpress.example/app/html/shunlu/reference.html");
        ImageView gb = (ImageView) layout.findViewById(R.id.img_dialog_gb);
        gb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Bottom popup offering album, camera or cancel. The window behind is dimmed to half alpha
     * while it shows, and the dismiss listener restores full alpha however the popup closes.
     */
    private void showTakePhotoPopwindow() {
        popView = LayoutInflater.from(this).inflate(
                R.layout.layout_popupwindow, null);
        // linear_send serves only as the anchor view for showAtLocation.
        View rootView = findViewById(R.id.linear_send);
        popupWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        setBackgroundAlpha(0.5f);

        btn_cancle_option = (Button) popView
                .findViewById(R.id.btn_cancle_option);
        btn_photo_option = (Button) popView.findViewById(R.id.btn_photo_option);
        btn_video_option = (Button) popView.findViewById(R.id.btn_video_option);
        btn_cancle_option.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        btn_photo_option.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                // ACTION_GET_CONTENT with an image type lets a gallery or file picker return a
                // content Uri, which onActivityResult resolves to a file path.
                Intent openAlbumIntent = new Intent(Intent.ACTION_GET_CONTENT);
                openAlbumIntent.setType("image/*");
                startActivityForResult(openAlbumIntent, CHOOSE_PICTURE);
                popupWindow.dismiss();
            }
        });
        btn_video_option.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                // 用于保存调用相机拍照后所生成的文件
                Intent openCameraIntent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera writes to a fixed image.jpg in the external storage root, so each
                // capture replaces the previous one. onActivityResult reads the file back through
                // tempUri.
                tempUri = Uri.fromFile(new File(Environment
                        .getExternalStorageDirectory(), "image.jpg"));
                // 指定照相机拍照后存放照片的地方
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
                startActivityForResult(openCameraIntent, TAKE_PICTURE);
                // Unlike the album button, this path also drops the popup and button references;
                // the next showTakePhotoPopwindow call inflates fresh ones.
                dismissPopwindow();
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Together with the background drawable set above, focusable lets the popup take the back
        // key and touches outside it.
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(rootView, Gravity.LEFT | Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);

            }
        });

    }

    /**
     * Dismisses the popup if it is still shown, which triggers the alpha reset, then drops the
     * view references. A second call does nothing to the popup, because popupWindow is checked for
     * null.
     */
    private void dismissPopwindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        popView = null;
        btn_video_option = null;
        btn_photo_option = null;
        btn_cancle_option = null;
    }

    /**
     * Sets the alpha of this activity's window: 0.5f dims it while the photo popup shows, and 1f
     * restores it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void initData() {
        sendExpressPresenter = new SendExpressPresenter(this);
        sendExpressPresenter.attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sender picker result: name, phone and location replace the current sender values. The
        // address text is taken from the new location, so the picker must return a non-null
        // locationinfo.
        if (requestCode == 113 && resultCode == RESULT_OK) {
            String name = data.getStringExtra("name");
            String phone = data.getStringExtra("phone");
            ProxyLocation locationinfo = (ProxyLocation) data
                    .getSerializableExtra("locationinfo");
            depProxyLocation = locationinfo;
            tvAseFname.setText("" + name);
            tvAseFphone.setText("" + phone);
            tvAseFaddress.setText("" + depProxyLocation.getAddress());
        }
        // Receiver picker result, handled the same way for the receiver fields.
        if (requestCode == 115 && resultCode == RESULT_OK) {
            String name = data.getStringExtra("name");
            String phone = data.getStringExtra("phone");
            ProxyLocation locationinfo = (ProxyLocation) data
                    .getSerializableExtra("locationinfo");
            arriveProxyLocation = locationinfo;
            tvAseSname.setText("" + name);
            tvAseSphone.setText("" + phone);
            tvAseSaddress.setText("" + locationinfo.getAddress());
        }

        // Photo results share this switch; codes 113 and 115 also pass through it and land in
        // default.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_PICTURE:
                    // PictureHelper turns the picked content Uri into a file path; without a path
                    // nothing is shown or uploaded.
                    String path = PictureHelper.getPath(this, data.getData());
                    if (path == null) {
                        toast(R.string.upload_image_failed);
                        break;
                    }
                    // photoUris is set before the preview is built because the preview's click
                    // listener reads it when tapped.
                    photoUris = Uri.fromFile(new File(path));
                    if (data != null) {
                        setImageToView(photoUris);

                    }
                    break;
                case TAKE_PICTURE:

                    // tempUri was set to the camera file when the camera was launched. The preview
                    // click reads photoUris only when tapped, so assigning it after setImageToView
                    // still takes effect.
                    setImageToView(tempUri);
                    photoUris = tempUri;
                    break;
                // Result of startPhotoZoom; the returned data Uri is shown and uploaded like a
                // picked file.
                case CROP_SMALL_PICTURE:
                    if (data != null) {
                        setImageToView(data.getData());
                    }
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * 调用系统的裁剪功能
     *
     * @param uri
     */
    protected void startPhotoZoom(Uri uri) {
        // Sends the image to the system crop action and asks for output the size of the screen,
        // e.g. 1080 by 1920 pixels on a 1080x1920 display. The result arrives as
        // CROP_SMALL_PICTURE.
        tempUri = uri;
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        windowsWight = metric.widthPixels;
        windowsHeight = metric.heightPixels;
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", windowsWight);
        intent.putExtra("outputY", windowsHeight);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CROP_SMALL_PICTURE);
    }

    /**
     * 显示图片并压缩上传
     *
     * @param data
     */
    protected void setImageToView(Uri data) {
        // Shows the image, then makes a smaller copy to upload. The file is decoded at half size,
        // recompressed to JPEG, and saved under the external storage root with the current time in
        // milliseconds as its name; the saved file is then uploaded. The progress dialog started
        // here is stopped either by the upload callback or by the save-failure branch.
        if (data != null) {
            File file = new File(data.getPath());
            startProgressDialog();
            carPhoto.setImageURI(data);
            // inSampleSize 2 halves each side, so a 4000x3000 photo decodes to 2000x1500, a
            // quarter of the pixels.
            Bitmap bitmap = BitmapFactory.decodeFile(data.getPath(),
                    getBitmapOption(2));
            Bitmap compressImage = compressImage(bitmap);
            String path = CirleImageUtils.savePhoto(compressImage, Environment
                    .getExternalStorageDirectory().getAbsolutePath(), System
                    .currentTimeMillis() + "");
            // If saving fails the upload is skipped, and the preview and close icon are not made
            // visible.
            if (path == null) {
                stopProgressDialog();
                toast(R.string.upload_image_failed);
                return;
            }

            uploadPic(new File(path));
            // The preview and close icon appear as soon as the upload starts, before its result is
            // known.
            carPhoto.setVisibility(View.VISIBLE);
            closePhoto.setVisibility(View.VISIBLE);
            carPhoto.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SendExpressActivity.this,
                            BigPhotoActivity.class);
                    intent.putExtra("photoUri", photoUris.toString());
                    startActivity(intent);
                }
            });

        }
    }

    /**
     * Builds decode options with the given inSampleSize. System.gc only requests a collection
     * before the large decode, and inPurgeable lets older platforms drop the decoded pixels under
     * memory pressure.
     */
    private BitmapFactory.Options getBitmapOption(int inSampleSize) {
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = inSampleSize;
        return options;
    }

    /**
     * 压缩照片
     *
     * @param image
     * @return
     */
    public static Bitmap compressImage(Bitmap image) {

        // The first pass encodes at quality 60. While the result exceeds 100 KB, measured in whole
        // kilobytes so up to 103423 bytes still counts as 100, it re-encodes from the original
        // bitmap at 90, 80 and so on down to 0, then stops. For example, if 60 gives 180 KB, 90
        // gives 250 KB, 80 gives 150 KB and 70 gives 95 KB, the loop ends at 70. The bytes are
        // then decoded into a new Bitmap, which is what gets saved.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 60, baos);// 质量压缩方法，把压缩后的数据存放到baos中
        int options = 90;
        while (baos.toByteArray().length / 1024 > 100 && options >= 0) { // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();// 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;// 每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片
        return bitmap;
    }

    /**
     * The upload is skipped for a null file; the path comes from the saved copy.
     */
    private void uploadPic(File file) {
        if (file != null) {
            uploadMovoieFile(file.getPath());
        }
    }

    private void uploadMovoieFile(String path) {
        // Multipart POST with the file under form field "file". Timeouts of 500000 ms each allow
        // about eight minutes for connect, write and read. Either callback path stops the progress
        // dialog, and only a response with code 0 stores its data as photoUri for the order.
        PostFormBuilder builder = OkHttpUtils.post();
        builder.addFile("file", "image.png", new File(path));
        builder.url("http://api.sendexpress.example/app/moreUpload").build().connTimeOut(500000L)
                .writeTimeOut(500000L).readTimeOut(500000L)
                .execute(new UPloadCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.i("e=" + e.toString());
                        stopProgressDialog();
                        toast("图片上传失败");
                    }

                    @Override
                    public void onResponse(ImageUploadResult response) {
                        if (response.code == 0) {
                            stopProgressDialog();
                            photoUri = response.data;
                        } else {
                            stopProgressDialog();
                            toast("图片上传失败");
                        }
                    }

                });
    }

    /**
     * 自定义图片回掉
     */
    abstract class UPloadCallBack extends com.zhy.http.okhttp.callback.Callback<ImageUploadResult> {

        /**
         * Reads the whole body as a string and parses it with Gson into ImageUploadResult before
         * onResponse sees it; the raw JSON is logged. Concrete callers supply onError and
         * onResponse.
         */
        @Override
        public ImageUploadResult parseNetworkResponse(Response response)
                throws Exception {
            String json = response.body().string();
            ImageUploadResult imageresult = new Gson().fromJson(json,
                    ImageUploadResult.class);
            L.i("UPloadCallBackjson=" + json);
            return imageresult;
        }

    }

    /**
     * The back control closes this screen without saving anything.
     */
    @OnClick(R.id.back)
    public void onClickBack() {
        finish();
    }

    ProgressDialog dialog = null;

    @OnClick(R.id.tv_send_express)
    public void OnSendBtn() {
        // Checks stop at the first failure with a toast, in this order: sender location, receiver
        // location, item name, item type, weight. The location checks test only latitude, which is
        // empty when the location is null.
        if (TextUtils.isEmpty(getDeparLat())) {
            toast(R.string.send_express_hint1);
            return;
        } else if (TextUtils.isEmpty(getArriveLat())) {
            toast(R.string.send_express_hint2);
            return;
        } else if (TextUtils.isEmpty(etName.getText().toString())) {
            toast(R.string.send_express_hint8);
            return;
        } else if (((String) spinnerSendExpress.getSelectedItem())
                .equals("请选择")) {

            // Reached when the spinner still shows its placeholder label, meaning no item type was
            // chosen.
            toast("请选择物品类型");
            return;
        } else if (tvWeight.getText().toString().equals("0")) {
            toast("请输入物品重量");
            return;
        }
        // Money checks: empty text shows a prompt, "0" or a negative value shows hint9, a value
        // such as 0.5 shows the under-one-yuan toast, and 1 or more continues.
        if (TextUtils.isEmpty(etMoney.getText().toString())) {
            toast("请输入金额");
        } else {
            double money = Double.parseDouble(etMoney.getText().toString());
            if(money<=0){

                toast(R.string.send_express_hint9);
            }else if (money >= 0 && money < 1) {
                toast("金额不能低于一元");

            } else {
                if (TextUtils.isEmpty(etDescrible.getText().toString())) {

                }
                // Coordinates are parsed from the location getters. The longitudes are only read
                // after both latitudes have passed, so their "0.0" defaults are not reached here.
                DistanceUtils.getDistance(
                        Double.parseDouble(getDeparLng()),
                        Double.parseDouble(getDeparLat()),
                        Double.parseDouble(getArriveLng()),
                        Double.parseDouble(getArriveLat()));

                // Submission continues in RangSuccess once the presenter answers.
                findRange();
            }
        }

    }

    private void findRange() {
        sendExpressPresenter.findRange();

    }

    /***
     * 提示快递员报奖
     */
    private void showAwardOrder() {
        // Confirmation shown when RangSuccess reports isVailed 0. Confirm submits through the
        // presenter with the progress dialog showing; cancel closes the dialog and leaves the
        // order unsent.
        final android.app.AlertDialog mDialog = new android.app.AlertDialog.Builder(
                this, R.style.DialogStyle).create();
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        window.setContentView(R.layout.award_order_layout);
        View rootView = window.findViewById(R.id.buttonLayout);
        View tv_cancel = rootView.findViewById(R.id.tv_cancel);
        View tv_confirm = rootView.findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                mDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                startProgressDialog();
                sendExpressPresenter.send();

            }
        });
    }

    /**
     * The presenter reads the getters below to build its requests. They take values straight from
     * the views, so they reflect what is on screen at call time.
     */
    @Override
    public String getThingName() {
        return etName.getText().toString();
    }

    @Override
    public String getExpectMoney() {
        return etMoney.getText().toString();
    }

    @Override
    public String getAcceptName() {
        // 收货人姓名
        return tvAseSname.getText().toString();
    }

    @Override
    public String getAcceptPhone() {

        return tvAseSphone.getText().toString();
    }

    @Override
    public String getAcceptDetailAddress() {

        return null;
    }

    @Override
    public String getPeriod() {
        // currentDate is only ever set to 0 through 3, so this yields that digit, e.g. "2" for
        // three days.
        return currentDate >= 0 ? "" + currentDate : String.valueOf(0);
    }

    @Override
    public String getOtherDescribe() {
        return etDescrible.getText().toString();
    }

    @Override
    public String getDeparLat() {

        // Latitude becomes "" when no sender location exists, and OnSendBtn treats that as
        // missing; longitude below defaults to "0.0" instead.
        return depProxyLocation != null ? "" + depProxyLocation.getLat() : "";
    }

    @Override
    public String getDeparLng() {
        return depProxyLocation != null ? "" + depProxyLocation.getLng() : "0.0";
    }

    @Override
    public String getArriveLat() {
        // The same rule applies to the receiver.
        return arriveProxyLocation != null ? "" + arriveProxyLocation.getLat() : "";
    }

    @Override
    public String getArriveLng() {
        return arriveProxyLocation != null ? "" + arriveProxyLocation.getLng() : "0.0";

    }

    @Override
    public String getFname() {

        return tvAseFname.getText().toString();
    }

    @Override
    public String getFPhone() {

        return tvAseFphone.getText().toString();
    }

    @Override
    public String getSname() {

        return tvAseSname.getText().toString();
    }

    @Override
    public String getSphone() {

        return tvAseSphone.getText().toString();
    }

    @Override
    public String getStartAddress() {

        return tvAseFaddress.getText().toString();
    }

    @Override
    public String getEndAddress() {

        return tvAseSaddress.getText().toString();
    }

    @Override
    public String getUid() {
        // Returns the stored user id, or "" if none is saved under "user_id".
        String uid = PrefUtils.getString(this, "user_id", "");
        return uid;
    }

    @Override
    public String getOrderId() {

        // Returns an empty string; getPayState and the getters after it return null.
        return "";
    }

    @Override
    public String getPayState() {

        return null;
    }

    @Override
    public String getSUserId() {

        return null;
    }

    @Override
    public String getpresentlongitude() {

        return null;
    }

    @Override
    public String getpresentlatitude() {

        return null;
    }

    @Override
    public String getArtcletype() {
        // 1服饰 2食品 3数码产品 4生活用品 5文件 6书籍 7工艺品 0或其它
        String selectedItem = (String) spinnerSendExpress.getSelectedItem();
        // Compares the selected label against each category name in turn. Any label not listed,
        // including the placeholder, yields "0", as does "其它".
        return selectedItem.equals("其它") ? "0" : selectedItem.equals("服饰") ? "1"
                : selectedItem.equals("食品") ? "2" : selectedItem
                .equals("数码产品") ? "3" : selectedItem.equals("生活用品") ? "4"
                : selectedItem.equals("文件") ? "5" : selectedItem
                .equals("书籍") ? "6" : selectedItem.equals("工艺品") ? "7" : "0";
    }

    @Override
    public String getcreditLevel() {

        // The cast drops any half star, so a rating of 3.5 becomes "3".
        int selectedStar = (int) ratingBar.getRating();
        return "" + selectedStar;
    }

    @Override
    public String getcargoImgUrl() {
        return photoUri != null ? photoUri : "";
    }

    @Override
    public String getcargoWeight() {
        return "" + tvWeight.getText().toString();
    }

    @Override
    public void SendSuccess(SendExpressEntity success) {
        // Code 1 means the order was created. Its fields are copied into a Bundle under "express"
        // for GoPayActivity, and this screen finishes, so back from payment does not return to the
        // form. Any other code shows the server message.
        if (success.getCode() == 1) {
            // 跳去支付
            Intent intent = new Intent(SendExpressActivity.this,
                    GoPayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("orderid", success.getData().getId());
            bundle.putString("fname", success.getData().getFName());
            bundle.putString("fphone", success.getData().getFPhone());
            bundle.putString("sname", success.getData().getRecipientsName());
            bundle.putString("sphone", success.getData().getRecipientsPhone());
            bundle.putString("startaddress", success.getData()
                    .getStartAddress());
            bundle.putString("endaddress", success.getData().getEndAddress());
            bundle.putString("cargoname", success.getData().getCargoName());
            bundle.putInt("cargotype", success.getData().getCargoType());
            bundle.putDouble("cargoweight", success.getData().getCargoWeight());
            bundle.putDouble("money", success.getData().getMoney());
            bundle.putInt("validhour", success.getData().getValidHour());
            bundle.putInt("credit", success.getData().getCreditLevel());
            bundle.putString("remark", success.getData().getRemark());
            bundle.putString("cargoimgurl", success.getData().getCargoImgUrl());
            intent.putExtra("express", bundle);
            intent.addFlags(77);
            startActivity(intent);
            finish();
        } else {
            toast("" + success.getMsg());
        }
        // Runs in both branches, after finish() too.
        stopProgressDialog();
    }

    @Override
    public void PriceSuccess(final PriceBean priceBean) {
        // Both UI changes are posted with runOnUiThread, so this callback works whichever thread
        // the presenter uses. The reference money text changes only for code 1 with data and a
        // positive consult amount; otherwise it keeps its previous text.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                stopProgressDialog();
            }
        });
        if (priceBean.getCode() == 1) {
            if (priceBean.getData() != null) {
                if (priceBean.getData().getConsultMoney() > 0) {
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            stopProgressDialog();
                            tvMoneyConsult.setText(""
                                    + priceBean.getData().getConsultMoney());
                        }
                    });

                }
            }

        }
    }

    @Override
    public void RangSuccess(RangEntity priceBean) {
        // Code 1 with isVailed 0 asks the user through showAwardOrder, and any other isVailed
        // submits at once. Other codes do nothing, and the send button can be pressed again.
        if (priceBean.getCode() == 1) {
            if (priceBean.getData().getIsVailed() == 0) {
                // 提示快递员报奖
                showAwardOrder();

            } else {
                // 直接提交订单
                startProgressDialog();
                sendExpressPresenter.send();
            }

        }

    }

    /**
     * Callbacks this screen does not act on are left empty.
     */
    @Override
    public void FindSuccess(FindExpressResult success) {


    }

    @Override
    public void TakeOrderSuccess(TakeOrderBean success) {


    }

    @Override
    public void onAddFaceToFaceExpressOrderSuccess(SendExpressEntity result) {

    }

    @Override
    public void onFindAspectantSuccess(AspectantResult result) {

    }

    @Override
    public void findReviewSuccess(CommonResult result) {

    }

    @Override
    public void findOrderRangeSuccess(CommonResult result) {

    }

    @Override
    public void onFailure(String failedMessage) {
        // A failure only stops the progress dialog; no message is shown.
        stopProgressDialog();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initData.
        sendExpressPresenter.detachView();

    }

    /**
     * Reacts after each weight change, including changes made by the +/- buttons. Non-empty text
     * requests a price, and empty text resets the reference money line to its default.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {


        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {


        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString())) {

                sendExpressPresenter.price();

            } else {
                tvMoneyConsult.setText("参考金额10元");

            }


        }
    };

}
