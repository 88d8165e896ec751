/*
 * Lets the user edit an existing courier order: it loads the order named by the "orderId" extra,
 * fills the form, then posts the edited fields and opens the payment screen. initData attaches the
 * SendExpressPresenter and calls initDatas, whose response fills the views and both ProxyLocation
 * fields. Pickers started with request codes 11 and 22 replace those locations in
 * onActivityResult. Weight edits request a price (PriceSuccess); the send button requests a range
 * check (RangSuccess), which confirms with a dialog or calls saveIndent directly. A chosen or
 * captured picture is shrunk, saved and uploaded, and the returned address is kept in photoUri.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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

import com.google.gson.Gson;
import com.talvifen.R;
import com.talvifen.adapter.TestArrayAdapter;
import com.talvifen.bean.AspectantResult;
import com.talvifen.bean.CommonResult;
import com.talvifen.bean.FindExpressResult;
import com.talvifen.bean.ImageUploadResult;
import com.talvifen.bean.PriceBean;
import com.talvifen.bean.ProxyLocation;
import com.talvifen.bean.SuccessEntity;
import com.talvifen.bean.TakeOrderBean;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.enity.OrderEntity;
import com.talvifen.enity.RangEntity;
import com.talvifen.enity.SendExpressEntity;
import com.talvifen.iviews.ISendExpressView;
import com.talvifen.presenter.SendExpressPresenter;
import com.talvifen.utils.CirleImageUtils;
import com.talvifen.utils.GlideUtils;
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

public class EditorActivity extends BaseAppCompatActivity implements ISendExpressView {

    @Bind(R.id.tv_takephoto)
    TextView tvTakephoto;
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
    @Bind(R.id.relative_shoujian)
    RelativeLayout shoujian;
    @Bind(R.id.rl_tab_title)
    RelativeLayout rlTabTitle;
    @Bind(R.id.img_ase_detail)
    ImageView imgAseDetail;
    @Bind(R.id.tv_aed_fname)
    TextView tvAedFname;
    @Bind(R.id.tv_aed_fphone)
    TextView tvAedFphone;
    @Bind(R.id.line_ase)
    LinearLayout lineAse;
    @Bind(R.id.tv_ase_fj)
    TextView tvAseFj;
    @Bind(R.id.tv_aed_faddress)
    TextView tvAedFaddress;
    @Bind(R.id.rly_go_position)
    RelativeLayout rlyGoPosition;
    @Bind(R.id.img_ase_detail2)
    ImageView imgAseDetail2;
    @Bind(R.id.tv_ase_sname)
    TextView tvAseSname;
    @Bind(R.id.tv_aed_sphone)
    TextView tvAedSphone;
    @Bind(R.id.line_ase_2)
    LinearLayout lineAse2;
    @Bind(R.id.tv_ase_sj)
    TextView tvAseSj;
    @Bind(R.id.tv_aed_saddress)
    TextView tvAedSaddress;
    @Bind(R.id.tv_name_label)
    TextView tvNameLabel;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.tv_person_detail_address_label)
    TextView tvPersonDetailAddressLabel;
    @Bind(R.id.spinner_send_express)
    Spinner spinnerSendExpress;
    @Bind(R.id.img_add_photo)
    ImageView imgAddPhoto;
    @Bind(R.id.tv_article_weight)
    TextView tvArticleWeight;
    @Bind(R.id.gooddetail_image1)
    ImageView gooddetailImage1;
    @Bind(R.id.tv_danwei)
    TextView tvDanwei;
    @Bind(R.id.et_money)
    EditText etMoney;
    @Bind(R.id.gooddetail_image2)
    ImageView gooddetailImage2;
    @Bind(R.id.tv_money_lable)
    TextView tvMoneyLable;
    @Bind(R.id.tv_money_consult)
    TextView tvMoneyConsult;
    @Bind(R.id.tv_period)
    TextView tvPeriod;

    /**
     * Labels from R.array.item_type, in spinner order; getArtcletype maps these labels to cargo
     * type codes.
     */
    private String[] mStringArray;
    private TestArrayAdapter mAdapter;
    /**
     * Order being edited, read from the "orderId" extra in initData and sent as "orderId" when
     * loading and as "id" when saving.
     */
    private String orderId;
    /**
     * Read from the "userid" extra and used only when loading the order detail; saving takes the
     * user id from preferences instead.
     */
    private String userId;

    @Bind(R.id.rb_one_day)
    RadioButton rbOneDay;
    @Bind(R.id.rb_seven_day)
    RadioButton rbSevenDay;
    @Bind(R.id.rb_three_day)
    RadioButton rbThreeDay;
    @Bind(R.id.rb_unlimited)
    RadioButton rbUnlimited;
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
    @Bind(R.id.tv_ae_mney)
    TextView ckText;
    @Bind(R.id.et_describle)
    EditText etDescrible;
    @Bind(R.id.tv_send_express)
    TextView tvSendExpress;
    @Bind(R.id.re_ae)
    RelativeLayout relativeLayout;
    @Bind(R.id.linear_send)
    LinearLayout linearSend;
    private AlertDialog deleteSkillDialog;
    @Bind(R.id.img_carphoto)
    ImageView imgCarphoto;
    @Bind(R.id.img_close)
    ImageView imgClose;
    // 使用照相机拍照获取图片  
    protected static final int TAKE_PICTURE = 1;
    // 使用相册中的图片  
    protected static final int CHOOSE_PICTURE = 0;
    private PopupWindow popupWindow;
    private Button btn_cancle_option, btn_photo_option, btn_video_option;
    private View popView;
    /**
     * Camera output location, static so it survives across instances; set when the camera is
     * launched, read on TAKE_PICTURE and cleared by the delete dialog.
     */
    protected static Uri tempUri;
    /**
     * Local file URI of the last chosen or captured picture, used only to open the full-size
     * preview.
     */
    private Uri photoUris;
    //裁剪图片
    private static final int CROP_SMALL_PICTURE = 2;
    @Bind(R.id.tv_weight)
    EditText tvWeight;
    @Bind(R.id.tv_mon)
    TextView tv_mon;
    private String fjName;
    private String fjPhone;
    private ProxyLocation depProxyLocation = new ProxyLocation();
    private ProxyLocation arriveProxyLocation = new ProxyLocation();
    /**
     * Validity code picked in the radio group: 0 unlimited, 1 one day, 2 three days, 3 seven days;
     * sent as validHour and passed on to the payment screen.
     */
    private int currentDate = 0;
    /**
     * Server address of the uploaded cargo picture; stays null until an upload answers with code
     * 0, and getcargoImgUrl turns null into "".
     */
    private String photoUri =null;
    /**
     * Watches the weight field and asks for a new price after each change that leaves it
     * non-empty.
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
            //输入完成后
            if (!TextUtils.isEmpty(s.toString())){
                // Every non-empty change starts a request, including text set by the plus and
                // minus buttons and by initDatas, so each click shows the progress dialog again.
                startProgressDialog();

                sendExpressPresenter.price();
            }

        }
    };
    ProgressDialog dialog = null;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_editor;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The adapter is built from the same array getArtcletype compares against, so spinner
        // positions and labels stay in step.
        mStringArray = getResources().getStringArray(R.array.item_type);
        mAdapter = new TestArrayAdapter(this, mStringArray);
        spinnerSendExpress.setAdapter(mAdapter);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText("订单编辑");
        llyMessage.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogDelete();
            }
        });
        imgAddPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTakePhotoPopwindow();

            }
        });
        // Maps each radio button to the validity code kept in currentDate; initDatas applies the
        // reverse mapping when it checks a button.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_one_day:
                        currentDate = 1;
                        break;
                    case R.id.rb_unlimited:
                        currentDate = 0;

                        break;
                    case R.id.rb_three_day:
                        currentDate = 2;

                        break;
                    case R.id.rb_seven_day:
                        currentDate = 3;

                        break;
                }


            }

        });
        gooddetailImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = tvWeight.getText().toString().trim();

                // parseInt needs the field to hold a whole number; empty or decimal text throws
                // NumberFormatException. The result is clamped so the weight never falls below 1,
                // e.g. 1 stays 1 and 5 becomes 4.
                int nn = Integer.parseInt(num) - 1;
                tvWeight.setText(nn < 1 ? String.valueOf(1) : String.valueOf(nn));


            }
        });
        // Increments without an upper bound; the new text fires the watcher, which requests a
        // fresh price.
        gooddetailImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String n = tvWeight.getText().toString().trim();
                int nn = Integer.parseInt(n) + 1;
                tvWeight.setText(String.valueOf(nn));
            }
        });

        tvWeight.addTextChangedListener(textWatcher);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rlyGoPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the departure picker with the current sender name, phone and location; its
                // answer comes back to onActivityResult under request code 11.
                Intent intent = new Intent(EditorActivity.this,DeliveryAreaActivity.class);
                intent.putExtra("eafname",tvAedFname.getText().toString());
                intent.putExtra("eafphone",tvAedFphone.getText().toString());
                if (depProxyLocation!=null){
                    intent.putExtra("depProxylocation",depProxyLocation);
                }
                intent.addFlags(57);

                EditorActivity.this.startActivityForResult(intent,11);
            }
        });
        shoujian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the recipient picker; its answer comes back under request code 22 and
                // replaces arriveProxyLocation.
                Intent intent = new Intent(EditorActivity.this,PickupareaActivity.class);
                intent.putExtra("easname",tvAseSname.getText().toString());
                intent.putExtra("easphone",tvAedSphone.getText().toString());
                intent.addFlags(59);

                if (arriveProxyLocation!=null){

                    intent.putExtra("arriveProxyLocation",arriveProxyLocation);
                }
                EditorActivity.this.startActivityForResult(intent,22);
            }
        });
        tvSendExpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Saving is not done here: the presenter first checks the range, and RangSuccess
                // decides whether saveIndent runs.
                findRange();

            }
        });


        tv_mon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showHelpDialog();
            }
        });
    }

    /**
     * Asks before removing the cargo picture; a new dialog is created on every tap and kept in
     * deleteSkillDialog so the buttons can dismiss it.
     */
    private void showDialogDelete() {
        deleteSkillDialog = new AlertDialog.Builder(this, R.style.DialogStyle).create();
        deleteSkillDialog.show();
        Window window = deleteSkillDialog.getWindow();
        window.setContentView(R.layout.complain_alertdialog);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        View buttonLayout = window.findViewById(R.id.buttonLayout);
        TextView message = (TextView) window.findViewById(R.id.message);
        TextView cancel = (TextView) buttonLayout.findViewById(R.id.tv_cancel);
        TextView confirm = (TextView) buttonLayout.findViewById(R.id.tv_confirm);
        message.setText("您确认删除物品图片吗？");
        cancel.setText("取消");
        confirm.setText("确认");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                deleteSkillDialog.dismiss();

            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only tempUri and the views are reset; photoUri and photoUris keep their values,
                // so getcargoImgUrl still returns an earlier upload.
                tempUri = null;
                imgCarphoto.setVisibility(View.GONE);
                imgClose.setVisibility(View.GONE);
                imgCarphoto.setImageURI(tempUri);
                imgAddPhoto.setVisibility(View.VISIBLE);
                deleteSkillDialog.dismiss();

            }
        });


    }

    /**
     * PopupWindow展示
     */
    private void showTakePhotoPopwindow() {

        // A new popup and view are inflated on every call, so the button fields always refer to
        // the latest popup.
        popView = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow, null);
        View rootview = findViewById(R.id.linear_send);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dims the activity window while the popup is open; the dismiss listener below restores
        // full opacity.
        setBackgroundAlpha(0.5f);
        btn_cancle_option = (Button) popView.findViewById(R.id.btn_cancle_option);
        btn_photo_option = (Button) popView.findViewById(R.id.btn_photo_option);
        btn_video_option = (Button) popView.findViewById(R.id.btn_video_option);
        btn_cancle_option.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)

            {
                popupWindow.dismiss();
            }
        });
        btn_photo_option.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Intent openAlbumIntent = new Intent(
                        Intent.ACTION_GET_CONTENT);
                openAlbumIntent.setType("image/*");
                startActivityForResult(openAlbumIntent, CHOOSE_PICTURE);
                popupWindow.dismiss();

            }
        });

        btn_video_option.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                //用户点击了从照相机获取
                tempUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "image.jpg"));
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);

                startActivityForResult(openCameraIntent, TAKE_PICTURE);

                dismissPopwindow();
            }
        });

        // A background drawable together with focusable lets touches outside the popup or the back
        // key dismiss it, which also triggers the alpha reset.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM| Gravity.LEFT, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {



            @Override

            public void onDismiss() {

                setBackgroundAlpha(1f);

            }


        });



    }
    /**
     * Dismisses the popup and drops the references to its views; safe to call when the popup is
     * already null.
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

    public void setBackgroundAlpha(float bgAlpha)

    {
        // Alpha on the window's own attributes fades the whole activity, not a single view.
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        lp.alpha = bgAlpha;

        getWindow().setAttributes(lp);

    }

    /**
     * Shows a help page in a WebView; the dialog cannot be cancelled by back or outside touches,
     * so the close icon is the only way out.
     */
    private void showHelpDialog() {
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.alert_dialog_help, null);
        final Dialog dialog = new AlertDialog.Builder(this)
                .create();
        dialog.show();
        dialog.setCancelable(false);
        dialog.getWindow().setContentView(layout);
        WebView webView = (WebView) layout.findViewById(R.id.help_weiview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("http://api.courier.example/courier-app/html/shunlu/reference.html");
        ImageView imgGB = (ImageView) layout.findViewById(R.id.img_dialog_gb);
        imgGB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void saveIndent() {
        OkHttpUtils.post().url("http://api.courier.example/courier-app/incidentallyOrder/updateOrderByQuery.shtml")
                .addParams("id", orderId)
                .addParams("fUserId", PrefUtils.getString(this, "user_id", ""))
                .addParams("fName", tvAedFname.getText().toString())
                .addParams("fPhone", tvAedFphone.getText().toString())
                .addParams("recipientsName", tvAseSname.getText().toString())
                .addParams("recipientsPhone", tvAedSphone.getText().toString())
                .addParams("startAddress", tvAedFaddress.getText().toString())
                .addParams("endAddress", tvAedSaddress.getText().toString())
                .addParams("cargoName", etName.getText().toString())
                .addParams("cargoType", getArtcletype())
                .addParams("money", etMoney.getText().toString())
                .addParams("cargoWeight", tvWeight.getText().
                        toString())
                .addParams("cargoImgUrl", "")
                .addParams("remark", etDescrible.getText().toString())
                .addParams("validHour", "" + currentDate)
                .addParams("startLongitude", "" + getstalong())
                .addParams("startLatitude", "" + getstalat())
                .addParams("endLongitude", "" + getendlong())
                .addParams("endLatitude", "" + getendlat())
                .addParams("creditLevel", "" + getcreditLevel())
                .build().execute(new FindDefaultAddressCallBack2() {
            // A failed request is only logged; the screen stays open with no message to the user.
            @Override
            public void onError(Call call, Exception e) {
                L.e("e=" + e.toString());
            }

            @Override
            public void onResponse(SuccessEntity response) {
                // Runs on any parsed response, whatever its content, and copies the form into a
                // bundle under the key "express1" for GoPayActivity.
                Intent intent = new Intent(EditorActivity.this, GoPayActivity.class);
                Bundle bundles = new Bundle();
                bundles.putString("orderid", orderId);
                bundles.putString("fname", getFname());
                bundles.putString("fphone", getFPhone());
                bundles.putString("sname", getSname());
                bundles.putString("sphone", getSphone());
                bundles.putString("startaddress", getStartAddress());
                bundles.putString("endaddress", getEndAddress());
                bundles.putString("cargoname", etName.getText().toString());
                // These conversions need numeric text: an empty money or weight field makes
                // Double.valueOf throw, and getcreditLevel and getArtcletype always yield integer
                // strings.
                bundles.putInt("cargotype", Integer.parseInt(getArtcletype()));
                bundles.putDouble("cargoweight", Double.valueOf(getcargoWeight()));
                bundles.putDouble("money", Double.valueOf(etMoney.getText().toString()));
                bundles.putInt("validhour", currentDate);
                bundles.putInt("credit", Integer.parseInt(getcreditLevel()));
                bundles.putString("remark",etDescrible.getText().toString());
                // The bundle carries the uploaded picture address, while the update request above
                // sends an empty cargoImgUrl.
                bundles.putString("cargoimgurl", getcargoImgUrl());
                intent.putExtra("express1", bundles);
                intent.addFlags(88);
                startActivity(intent);
                // Finishing removes the editor from the back stack once the payment screen starts.
                finish();
            }
        });
    }

    /**
     * The presenter answers through RangSuccess, which decides whether the order is saved.
     */
    private void findRange() {
        sendExpressPresenter.findRange();
    }

    SendExpressPresenter sendExpressPresenter;


    /**
     * The getters below that return null give no value for their fields; getOrderId returns an
     * empty string rather than the orderId field.
     */
    @Override
    public String getThingName() {
        return null;
    }

    @Override
    public String getExpectMoney() {
        return null;
    }

    @Override
    public String getAcceptName() {
        return null;
    }

    @Override
    public String getAcceptPhone() {
        return null;
    }

    @Override
    public String getAcceptDetailAddress() {
        return null;
    }

    @Override
    public String getPeriod() {
        return null;
    }

    @Override
    public String getOtherDescribe() {
        return null;
    }

    /**
     * Coordinate getters return the helper values as strings, so a missing location yields the
     * helpers' fixed fallback numbers.
     */
    @Override
    public String getDeparLat() {
        return getstalat() + "";
    }

    @Override
    public String getDeparLng() {
        return getstalong() + "";
    }

    @Override
    public String getArriveLat() {
        return getendlat() + "";
    }

    @Override
    public String getArriveLng() {
        return getendlong() + "";
    }

    @Override
    public String getFname() {
        return tvAedFname.getText().toString();
    }

    @Override
    public String getFPhone() {
        return tvAedFphone.getText().toString();
    }

    @Override
    public String getSname() {
        return tvAseSname.getText().toString();
    }

    @Override
    public String getSphone() {
        return tvAedSphone.getText().toString();
    }

    @Override
    public String getStartAddress() {
        return tvAedFaddress.getText().toString();
    }

    @Override
    public String getEndAddress() {
        return tvAedSaddress.getText().toString();
    }

    /**
     * Reads "user_id" from preferences, returning "" when it was never stored.
     */
    @Override
    public String getUid() {
        String user_id = PrefUtils.getString(this, "user_id", "");
        return user_id;
    }

    @Override
    public String getOrderId() {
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

    /**
     * Converts the selected label to a cargo type code "0" to "7"; any label not listed also maps
     * to "0".
     */
    @Override
    public String getArtcletype() {
        String selectedItem = (String) spinnerSendExpress.getSelectedItem();
        String s = selectedItem.equals("其它") ? "0" : selectedItem.equals("服饰") ? "1" : selectedItem.equals("食品") ? "2" : selectedItem.equals("数码产品") ? "3" : selectedItem.equals("生活用品") ? "4" : selectedItem.equals("文件") ? "5" : selectedItem.equals("书籍") ? "6" : selectedItem.equals("工艺品") ? "7" : "0";
        return s;
    }

    @Override
    public String getcreditLevel() {
        // The cast truncates, so a rating of 3.5 is sent as "3".
        int rating = (int) ratingBar.getRating();
        return "" + rating;
    }

    /**
     * Empty until an upload has succeeded, since photoUri is set only by uploadMovoieFile.
     */
    @Override
    public String getcargoImgUrl() {
        return photoUri!=null?photoUri:"";
    }

    @Override
    public String getcargoWeight() {
        return "" + tvWeight.getText().toString();
    }

    @Override
    public void SendSuccess(final SendExpressEntity success) {

    }

    /**
     * The progress dialog started by the weight watcher is stopped only on this path: code 1, data
     * present and a consult price above 0.
     */
    @Override
    public void PriceSuccess(final PriceBean priceBean) {
        if (priceBean.getCode() == 1 && priceBean.getData() != null) {
            if (priceBean.getData().getConsultMoney()>0) {
                // Views are updated through runOnUiThread before the price text is set.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopProgressDialog();
                        ckText.setText("" + priceBean.getData().getConsultMoney());
                    }
                });

            }

        }
    }

    /**
     * Only code 1 is acted on: isVailed 0 asks the user to confirm first, any other value saves at
     * once; other codes do nothing.
     */
    @Override
    public void RangSuccess(RangEntity priceBean) {
        if (priceBean.getCode() == 1) {
           if (priceBean.getData().getIsVailed()==0){
                showAwardOrder();
            }
            else {
               saveIndent();
            }
        }
    }

    /**
     * Confirmation dialog for the range check; cancel only closes it, confirm closes it and calls
     * saveIndent.
     */
    private void showAwardOrder() {
        AlertDialog mDialog = new AlertDialog.Builder(this,R.style.DialogStyle).create();

        mDialog.show();
        Window window = mDialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        window.setContentView(R.layout.award_order_layout);
        View button = window.findViewById(R.id.buttonLayout);
        View cancle  = button.findViewById(R.id.tv_cancel);
        View confirm = button.findViewById(R.id.tv_confirm);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                saveIndent();
            }
        });
    }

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

    }

    /**
     * Requests 11 and 22 handle the address pickers before the switch; the switch then handles the
     * picture requests 0, 1 and 2, and 11 and 22 fall through to default.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // The picker returns a ProxyLocation plus name and phone; these overwrite the sender views
        // and depProxyLocation used for the departure coordinates.
        if (requestCode  == 11 && resultCode == RESULT_OK){
            ProxyLocation locationinfo = (ProxyLocation) result.getSerializableExtra("locationinfo");
            String fname = result.getStringExtra("name");
            fjName = fname;
            String fphone = result.getStringExtra("phone");
            fjPhone = fphone;
            depProxyLocation = locationinfo;
            tvAedFphone.setText(""+fphone);
            tvAedFname.setText(""+fname);
            tvAedFaddress.setText(""+locationinfo.getAddress());
        }
        // Same shape as request 11, but fills the recipient views and arriveProxyLocation; both
        // branches write fjName and fjPhone.
        if (requestCode == 22 && resultCode == RESULT_OK){
            ProxyLocation locationinfo = (ProxyLocation) result.getSerializableExtra("locationinfo");
            String fname = result.getStringExtra("name");
            fjName = fname;
            String fphone = result.getStringExtra("phone");
            fjPhone = fphone;
            arriveProxyLocation = locationinfo;
            tvAedSphone.setText(""+fphone);
            tvAseSname.setText(""+fname);
            tvAedSaddress.setText(""+locationinfo.getAddress());
        }

        // A cancelled picker or camera returns here, so the picture branches below run only on
        // RESULT_OK.
        if (resultCode != RESULT_OK) { //此处的 RESULT_OK 是系统自定义得一个常量
            return;
        }
        switch (requestCode) {

            case CHOOSE_PICTURE:

                // The album result is a content URI; it is turned into a file path, and a null
                // path shows the upload-failed message without touching the picture.
                String path = PictureHelper.getPath(this, result.getData());
                if (path == null) {
                    toast(R.string.upload_image_failed);
                    break;
                }
                //按相册回来，将字符串直接转化成uri
                photoUris = Uri.fromFile(new File(path));
                if (result != null) {
                    setImageToView(photoUris);
                }

                break;

            // The camera wrote to tempUri, so the captured image is read back from there.
            case TAKE_PICTURE:
                setImageToView(tempUri);
                photoUris = tempUri;
                break;

            case CROP_SMALL_PICTURE:
                if (result != null) {
                    setImageToView(result.getData());
                }
                break;

            default:
                break;
        }
    }

    /**
     * 显示所选图片，压缩后保存并上传
     */

    protected void setImageToView(Uri data) {
        // Decodes the image at half size, compresses it, saves it as a timestamp-named file on
        // external storage and uploads that file. The preview and close icon appear before the
        // upload finishes.
        File file = new File(data.getPath());

        if (data != null) {
            startProgressDialog();
            imgCarphoto.setImageURI(data);
            // inSampleSize 2 halves width and height, so a 4000x3000 photo decodes as 2000x1500, a
            // quarter of the pixels.
            Bitmap photo = BitmapFactory.decodeFile(data.getPath(), getBitmapOption(2));
            Bitmap photo1 = compressImage(photo);

            // 保存图片到文件
            String filePath = CirleImageUtils.savePhoto(photo1,
                    Environment.getExternalStorageDirectory()
                            .getAbsolutePath(), String
                            .valueOf(System.currentTimeMillis()));
            // If saving fails, the dialog is stopped and nothing is uploaded; the preview set
            // above stays visible.
            if (filePath == null) {
                stopProgressDialog();
                toast(R.string.upload_image_failed);
                return;
            }

            file = new File(filePath);
            uploadPic(file);
            imgCarphoto.setVisibility(View.VISIBLE);
            imgClose.setVisibility(View.VISIBLE);
            // Tapping the preview opens BigPhotoActivity with the local URI in photoUris, not the
            // uploaded address.
            imgCarphoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(EditorActivity.this,BigPhotoActivity.class);
                    intent.putExtra("photoUri",photoUris.toString());
                    startActivity(intent);
                }
            });
        }
    }
    /**
     * 压缩图片质量
     *
     * @param image
     * @return
     */
    public static  Bitmap compressImage(Bitmap image) {
        // Encodes once at quality 60; while the result is over 100 KB it re-encodes at 90, then
        // 80, and so on, lowering quality by 10 each pass.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 60, baos);//质量压缩方法，这里60表示压缩40%，把压缩后的数据存放到baos中

        int options = 90;
        // Integer division means output stops the loop once below 103424 bytes; e.g. 150 KB at
        // quality 60 leads to a retry at 90.
        while (baos.toByteArray().length / 1024 > 100) { // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset(); // 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;// 每次都减少10
        }
        // The final JPEG bytes are decoded back into a new Bitmap, so the caller gets the
        // compressed image, not the original.
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap=BitmapFactory.decodeStream(isBm,null,null);

        return bitmap;

    }
    /**
     * Does nothing for a null file; otherwise uploads its path.
     */
    private void uploadPic(File file) {
        if (file != null) {
            uploadMovoieFile(file.getPath());
        }

    }

    private void uploadMovoieFile(String filePath) {
        PostFormBuilder builder = OkHttpUtils.post();
        // Sends the saved file as form part "file" with the fixed name "image.png", whatever its
        // actual format.
        builder.addFile("file", "image.png", new File(filePath));
        // Each timeout is 500000 ms, about 8 minutes, to allow slow uploads.
        builder.url("http://api.courier.example/courier-app/moreUpload")
                .build()
                .connTimeOut(500000L)
                .writeTimeOut(500000L)
                .readTimeOut(500000L)
                .execute(new UPloadCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Failures are only logged; the progress dialog from setImageToView is not
                        // stopped here.
                        L.i("e=" + e.toString());
                    }

                    @Override
                    public void onResponse(ImageUploadResult response) {

                        // Code 0 marks success here (the other responses in this screen use 1);
                        // only then is the dialog stopped and the server address stored.
                        if (response.code == 0) {
                            stopProgressDialog();
                            photoUri = response.data;
                        }

                    }
                });
    }
    /**
     * 按给定采样率生成图片解码选项
     */
    private BitmapFactory.Options getBitmapOption(int inSampleSize) {
        // Requests garbage collection before decoding; inPurgeable lets the system reclaim the
        // pixel memory of the decoded bitmap.
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = inSampleSize;
        return options;

    }

    @Override
    protected void initData() {
        // The presenter must be attached before any listener calls price or findRange.
        sendExpressPresenter = new SendExpressPresenter(this);
        sendExpressPresenter.attachView(this);
        Intent intent = getIntent();
        // Both ids come from the launching intent; a missing extra leaves them null for the detail
        // request.
        orderId = intent.getStringExtra("orderId");
        userId = intent.getStringExtra("userid");

        initDatas(orderId);
    }

    /**
     * Fetches the order detail and copies each present field into the form; absent or non-positive
     * values leave the view as laid out.
     */
    private void initDatas(String orderId) {
        OkHttpUtils.post().url("https://api.courier.example/courier-app/incidentallyOrder/getOrderDetailById.shtml")
                .addParams("orderId", orderId)
                .addParams("userId", userId)
                .addParams("type", "1")
                .build()
                .execute(new FindDefaultAddressCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("e=" + e.toString());
                    }

                    @Override
                    public void onResponse(OrderEntity response) {
                        // Only code 1 with data is applied; any other response leaves the form
                        // empty without a message.
                        if (response.getCode() == 1 && response.getData() != null) {
                            if (response.getData().getFName() != null) {
                                tvAedFname.setText("" + response.getData().getFName());
                            }
                            if (response.getData().getFPhone() != null) {
                                tvAedFphone.setText("" + response.getData().getFPhone());
                            }
                            // Updates the existing depProxyLocation in place, so the coordinate
                            // helpers use the stored start point until the picker replaces it.
                            if (response.getData().getStartAddress() != null) {

                                depProxyLocation.setAddress(response.getData().getStartAddress());
                                depProxyLocation.setLat(response.getData().getStartLatitude());
                                depProxyLocation.setLng(response.getData().getStartLongitude());
                                tvAedFaddress.setText("" + response.getData().getStartAddress());
                            }
                            if (response.getData().getRecipientsName() != null) {
                                tvAseSname.setText("" + response.getData().getRecipientsName());
                            }
                            if (response.getData().getRecipientsPhone() != null) {
                                tvAedSphone.setText("" + response.getData().getRecipientsPhone());
                            }
                            if (response.getData().getEndAddress() != null) {
                                arriveProxyLocation.setAddress(response.getData().getEndAddress());
                                arriveProxyLocation.setLat(response.getData().getEndLatitude());
                                arriveProxyLocation.setLng(response.getData().getEndLongitude());
                                tvAedSaddress.setText("" + response.getData().getEndAddress());
                            }
                            if (response.getData().getCargoName() != null) {
                                etName.setText("" + response.getData().getCargoName());
                            }
                            // The weight is truncated to an int, e.g. 2.7 shows as "2"; setting it
                            // fires the watcher and so a price request.
                            if (response.getData().getCargoWeight() > 0) {
                                int wegiht = (int) response.getData().getCargoWeight();
                                tvWeight.setText("" + wegiht);
                            }
                            // Type 0 selects position 8, and types 1 to 7 select the same
                            // position; other values keep the current selection.
                            if (response.getData().getCargoType() >= 0) {
                                if (response.getData().getCargoType() == 0) {
                                    spinnerSendExpress.setSelection(8);
                                }
                                if (response.getData().getCargoType() == 1) {
                                    spinnerSendExpress.setSelection(1);
                                }
                                if (response.getData().getCargoType() == 2) {
                                    spinnerSendExpress.setSelection(2);

                                }
                                if (response.getData().getCargoType() == 3) {
                                    spinnerSendExpress.setSelection(3);
                                }
                                if (response.getData().getCargoType() == 4) {
                                    spinnerSendExpress.setSelection(4);
                                }
                                if (response.getData().getCargoType() == 5) {
                                    spinnerSendExpress.setSelection(5);

                                }
                                if (response.getData().getCargoType() == 6) {
                                    spinnerSendExpress.setSelection(6);
                                }
                                if (response.getData().getCargoType() == 7) {
                                    spinnerSendExpress.setSelection(7);
                                }
                            }
                            // A stored picture is shown with a placeholder while loading, and the
                            // add button is hidden so the order shows one picture.
                            if (response.getData().getCargoImgUrl() != null) {

                                GlideUtils.display(imgCarphoto, response.getData().getCargoImgUrl(), R.mipmap.baoguo);
                                imgAddPhoto.setVisibility(View.INVISIBLE);
                                imgCarphoto.setVisibility(View.VISIBLE);
                                imgClose.setVisibility(View.VISIBLE);
                            }
                            if (response.getData().getMoney() > 0) {
                                etMoney.setText("" + response.getData().getMoney());
                            }
                            // Checking a button here also fires the group listener, so currentDate
                            // takes the same 0–3 code.
                            if (response.getData().getValidHour() >= 0) {

                                if (response.getData().getValidHour() == 0) {
                                    rbUnlimited.setChecked(true);
                                    rbOneDay.setChecked(false);
                                    rbThreeDay.setChecked(false);
                                    rbSevenDay.setChecked(false);

                                }
                                if (response.getData().getValidHour() == 1) {
                                    rbUnlimited.setChecked(false);
                                    rbOneDay.setChecked(true);
                                    rbThreeDay.setChecked(false);
                                    rbSevenDay.setChecked(false);
                                }
                                if (response.getData().getValidHour() == 2) {
                                    rbUnlimited.setChecked(false);
                                    rbOneDay.setChecked(false);
                                    rbThreeDay.setChecked(true);
                                    rbSevenDay.setChecked(false);
                                }
                                if (response.getData().getValidHour() == 3) {
                                    rbUnlimited.setChecked(false);
                                    rbOneDay.setChecked(false);
                                    rbThreeDay.setChecked(false);
                                    rbSevenDay.setChecked(true);
                                }
                            }

                            // A level of 0 or below leaves the bar at its default.
                            if (response.getData().getCreditLevel() > 0) {

                                ratingBar.setRating(response.getData().getCreditLevel());
                            }
                            if (response.getData().getRemark() != null) {
                                etDescrible.setText(response.getData().getRemark());
                            }


                        }

                    }
                });

    }

    /**
     * Parses the order detail body with Gson; the body is read once, as a string.
     */
    abstract class FindDefaultAddressCallBack
            extends com.zhy.http.okhttp.callback.Callback<OrderEntity> {
        @Override
        public OrderEntity parseNetworkResponse(Response response) throws Exception {
            String str = response.body().string();

            OrderEntity contains = new Gson().fromJson(str, OrderEntity.class);
            return contains;
        }

    }

    /**
     * Same parsing for the save response, logging the raw body first.
     */
    abstract class FindDefaultAddressCallBack2
            extends com.zhy.http.okhttp.callback.Callback<SuccessEntity> {
        @Override
        public SuccessEntity parseNetworkResponse(Response response) throws Exception {
            String str = response.body().string();
            L.i("FindDefaultAddressCallBack=" + str);
            SuccessEntity contains = new Gson().fromJson(str, SuccessEntity.class);
            return contains;
        }

    }

    /**
     * Parses the upload reply, whose code and data fields drive uploadMovoieFile.
     */
    abstract class UPloadCallBack
            extends com.zhy.http.okhttp.callback.Callback<ImageUploadResult> {

        @Override
        public ImageUploadResult parseNetworkResponse(Response response) throws Exception {
            String str = response.body().string();
            ImageUploadResult contains = new Gson().fromJson(str, ImageUploadResult.class);
            return contains;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into a destroyed activity's views.
        sendExpressPresenter.detachView();
    }

    public double getstalong() {
        // The string form of a double is never empty, so this returns the stored longitude
        // whenever depProxyLocation is non-null; the fixed fallback is used only when it is null.
        return depProxyLocation != null?!TextUtils.isEmpty(""+depProxyLocation.getLng())?  depProxyLocation.getLng():39.156866 : 39.156866;
    }

    public double getendlong() {
        return arriveProxyLocation != null? !TextUtils.isEmpty(arriveProxyLocation.getLng()+"")? arriveProxyLocation.getLng() :39.156866: 39.156866;
    }

    /**
     * Returns the stored latitude, or a fixed fallback when the picker left the location null.
     */
    public double getstalat() {
        return depProxyLocation != null? depProxyLocation.getLat(): 116.683456;
    }

    public double getendlat() {
        return arriveProxyLocation != null? arriveProxyLocation.getLat(): 116.683456;
    }

}
