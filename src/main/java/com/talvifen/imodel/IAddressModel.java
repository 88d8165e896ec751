/*
 * Declares the contract for creating, reading, changing and removing a user's addresses and for
 * choosing a default one. Every method returns void and reports through its own nested listener,
 * which has one method taking an Exception and one taking the reply bean. Existing addresses are
 * named by addressId, while adding and listing go by the user's uid.
 */
package com.talvifen.imodel;

import com.talvifen.bean.AddAddress;
import com.talvifen.bean.CommonResult;
import com.talvifen.bean.FindAddressResult;
import com.talvifen.bean.FindDefaultAddress;
import com.talvifen.bean.SetDefaultResult;

public interface IAddressModel {
    //添加地址
    void addAddress(String uid, String consignee, String phone, String province, String city, String area, String detailAddress, OnAddAddress listener);

    interface OnAddAddress {
        void addAddressFailed(Exception e);

        void addAddressSuccess(AddAddress result);
    }

    //查询我的地址
    void findAddress(String uid, OnFindMyAddress listener);

    interface OnFindMyAddress {
        void findAddressFailed(Exception e);

        void findAddressSuccess(FindAddressResult result);
    }

    //设置默认地址
    void setDefaultAddress(String addressId, OnSetDefaultAddress listener);

    interface OnSetDefaultAddress {
        void setAddressFailed(Exception e);

        void setAddressSuccess(SetDefaultResult result);
    }

    //删除地址
    void deleteAddress(String addressId, OnDeleteAddress listener);

    interface OnDeleteAddress {
        void deleteAddressFailed(Exception e);

        void deleteAddressSuccess(CommonResult result);
    }

    //查询默认地址
    void findDefaultAddress(String uid, final IAddressModel.OnFindDefaultAddress listener);

    interface OnFindDefaultAddress {
        void findDefaultAddressSuccess(FindDefaultAddress result);

        void findDefaultFailed(Exception e);
    }

    //修改我的地址
    void updateAddress(String addressId, String uid, String consignee, String phone, String province, String city, String area, String detailAddress, OnUpdateAddress listener);

    /**
     * Shares CommonResult with OnDeleteAddress, so both replies are read through the same bean
     * type.
     */
    interface OnUpdateAddress {
        void updateAddressFailed(Exception e);

        void updateAddressSuccess(CommonResult result);
    }
}
