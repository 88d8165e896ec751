package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.bean.AddAddress;
import com.talvifen.bean.CommonResult;
import com.talvifen.bean.FindAddressResult;
import com.talvifen.bean.FindDefaultAddress;
import com.talvifen.bean.SetDefaultResult;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.iviews.IAddAddressView;
import com.talvifen.presenter.AddAddressPresenter;
import com.talvifen.utils.PrefUtils;

/**
 * 添加/编辑收货地址。
 * 从地址列表带 "dataBean"（FindAddressResult.DataBean）打开时为编辑该地址，否则为新增。
 * 保存成功后返回一个非空的 Intent，地址列表据此重新查询。
 */
public class AddressActivity extends BaseAppCompatActivity implements IAddAddressView {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_region)
    EditText etRegion;
    @Bind(R.id.et_street)
    EditText etStreet;
    @Bind(R.id.et_details)
    EditText etDetails;
    @Bind(R.id.cb_default)
    CheckBox cbDefault;
    @Bind(R.id.btn_save_address)
    Button btnSaveAddress;

    private AddAddressPresenter presenter;
    /**
     * 编辑时的原地址；新增时为 null
     */
    private FindAddressResult.DataBean dataBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        dataBean = (FindAddressResult.DataBean) getIntent().getSerializableExtra("dataBean");
        if (dataBean != null) {
            etName.setText(dataBean.name);
            etPhone.setText(dataBean.phone);
            etRegion.setText(dataBean.region);
            etStreet.setText(dataBean.street);
            etDetails.setText(dataBean.details);
            cbDefault.setChecked(dataBean.isdefault == 1);
            tvTitle.setText(R.string.address_edit_address_title);
        } else {
            tvTitle.setText(R.string.address_new_address_title);
        }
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
        btnSaveAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startProgressDialog();
                if (dataBean != null) {
                    presenter.updateAddress();
                } else {
                    presenter.addAddress();
                }
            }
        });
    }

    @Override
    protected void initData() {
        presenter = new AddAddressPresenter(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public String getUid() {
        return PrefUtils.getString(this, "user_id", "");
    }

    @Override
    public String getName() {
        return etName.getText().toString().trim();
    }

    @Override
    public String getPhone() {
        return etPhone.getText().toString().trim();
    }

    @Override
    public String getRegion() {
        return etRegion.getText().toString().trim();
    }

    @Override
    public String getStreet() {
        return etStreet.getText().toString().trim();
    }

    @Override
    public String getDetails() {
        return etDetails.getText().toString().trim();
    }

    @Override
    public String getIsdefault() {
        return cbDefault.isChecked() ? "1" : "0";
    }

    @Override
    public String addressId() {
        return dataBean == null ? "" : dataBean.id + "";
    }

    @Override
    public void addAddressSuccess(AddAddress result) {
        stopProgressDialog();
        if (result != null && result.code == 0) {
            toast(R.string.address_add_address_success);
            backToList();
        } else if (result != null) {
            toast(result.msg);
        }
    }

    @Override
    public void updateAddressSuccess(CommonResult result) {
        stopProgressDialog();
        if (result != null && result.code == 0) {
            toast(R.string.address_update_address_success);
            backToList();
        } else if (result != null) {
            toast(result.msg);
        }
    }

    /**
     * 带一个非空的 Intent 返回地址列表，列表据此刷新
     */
    private void backToList() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void setAddressSuccess(SetDefaultResult result) {

    }

    @Override
    public void findAddressSuccess(FindAddressResult result) {

    }

    @Override
    public void deleteAddressSuccess(CommonResult result) {

    }

    @Override
    public void findDefaultSuccess(FindDefaultAddress result) {

    }

    @Override
    public void onFailure(String failedMessage) {
        stopProgressDialog();
        toast(failedMessage);
    }
}
