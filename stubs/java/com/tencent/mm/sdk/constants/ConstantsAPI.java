// Stand-in for the WeChat SDK's ConstantsAPI.
package com.tencent.mm.sdk.constants;

/**
 * Request and response types.
 */
public final class ConstantsAPI {
    public static final int COMMAND_PAY_BY_WX = 5;

    private ConstantsAPI() {
    }
}
