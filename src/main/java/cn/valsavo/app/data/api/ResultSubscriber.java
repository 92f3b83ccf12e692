/*
 * An RxJava Subscriber that reports one API call's outcome to both a view and a callback. On
 * success it hides the view's loading indicator, then passes the data to onSuccess. On error it
 * picks a toast by exception type, hides loading, and asks for login when the server code is
 * "001"; it calls onFailure only for an ApiException. The view reference is dropped on completion,
 * so signals after that skip the view.
 */
package cn.valsavo.app.data.api;

import cn.valsavo.app.ui.base.BaseView;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

/**
 * Subclass of {@link Subscriber} for handle the result of Api.
 *
 * @param <T> the type of data
 */
public class ResultSubscriber<T> extends Subscriber<T> {

    /**
     * Raw type, so onSuccess receives T without a compile-time check against this subscriber's T.
     */
    private OnResultCallback mOnResultCallback;

    private BaseView mBaseView;

    public ResultSubscriber(BaseView mvpView, OnResultCallback onResultCallback) {
        mBaseView = mvpView;
        mOnResultCallback = onResultCallback;
    }

    public interface OnResultCallback<T> {

        void onSuccess(T data);

        void onFailure(ApiException e);
    }

    @Override
    public void onCompleted() {
        mBaseView = null;
    }

    @Override
    public void onError(Throwable e) {
        // An exception thrown while reporting is caught and its stack trace printed, so it does
        // not propagate out of onError.
        try {
            // network errors are not ApiExceptions; only the latter carry a server result
            ApiException apiException = e instanceof ApiException ? (ApiException) e : null;
            if (mBaseView != null) {
                if (e instanceof ConnectException) {
                    mBaseView.showToast("网络链接异常");
                } else if (e instanceof HttpException) {
                    mBaseView.showToast("服务器异常");
                } else if (e instanceof SocketTimeoutException) {
                    mBaseView.showToast("请求超时");
                } else if (apiException != null) {
                    mBaseView.showToast(apiException.getHttpResult().getMsg());
                }
                mBaseView.hideLoading();
                if (apiException != null && "001".equals(apiException.getHttpResult().getCode())) {
                    mBaseView.needLogin();
                }
            }
            // Connection, HTTP and timeout errors end here without any callback; only ApiException
            // results reach onFailure.
            if (apiException != null) {
                mOnResultCallback.onFailure(apiException);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onNext(T t) {
        if (mBaseView != null) {
            mBaseView.hideLoading();
        }
        mOnResultCallback.onSuccess(t);
    }  
}
