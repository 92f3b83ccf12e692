package cn.valsavo.app.util;

import cn.valsavo.app.data.api.HttpResult;
import cn.valsavo.app.ui.base.BaseView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Transformers shared by every model and presenter.
 */
public class RxUtils {

    /**
     * Runs the request on the io scheduler and delivers its envelope on the main thread.
     */
    public static <T> Observable.Transformer<HttpResult<T>, HttpResult<T>> rxSchudlers() {
        return new Observable.Transformer<HttpResult<T>, HttpResult<T>>() {
            @Override
            public Observable<HttpResult<T>> call(Observable<HttpResult<T>> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Shows the view's loading indicator when the request is subscribed; ResultSubscriber hides it.
     */
    public static <T> Observable.Transformer<T, T> showLoading(final BaseView view) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                });
            }
        };
    }
}
