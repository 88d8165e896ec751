/*
 * Contract for a sharing screen. Eleven String getters supply user, paging, appraisal and share or
 * skill IDs. The eleven callbacks each take a dedicated bean, except addclickzanSuccess and
 * onRemoveClickZanSuccess, which take a plain Result.
 */
package com.talvifen.iviews;

import com.talvifen.bean.AddPastBean;
import com.talvifen.bean.DetailBean;
import com.talvifen.bean.Result;
import com.talvifen.bean.SerchBean;
import com.talvifen.bean.SerchServiceBean;
import com.talvifen.bean.ServiceBean;
import com.talvifen.bean.ShareBanner;
import com.talvifen.bean.ShareBean;
import com.talvifen.bean.ShareCollect;
import com.talvifen.bean.ShareInfoBean;
import com.talvifen.core.mvp.MvpView;

/**
 * 描 述：分享页面View
 */

public interface IShareView extends MvpView {

    String getiUserId();
    /**
     * The page index and count are Strings, so any paging arithmetic happens outside this
     * contract.
     */
    String getiPageIndex();
    String getiPageCount();
    String getAppraise();
    String getUserid();
    String getUsername();
    String getShareid();
    String getParentid();
    String getSkillnameid();
    String getParentuserid();
    String getShareeid();

    void ShareInfoSuccess(ShareInfoBean result);
    void shareColectSuccess(ShareCollect result);
    void shareBanerSuccess(ShareBanner result);
    void shareSuccess(ShareBean result);
    void searchSuccess(SerchBean result);
    void addPastSuccess(AddPastBean result);
    void detailSuccess(DetailBean result);
    void addclickzanSuccess(Result result);

    void addServiceSuccess(ServiceBean result);

    void onRemoveClickZanSuccess(Result result);

    void serchServiceSuccess(SerchServiceBean result);
}
