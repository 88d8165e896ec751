/*
 * A fragment that implements the share and blacklist view interfaces with no behaviour: every
 * lifecycle hook and every result callback is empty, and every getter returns null. Nothing is set
 * up, requested or shown by this class, so any code that drives it through those interfaces gets
 * no data back and causes no visible change.
 */
package com.talvifen.views.fragment;

import android.view.View;

import com.talvifen.bean.AddPastBean;
import com.talvifen.bean.BlackNameResult;
import com.talvifen.bean.DetailBean;
import com.talvifen.bean.Result;
import com.talvifen.bean.SerchBean;
import com.talvifen.bean.SerchServiceBean;
import com.talvifen.bean.ServiceBean;
import com.talvifen.bean.ShareBanner;
import com.talvifen.bean.ShareBean;
import com.talvifen.bean.ShareCollect;
import com.talvifen.bean.ShareInfoBean;
import com.talvifen.core.BaseFragment;
import com.talvifen.iviews.IBlackNameView;
import com.talvifen.iviews.IShareView;

public class HomeFragment extends BaseFragment implements IShareView, IBlackNameView {
    /**
     * These are the same three setup hooks that AllIndentFragment fills in; here they are empty,
     * so no views are prepared, no listeners are attached and no data is loaded.
     */
    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Callers get null for both the user id and the access id, so any code that reads them has to
     * allow for null.
     */
    @Override
    public String getUserId_2() {
        return null;
    }

    @Override
    public String getAccessId() {
        return null;
    }

    /**
     * Blacklist results for find, remove and add are accepted and then dropped without updating
     * any state.
     */
    @Override
    public void findBlackNameSuccess(BlackNameResult blackNameResult) {

    }

    @Override
    public void removeBlackNameSuccess(BlackNameResult blackNameResult) {

    }

    @Override
    public void addBlackNameSuccess(BlackNameResult blackNameResult) {

    }

    /**
     * Results for like, collect and agency requests are ignored, and success changes nothing on
     * screen.
     */
    @Override
    public void addClickSuccess(Result result) {

    }

    @Override
    public void removeClickSuccess(Result result) {

    }

    @Override
    public void addCollectSuccess(Result result) {

    }

    @Override
    public void removeCollectSuccess(Result result) {

    }

    @Override
    public void requestForAgencySuccess(Result result) {

    }

    /**
     * The user id and the paging values also come back null, so this class supplies no page index
     * or page count.
     */
    @Override
    public String getiUserId() {
        return null;
    }

    @Override
    public String getiPageIndex() {
        return null;
    }

    @Override
    public String getiPageCount() {
        return null;
    }

    /**
     * Share, banner and share-info results are discarded.
     */
    @Override
    public void shareSuccess(ShareBean result) {

    }

    @Override
    public void shareBanerSuccess(ShareBanner result) {

    }

    @Override
    public void ShareInfoSuccess(ShareInfoBean shareInfoBean) {

    }

    @Override
    public String getUsername() {
        return null;
    }

    /**
     * Search and detail results are ignored, just like the other success callbacks.
     */
    @Override
    public void searchSuccess(SerchBean result) {

    }

    @Override
    public String getSkillnameid() {
        return null;
    }

    @Override
    public void detailSuccess(DetailBean detailBean) {

    }

    /**
     * The remaining id and appraisal getters return null as well, so no share, parent or appraisal
     * value is ever supplied.
     */
    @Override
    public String getUserid() {
        return null;
    }

    @Override
    public String getShareeid() {
        return null;
    }

    @Override
    public String getShareid() {
        return null;
    }

    @Override
    public String getParentid() {
        return null;
    }

    @Override
    public String getAppraise() {
        return null;
    }

    @Override
    public void serchServiceSuccess(SerchServiceBean result) {

    }

    @Override
    public void addServiceSuccess(ServiceBean result) {

    }

    @Override
    public void addclickzanSuccess(Result result) {

    }

    @Override
    public void onRemoveClickZanSuccess(Result result) {

    }

    @Override
    public String getParentuserid() {
        return null;
    }

    @Override
    public void shareColectSuccess(ShareCollect result) {

    }

    @Override
    public void addPastSuccess(AddPastBean result) {

    }

    /**
     * Failures are ignored too, so any message passed here is neither shown nor logged.
     */
    @Override
    public void onFailure(String failedMessage) {

    }
}
