package cn.valsavo.app.entity;

/**
 * Response data of endpoints that only report a result code.
 */
public class Code {
    /**
     * Separate from HttpResult's code; this one sits inside data.
     */
    private String code;

    public String getCode() {
        return code;
    }
}
