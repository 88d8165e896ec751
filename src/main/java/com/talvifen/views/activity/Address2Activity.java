/*
 * Address list screen: it loads the user's saved addresses through AddAddressPresenter, and each
 * row can be deleted, edited, made default or picked. Row taps reach onClick through the adapter's
 * bottom-bar listener. onClick changes the shown list at once, keeps the affected id in
 * mCurrentAddressId for addressId(), and then asks the presenter to delete or set the default.
 * Picking a row returns it to the caller as "addressBean", while back returns an empty OK result.
 * The add and edit screens open for a result, and returning with a result intent reloads the list.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.talvifen.R;
import com.talvifen.adapter.Address2Adapter;
import com.talvifen.bean.AddAddress;
import com.talvifen.bean.CommonResult;
import com.talvifen.bean.FindAddressResult;
import com.talvifen.bean.FindDefaultAddress;
import com.talvifen.bean.SetDefaultResult;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.iviews.IAddAddressView;
import com.talvifen.presenter.AddAddressPresenter;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Address2Activity extends BaseAppCompatActivity implements IAddAddressView, Address2Adapter.OnBottomBarClickListener {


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
    @Bind(R.id.address2_listview)
    ListView address2Listview;
    @Bind(R.id.btn_add_new_address)
    Button btnAddAddress;
    Address2Adapter address2Adapter;
    AddAddressPresenter presenter;
    /**
     * Id of the address last deleted or made default, or "" when none. A failure while it is set
     * triggers a reload.
     */
    private String mCurrentAddressId = "";
    /**
     * Both the add and edit screens use this code, so both lead to the same reload in
     * onActivityResult.
     */
    private static final int ADD_REQUEST_CODE = 1234;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_address2;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // back and the title text are taken from inside the header view, so the back click goes to
        // that header's button.
        LinearLayout header = (LinearLayout) findViewById(R.id.title);
        back = (ImageView) header.findViewById(R.id.back);
        TextView mTitleText = (TextView) header.findViewById(R.id.tv_title);
        mTitleText.setText(getString(R.string.address_add_address_title));
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {


    }

    @Override
    protected void initListeners() {
       btnAddAddress.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               startActivityForResult(new Intent(Address2Activity.this,AddressActivity.class),ADD_REQUEST_CODE);
           }
       });
       back.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Same result as onBackPressed: OK with no extras, so the caller gets no address.
               Intent intent = new Intent();
               setResult(RESULT_OK,intent);
               finish();
           }
       });
    }

    @Override
    protected void initData() {
        presenter = new AddAddressPresenter(this);
        presenter.attachView(this);
        // The adapter starts empty; findAddress fills it once the server answers.
        List<FindAddressResult.DataBean> address2_ls = new ArrayList<>();
        address2Adapter = new Address2Adapter(this,address2_ls, R.layout.item_address2);
        address2Adapter.setOnBottomBarClick(this);
        address2Listview.setAdapter(address2Adapter);
        presenter.findAddress();
        startProgressDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public String getUid() {
        String uid = PrefUtils.getString(this,"user_id","");
        return uid;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public String getPhone() {
        return null;
    }

    @Override
    public String getRegion() {
        return null;
    }

    @Override
    public String getStreet() {
        return null;
    }

    @Override
    public String getDetails() {
        return null;
    }

    @Override
    public String getIsdefault() {
        return null;
    }

    @Override
    public String addressId() {
        return mCurrentAddressId;
    }

    @Override
    public void addAddressSuccess(AddAddress result) {

    }

    @Override
    public void findAddressSuccess(FindAddressResult result) {
        stopProgressDialog();
        // A null result, null data or an empty list all count as no addresses.
        if(result!=null&&result.data!=null&&result.data.size()>0){
            L.i("result.data.size="+result.data.size());
            address2Adapter.setDatas(result.data);
            address2Adapter.notifyDataSetChanged();
        }else{
            // With no saved addresses, the add screen opens for a result, so the list is reloaded
            // when that screen returns.
            startActivityForResult(new Intent(this,AddressActivity.class),ADD_REQUEST_CODE);
        }
    }

    @Override
    public void updateAddressSuccess(CommonResult result) {

    }

    @Override
    public void deleteAddressSuccess(CommonResult result) {
        toast(getString(R.string.contact_deleteSucceed));
    }

    @Override
    public void setAddressSuccess(SetDefaultResult result) {

    }

    @Override
    public void findDefaultSuccess(FindDefaultAddress result) {

    }

    @Override
    public void onFailure(String failedMessage) {
        // A failed delete or set-default has already changed the local list, so clearing the id
        // and reloading restores the server's list. Example: deleting row 2 took it off screen,
        // and if the delete fails, findAddress brings it back. A failed load leaves the id empty,
        // so it does not reload again.
        stopProgressDialog();
        toast(failedMessage);
        if(!"".equals(mCurrentAddressId)){
            mCurrentAddressId = "";
            startProgressDialog();
            presenter.findAddress();
        }
    }

    @Override
    public void onClick(int position,View view) {
        if(view.getId()==R.id.lly_delete_address){
            // The id is read before the row is removed, since removal shifts later rows down and
            // position would then point at the next address.
            mCurrentAddressId = address2Adapter.getDatas().get(position).id+"";
            address2Adapter.getDatas().remove(position);
            address2Adapter.notifyDataSetChanged();
            presenter.deleteAddress();
        }else if(view.getId()==R.id.lly_edit_address){
            //跳转到地址编辑界面
            Intent intent = new Intent(this,AddressActivity.class);
            // The row is passed as Serializable under "dataBean" for editing.
            intent.putExtra("dataBean",(Serializable) address2Adapter.getDatas().get(position));
            startActivityForResult(intent,ADD_REQUEST_CODE);
        }else if(view.getId()==R.id.address2_check){
            // Every flag is cleared first, so at most one address is default. Unchecking the box
            // keeps this address as default, as the server call sets it.
            for(int i=0;i<address2Adapter.getDatas().size();i++){
                address2Adapter.getDatas().get(i).isdefault = 0;
            }
            if(((CheckBox)view).isChecked()){
                address2Adapter.getDatas().get(position).isdefault = 1;
            }else{
                address2Adapter.getDatas().get(position).isdefault = 1;
                ((CheckBox)view).setChecked(true);
            }

            // The list is redrawn before the server answers, and onFailure reloads it if the call
            // fails.
            address2Adapter.notifyDataSetChanged();
            mCurrentAddressId = address2Adapter.getDatas().get(position).id+"";
            presenter.setDefaultAddress();

        }else if(view.getId()==R.id.lly_item){
            //把选中的地址返回给上一个界面
            Intent data = new Intent ();
            // The chosen address goes back under "addressBean" and the screen closes.
            data.putExtra("addressBean",(Serializable) address2Adapter.getDatas().get(position));
            setResult(RESULT_OK,data);
            finish();
        }
    }
    @Override
    public void onBackPressed() {
        // Replaces the default back handling: it always finishes with RESULT_OK and an empty
        // intent, like the header back button.
        Intent intent = new Intent();
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.i("resultCode="+resultCode);
        // Any result code reloads as long as a data intent came back; a return without one keeps
        // the current list. If the reload is still empty, findAddressSuccess opens the add screen
        // again.
        if(data!=null){
            switch (requestCode){
                case ADD_REQUEST_CODE:
                    startProgressDialog();
                    presenter.findAddress();
                    break;
            }
        }



    }
}
