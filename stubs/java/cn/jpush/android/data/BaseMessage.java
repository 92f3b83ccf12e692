// Stand-in for the push SDK's message description: what a push message shows or downloads.
package cn.jpush.android.data;

import java.io.Serializable;
import java.util.Objects;

/**
 * A push message or download task, passed in intent extras and queued while it downloads.
 * Two of them are equal when their ids are.
 */
public class BaseMessage implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The message id; the code reads it under both names, so both hold it. */
    public String msgId;
    public String messageId;
    public String title;
    /** Where a task's file is downloaded from. */
    public String url;
    public String notificationAction;
    public int retryFlag;
    /** Set when a download waits for the network to be started again. */
    public boolean pendingRestart;
    public boolean skipDownload;
    public boolean reportOnStart;
    public boolean silent;
    public boolean actionRequired;

    public BaseMessage(String id) {
        msgId = id;
        messageId = id;
    }

    public boolean isApkTask() {
        return this instanceof ApkTask;
    }

    public boolean isFileTask() {
        return this instanceof FileTask;
    }

    public boolean isSilent() {
        return silent;
    }

    public boolean isActionRequired() {
        return actionRequired;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BaseMessage && Objects.equals(messageId, ((BaseMessage) other).messageId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(messageId);
    }
}
