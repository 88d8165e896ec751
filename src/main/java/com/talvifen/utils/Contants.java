/*
 * Holds the server endpoint addresses for the app as public static final String fields, each made
 * by joining the single base HOST with a path under /wddj-app/. Nothing is computed at run time
 * beyond concatenating literals, so every field is a compile-time constant and the class has no
 * state or methods. Paths are grouped by the segment after /wddj-app/, and the suffix (.shtml,
 * .do, .html or none) differs between groups and sometimes inside one group. A few fields end in
 * "?" or "?id=" so a caller can append query text directly.
 */
package com.talvifen.utils;

/**
 * Every field is static, so callers read values as Contants.X; the class declares no constructor,
 * and an instance would add nothing.
 */
public class Contants {
	/**
	 * Every other field begins with this value, so changing the scheme, host or port here moves
	 * all endpoints together. Each field is a constant variable, and Java copies its value into
	 * every class that reads it, so those classes must be rebuilt before they see a new HOST.
	 */
	public static final String HOST = "http://api.service.example";
	 public static final String CHECK_PAYPASSWORD = HOST;
    public static final String FIND_PAY_PASSWORD = HOST;
    public static final String FIND_CREATE_PUBLISH_TAG = HOST;
    public static final String FIND_RADAR = HOST;
	public static final String SHOP_SEARCH = HOST + "/wddj-app/commodity/findCommodityName";
	// 获取扫码支付的金额
	public static final String SCANNER_PAY = HOST + "/wddj-app/needpay/fukuansweep";
	// 支付宝支付
	public static final String PAY_ALIPAY = HOST + "/wddj-app/ali/paytwo";
	// 充值(支付宝)
	public static final String PAY = HOST + "/wddj-app/needpay/Buypoint";
	// 充值(微信)
	public static final String WEIXINPAY = HOST + "/wddj-app/weixin/topaytwo";
	// 支付全款
	public static final String QUAN_KUAN = HOST + "/wddj-app/needpay/fuquankuan";
	// 确认付款
	public static final String QEU_REN = HOST+"/wddj-app/needpay/QeuRens";
	// 支付尾款
	public static final String WEI_KUAN = HOST + "/wddj-app/needpay/FuWeiKuan";
	// 提示用户该价格为参考价格
	public static final String CKPRICE = HOST + "/wddj-app/html/shunlu/reference.html";
	/**
	 * FEXPLAIN and SEXPLAIN point to static HTML pages under /wddj-app/html/shunlu/ rather than to
	 * service paths, and differ only in the F or S before ".html".
	 */
	public static final String FEXPLAIN = HOST + "/wddj-app/html/shunlu/helpByF.html";
	public static final String SEXPLAIN = HOST + "/wddj-app/html/shunlu/helpByS.html";

	// 上传用户地址
	public static final String UPLOAD_LOCATION = HOST + "/wddj-app/user/modifyUserAddress";
	// 分享
	public static final String SHARE = HOST + "/wddj-app/photo/findShare.do";
	// 视图上传图片
	public static final String UPLOAD_IMAGE = HOST + "/wddj-app/moreUpload";
	// 登录
	public static final String LOGIN = HOST + "/wddj-app/user/login";
	// 校验手机验证码
	public static final String MOBILE_CODE = HOST + "/wddj-app/phoneVerify/mobileCode";
	// 完善信息
	public static final String MODIFYCOMPLETE_USER = HOST + "/wddj-app/user/modifycompleteUser";
	// 分享下载页面
	public static final String SHARE_URL = HOST + "/wddj-app/user/shareuser";
	/**
	 * The string ends in an open "?id=" parameter, so text a caller appends becomes the id value:
	 * appending 42 gives ".../wddj-app/user/shareRoaduser?id=42".
	 */
	public static final String RECOMMEND_URL = HOST + "/wddj-app/user/shareRoaduser?id=";
	
	// 完善车辆,驾驶证
	public static final String ADDUSER = HOST + "/wddj-app/user/adduser";
	/**
	 * FIND_USER and DRIVER_CERTIFICATION both end in "findUser" but sit under different segments
	 * (user and backview), so they are separate endpoints and cannot be swapped.
	 */
	public static final String FIND_USER = HOST + "/wddj-app/user/findUser";
	// 查询重复标签
	public static final String FIND_CHECK_SAME_TAG = HOST+ "/wddj-app/releaseSkills/findSkillsUser";

	// 查询手机号码是否存在
	public static final String FIND_PHONE = HOST
			+ "/wddj-app/user/findphone";
	
	
	/**
	 * Sits in the serviceEvaluate group; the other path in that group is FIND_SERVICE_EVALUATE,
	 * which ends in "findServiceEvaluateuserId".
	 */
	public static final String SERVICE_EVALUATE = HOST
			+ "/wddj-app/serviceEvaluate/addServiceEvaluate";

	/**
	 * The path "findsecondDemandSkillsId" differs from FIND_CREATE_SKILL_TAG's
	 * "findsecondDemandSkills" only by the trailing "Id", which makes the two easy to confuse when
	 * editing.
	 */
	public static final String GET_SKILL_ADVERAGE_PRICE = HOST
			+ "/wddj-app/releaseSkills/findsecondDemandSkillsId";
	/**
	 * GET_OTHER_INVITED_OFFERS and INVITED share the agent group and differ only by "Details" at
	 * the end of the last segment.
	 */
	public static final String GET_OTHER_INVITED_OFFERS = HOST
			+ "/wddj-app/agent/GetInvitedList";
	public static final String INVITED = HOST
			+ "/wddj-app/agent/GetInvitedListDetails";
	// 上下架技能
	public static final String ON_SKILLS = HOST
			+ "/wddj-app/releaseSkills/onSkills";
	// 修改技能
	public static final String UPDATE_SKILL = HOST
			+ "/wddj-app/releaseSkills/modifySkills";

	/**
	 * Belongs to the agent group and is separate from GET_WAIT_ACCEPT_INDENT under expressOrder,
	 * even though the names are close.
	 */
	public static final String GET_WAIT_ACCEPT_ORDER = HOST
			+ "/wddj-app/agent/GetHallList";
	// 获取代理对接
	public static final String GET_AGENT_LIST = HOST
			+ "/wddj-app/agent/GetMyAgentList";
	// 确认代理对接报价信息
	public static final String ACCEPT_INVITATION = HOST
			+ "/wddj-app/agent/Invited";
	// 修改或撤销报价
	public static final String MODIFY_ORDER_OFFER = HOST
			+ "/wddj-app/agent/ChangeGetOrder";
	// 修改式撤销发布
	public static final String CHANGE_GET_ORDER = HOST
			+ "/wddj-app/agent/ChangeOrderState";
	// 发布订单
	public static final String PUBLIST_DEMAND = HOST
			+ "/wddj-app/agent/SendDemand";
	// 发布订单(竟价)
	public static final String SENDONEDEMAND = HOST
			+ "/wddj-app/agent/SendOneDemand";
	// 查询发布订单
	public static final String FIND_DEMAND = HOST
			+ "/wddj-app/agent/GetMyDemand";
	// 收件或发家里
	public static final String SEND_EXPRESS = HOST
			+ "/wddj-app/incidentallyOrder/addOrder.shtml";
	// 查询全部
	public static final String GET_ALL_INDENT = HOST
			+ "/wddj-app/expressOrder/findAllExpressOrdersByPageNoAndPageSize.shtml";
	// 查询所有待接单的订单
	public static final String GET_WAIT_ACCEPT_INDENT = HOST
			+ "/wddj-app/expressOrder/findExpressOrdersByOrderStateWithUserId.shtml";
	// 删除服务
	public static final String REMOVE_SKILL = HOST
			+ "/wddj-app/releaseSkills/removeSkillsById";
	// 添加服务
	public static final String PUBLISH_SKILL = HOST
			+ "/wddj-app/releaseSkills/addSkills";
	// 机修
	public static final String CHE_HUI = HOST + "/wddj-app/needpay/CheHui";
	// 订金
	public static final String DING_JIN = HOST + "/wddj-app/needpay/fudingjin";

	public static final String QD = HOST
			+ "/wddj-app/incidentallyOrder/getWaitOrdersByQuery.shtml";

	/**
	 * RANGE and CONSISTENT differ only in the final F or S of "isVailedBy", and JYLOCATION extends
	 * the S form with "WithStartAddress". The spelling "Vailed" is part of the path text, and
	 * changing it changes the address.
	 */
	public static final String RANGE = HOST
			+ "/wddj-app/incidentallyOrder/isVailedByF.shtml";

	public static final String CONSISTENT = HOST
			+ "/wddj-app/incidentallyOrder/isVailedByS.shtml";

	/**
	 * Uses the same incidentallyOrder group and .shtml suffix as QD, ending in
	 * "referenceMoney.shtml".
	 */
	public static final String PRICE = HOST
			+ "/wddj-app/incidentallyOrder/referenceMoney.shtml";

	public static final String JYLOCATION = HOST
			+ "/wddj-app/incidentallyOrder/isVailedBysWithStartAddress.shtml";

	/**
	 * WXALIINDENT stays under incidentallyOrder while the next two fields move to
	 * incidentallyOrderPay, so the group segment as well as the last word tells these payment
	 * paths apart.
	 */
	public static final String WXALIINDENT = HOST
			+ "/wddj-app/incidentallyOrder/addOrderPay.shtml";

	public static final String WALLETPAY = HOST
			+ "/wddj-app/incidentallyOrderPay/orderPay.shtml";
	/**
	 * WALLETPAY and WALLETADDPAY share "incidentallyOrderPay/order" and differ by the "AddMoney"
	 * inside the final segment.
	 */
	public static final String WALLETADDPAY = HOST
			+ "/wddj-app/incidentallyOrderPay/orderAddMoneyPay.shtml";

    /**
     * The three removal paths use a capital O in "Order". URL paths are case-sensitive text, so
     * "Order" and "order" may reach different resources.
     */
    public static final String REMOVE_DEMAND_ORDER = HOST + "/wddj-app/Order/removeDemandOrder";
    public static final String REMOVE_ORDER = HOST + "/wddj-app/Order/removeGetOrder";
    public static final String REMOVE_MY_ORDER = HOST + "/wddj-app/Order/removeMyOrder";
    /**
     * The two cashlog paths are "findCashLogdetail" and "findCashLog"; one is a prefix of the
     * other, and the lowercase "detail" is part of the path.
     */
    public static final String FIND_ACCOUNT_DETAIL = HOST +"/wddj-app/cashlog/findCashLogdetail";
    public static final String FIND_CASH_LOG = HOST +"/wddj-app/cashlog/findCashLog";
    /**
     * The three points fields share the cpnrhelog group and differ only in the last segment.
     */
    public static final String FIND_STORE_POINT_DETAIL = HOST +"/wddj-app/cpnrhelog/findIntegraldetail";
    public static final String FIND_MINE_STORE_POINT =  HOST +"/wddj-app/cpnrhelog/findIntegral";
	public static final String ADD_STORE_POINT =  HOST +"/wddj-app/cpnrhelog/addIntegral";
	public static final String ADD_BACK_VIEW =  HOST +"/wddj-app/backview/addBackView";
	public static final String DRIVER_CERTIFICATION =  HOST +"/wddj-app/backview/findUser";
	public static final String FIND_WALLET = HOST + "/wddj-app/user/findMoney";
	/**
	 * The friend group uses lowercase verbs (findfriend, addfriend, removefriend) and no suffix.
	 */
	public static final String FIND_FRIENDS = HOST + "/wddj-app/friend/findfriend";
	public static final String ADD_FRIENDS = HOST + "/wddj-app/friend/addfriend";
    public static final String DELETE_FRIENDS = HOST + "/wddj-app/friend/removefriend";
	/**
	 * These photo gallery paths end in .do, while ADD_CLICKZAN through FIND_SUBLIST in the same
	 * photo group have no suffix, so copying a suffix from a neighbour would change the address.
	 */
	public static final String FIND_GALLERY =  HOST + "/wddj-app/photo/getImageUrlList.do";
    public static final String DELETE_GALLERY =  HOST + "/wddj-app/photo/removeWddjUserImg.do";
    public static final String ADD_GALLERY =  HOST + "/wddj-app/photo/addWddjUserImg.do";
    /**
     * All three access paths keep the .do suffix.
     */
    public static final String ADD_ACCESS =  HOST + "/wddj-app/access/addAccess.do";
    public static final String ADD_CLICK =  HOST + "/wddj-app/access/addClick.do";
    public static final String REMOVE_CLICK =  HOST + "/wddj-app/access/removeClick.do";
    /**
     * DELETE_CONVERSATION targets "modifyNewsIds.do", a modify path, so the verb in its name and
     * the verb in its path differ.
     */
    public static final String ADD_CONVERSATION =  HOST + "/wddj-app/news/addNewsIds.do";
    public static final String DELETE_CONVERSATION =  HOST + "/wddj-app/news/modifyNewsIds.do";
    public static final String FIND_CONVERSATIONS =  HOST + "/wddj-app/news/findMyNewsIds.do";
    /**
     * These photo paths carry no suffix, unlike the gallery paths in the same group above.
     */
    public static final String ADD_CLICKZAN =  HOST + "/wddj-app/photo/addClickOne";
    public static final String REMOVE_CLICKZAN =  HOST + "/wddj-app/photo/removeClickOne";
    public static final String FIND_SHARE_INFORMATION =  HOST + "/wddj-app/photo/findShareInformation";
    public static final String COMMENT_DETAIL =  HOST + "/wddj-app/photo/findShareparticulars";
    public static final String FIND_SUBLIST =  HOST + "/wddj-app/photo/findSubList";
    public static final String ADD_COLLECT =  HOST + "/wddj-app/collect/addCollect";
    public static final String REMOVE_COLLECT =  HOST + "/wddj-app/collect/removeCollect";
    public static final String FIND_COLLECTION =  HOST + "/wddj-app/collect/findCollect";
    /**
     * The two setting paths use .shtml in the user group, where most other user paths here have no
     * suffix.
     */
    public static final String FIND_COMMON_SETTING_MAP_LANGUAGE =  HOST + "/wddj-app/user/getSetting.shtml";
    public static final String COMMON_SETTING_MAP_LANGUAGE =  HOST + "/wddj-app/user/updateSetting.shtml";
    /**
     * ADDADDRESS and the later address fields share one group; the spelling "Defult" in the
     * default-address paths is part of the path text.
     */
    public static final String ADDADDRESS =  HOST + "/wddj-app/address/addAddress";
    /**
     * DELETE_ORDER and MODIFY_ORDER sit under scorder, as ORDER_STATUS and BALANCE_SHOPCART do
     * further down, not under the Order group used by the removal fields above.
     */
    public static final String DELETE_ORDER =  HOST + "/wddj-app/scorder/removeOrder";
    public static final String MODIFY_ORDER =  HOST + "/wddj-app/scorder/modifyOrder";
	/**
	 * The blacklist group has add, find and remove paths, each with no suffix.
	 */
	public static final String ADD_BLACKNAME =  HOST + "/wddj-app/blacklist/addBlacklist";
    public static final String FIND_BLACKNAME =  HOST + "/wddj-app/blacklist/findBlacklist";
    public static final String REMOVE_BLACKNAME =  HOST + "/wddj-app/blacklist/removeBlacklist";
    public static final String UPDATE_ADDRESS =  HOST + "/wddj-app/address/modifyAddress";
    public static final String DELETE_ADDRESS =  HOST + "/wddj-app/address/removeAddress";
    public static final String FIND_ADDRESS =  HOST + "/wddj-app/address/findAddressUid";
    public static final String FIND_DEFAULT_ADDRESS =  HOST + "/wddj-app/address/findDefultAddress";
    public static final String SET_DEFAULT_ADDRESS =  HOST + "/wddj-app/address/setAddressDefult";
    /**
     * Each profile attribute has its own modifyUser* path instead of one shared update path.
     */
    public static final String MODIFY_USER_SEX =  HOST + "/wddj-app/user/modifyUserSex";
    public static final String MODIFY_USER_PHONE =  HOST + "/wddj-app/user/modifyUserPhone";
    public static final String MODIFY_USER_NAME =  HOST + "/wddj-app/user/modifyUserName";
    public static final String MODIFY_USER_AGE =  HOST + "/wddj-app/user/modifyUserAge";
	public static final String MODIFY_USER_AVATAR_ADDRESS =  HOST + "/wddj-app/user/modifyUserAvatarAddress";
	/**
	 * MODIFY_USER_PWD ("modifyUserPwd") and MODIFY_USER_PASSWORD ("modifyUserPassword") are two
	 * distinct paths in the same group.
	 */
	public static final String MODIFY_USER_PWD = HOST + "/wddj-app/user/modifyUserPwd";
	public static final String MODIFY_PUSH = HOST + "/wddj-app/push/modifypush";
	public static final String FIND_PUSH = HOST + "/wddj-app/push/findpush";
	/**
	 * The review group has add, find and remove paths for service and add and find paths for
	 * identity; the identity lookup ends in "findIdentityReviewpass".
	 */
	public static final String ADD_SERVICE_REVIEW = HOST + "/wddj-app/review/addServiceReview";
	public static final String ADD_IDENTITY_REVIEW = HOST + "/wddj-app/review/addIdentityReview";
	public static final String FIND_SERVICE_REVIEW = HOST + "/wddj-app/review/findServiceReview";
	public static final String FIND_IDENTITY_REVIEW = HOST + "/wddj-app/review/findIdentityReviewpass";
	public static final String REMOVE_SERVICE_REVIEW = HOST + "/wddj-app/review/removeServiceReview";
	public static final String USER_QUIT = HOST + "/wddj-app/user/findQuitUser";
	public static final String MODIFY_USER_PASSWORD = HOST + "/wddj-app/user/modifyUserPassword";
    /**
     * MODIFY_PAYMENT_PWD ("modifypaymentpwd") and MODIFY_PAYMENT_PWD_RETRIEVE
     * ("modifyPaymentPwdRetrieve") differ in letter case as well as length.
     */
    public static final String MODIFY_PAYMENT_PWD = HOST + "/wddj-app/user/modifypaymentpwd";
    public static final String MODIFY_PAYMENT_PWD_RETRIEVE = HOST + "/wddj-app/user/modifyPaymentPwdRetrieve";
    public static final String USER_PHONE_VERIFY = HOST + "/wddj-app/user/findUserPhoneverify";
    public static final String ADD_USER_PHONE_VERIFY = HOST + "/wddj-app/user/addUserPhoneverify";
    /**
     * Ends in "?", so a query string a caller appends follows with no extra separator; SHARESEARCH
     * has the same path without the "?".
     */
    public static final String ADD_SEARCH_FRIENDS = HOST + "/wddj-app/user/findUserName?";
	public static final String USER_ACCUEIL = HOST + "/wddj-app/user/findUserAccueil";
	public static final String USER_ACCUEIL_OTHER = HOST + "/wddj-app/user//findUserAccueilother";
	/**
	 * UPDATE_USER_LATLNG and GETUSERLATLNG share the user group and .shtml suffix and differ in
	 * the verb of the last segment.
	 */
	public static final String UPDATE_USER_LATLNG = HOST + "/wddj-app/user/updateLocationByUserId.shtml";

	public static final String ADD_PAST = HOST + "/wddj-app/past/addPast";
	public static final String ADD_PAY = HOST + "/wddj-app/pay/addpay";
    /**
     * Capitalised segments such as "Popup" here and "Feedback" below are part of the path text.
     */
    public static final String FIND_POP =HOST + "/wddj-app/Popup/findPopup";
    public static final String FIND_SERVICE_EVALUATE =HOST + "/wddj-app/serviceEvaluate/findServiceEvaluateuserId";
	/**
	 * Points to a static HTML page under /wddj-app/html/activity/, not to a service path.
	 */
	public static final String SHOP_ACTIVITY_PAGE = HOST+ "/wddj-app/html/activity/aRules.html";

	/**
	 * The shop fields are spread over the commodity, banner and scorder groups.
	 */
	public static final String SHOPPING = HOST
			+ "/wddj-app/commodity/findCommodityByClassify";
	public static final String SHOPPINGLUN = HOST
			+ "/wddj-app/banner/findBanner";
	public static final String ORDER_STATUS = HOST
			+ "/wddj-app/scorder/findOrders";
	public static final String BALANCE_SHOPCART = HOST
			+ "/wddj-app/scorder/addOrderIDcard";
	public static final String NOTIFY_URL = HOST + "/wddj-app/weixin/notify";
	/**
	 * Uses the releaseSkills group, as FIND_SKILLS and the skill tag lookups do.
	 */
	public static final String FIND_SKILL_BY_ID = HOST
			+ "/wddj-app/releaseSkills/findSkillsById";

	/**
	 * 获取订单详情
	 */
	public static final String ORDERDETAIL = HOST
			+ "/wddj-app/incidentallyOrder/getOrderWithFieldsById.shtml"; // 订单详情

	/**
	 * 获取订单详情获得id详情
	 */
	public static final String ORDERID = HOST
			+ "/wddj-app/incidentallyOrder/getOrderDetailById.shtml";

	/**
	 * 检查版本
	 */
	public static final String CHECK_UPDATE = HOST
			+ "/wddj-app/version/getVersionById.shtml"; // 检查版本接口

	/**
	 * 通过Agent修改式开单
	 */
	public static final String CREATE_ADD_ORDER = HOST
			+ "/wddj-app/incidentallyOrder/addAddMoneyOrder.shtml";

	/**
	 * 金额参考
	 */
	public static final String ZE = HOST + "/wddj-app/globalVar/getValue.shtml";// 金额查询
	public static final String ALLINDENTNEW = HOST
			+ "/wddj-app/incidentallyOrder/getAllOrdersByPageNo.shtml";// 查询所有订单
	/**
	 * DELETEINDENT and SDELETE differ only in "fUserId" versus "sUserId"; the same f/s split
	 * appears in FCANCELINDENT and SCANCELINDENT.
	 */
	public static final String DELETEINDENT = HOST
			+ "/wddj-app/incidentallyOrder/deleteOrderByIdAndfUserId.shtml";// 删除
	public static final String SDELETE = HOST
			+ "/wddj-app/incidentallyOrder/deleteOrderByIdAndsUserId.shtml";

	/**
	 * 查询车险
	 */
	public static final String SHOW_CAR_INSURANCE = HOST
			+ "/wddj-app/CarInsurance/findCarInsuranceUid?";

	/**
	 * 请求车险订单详情
	 */
	public static final String FIND_EXPECT_ORDER = HOST
			+ "/wddj-app/CarInsurance/findCarInsuranceOrderid";

	/**
	 * Uses the CarInsurancePractical group instead of CarInsurance like its neighbours.
	 */
	public static final String FIND_ACTUAL_ORDER = HOST
			+ "/wddj-app/CarInsurancePractical/findInsuranceOid";

	public static final String MODIFY_CARINSURANCE = HOST
			+ "/wddj-app/CarInsurance/modifyCarInsurance";
	public static final String Add_CAR_INSURANCE = HOST
			+ "/wddj-app/CarInsurance/addCarInsurance";
	/**
	 * FIND_ALL_RECEIVING and FIND_EXPRESS differ by one trailing "s" ("findAllReceivingOrders"
	 * versus "findAllReceivingOrder").
	 */
	public static final String FIND_ALL_RECEIVING = HOST
			+ "/wddj-app/expressOrder/findAllReceivingOrders";
	public static final String FIND_EXPRESS = HOST
			+ "/wddj-app/expressOrder/findAllReceivingOrder";
	public static final String IS_DELIVING_ORDER = HOST
			+ "/wddj-app/expressOrder/isHaveExpressOrderByUserId.shtml";
	/**
	 * Points to a static HTML page under /wddj-app/html/car/.
	 */
	public static final String CAR_INSURANCE_AGREEMENT = HOST
			+ "/wddj-app/html/car/agreement.html";
	/**
	 * Ends in "?", so query text a caller appends goes directly onto the share path.
	 */
	public static final String SHARE_SHARE_URL = HOST
			+ "/wddj-app/active/share?";
	/**
	 * SHARE_ACTIVITY, SHARE_GAS_ACTIVITY and OIL_SHARE share the active group, as SHARE_SHARE_URL
	 * and SHARE_ORDER_URL do.
	 */
	public static final String SHARE_ACTIVITY = HOST
			+ "/wddj-app/active/shareactive";
	public static final String SHARE_GAS_ACTIVITY = HOST
			+ "/wddj-app/active/bannershareadd";
	public static final String OIL_SHARE = HOST
			+ "/wddj-app/active/fightingshare";
	public static final String ADD_EXPRESS_CERT = HOST
			+ "/wddj-app/expressreview/addexpress";
	public static final String FIND_EXPRESSMAN_CERT = HOST
			+ "/wddj-app/expressreview/findexpress";
	/**
	 * Ends in "shareuserRoad", which differs from SHARE_URL's "shareuser" and from RECOMMEND_URL's
	 * "shareRoaduser".
	 */
	public static final String SHUN_LUN_SHARE_URL = HOST
			+ "/wddj-app/user/shareuserRoad";
	public static final String FIND_ASPECTANT = HOST
			+ "/wddj-app/expressOrder/findAspectant";
	public static final String TAKE_ORDER = HOST
			+ "/wddj-app/expressOrder/modifyReceivingOrder";
	/**
	 * The YWT group path keeps the .shtml suffix.
	 */
	public static final String ADD_YWT_PAY = HOST
			+ "/wddj-app/YWT/createPayBean.shtml";
	/**
	 * Holds the same string as WEIXINPAY. The two are separate literals, so editing one leaves the
	 * other unchanged.
	 */
	public static final String REQUEST_WEIXIN_PAY = HOST
			+ "/wddj-app/weixin/topaytwo";
	public static final String FIND_ORDER_RANGE = HOST
			+ "/wddj-app/expressOrder/findOrderRange";
	public static final String FIND_REVIEW = HOST
			+ "/wddj-app/expressOrder/findReview";
	/**
	 * Ends in "?", unlike COMMENT_USER next to it, so query text can be appended to this one
	 * directly.
	 */
	public static final String COMMENT_DRIVER = HOST
			+ "/wddj-app/expressPeople/addExpressPeople?";
	public static final String COMMENT_USER = HOST
			+ "/wddj-app/expressUser/addExpressUser";
	/**
	 * CONFIRM_PAY and EXPRESS_PAY reuse the last segments of QEU_REN and QUAN_KUAN ("QeuRens",
	 * "fuquankuan") under expresspay instead of needpay, so they are distinct endpoints.
	 */
	public static final String CONFIRM_PAY = HOST+"/wddj-app/expresspay/QeuRens";
	public static final String EXPRESS_PAY = HOST+"/wddj-app/expresspay/fuquankuan";
	public static final String FIND_YWT_PAY_SATE = HOST
			+ "/wddj-app/OrderMark/findIOrdermar";
	/**
	 * Several expressOrder paths share the "findexpressOrderuser" stem, with "Id", "Distribution"
	 * or "Accomplish" added. Each is a separate literal, so a change to the stem must be made in
	 * every one.
	 */
	public static final String INDENT_ALL = HOST
			+ "/wddj-app/expressOrder/findexpressOrderuser";
	public static final String INDET_DETAILS = HOST
			+ "/wddj-app/expressOrder/findexpressOrderuserId";
	public static final String INDENT_CANCLE = HOST
			+ "/wddj-app/expressOrder/modifyexpressOrderCancel";
	public static final String INDENT_DISPATCHING = HOST
			+ "/wddj-app/expressOrder/findexpressOrderuserDistribution";
	public static final String INDENT_EVALUATE = HOST
			+ "/wddj-app/expressOrder/findEvaluate";
	public static final String INDENT_SURE = HOST
			+ "/wddj-app/expressOrder/modifyexpressOrderAffirm";
	/**
	 * Extends INDENT_SURE's "modifyexpressOrderAffirm" with "Position".
	 */
	public static final String INDENT_SURE_BEFORE = HOST
			+ "/wddj-app/expressOrder/modifyexpressOrderAffirmPosition";
	public static final String INDENT_S_DELETE = HOST
			+ "/wddj-app/expressOrder//removeExpressOrderSuser";
	public static final String INDENT_F_DELETE = HOST
			+ "/wddj-app/expressOrder//removeExpressOrderFuser";
	public static final String INDENT_FINISH = HOST
			+ "/wddj-app/expressOrder/findexpressOrderuserAccomplish";
	/**
	 * Ends in "?", so query parameters a caller appends attach directly.
	 */
	public static final String WEB_SCOKET = HOST
			+ "/wddj-app/expressOrder/findOrderDelivery?";

	/**
	 * 加入购物车
	 */
	public static final String SHOPPINGCART = HOST
			+ "/wddj-app/cart/addCart";

	/**
	 * 根据用户Id查询购物车
	 */
	public static final String SHOPPINGSELECT = HOST
			+ "/wddj-app/cart/findCartByUid";

	/**
	 * 修改购物车
	 */
	public static final String SHOPPINGEDIT = HOST
			+ "/wddj-app/cart/modifyCart";

	/**
	 * 根据商品Id获取商品详情
	 */
	public static final String SHOPPINGDETAIL = HOST
			+ "/wddj-app/commodity/findCommodity";

	/**
	 * 分享订单信息
	 */
	public static final String SHARE_ORDER_URL = HOST
			+ "/wddj-app/active/loadshare";

	/**
	 * 服务反馈
	 */
	public static final String FEEDBACK = HOST
			+ "/wddj-app/Feedback/addFeedback";

	/**
	 * 举报
	 */
	public static final String REPORT = HOST
			+ "/wddj-app/report/addReport";

	/**
	 * 删除推荐好友
	 */
	public static final String REMOVE_AGENCY = HOST
			+ "/wddj-app/recom/removeRecommend";

	/**
	 * 请求代理商
	 */
	public static final String REQUEST_FOR_AGENCY = HOST
			+ "/wddj-app/recom/addRecom.do";

	/**
	 * 查找广告banner
	 */
	public static final String FIND_ADVERTISE = HOST
			+ "//wddj-app/secondPage/findSecondPage";

	/**
	 * 查找我的推荐
	 */
	public static final String FIND_AGENCY = HOST
			+ "/wddj-app/recom/findMyRecoms.do";

	public static final String FIND_SKILLS = HOST
			+ "/wddj-app/releaseSkills/findSkills";

	/**
	 * FIND_SELECT_TYPE uses "findoneDemandSkills" and FIND_CREATE_SKILL_TAG uses
	 * "findsecondDemandSkills"; only "one" or "second" tells them apart.
	 */
	public static final String FIND_SELECT_TYPE = HOST
			+ "/wddj-app/releaseSkills/findoneDemandSkills";// 二级查询
	public static final String SHAREDETAIL = HOST
			+ "/wddj-app//releaseSkills/findskillNameId"; // 竞价详情
	public static final String FIND_CREATE_SKILL_TAG = HOST
			+ "/wddj-app/releaseSkills/findsecondDemandSkills"; // 二级列表数据
	public static final String NOTICE = HOST
			+ "/wddj-app/affiche//getAffiches.shtml"; // 公告
	/**
	 * SHARESERCH and SHARESERVICE share the shareEvaluate group; the double "e" in
	 * "findShareEvaluateeuserId" is part of the path.
	 */
	public static final String SHARESERCH = HOST
			+ "/wddj-app/shareEvaluate/findShareEvaluateeuserId"; // 全部评论
	public static final String SHARESERVICE = HOST
			+ "/wddj-app/shareEvaluate/addShareEvaluate"; // 添加评论
	public static final String SHAREBANNER = HOST
			+ "/wddj-app/activebanner/findbanner"; // findshareBanner
	/**
	 * Holds the same path as CREDITSCORE ("creditScoreLog/list.shtml").
	 */
	public static final String ADDMONEYINDENT = HOST
			+ "/wddj-app/creditScoreLog/list.shtml"; // 加价
	public static final String GETUSERLATLNG = HOST
			+ "/wddj-app/user/getLocationByUserId.shtml";
	public static final String SHARESEARCH = HOST
			+ "/wddj-app/user/findUserName";

	/**
	 * SCANCELINDENT and FCANCELINDENT differ only in "sUserId" versus "fUserId".
	 */
	public static final String SCANCELINDENT = HOST
			+ "/wddj-app/incidentallyOrder/cancelOrderByIdAndsUserId.shtml";
	public static final String SAVEINDENT = HOST
			+ "/wddj-app/incidentallyOrder/updateOrderByQuery.shtml";// 修改订单
																		// 保存
	public static final String PINGJIA = HOST
			+ "/wddj-app/incidentallyOrder/evaluateByfUserId.shtml"; // 评价
	public static final String ADDMARKERS = HOST
			+ "/wddj-app/incidentallyOrder/getValidExpressOrdersByQuery.shtml"; // 获取地图Maker
	/**
	 * FIRSTPICKUP and FIRSTDELIVERY pair "isFirstJobOrder" with "isFirstSendOrder", and YPICKUP
	 * and SPICKUP pair the "ByfUserId" and "BysUserId" forms of "haveTakeCargo".
	 */
	public static final String FIRSTPICKUP = HOST
			+ "/wddj-app/incidentallyOrder/isFirstJobOrder.shtml"; // 首次将订单转为寄件公告
																	// (客户端)
	public static final String YPICKUP = HOST
			+ "/wddj-app/incidentallyOrder/haveTakeCargoByfUserId.shtml";// 已揽货
	public static final String FIRSTDELIVERY = HOST
			+ "/wddj-app/incidentallyOrder/isFirstSendOrder.shtml";// 首次将订单转为送件公告
																	// （客户端）
	public static final String SPICKUP = HOST
			+ "/wddj-app/incidentallyOrder/haveTakeCargoBysUserId.shtml";// 已揽货
	public static final String KDSONGDA = HOST
			+ "/wddj-app/incidentallyOrder/affirmReachBysUserId.shtml";// 客户端确认已送达
	public static final String RUSHORDER = HOST
			+ "/wddj-app/incidentallyOrder/jobOrder.shtml"; // 抢单

	public static final String WAITINDENT = HOST
			+ "/wddj-app/incidentallyOrder/getWaitJobOrdersByUserId.shtml"; // 获取待接单订单信息
																			// 参数：发件公告id
																			// 返回对象订单信息
	
	public static final String APPEALORDER = HOST
			+ "/wddj-app/incidentallyOrder/appealOrder.shtml"; // 投诉
	/**
	 * Both this field and USING_URULES point to static HTML pages under /wddj-app/html/.
	 */
	public static final String DRIVER_SMALLBROTHER_AGREEMENT = HOST+ "/wddj-app/html/activerules/rules.html";
	public static final String USING_URULES = HOST+ "/wddj-app/html/using/uRules.html";

	public static final String FQUARYPAY = HOST
			+ "/wddj-app/incidentallyOrderPay/affirmOrderPay.shtml"; // 确认顺路订单产生的费用
	/**
	 * Holds the same path as APPEALORDER ("incidentallyOrder/appealOrder.shtml").
	 */
	public static final String FCOMPLAIN = HOST+ "/wddj-app/incidentallyOrder/appealOrder.shtml"; // 投诉场景
	/**
	 * INTERDETAIL lists from integralConsumeLog, while SCORE reads from the user group; both use
	 * .shtml.
	 */
	public static final String INTERDETAIL = HOST+ "/wddj-app/integralConsumeLog/list.shtml"; // 积分
	public static final String SCORE = HOST + "/wddj-app/user/getScoreByUserId.shtml";
	// 积分
	public static final String CREDITSCORE = HOST + "/wddj-app/creditScoreLog/list.shtml";
	// 提现记录（列表）
	public static final String CHECKDETAIL = HOST
			+ "/wddj-app/cashConsumeLog/list.shtml";

	public static final String FCANCELINDENT = HOST
			+ "/wddj-app/incidentallyOrder/cancelOrderByIdAndfUserId.shtml"; // 取消

	public static final String FDAIQUHUO = HOST
			+ "/wddj-app/incidentallyOrder/getMixtureOrdersByUserId.shtml";

	// 绑定支付宝
	public static final String BAND_APLIAY = HOST
			+ "/wddj-app/alipay/alipaybinding";
	// 解绑支付宝
	public static final String UNBAND_APLIAY = HOST
			+ "/wddj-app/alipay/notalipaybinding";
	// 绑定微信或支付宝
	public static final String BAND_WINXIN_ZHIFUBAO = HOST
			+ "/wddj-app/paybound/addpaybound";
	// 解绑招行卡
	public static final String UNBAND_ZHAOHANG_CARD = HOST
			+ "/wddj-app/cmbpay/unBindProtocol";
	// 聊天转账
	public static final String CHAT_USER_TRANSFER_ACCOUNTS = HOST
			+ "/wddj-app/forward/forwardpay";
	/**
	 * Sits in the grant group with a lowercase "paygrant" segment and no suffix.
	 */
	public static final String PLAY_TOUR = HOST
			+ "/wddj-app/grant/paygrant";
	// 系统消息
	public static final String SHOW_SYETEM_MESSAGE = HOST
			+ "/wddj-app/smsnews/findallsms?";

	// 绑定加油卡
	public static final String BIND_GAS_CRAD = HOST
			+ "/wddj-app/refuellcard/addRefuellingCard";
	// 修改加油卡
	public static final String MODIFY_GAS_CARD = HOST
			+ "/wddj-app/refuellcard/modifyRefuellingCard";
	// 加油卡记录
	public static final String FIND_REFUEL_RECORD = HOST
			+ "/wddj-app/refuellcard/findRefuellingCard";
	// 加油卡返还详情
	public static final String FIND_REFUEL_RECORD_DETAIL = HOST
			+ "/wddj-app/refuellcard/findWddjRefuellingReturnDetails";

}
