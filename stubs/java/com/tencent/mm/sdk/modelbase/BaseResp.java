// Stand-in for the WeChat SDK's BaseResp.
package com.tencent.mm.sdk.modelbase;

/**
 * WeChat's answer to a request: its type and an error code (0 done, -1 failed, -2 cancelled by the
 * user).
 */
public abstract class BaseResp {
    public int errCode;

    public abstract int getType();
}
