/*
 * Turns an HttpResult envelope into an Observable: an error carrying an ApiException when the
 * envelope is null or its code is anything other than "200", otherwise the envelope's data alone.
 * Because it returns an Observable, it fits a flatMap step.
 */
package cn.valsavo.app.data.api;

import rx.Observable;
import rx.functions.Func1;

public class HttpResultFunc<T> implements Func1<HttpResult<T>, Observable<T>> {

    @Override
    public Observable<T> call(HttpResult<T> tHttpResult) {
        if (tHttpResult == null){
            return Observable.error(new ApiException(new HttpResult("500", "服务器异常")));
        } else if (!"200".equals(tHttpResult.getCode())) {
            return Observable.error(new ApiException(tHttpResult));
        } else {
            return Observable.just(tHttpResult.getData());
        }
    }
}
