package cn.valsavo.app.entity;

/**
 * Response of "signin": the points granted for signing in (integer text).
 */
public class BonusPoint {
    /**
     * Integer as text; Integer.parseInt throws if the server sends anything else.
     */
    private String integral;

    public String getIntegral() {
        return integral;
    }
}
