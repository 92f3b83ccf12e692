// Stand-in for the push SDK's binder type, handed to clients that bind the push service.
package cn.jpush.android;

import android.os.Binder;

/** The binder the push service returns from onBind. */
public class ServiceBinder extends Binder {
}
