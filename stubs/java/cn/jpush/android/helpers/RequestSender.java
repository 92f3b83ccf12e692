// Stand-in for the push SDK's request channel over the push connection (no push server here): logs only.
package cn.jpush.android.helpers;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.service.PushHandler;
import cn.jpush.protocol.common.request.JsonRequest;

/** Sends requests over the push connection; there is none here, so a request is logged and dropped. */
public final class RequestSender {
    private static RequestSender instance;

    private RequestSender() {
    }

    public static synchronized RequestSender getInstance(Context context, PushHandler handler) {
        if (instance == null) {
            instance = new RequestSender();
        }
        return instance;
    }

    public void send(JsonRequest request, int timeoutMs) {
        Log.i("RequestSender", "request " + request.requestId + " not sent: no push server");
    }
}
