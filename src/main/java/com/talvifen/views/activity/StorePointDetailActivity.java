/*
 * Shows one store point record. The signed point amount and the account and order rows come from
 * the launching Intent; the trade date, counterpart user, order number and service type come from
 * a detail lookup. The BaseAppCompatActivity hooks supply the layout and wire the title bar and
 * back arrow. In initData they read the extras, show a progress dialog and ask StorePointModel for
 * the record by id, and the lookup callbacks then fill or hide rows and close the dialog. A tap on
 * the avatar opens InformationDetailsActivity for the user id that the success callback stored in
 * otherUid.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvifen.R;
import com.talvifen.bean.FindStorePointDetail;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.imodel.IStoreModel;
import com.talvifen.imodel.Impl.StorePointModel;
import com.talvifen.utils.DialogUtil;
import com.talvifen.utils.GlideUtils;
import com.talvifen.utils.L;
import com.talvifen.widget.radar.CircleImageView;

public class StorePointDetailActivity extends BaseAppCompatActivity {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.iv_first)
    ImageView ivFirst;
    @Bind(R.id.tv_second)
    TextView tvSecond;
    @Bind(R.id.lly_right_title)
    LinearLayout llyRightTitle;
    @Bind(R.id.content)
    FrameLayout content;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.iv_photo)
    CircleImageView ivPhoto;
    @Bind(R.id.rly_photo)
    LinearLayout rlyPhoto;
    @Bind(R.id.tv_store_point)
    TextView tvStorePoint;
    @Bind(R.id.tv_account_info)
    TextView tvAccountInfo;
    @Bind(R.id.tv_server_type)
    TextView tvServerType;
    @Bind(R.id.fly_serverType)
    FrameLayout flyServerType;
    @Bind(R.id.tv_trade_date)
    TextView tvTradeDate;
    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.fl_account_info)
    FrameLayout flAccountInfo;
    @Bind(R.id.fl_order_id)
    FrameLayout flOrderId;
    /**
     * Id of the user shown in the photo row. It stays -1 unless a successful lookup carries
     * data.user, and it is passed unchanged to InformationDetailsActivity.
     */
    private int otherUid = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_point_detail;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        LinearLayout title = (LinearLayout) findViewById(R.id.title);
        // back is looked up again inside the title container, and that is the view initListeners
        // gives the finish handler.
        back = (ImageView) title.findViewById(R.id.back);
        TextView tv_title = (TextView) title.findViewById(R.id.tv_title);
        tv_title.setText(R.string.store_point_detail);
    }

    @Override
    protected void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes this screen without setting any result.
                finish();
            }
        });

    }

    @Override
    protected void initData() {
        // Shown before the lookup and dismissed in the failure callback or in the success
        // callback.
        final DialogUtil dialogUtil = DialogUtil.getDialogManager(this);
        dialogUtil.showProgressDialog();
        // id keys the detail lookup; point, flag, serviceType and orderId fill the rows before the
        // lookup returns.
        String id = getIntent().getStringExtra("id");
        String point = getIntent().getStringExtra("point");
        String flag = getIntent().getStringExtra("flag");
        String serviceType = getIntent().getStringExtra("serviceType");
        int orderId = getIntent().getIntExtra("orderId", 0);
        // flag selects the sign and color of the amount. With point "20", flag "1" shows "+20" and
        // flag "2" shows "-20"; any other flag leaves tvStorePoint as the layout set it.
        if(flag.equals("1")){
            tvStorePoint.setText("+"+point);
            tvStorePoint.setTextColor(Color.parseColor("#149e27"));
        }else if(flag.equals("2")){
            tvStorePoint.setText("-"+point);
            tvStorePoint.setTextColor(Color.parseColor("#ea2f2f"));
        }
        // Without a serviceType extra the whole account-info row is hidden, not left blank.
        if (serviceType != null){
            tvAccountInfo.setText(serviceType);
        }else{
            flAccountInfo.setVisibility(View.GONE);
        }
        // getIntExtra returns 0 when orderId is absent, so a missing order id and a zero one both
        // hide the order row. The success callback may later overwrite tvOrderNumber or hide the
        // row.
        if (orderId != 0){
            tvOrderNumber.setText(String.valueOf(orderId));
        }else{
            flOrderId.setVisibility(View.GONE);
        }
        StorePointModel storePointModel = new StorePointModel();
        // The lookup reports back through one of the two callbacks below, and either one closes
        // the progress dialog.
        storePointModel.findStoreDetail(id, new IStoreModel.OnFindStoreDetailListener() {
            @Override
            public void onFindStoreDetailSuccess(FindStorePointDetail result) {
                // With no data the callback only closes the dialog, leaving the values taken from
                // the Intent in place.
                if (result.data!=null){
                    if (result.data.rhelog!=null){
                        // The empty-string prefix turns the field into text whatever its type.
                        tvTradeDate.setText(""+result.data.rhelog.pointsdatetime);
                    }
                    // Point types 1 and 2 reveal the photo row, server type row and divider, and
                    // take the order number from publishorder. Every other type takes it from
                    // data.order.number and leaves those rows as laid out.
                    if (result.data.pointsType == 1||result.data.pointsType == 2){
                        rlyPhoto.setVisibility(View.VISIBLE);
                        flyServerType.setVisibility(View.VISIBLE);
                        viewLine.setVisibility(View.VISIBLE);
                        if (result.data.user!=null){
                            // Stored for onClickHeader, which passes it on as the "id" extra.
                            otherUid = result.data.user.id;
                            L.i("result.data.user.avataraddress=" + result.data.user.avataraddress);
                            GlideUtils.display(ivPhoto, result.data.user.avataraddress);
                            tvName.setText(""+result.data.user.username);
                        }
                        if (result.data.publishorder!=null){
                            tvOrderNumber.setText(""+result.data.publishorder.orderid);
                        }else{
                            // A missing publishorder hides the order row even if the Intent
                            // supplied an orderId.
                            flOrderId.setVisibility(View.GONE);
                        }
                        if (result.data.rhelog!=null){
                            tvServerType.setText(""+result.data.rhelog.servicetype);
                        }
                    }else{
                        if (result.data.order!=null){
                            tvOrderNumber.setText(""+result.data.order.number);
                        }
                    }
                }
                // Closed after all view updates, on every success path.
                dialogUtil.dismissProgressDialog();
            }

            @Override
            public void onFindStoreDetaukFailed(Exception e) {
                dialogUtil.dismissProgressDialog();
                // Failure keeps the values already filled from the Intent and only adds an error
                // toast.
                toast(R.string.change_account_operation_error);
            }
        });
    }

    /**
     * Both this annotation and the binder's debouncing listener route taps on iv_photo to this
     * method.
     */
    @OnClick(R.id.iv_photo)
    public void onClickHeader() {
        Intent intent = new Intent(this, InformationDetailsActivity.class);
        // The extra is an int; if no user was loaded, this sends -1.
        intent.putExtra("id", otherUid);
        startActivity(intent);
    }
}
