/*
 * Receives broadcast intents and dispatches each one on its action string, which is compared
 * against entries of a string table decoded once in the static initializer. Nothing runs unless
 * the intent and its action are non-null and push is enabled for the application context. The
 * branches cover: resetting state and scheduling a restart; handling a notification being opened
 * or removed, keyed by a message id taken from the intent's data string; refreshing state;
 * launching the installer for a downloaded APK task; parsing and showing an incoming message;
 * showing a toast or forwarding message extras to the app; and tracking connectivity changes. The
 * connectivity branch writes the static DownloadWorker.networkAvailable flag that the download
 * classes share.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.PushEnabler;
import cn.jpush.android.api.NotificationHelper;
import cn.jpush.android.data.ApkTask;
import cn.jpush.android.data.BaseMessage;
import cn.jpush.android.data.DataStore;
import cn.jpush.android.data.NotificationData;
import cn.jpush.android.helpers.MessageHelper;
import cn.jpush.android.helpers.ReportHelper;
import cn.jpush.android.util.Logger;
import cn.jpush.android.util.PermissionUtil;
import cn.jpush.android.util.PushUtil;
import cn.jpush.android.util.StringUtils;

import java.io.File;

/**
 * Every lookup into strings below selects an action name, extra key, log tag or log text by fixed
 * index, so reordering the table changes behaviour everywhere.
 */
public class PushReceiver extends BroadcastReceiver {

    /**
     * Filled once by the static initializer with one decoded entry per encoded entry, in the same
     * order.
     */
    private static final String[] strings;

    /**
     * Static and shared by all receiver instances; the initializer sets it to null and onReceive
     * does not read or write it.
     */
    public static BaseMessage lastMessage;

    static {
        // 字符串表，每个字符按位置与五字节密钥异或解码
        String[] encoded = {
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", ""
        };
        // Each character is XORed with a key picked by its position modulo 5, so the five key
        // values repeat every five characters; for example, position 7 uses the key for case 2.
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int position = 0; position < chars.length; position++) {
                int key;
                switch (position % 5) {
                    case 0:
                        key = 92;
                        break;
                    case 1:
                        key = 75;
                        break;
                    case 2:
                        key = 46;
                        break;
                    case 3:
                        key = 79;
                        break;
                    default:
                        key = 115;
                        break;
                }
                chars[position] = (char) (key ^ chars[position]);
            }
            // Interning lets the decoded constants be shared with equal literals elsewhere in the
            // process.
            decoded[index] = new String(chars).intern();
        }
        strings = decoded;
        lastMessage = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent is logged and ignored rather than dereferenced.
        if (intent == null) {
            Logger.warn(strings[5], strings[37]);
            return;
        }

        String action = null;
        // getAction is wrapped so that a NullPointerException during the read is logged and ends
        // handling instead of crashing the receiver.
        try {
            action = intent.getAction();
            Logger.debug(strings[5], strings[6] + action);
        } catch (NullPointerException e) {
            Logger.warn(strings[5], strings[39]);
            return;
        }

        // Checked before any branch, so a disabled push state or a missing action silently drops
        // every intent type.
        if (!PushEnabler.isEnabled(context.getApplicationContext()) || action == null) {
            //Push功能原未开启，忽略该intent
            return;
        }
        //当Push已开启，我们才继续下面的逻辑...
        if (action.equals(strings[45])) {
            PushUtil.resetState(context);
            // State is reset before the restart is scheduled with the delay argument 500.
            ServiceInterface.scheduleRestart(context, 500);
        } else if (action.equals(strings[19])) {
            String contentData = intent.getDataString();
            if (null != contentData) {
                // The data string must be longer than 8 characters after trimming and start with
                // the prefix at strings[46]; the id is everything from index 8, so a 12-character
                // data string yields a 4-character id.
                if ((contentData.trim().length() > 8) && contentData.startsWith(strings[46])) {
                    String msgId = contentData.substring(8);

                    //先从本地缓存中获取
                    String promotionDataStr = DataStore.getMessageData(context, msgId);
                    // The open report and removal happen before the cache is checked, so they are
                    // sent even when no cached data exists.
                    ReportHelper.sendReport(context, ActionHelper.buildOpenReport(msgId));
                    ServiceInterface.removeMessage(context.getApplicationContext(), msgId);
                    try {
                        if (TextUtils.isEmpty(promotionDataStr)) {
                            return;
                        }

                        // Fields are positional: index 0 is the stored id, index 1 the target
                        // activity and index 2 the app key; missing fields fall back to an empty
                        // string.
                        String[] split = promotionDataStr.split("");

                        if (split.length > 0) {
                            String storedMsgId = split[0];
                            ReportHelper.reportEvent(storedMsgId, 1002, context);
                            String msgActivity;
                            if (split.length >= 2) {
                                msgActivity = split[1];
                            } else {
                                msgActivity = "";
                            }
                            String appKey = "";
                            if (split.length >= 3) {
                                appKey = split[2];
                            }

                            Logger.logError();
                            // An invalid component only adds event 1100; the message is still
                            // opened below. The activity value equal to strings[30] skips the
                            // check.
                            if (!msgActivity.equals(strings[30])
                                    && !PermissionUtil.isComponentValid(context, msgId, msgActivity)) {
                                Logger.logDebug();
                                ReportHelper.reportEvent(storedMsgId, 1100, context);
                            }
                            // 没有appKey时使用消息ID
                            NotificationHelper.openMessage(context, StringUtils.isEmpty(appKey) ? storedMsgId : appKey);
                        }
                    } catch (Exception e1) {
                        e1.getMessage();
                        Logger.logError();
                    }
                } else {
                    Logger.warn(strings[5], strings[33] + contentData);
                }
            } else {
                Logger.warn(strings[5], action + strings[12]);
            }
        } else if (action.equals(strings[4])) {
            String contentData = intent.getDataString();
            if (null != contentData) {
                // Same id extraction as the open branch, but only a removal report and message
                // removal follow.
                if ((contentData.trim().length() > 8) && contentData.startsWith(strings[46])) {
                    String msgId = contentData.substring(8);
                    ReportHelper.sendReport(context, ActionHelper.buildRemoveReport(msgId));
                    ServiceInterface.removeMessage(context.getApplicationContext(), msgId);
                } else {
                    Logger.warn(strings[5], strings[33] + contentData);
                }
            } else {
                Logger.warn(strings[5], action + strings[12]);
            }
        } else if (action.equals(strings[14])) {
            ServiceInterface.refreshState(context);
        } else if (action.equals(strings[47])) {
            BaseMessage baseMsg
                    = (BaseMessage) intent.getSerializableExtra(strings[31]);
            // The cast to ApkTask is made only after isApkTask confirms the type; other messages
            // are ignored.
            if (null != baseMsg && baseMsg.isApkTask()) {
                ReportHelper.reportEvent(baseMsg.msgId, 1015, context);
                ApkTask taskMsg = (ApkTask) baseMsg;
                Intent i = new Intent();
                // A receiver context is not an Activity, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setAction(strings[11]);
                i.setDataAndType(Uri.fromFile(new File(taskMsg.filePath)),
                        strings[0]);
                context.startActivity(i);
            }
        } else if (action.startsWith(strings[10])) {
            int oldIntervalTime = intent.getIntExtra(strings[20], 0);
            new StringBuilder(strings[26]).append(oldIntervalTime);
            Logger.logDebug();
            // The interval extra defaults to 0 when absent; only then are the stopped-service and
            // show-permission checks applied, while a non-zero value bypasses both.
            if (oldIntervalTime == 0) {
                if (ServiceInterface.isStopped(context)) {
                    Logger.logInfo();
                    return;
                } else if (!PermissionUtil.isAllowedToShow(context)) {
                    Logger.logInfo();
                    return;
                }
            }
            String message = intent.getStringExtra(strings[25]);
            if (StringUtils.isEmpty(message)) {
                Logger.warn(strings[5], strings[27]);
                return;
            }
            String id = intent.getStringExtra(strings[22]);
            String thirdSdkCallbackInfo = intent.getStringExtra(strings[41]);
            String type = intent.getStringExtra(strings[13]);
            NotificationData data = MessageHelper.parseMessage(context, message, thirdSdkCallbackInfo, id, type);
            if (null == data) {
                Logger.logWarn();
                return;
            }
            // Marks the parsed data as handled by this broadcast path before it is shown.
            data.broadcastHandled = true;
            MessageHelper.showMessage(context, data);
            // For an ordered broadcast this stops delivery to lower-priority receivers after the
            // message has been shown here.
            abortBroadcast();
        } else if (action.startsWith(strings[17])) {
            // The boolean extra selects the toast path; when false, the intent is reported on and
            // forwarded to the app instead.
            if (intent.getBooleanExtra(strings[1], false)) {
                String message = intent.getStringExtra(strings[3]);

                int callbackType = intent.getIntExtra(strings[28], -1);
                // A missing callback type (-1) shows a plain toast, with the text replaced by
                // displayText when that extra is non-empty.
                if (callbackType == -1) {
                    String displayText = intent.getStringExtra(strings[49]);
                    Toast alertView = Toast.makeText(context, message, Toast.LENGTH_LONG);
                    View view = alertView.getView();
                    // The toast's default view is restyled only when it is a LinearLayout whose
                    // first child is a TextView; otherwise it is shown unchanged.
                    if (view instanceof LinearLayout) {
                        LinearLayout linearLayout = (LinearLayout) view;
                        View temp = linearLayout.getChildAt(0);
                        if (temp instanceof TextView) {
                            TextView textView = (TextView) temp;
                            if (!StringUtils.isEmpty(displayText)) {
                                textView.setText(displayText);
                            }
                            textView.setTextSize(13);
                        }
                    }
                    alertView.show();
                    return;
                }

                if (StringUtils.isEmpty(message)) {
                    return;
                }

                String prefix = strings[34];
                String add = strings[23];
                String setAlias = strings[38];
                String aliasOK = strings[29];

                // Types 1 and 2 replace the middle and closing fragments; any other value keeps
                // the defaults set above.
                switch (callbackType) {
                    case 1:
                        add = strings[40];
                        setAlias = strings[38];
                        aliasOK = strings[36];
                        break;
                    case 2:
                        add = strings[2];
                        setAlias = strings[38];
                        aliasOK = strings[35];
                        break;
                }

                StringBuilder sb = new StringBuilder();
                sb.append(prefix);
                sb.append(message);
                sb.append(add);
                sb.append(setAlias);
                sb.append(aliasOK);
                sb.append(strings[18]);
                SpannableStringBuilder builder = new SpannableStringBuilder(sb);
                // Spans follow the concatenation order. With a prefix of 3 characters, a message
                // of 4 and an add fragment of 6, the first span covers 3 to 7 and the second
                // covers 9 to 13, skipping the first two characters of add. The third span starts
                // past setAlias and covers aliasOK.
                int start = prefix.length();
                int end = start + message.length();
                builder.setSpan(new ForegroundColorSpan(0xFF3197FF), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = end + 2;
                end = start + add.length() - 2;
                builder.setSpan(new ForegroundColorSpan(0xFF3197FF), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = end + setAlias.length();
                end = start + aliasOK.length();
                builder.setSpan(new ForegroundColorSpan(0xFF3197FF), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                Toast alertView = Toast.makeText(context, message, Toast.LENGTH_LONG);
                View view = alertView.getView();
                if (view instanceof LinearLayout) {
                    LinearLayout linearLayout = (LinearLayout) view;
                    View temp = linearLayout.getChildAt(0);
                    if (temp instanceof TextView) {
                        TextView textView = (TextView) temp;
                        if (builder != null) {
                            textView.setText(builder);
                        }
                        textView.setTextSize(13);
                    }
                }
                alertView.show();
                return;
            }
            String msgId = intent.getStringExtra(strings[15]);
            if (!StringUtils.isEmpty(msgId)) {
                String exceptionInfo = intent.getStringExtra(strings[48]);
                new StringBuilder(strings[7]).append(exceptionInfo);
                Logger.logDebug();
                // 只有附加信息不是空字符串时才上报
                boolean shouldReport = (exceptionInfo != null) && ("".equals(exceptionInfo)) ? false : true;
                if (shouldReport) {
                    ReportHelper.reportEvent(msgId, 1000, context);
                }
            }

            // Forwarding stops here when no receiver for the action at strings[43] exists, and
            // that absence is reported.
            if (!PermissionUtil.hasReceiverFor(
                    context,
                    strings[43],
                    true)) {
                Logger.debug(strings[5],
                        strings[21]);
                PermissionUtil.reportMissingReceiver(context);
                return;
            }
            Intent mPushIntent = new Intent(strings[43]);
            Bundle bundleMessage = intent.getExtras();
            // All extras of the incoming intent are copied unchanged to the forwarded intent.
            mPushIntent.putExtras(bundleMessage);
            String applicationKey = intent.getStringExtra(strings[32]);
            // The category falls back to the package name when the app key extra is empty.
            if (StringUtils.isEmpty(applicationKey)) {
                applicationKey = context.getPackageName();
            }
            mPushIntent.addCategory(applicationKey);
            new StringBuilder(strings[44]).append(applicationKey);
            Logger.logInfo();
            // The receiver permission is built from the same key as the category, so only
            // receivers that hold it get the broadcast.
            context.sendBroadcast(mPushIntent, applicationKey + strings[24]);

        } else if (action.equalsIgnoreCase(strings[42])) {
            NetworkInfo info = intent.getParcelableExtra(strings[50]);
            if (info == null) {
                Logger.logWarn();
                return;
            }
            new StringBuilder(strings[51]).append(info.toString());
            Logger.logDebug();

            // Changes on MMS and SUPL network types are ignored, so they never alter the recorded
            // connectivity or the download flag.
            if (ConnectivityManager.TYPE_MOBILE_MMS == info.getType() || ConnectivityManager.TYPE_MOBILE_SUPL == info.getType()) {
                Logger.logDebug();
            } else {
                boolean isConnected;
                // The no-connectivity extra takes precedence over the reported NetworkInfo state.
                boolean noConnectivity = intent.getBooleanExtra(strings[9], false);
                if (noConnectivity) {
                    Logger.logDebug();
                    DownloadWorker.networkAvailable = false;
                    ServiceInterface.onNetworkDisconnected(context);
                    isConnected = false;
                } else if (NetworkInfo.State.CONNECTED == info.getState()) {
                    Logger.logDebug();
                    ServiceInterface.onNetworkConnected(context);
                    // The flag is set to true before the queue is drained, so queued downloads run
                    // with the network marked available.
                    DownloadWorker.networkAvailable = true;
                    if (DownloadService.hasQueuedTasks()) {
                        DownloadService.drainQueue(context);
                    }
                    isConnected = true;
                } else if (NetworkInfo.State.DISCONNECTED == info.getState()) {
                    Logger.logDebug();
                    DownloadWorker.networkAvailable = false;
                    ServiceInterface.onNetworkDisconnected(context);
                    isConnected = false;
                } else {
                    new StringBuilder(strings[16]).append(info.getState()).append(strings[8]);
                    isConnected = false;
                    Logger.logDebug();
                }
                // Reached on every non-MMS, non-SUPL path, so the stored connectivity always
                // matches the branch taken above.
                PermissionUtil.setNetworkConnected(context, isConnected);
            }
        }
    }
}
