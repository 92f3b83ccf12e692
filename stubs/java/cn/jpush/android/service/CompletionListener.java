// Stand-in for the push SDK's download callbacks: progress and status notifications, and the finish of a task.
package cn.jpush.android.service;

import cn.jpush.android.data.BaseMessage;

/**
 * What the download worker tells of a task: progress (as notifications, unless the task shows
 * none), a failure (status notice; a task waiting for the network stays queued for its restart)
 * and the finish.
 */
public class CompletionListener {
    private final DownloadService service;
    /** True for tasks without a progress notification: silent, already installed, or a file. */
    private final boolean noProgress;
    private final int notifyId;
    private int shownPercent = -1;

    public CompletionListener(DownloadService service, boolean noProgress, int notifyId) {
        this.service = service;
        this.noProgress = noProgress;
        this.notifyId = notifyId;
    }

    void onProgress(final BaseMessage task, final long done, final long length) {
        int percent = length > 0 ? (int) (done * 100 / length) : 0;
        if (noProgress || percent == shownPercent) {
            return;
        }
        shownPercent = percent;
        service.notifyHandler.post(() -> service.updateProgressNotification(task, notifyId, done, length));
    }

    void onFailed(BaseMessage task, int status) {
        task.pendingRestart = status == DownloadWorker.STATUS_WAITING;
        if (!task.pendingRestart) {
            DownloadService.taskQueue.remove(task);
        }
        DownloadService.showDownloadStatusNotification(service, notifyId, task, status);
    }

    void onCompleted(BaseMessage task) {
        DownloadService.taskQueue.remove(task);
        if (!noProgress) {
            service.notifyHandler.post(() -> service.notificationManager.cancel(notifyId));
        }
        DownloadService.onDownloadCompleted(service, task);
    }
}
