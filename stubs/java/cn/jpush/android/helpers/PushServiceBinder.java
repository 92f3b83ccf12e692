// Stand-in for the push SDK's binder of the push service.
package cn.jpush.android.helpers;

import cn.jpush.android.ServiceBinder;
import cn.jpush.android.service.PushService;

/** The binder handed to clients that bind the push service. */
public class PushServiceBinder extends ServiceBinder {
    final PushService service;

    public PushServiceBinder(PushService service) {
        this.service = service;
    }
}
