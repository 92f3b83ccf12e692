// Stand-in for the push SDK's connection states.
package cn.jpush.android.service;

/** State of the push connection, as told to the app. */
public enum ConnectionState {
    CONNECTED,
    DISCONNECTED
}
