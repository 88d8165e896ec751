/*
 * Drives an address screen through AddAddressModelImpl. Each public method reads its inputs from
 * the attached view at the moment it is called and passes them to the model together with an
 * anonymous callback. That callback sends a success result to the matching view method, or a fixed
 * failure message to onFailure. The six operations are: find the default address, add, list,
 * delete, update, and mark an address as default. The view must be attached before any of them
 * runs, because each one dereferences mMvpView to gather its arguments.
 */
package com.talvifen.presenter;

import android.content.Context;
import android.os.Handler;

import com.talvifen.bean.AddAddress;
import com.talvifen.bean.CommonResult;
import com.talvifen.bean.FindAddressResult;
import com.talvifen.bean.FindDefaultAddress;
import com.talvifen.bean.SetDefaultResult;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.IAddressModel;
import com.talvifen.imodel.Impl.AddAddressModelImpl;
import com.talvifen.iviews.IAddAddressView;

public class AddAddressPresenter extends BasePresenter<IAddAddressView> {
    /**
     * Created once per presenter and reused by every operation, so all address requests from this
     * screen go through the same model instance.
     */
    private AddAddressModelImpl addAddressModel = new AddAddressModelImpl();
    private Context context;
    private Handler mHandler;

    public AddAddressPresenter(Context context) {
        this.context = context;
        mHandler = new Handler();
    }

    /**
     * Looks up the default address for the uid the view returns. On failure the exception is
     * dropped and only a fixed message reaches the view.
     */
    public void findDefaultAddress() {
        addAddressModel.findDefaultAddress(mMvpView.getUid(), new IAddressModel.OnFindDefaultAddress() {
            @Override
            public void findDefaultAddressSuccess(FindDefaultAddress result) {
                mMvpView.findDefaultSuccess(result);
            }

            @Override
            public void findDefaultFailed(Exception e) {
                mMvpView.onFailure("查询失败");
            }
        });
    }

    /**
     * Reads the seven form values at call time, with getUid last, so the view must already hold
     * the user's input when this runs.
     */
    public void addAddress() {
        addAddressModel.addAddress(mMvpView.getName(), mMvpView.getPhone(), mMvpView.getRegion(), mMvpView.getStreet(), mMvpView.getDetails(), mMvpView.getIsdefault(), mMvpView.getUid(), new IAddressModel.OnAddAddress() {
            @Override
            public void addAddressSuccess(AddAddress result) {
                mMvpView.addAddressSuccess(result);
            }

            @Override
            public void addAddressFailed(Exception e) {
                mMvpView.onFailure("添加失败");
            }
        });
    }

    public void findAddress() {
        addAddressModel.findAddress(mMvpView.getUid(), new IAddressModel.OnFindMyAddress() {
            @Override
            public void findAddressSuccess(FindAddressResult result) {
                mMvpView.findAddressSuccess(result);
            }

            @Override
            public void findAddressFailed(Exception e) {
                mMvpView.onFailure("查询失败");
            }
        });
    }

    /**
     * Identifies the address to remove only by the view's addressId; the CommonResult is handed to
     * the view unchanged.
     */
    public void deleteAddress() {
        addAddressModel.deleteAddress(mMvpView.addressId(), new IAddressModel.OnDeleteAddress() {
            @Override
            public void deleteAddressSuccess(CommonResult result) {
                mMvpView.deleteAddressSuccess(result);
            }

            @Override
            public void deleteAddressFailed(Exception e) {
                mMvpView.onFailure("删除失败");
            }
        });
    }

    /**
     * Sends addressId first, followed by the same field sequence addAddress uses, so the edit
     * reads the same getters as the add form.
     */
    public void updateAddress() {
        addAddressModel.updateAddress(mMvpView.addressId(), mMvpView.getName(), mMvpView.getPhone(), mMvpView.getRegion(), mMvpView.getStreet(), mMvpView.getDetails(), mMvpView.getIsdefault(), mMvpView.getUid(), new IAddressModel.OnUpdateAddress() {
            @Override
            public void updateAddressSuccess(CommonResult result) {
                mMvpView.updateAddressSuccess(result);
            }

            @Override
            public void updateAddressFailed(Exception e) {
                mMvpView.onFailure("修改失败");
            }
        });
    }

    public void setDefaultAddress() {
        addAddressModel.setDefaultAddress(mMvpView.addressId(), new IAddressModel.OnSetDefaultAddress() {
            @Override
            public void setAddressSuccess(SetDefaultResult result) {
                // Skips delivery when no view is attached, so a result that arrives after the view
                // is gone does not dereference null.
                if (mMvpView != null)
                    mMvpView.setAddressSuccess(result);
            }

            @Override
            public void setAddressFailed(Exception e) {
                mMvpView.onFailure("操作失败");
            }
        });
    }

}
