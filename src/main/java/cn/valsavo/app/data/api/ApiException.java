/*
 * An unchecked exception that can carry the server's HttpResult; it is null when the no-argument
 * constructor is used.
 */
package cn.valsavo.app.data.api;

public class ApiException extends RuntimeException {

    private HttpResult mHttpResult;

    public ApiException() {
        super();
    }

    public ApiException(HttpResult httpResult) {
        mHttpResult = httpResult;
    }

    public HttpResult getHttpResult() {
        return mHttpResult;
    }

}
