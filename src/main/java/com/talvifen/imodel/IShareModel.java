/*
 * Declares sharing-feature calls: posting, reading share information, adding and removing likes,
 * adding a service, two searches, a detail lookup by cover id, a banner fetch, the share
 * collection, and addPast. Each call has its own listener, and almost every success method
 * receives its own bean type. Only the like and unlike listeners share the plain Result type. All
 * arguments are Strings, so argument order is not checked by the compiler.
 */
package com.talvifen.imodel;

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

public interface IShareModel {
	/**
	 * 发表分享信息
	 * 
	 * @param user_id
	 * @param title
	 * @param detail_desc
	 */
	public interface OnShare {
		void shareSuccess(ShareBean result);

		void shareFailed(Exception exception);
	}

	/**
	 * share receives a ShareBean, which is distinct from the ShareInfoBean that findShareInfo
	 * delivers.
	 */
	void share(String user_id, String title, String detail_desc,
			OnShare onShare);

	public interface FindShareInfomation {
		void findShareInfoSuccess(ShareInfoBean result);

		void findShareInfoFailed(Exception exception);
	}

	/**
	 * The listener type is FindShareInfomation, without the On prefix used by the other listeners
	 * here.
	 */
	void findShareInfo(String id, FindShareInfomation onfind);

	/**
	 * 增加点赞
	 * 
	 * @param otherId
	 * @param userId
	 */
	public interface OnAddclickzan {
		void addclickzanSuccess(Result result);

		void addclickzanFailed(Exception exception);
	}

	/**
	 * addclickzan and removeClickZan both take otherId before userId. Keeping that order
	 * consistent matters because the compiler cannot catch a swap.
	 */
	void addclickzan(String otherId, String userId, OnAddclickzan onAddclickzan);

	/**
	 * 移除点赞
	 * 
	 * @param otherId
	 * @param userId
	 */
	public interface OnRemoveClickZan {
		void onRemoveClickZanSuccess(Result result);

		void onRemoveClickZanFailed(Exception exception);
	}

	void removeClickZan(String otherId, String userId,
			OnRemoveClickZan onRemoveClickZan);

	/**
	 * 巅峰模块选择
	 * 
	 * @param user_id
	 * @param title
	 * @param detail_desc
	 * @param extra
	 */
	public interface OnAddService {
		void addserviceSuccess(ServiceBean result);

		void addserviceFailed(Exception exception);
	}

	/**
	 * addservice takes the same user_id, title and detail_desc as share, plus an extra String. It
	 * answers with a ServiceBean.
	 */
	void addservice(String user_id, String title, String detail_desc,
			String extra, OnAddService onAddservice);

	/**
	 * 搜索服务
	 * 
	 * @param user_id
	 * @param title
	 */
	public interface OnSerchService {
		void serchserviceSuccess(SerchServiceBean result);

		void serchserviceFailed(Exception exception);
	}

	/**
	 * serchservice takes user_id then title, while search takes title then user_id. Swapping them
	 * compiles but sends the wrong values.
	 */
	void serchservice(String user_id, String title, OnSerchService onserchservice);

	/**
	 * 搜索服务
	 * 
	 * @param title
	 * @param user_id
	 */
	public interface OnSearch {
		void searchSuccess(SerchBean result);

		void searchFailed(Exception exception);
	}

	void search(String title, String user_id, OnSearch onsearch);

	/**
	 * 分享列表——搜索服务内容
	 * 
	 * @param cover_id
	 */
	public interface OnDetail {
		void detailSuccess(DetailBean result);

		void detailFailed(Exception exception);
	}

	/**
	 * The lookup is keyed by cover_id alone and answers with a DetailBean.
	 */
	void detail(String cover_id, OnDetail ondetail);

	/**
	 * 轮播图
	 */
	public interface OnShareBanner {
		void shareBannerSuccess(ShareBanner result);

		void shareBannerFailed(Exception exception);
	}

	/**
	 * shareBaner takes no user or id argument, only the listener.
	 */
	void shareBaner(OnShareBanner onShareBanner);

	/**
	 * 分享列表——同时collection里面包含点赞次数和分享次数
	 */
	public interface OnShareCollect {
		void shareCollectSuccess(ShareCollect result);

		void shareCollectFailed(Exception exception);
	}

	/**
	 * shareColect is keyed by user_id and answers with a ShareCollect.
	 */
	void shareColect(String user_id, OnShareCollect onShareCollect);

	public interface OnAddPast {
		void addPastSuccess(AddPastBean result);

		void addPastFailed(Exception exception);
	}

	/**
	 * addPast takes only user_id and answers with an AddPastBean.
	 */
	void addPast(String user_id, OnAddPast addPast);

}
