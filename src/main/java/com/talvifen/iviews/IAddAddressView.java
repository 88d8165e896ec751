/*
 * View contract for adding, listing, editing and deleting addresses. The getters supply the form
 * fields, the default flag and the address id as strings. Each success callback receives the
 * decoded reply for one operation, with a plain CommonResult used for delete and update.
 */
package com.talvifen.iviews;

import com.talvifen.bean.AddAddress;
import com.talvifen.bean.CommonResult;
import com.talvifen.bean.FindAddressResult;
import com.talvifen.bean.FindDefaultAddress;
import com.talvifen.bean.SetDefaultResult;
import com.talvifen.core.mvp.MvpView;

public interface IAddAddressView extends MvpView {

    String getUid();

    String getName();

    String getPhone();

    String getRegion();

    String getStreet();

    String getDetails();

    void addAddressSuccess(AddAddress addAddress);

    String getIsdefault();

    void setAddressSuccess(SetDefaultResult setDefaultResult);

    void findAddressSuccess(FindAddressResult findAddressResult);

    void deleteAddressSuccess(CommonResult commonResult);

    void findDefaultSuccess(FindDefaultAddress findDefaultAddress);

    void updateAddressSuccess(CommonResult commonResult);

    String addressId();
}
