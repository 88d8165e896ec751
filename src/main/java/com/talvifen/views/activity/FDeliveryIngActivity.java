/*
 * Shows the details of one delivery order. initData reads an "orderid" intent extra and, only when
 * it is non-empty, posts it together with the stored user id to the order-detail endpoint.
 * FindExpressCallBack parses the response body into an OrderEntity. onResponse then runs on the UI
 * thread and copies each field that is present into the ButterKnife-bound views, mapping the
 * numeric cargo-type and validity codes to fixed labels. A field that is absent or out of range
 * leaves that view's layout default. A failed request only logs and shows a toast.
 */
package com.talvifen.views.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.talvifen.R;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.enity.OrderEntity;
import com.talvifen.utils.GlideUtils;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.talvifen.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class FDeliveryIngActivity extends BaseAppCompatActivity{


    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.iv_message_circle)
    ImageView ivMessageCircle;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.rl_tab_title)
    RelativeLayout rlTabTitle;
    @Bind(R.id.tv_item_as_name)
    TextView tvItemAsName;
    @Bind(R.id.tv_item_as_type)
    TextView tvItemAsType;
    @Bind(R.id.tv_item_as_weight)
    TextView tvItemAsWeight;
    @Bind(R.id.img_item_as_pictures)
    ImageView imgItemAsPictures;
    @Bind(R.id.tv_fperson)
    TextView tvFperson;
    @Bind(R.id.tv_item_as_fname)
    TextView tvItemAsFname;
    @Bind(R.id.tv_item_as_address)
    TextView tvItemAsAddress;
    @Bind(R.id.tv_item_as_money)
    TextView tvItemAsMoney;
    @Bind(R.id.tv_item_as_xdtime)
    TextView tvItemAsXdtime;
    @Bind(R.id.tv_item_as_jdtime)
    TextView tvItemAsJdtime;
    @Bind(R.id.tv_item_as_qhtime)
    TextView tvItemAsQhtime;
    @Bind(R.id.tv_item_as_songdtime)
    TextView tvItemAsSongdtime;
    @Bind(R.id.tv_item_as_sdsx)
    TextView tvItemAsSdsx;
    @Bind(R.id.tv_item_as_zgys)
    TextView tvItemAsZgys;
    @Bind(R.id.tv_xy)
    TextView tvXy;
    @Bind(R.id.ratingBar)
    RatingBar ratingBar;
    @Bind(R.id.tv_describle)
    TextView tvDescrible;
    @Bind(R.id.tv_send_express)
    TextView tvSendExpress;
    @Bind(R.id.activity_scompleted)
    LinearLayout activityScompleted;

    /**
     * This layout has to contain every id bound below, or findRequiredView fails while binding.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_fdelivery_ing;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // The title is a fixed string and the message area is hidden, so this screen never shows
        // it.
        tvTitle.setText("订单详情");
        llyMessage.setVisibility(View.GONE);

    }

    @Override
    protected void initListeners() {
        // Back closes the screen and returns to the previous activity.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The tvSendExpress button also only calls finish(), and sends no request.
        tvSendExpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void initData() {
            // getStringExtra returns null when the extra is absent. TextUtils.isEmpty treats null
            // and "" alike, so either case skips the request and the views keep their layout text.
            String orderid=getIntent().getStringExtra("orderid");
         if (!TextUtils.isEmpty(orderid))
         {
            initView(orderid);
         }

    }
    /**
     * Sends one POST for the order and fills the views asynchronously. It returns before any
     * result arrives.
     */
    private void initView(String orderid)
    {
        // Uses PrefUtils' default when no user_id is stored, and the request is still sent.
        final String userId= PrefUtils.getString(this,"user_id","");
        // Form parameters orderId, userId and type are posted. The anonymous FindExpressCallBack
        // supplies onError and onResponse, and its parseNetworkResponse turns the body into the
        // OrderEntity passed to onResponse.
        OkHttpUtils.post().url("https://api.delivery.example/app/incidentallyOrder/getOrderDetailById.shtml").addParams("orderId",orderid).addParams("userId",userId).addParams("type","1").build().execute(new FindExpressCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // Network or parse failure: logs the exception and shows a connection message,
                // with no retry and no change to the views.
                L.e("WDException:"+e.toString());
                toast(R.string.face_to_please_check_internet);
            }

            @Override
            public void onResponse(final OrderEntity  response) {
                L.e("WDresponse1:"+response);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null response or null data skips every update below. Each later field
                        // is also checked on its own, so one missing value does not block the
                        // others.
                        if (response!=null)
                          if (response.getData()!=null)
                          {
                              if (response.getData().getCargoName()!=null)
                                       tvItemAsName.setText(""+response.getData().getCargoName());

                              // Codes 0 to 7 each select a label, for example 2 sets the third
                              // label. Any other value, such as 8, passes this check but matches
                              // no branch and leaves the type text unchanged.
                              if (response.getData().getCargoType()>-1){

                                  if (response.getData().getCargoType()==0)
                                  {
                                      tvItemAsType.setText("其它");
                                  }
                                  if (response.getData().getCargoType()==1)
                                  {
                                      tvItemAsType.setText("服饰");
                                  }
                                  if (response.getData().getCargoType()==2)
                                  {
                                      tvItemAsType.setText("食品");
                                  }
                                  if (response.getData().getCargoType()==3)
                                  {
                                      tvItemAsType.setText("数码产品");
                                  }
                                  if (response.getData().getCargoType()==4)
                                  {
                                      tvItemAsType.setText("生活用品");
                                  }
                                  if (response.getData().getCargoType()==5)
                                  {
                                      tvItemAsType.setText("文件");
                                  }
                                  if (response.getData().getCargoType()==6)
                                  {
                                      tvItemAsType.setText("书籍");
                                  }
                                  if (response.getData().getCargoType()==7)
                                  {
                                      tvItemAsType.setText("工艺品");
                                  }
                              }

                              // Accepts zero, so a weight of 0 is shown with the "kg" suffix
                              // appended to the value.
                              if (response.getData().getCargoWeight()>=0)
                                      tvItemAsWeight.setText(response.getData().getCargoWeight()+"kg");

                              // Loads the cargo image URL into imgItemAsPictures through
                              // GlideUtils.display, which is also given R.mipmap.baoguo.
                              if (response.getData().getCargoImgUrl()!=null)
                                 GlideUtils.display(imgItemAsPictures,response.getData().getCargoImgUrl(),R.mipmap.baoguo);

                              if (response.getData().getFName()!=null) {

                                      tvItemAsFname.setText("" + response.getData().getFName());
                                     // The phone number is read from the response when the name is
                                     // tapped, not when the listener is set. It is handed to
                                     // Utils.Call without a null check here.
                                     tvItemAsFname.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                             Utils.Call(FDeliveryIngActivity.this,response.getData().getFPhone());
                                         }
                                     });
                              }
                              if (response.getData().getStartAddress()!=null)
                                       tvItemAsAddress.setText(""+response.getData().getStartAddress());
                              // Only positive amounts are shown, so 0 or a negative money value
                              // leaves the layout default. Weight, by contrast, accepts 0.
                              if (response.getData().getMoney()>0)
                                        tvItemAsMoney.setText(response.getData().getMoney()+"元");
                              if (response.getData().getPayTime()!=null)
                                       tvItemAsXdtime.setText(""+response.getData().getPayTime());
                              // The pickup-time view takes getCargoOutTime, and the next view
                              // takes getJobTime. Check this pairing before reordering these
                              // blocks.
                              if (response.getData().getCargoOutTime()!=null)
                                       tvItemAsQhtime.setText(""+response.getData().getCargoOutTime());
                               if (response.getData().getJobTime()!=null)
                                         tvItemAsJdtime.setText(""+response.getData().getJobTime());
                               if (response.getData().getOverTime()!=null)
                                         tvItemAsSongdtime.setText(""+response.getData().getOverTime());
                               // Maps validity codes 0 to 3 to fixed labels, so 1 gives the 3-hour
                               // label and 3 the 12-hour label. Values of 4 or more pass the check
                               // but set nothing.
                               if (response.getData().getValidHour()>=0){
                                        if (response.getData().getValidHour()==0)
                                                 tvItemAsSdsx.setText("不限");
                                        if (response.getData().getValidHour()==1)
                                                  tvItemAsSdsx.setText("3小时");
                                         if (response.getData().getValidHour()==2)
                                                   tvItemAsSdsx.setText("6小时");
                                         if (response.getData().getValidHour()==3)
                                                  tvItemAsSdsx.setText("12小时");
                               }
                               if (response.getData().getSumTime()!=null)
                                       tvItemAsZgys.setText(""+response.getData().getSumTime());
                               // The credit level is cast to float for the RatingBar, and negative
                               // values are skipped. The RatingBar's own star count and step
                               // decide how the value is drawn.
                               if (response.getData().getCreditLevel()>=0)
                                       ratingBar.setRating((float) response.getData().getCreditLevel());
                               if (response.getData().getRemark()!=null)
                                        tvDescrible.setText(""+response.getData().getRemark());
                          }
                    }
                });
            }
        });
    }

    // Parses the response body as an OrderEntity with Gson
    abstract  class FindExpressCallBack extends Callback<OrderEntity>
    {

        @Override
        public OrderEntity parseNetworkResponse(Response response) throws Exception {
            // Reads the whole body into memory as one string. An OkHttp body can be read only
            // once, so nothing else may consume it before or after this line.
            String json = response.body().string();
            // Uses a fresh Gson per response. Malformed JSON throws here, and parseNetworkResponse
            // lets that exception propagate.
            OrderEntity result = new Gson().fromJson(json,OrderEntity.class);
            return result;
        }
    }
}
