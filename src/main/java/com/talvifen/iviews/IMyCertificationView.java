package com.talvifen.iviews;

import com.talvifen.bean.IdentityCertificationResult;
import com.talvifen.bean.Result;
import com.talvifen.bean.ServiceCertificationResult;
import com.talvifen.core.mvp.MvpView;

/**
 * 描 述：我的认证View
 */

public interface IMyCertificationView extends MvpView {

    /**
     * 获取userId
     * @return
     */
    String getUserId();

    /**
     * 获取备用字段
     * @return
     */
    String getRedundancy();


    /**
     * 获取aimageUrl
     * @return
     */
    String getAimageUrl();

    /**
     * 获取bimageUrl
     * @return
     */
    String getBimageUrl();

    /**
     * 获取cimageUrl
     * @return
     */
    String getCimageUrl();

    /**
     * 获取reviewid
     * @return
     */
    String getReviewId();

    /**
     * 获取reviewType
     * @return
     */
    String getReviewType();

    /**
     * 身份认证提交成功
     *
     * @param result
     */
    void onAddIdentitySuccess(Result result);

    /**
     * 身份认证审核结果
     *
     * @param result
     */
    void onFindIdentitySuccess(IdentityCertificationResult result);


    /**
     * 添加服务提供者成功
     * @param result
     */
    void onAddServiceSuccess(ServiceCertificationResult result);

    /**
     * 获取服务提供者结果
     * @param result
     */
    void onFindServiceSuccess(ServiceCertificationResult result);

    /**
     * 移除服务提供者结果
     * @param result
     */
    void onRemoveServiceSuccess(ServiceCertificationResult result);
}
