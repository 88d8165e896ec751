package com.talvifen.ywtpay;

/**
 * YWT支付相关常量
 */
public class YWTConstants {

    //编码格式
    public static final String CHARSET = "UTF-8";
    //版本
    public static final String VERSION = "1.0";
    //加密类型
    public static final String SIGN_TYPE = "SHA-256";
    //网络支付密钥
    public static final String SECRET_KEY="YOUR_SECRET_KEY";
    //分店编号
    public static final String BRANCH_NUMBER="0010";
    //商户编号
    public static final String MERCHANT_NUMBER="YOUR_MERCHANT_NUMBER";
    //密码
    public static final String PWD="YOUR_PASSWORD";
    //返回成功标志
    public static final String SUCCESS = "SUC0000";
    //签约支付通知地址
    public static final String SIGN_NOTICE_URL = "http://api.payhost.example"+"/shop-app/YWT/signedResult.shtml";
    //支付通知地址
    public static final String PAY_NOTICE_URL="http://api.payhost.example"+"/shop-app/YWT/payResult.shtml";
    //返回地址
    public static final String RETURN_URL="http://api.payhost.example"+"/shop-app/YWT/returnUrl.shtml";

    //接口地址
    public static final String HOST = "http://api.payhost.example";
    //注册参数验证
    public static final String DO_Business = "http://121.15.180.72/CmbBank_B2B/UI/NetPay/DoBusiness.ashx";
    //开通
    public static final String NP_BindCard = "http://121.15.180.66:801/mobilehtml/DebitCard/M_NetPay/OneNetRegister/NP_BindCard.aspx";
    //支付接口
    public static final String MB_EUserPay = "http://121.15.180.66:801/NetPayment/BaseHttp.dll?MB_EUserPay";
    //查询账务列表
    public static final String QueryAccountList = "http://121.15.180.66:801/NetPayment_dl/BaseHttp.dll?QueryAccountList";
    //按日期查询退款
    public static final String QueryRefundByDate = "http://121.15.180.66:801/NetPayment_dl/BaseHttp.dll?QueryRefundByDate";
    //查询已结算订单
    public static final String QuerySettledOrderByMerchantDate = "http://121.15.180.66:801/NetPayment_dl/BaseHttp.dll?QuerySettledOrderByMerchantDate";
    //查询已结算退款
    public static final String QuerySettledRefund = "http://121.15.180.66:801/netpayment_dl/BaseHttp.dll?QuerySettledRefund";
    //查询单笔订单
    public static final String QuerySingleOrder = "http://121.15.180.66:801/NetPayment_dl/BaseHttp.dll?QuerySingleOrder";
    //退款接口
    public static final String DoRefund = "http://121.15.180.66:801/NetPayment_dl/BaseHttp.dll?DoRefund";
}
