package cn.valsavo.app.data.api;

/**
 * The server's reply envelope: code "200" carries data, any other code carries msg.
 */
public class HttpResult<T> {
    private String code;
    private String msg;
    private T data;

    /**
     * Gson fills the fields through this constructor; data stays null when absent.
     */
    public HttpResult() {
    }

    /**
     * Leaves data null.
     */
    public HttpResult(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
