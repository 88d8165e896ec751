/*
 * Starts payment requests for the attached view. Each method reads pay way, payer, payee, order,
 * amount and payment password through view getters as needed and passes them to one
 * PaymentModelImpl call. The callback forwards the result to a view method or a prefixed failure
 * message to onFailure. Only addYWTPay transforms values first, encrypting each one before the
 * request.
 */
package com.talvifen.presenter;

import android.content.Context;
import android.os.Handler;

import com.talvifen.bean.Result;
import com.talvifen.bean.YWTPayResult;
import com.talvifen.bean.YWTPayStateResult;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.IPaymentModel;
import com.talvifen.imodel.Impl.PaymentModelImpl;
import com.talvifen.iviews.IPaymentView;
import com.talvifen.utils.AlipayMathUtils;
import com.talvifen.utils.IpUtil;
import com.talvifen.utils.L;

public class PaymentPresenter extends BasePresenter<IPaymentView> {

    private PaymentModelImpl mPaymentModel = new PaymentModelImpl();
    private Context mContext;
    private Handler mHandler;

    public PaymentPresenter(Context context) {
        this.mContext = context;
        this.mHandler = new Handler();
    }

    /**
     * 付尾款
     */
    public void weiKuan() {
        // The argument order is pay way, payer, payee, order, amount, password. qenRen and
        // scannerPay pass the same getters in other orders, so each call must follow its own model
        // signature.
        mPaymentModel.weiKuan(mMvpView.getPayway(), mMvpView.getPayUserId(),
                mMvpView.getReceivablesUserId(), mMvpView.getOrderId(),
                mMvpView.getPaymoney(), mMvpView.getPyapwd(), new IPaymentModel.OnWeiKuan() {
                    @Override
                    public void onWeiKuanSuccess(Result result) {
                        mMvpView.weiKuanSuccess(result);
                    }

                    @Override
                    public void onWeiKuanFailed(Exception e) {
                        mMvpView.onFailure("付尾款失败" + e.toString());
                    }
                });
    }

    /**
     * 付定金
     */
    public void dingJin() {
        // No payee is sent, only pay way, payer, order, amount and password.
        mPaymentModel.dingJin(mMvpView.getPayway(), mMvpView.getPayUserId(),
                mMvpView.getOrderId(), mMvpView.getPaymoney(), mMvpView.getPyapwd(),
                new IPaymentModel.OnDingJin() {
                    @Override
                    public void onDingJinSuccess(Result result) {
                        mMvpView.dingJinSuccess(result);
                    }

                    @Override
                    public void onDingJinFailed(Exception e) {
                        mMvpView.onFailure("付定金失败" + e.toString());
                    }
                });
    }

    /**
     * 确认付款
     */
    public void qenRen() {
        // Here order id, amount and password come before payer and payee.
        mPaymentModel.qeuRen(mMvpView.getPayway(), mMvpView.getOrderId(), mMvpView.getPaymoney(), mMvpView.getPyapwd(),
                mMvpView.getPayUserId(), mMvpView.getReceivablesUserId(), new IPaymentModel.OnQeuRen() {
                    @Override
                    public void onQeuRenSuccess(Result result) {
                        mMvpView.qeuRenSuccess(result);
                    }

                    @Override
                    public void onQeuRenFailed(Exception e) {
                        mMvpView.onFailure("确认付款失败" + e.toString());
                    }
                });
    }

    public void cheHui() {
        // No amount or password is sent, only pay way, order id and payer.
        mPaymentModel.cheHui(mMvpView.getPayway(), mMvpView.getOrderId(), mMvpView.getPayUserId(), new IPaymentModel.OnCheHui() {
            @Override
            public void onCheHuiSuccess(Result result) {
                mMvpView.cheHuiSuccess(result);
            }

            @Override
            public void onCheHuiFailed(Exception e) {
                mMvpView.onFailure("确认撤回失败" + e.toString());
            }
        });
    }

    /**
     * 付全款
     */

    public void quanKuan() {
        // Uses the same six inputs in the same order as weiKuan; only the model call and callback
        // type differ.
        mPaymentModel.quanKuan(mMvpView.getPayway(), mMvpView.getPayUserId(),
                mMvpView.getReceivablesUserId(), mMvpView.getOrderId(),
                mMvpView.getPaymoney(), mMvpView.getPyapwd(), new IPaymentModel.OnQuanKuan() {
                    @Override
                    public void onQuanKuanSuccess(Result result) {
                        mMvpView.quanKuanSuccess(result);
                    }

                    @Override
                    public void onQuanKuanFailed(Exception e) {
                        mMvpView.onFailure("付全款失败" + e.toString());
                    }
                });

    }

    /**
     * 用户聊天转账
     */
    public void userChatTransferAccounts() {
        // The log shows pay way, both user ids and the amount, but not the password that the
        // request sends.
        L.i("Payment", "Payway=" + mMvpView.getPayway() + "PayUserId=" + mMvpView.getPayUserId() + "---receivableUserId=" + mMvpView.getReceivablesUserId() + "---payMoney=" + mMvpView.getPaymoney());
        mPaymentModel.chatUserTransferAccounts(mMvpView.getPayway(), mMvpView.getPayUserId(), mMvpView.getReceivablesUserId(), mMvpView.getPaymoney(), mMvpView.getPyapwd(), new IPaymentModel.OnUserChatTransferAccounts() {
            @Override
            public void onUserTransferAccountsSuccess(Result mResult) {
                mMvpView.onUserChatTransferAccounts(mResult);
            }

            @Override
            public void onUserTransferAccountsFailed(Exception e) {
                mMvpView.onFailure("转账失败" + e.toString());
            }
        });
    }

    public void playTour() {
        // Reuses the chat transfer callback type, view method and failure prefix. The view
        // therefore cannot tell a playTour result from a userChatTransferAccounts result.
        mPaymentModel.playTour(mMvpView.getPayway(), mMvpView.getPayUserId(), mMvpView.getReceivablesUserId(), mMvpView.getPaymoney(), mMvpView.getPyapwd(), new IPaymentModel.OnUserChatTransferAccounts() {
            @Override
            public void onUserTransferAccountsSuccess(Result mResult) {
                mMvpView.onUserChatTransferAccounts(mResult);
            }

            @Override
            public void onUserTransferAccountsFailed(Exception e) {
                mMvpView.onFailure("转账失败" + e.toString());
            }
        });
    }

    /**
     * 扫码支付
     */
    public void scannerPay() {
        // In this call the payer comes first and the pay way fourth.
        mPaymentModel.scannerPay(mMvpView.getPayUserId(), mMvpView.getReceivablesUserId(), mMvpView.getPaymoney(), mMvpView.getPayway(), mMvpView.getPyapwd(), new IPaymentModel.OnScannerPay() {
            @Override
            public void onScannerPaySuccess(Result result) {
                L.i("走了扫码支付的方法");
                mMvpView.onScannerPaySuccess(result);
            }

            @Override
            public void onScannerPayFailed(Exception e) {
                mMvpView.onFailure("扫码支付失败" + e.toString());
            }
        });
    }

    /**
     * 添加一网通
     */
    public void addYWTPay() {
        // The try block covers getting the encryptor, every encrypt call, the local IP lookup and
        // the model call. Any exception thrown there is only printed, and onFailure is not called
        // for it.
        try {
            AlipayMathUtils mathUtils = AlipayMathUtils.getInstance();
            // Each of the thirteen values, including the device IP from IpUtil, is encrypted
            // separately before sending. No payment password is sent on this path.
            mPaymentModel.addYWTPay(mathUtils.encrypt(mMvpView.getPaymoney()),
                    mathUtils.encrypt(IpUtil.getLocalIp()),
                    mathUtils.encrypt(mMvpView.getPayUserId()),
                    mathUtils.encrypt(mMvpView.getCartId()), mathUtils.encrypt(mMvpView.getAddressId()),
                    mathUtils.encrypt(mMvpView.getIsReturn()), mathUtils.encrypt(mMvpView.getCardNumber()),
                    mathUtils.encrypt(mMvpView.getCompany()), mathUtils.encrypt(mMvpView.getCity()),
                    mathUtils.encrypt(mMvpView.getReceivablesUserId()), mathUtils.encrypt(mMvpView.getIGetOrderId()),
                    mathUtils.encrypt(mMvpView.getType()), mathUtils.encrypt(mMvpView.getIdCard()),
                    new IPaymentModel.OnAddYWTPay() {
                        @Override
                        public void onAddYWTPaySuccess(YWTPayResult result) {
                            mMvpView.onAddYWTPaySuccess(result);
                        }

                        @Override
                        public void onAddYWTPayFailed(Exception e) {
                            mMvpView.onFailure("添加一网通支付失败" + e.toString());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取一网通支付状态
     */
    public void findYWTPayState() {
        // Status is looked up by payer id together with the mark returned by getYWTPayOrderMark.
        mPaymentModel.findYWTPayState(mMvpView.getPayUserId(), mMvpView.getYWTPayOrderMark(), new IPaymentModel.OnFindYWTPayState() {
            @Override
            public void onFindYWTPaySuccess(YWTPayStateResult result) {
                mMvpView.onFindYWTPayStateSuccess(result);
            }

            @Override
            public void onFindYWTPayFailed(Exception e) {
                mMvpView.onFailure("获取一网通支付状态失败" + e.toString());
            }
        });
    }
}
