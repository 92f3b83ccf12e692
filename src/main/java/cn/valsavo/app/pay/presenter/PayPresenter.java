/*
 * Drives in-app payment. pay asks the model for a PayTypeResult and hands it to the view. doWxPay
 * turns such a result into a WeChat PayReq, and doAliPay runs an Alipay order string and checks
 * the signature on the reply. Alipay work runs on an IO thread, and results come back on the main
 * thread, where toasts, navigation to OrderActivity and the optional success listener run. The
 * WeChat app id and order number sit in static fields shared by every instance.
 */
package cn.valsavo.app.pay.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.PayTypeResult;
import cn.valsavo.app.pay.PayContract;
import cn.valsavo.app.pay.PayModel;
import cn.valsavo.app.pay.alipay.PayResult;
import cn.valsavo.app.pay.alipay.SignUtils;
import cn.valsavo.app.ui.mine.order.OrderActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.util.RxUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PayPresenter extends PayContract.Presenter{

    // 商户PID
    public static final String PARTNER = "YOUR_ALIPAY_PARTNER_ID";
    // 商户收款账号
    public static final String SELLER = "payments@merchant.example";
    // 商户私钥
    public static final String RSA_PRIVATE = "";
    //支付宝公钥
    public static final String RSA_PUBLIC = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnxj/9qwVfgoUh/y2W89L6BkRAFljhNhgPdyPuBV64bfQNN1PjbCzkIM6qRdKBoLPXmKKMiFYnkd6rAoprih3/PrQEB/VsW8OoM8fxn67UDYuyBTqA23MML9q1+ilIZwBC2AQ2UBVOrFXfFl75p6/B5KsiNG9zpgmLCUYuLkxpLQIDAQAB";

    //微信支付APPID
    public static String WX_APPID;

    //下单成功商户订单号
    public static String ORDER_NUMBER;
    //微信支付apiSecret
    public static final String API_WXSign = "";

    static final String Tag = PayPresenter.class.getSimpleName();

    /**
     * Optional callback that stays null unless setPaySuccess is called; only a verified Alipay
     * success invokes it.
     */
    PaySuccessListener mPaySuccessListener;

    public void setPaySuccess(PaySuccessListener paySuccessListener) {
        mPaySuccessListener = paySuccessListener;
    }

    @Inject
    public PayPresenter(PayContract.View view, PayModel model) {
        mView = view;
        mModel = model;
    }

    public void doWxPay(final Activity activity, PayTypeResult result) {
        final IWXAPI api = WXAPIFactory.createWXAPI(activity, result.getAppid());

        // Returns with a toast, before the static fields are touched, when WeChat is not
        // installed.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(activity, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }

        // Wraps the single result so the request is built and sent on the main thread; just emits
        // it once and then completes, which triggers the completion log.
        Observable.just(result)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PayTypeResult>() {
                    @Override
                    public void call(PayTypeResult wxPay) {
                        // These are static, so each WeChat payment overwrites them and every
                        // PayPresenter sees the latest values.
                        WX_APPID = wxPay.getAppid();
                        ORDER_NUMBER = wxPay.getOrdernumber();
                        api.registerApp(wxPay.getAppid());
                        PayReq req = new PayReq();
                        req.appId = wxPay.getAppid();
                        req.partnerId = wxPay.getMch_id();
                        req.prepayId = wxPay.getPrepay_id();
                        req.nonceStr = wxPay.getNonce_str();
                        req.timeStamp = wxPay.getTimestamp();
                        // The package value is fixed; the signature comes precomputed in the
                        // server result and is not calculated here.
                        req.packageValue = "Sign=WXPay";
                        req.sign = wxPay.getSign();

                        Toast.makeText(activity, "正在调起微信支付", Toast.LENGTH_SHORT).show();
                        api.sendReq(req);

                        // Runs right after the request is sent, without waiting for the WeChat
                        // outcome.
                        AppManager.getInstance().finishActivity();

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        Log.d(Tag, "Completed");
                    }
                });


    }

    public void doAliPay(final Activity activity, final String payInfo) {

        // The empty string only starts the chain. The first observeOn moves the map, and with it
        // the blocking PayTask.pay call, onto an IO thread. The second observeOn brings the raw
        // reply back to the main thread for UI work.
        Observable.just("")
                .observeOn(Schedulers.io())
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String s) {
                        PayTask alipay = new PayTask(activity);
                        return alipay.pay(payInfo, true);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(Tag, "alipay error", e);
                        mView.showToast("支付失败");
                    }

                    @Override
                    public void onNext(String s) {
                        // A 9000 status verifies the signature and then reports success. An 8000
                        // status only shows a pending toast and leaves the current screen open.
                        // Any other status shows the memo and opens the order list.
                        PayResult payResult = new PayResult(s);
                        String resultStatus = payResult.getResultStatus();
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // 判断resultStatus 为9000则代表支付成功
                            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                            // A 9000 status alone does not count as success; the signed part of
                            // the result must also verify against RSA_PUBLIC.
                            boolean verRet = verify(resultInfo);
                            if (!verRet) {
                                // 验证失败
                                mView.showToast("支付失败");
                            } else {
                                // 验证成功

                                mView.showToast("支付成功");
                                // The listener runs before navigation, while the current activity
                                // is still open.
                                if (mPaySuccessListener != null) {
                                    mPaySuccessListener.onPayCallback();
                                }
                                Intent intent = new Intent(activity, OrderActivity.class);
                                // CLEAR_TOP removes the activities above an existing OrderActivity
                                // in the task instead of stacking another copy.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(intent);
                                AppManager.getInstance().finishActivity();
                            }

                        } else {
                            // 判断resultStatus 为非“9000”则代表可能支付失败
                            // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                            if (TextUtils.equals(resultStatus, "8000")) {
                                mView.showToast("支付结果确认中");
                            } else {
                                // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                                mView.showToast(payResult.getMemo());
                                Intent intent = new Intent(activity, OrderActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(intent);
                                AppManager.getInstance().finishActivity();
                            }
                        }
                    }
                });
    }

    @Override
    public void pay(String orderNumber, int payType) throws NoNetWorkAvailableException {
        // The check runs before any request is built, so with no connection the caller gets
        // NoNetWorkAvailableException and no loading indicator appears.
        if (!mView.isNetworkAvailable()) {
            throw new NoNetWorkAvailableException();
        }

        // The view's bind transformer is applied before the loading transformer. ResultSubscriber
        // passes a successful PayTypeResult to mView.onSuccess and an ApiException to
        // mView.onFailure.
        mModel.pay(orderNumber, payType).compose(mView.bind())
                .compose(RxUtils.<PayTypeResult>showLoading(mView))
                .subscribe(new ResultSubscriber<PayTypeResult>(mView, new ResultSubscriber.OnResultCallback<PayTypeResult>() {
                    @Override
                    public void onSuccess(PayTypeResult data) {
                        mView.onSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        mView.onFailure();
                    }
                }));
    }

    //支付宝验证支付信息结果正确性
    public static boolean verify(String resultInfo) {
        // Takes the text between the first sign=" and the last double quote as the signature, and
        // checks everything before &sign_type against it with the public key. Example: for
        // a=1&sign_type="RSA"&sign="xyz" the signature is xyz and the signed content is a=1. Both
        // markers must be present; without &sign_type, indexOf returns -1 and substring(0, -1)
        // throws StringIndexOutOfBoundsException.
        String sign = resultInfo.substring(resultInfo.indexOf("sign=\"") + 6, resultInfo.lastIndexOf("\""));

        // 验证签名
        boolean isSign = SignUtils.verify(resultInfo.substring(0, resultInfo.indexOf("&sign_type")), sign, RSA_PUBLIC, "utf-8");

        return isSign;
    }


    /**
     * Notified once per verified Alipay success, before navigation to the order list.
     */
    public interface PaySuccessListener {
        void onPayCallback();
    }
}
