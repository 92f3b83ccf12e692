// Stand-in for the push SDK's file download task.
package cn.jpush.android.data;

/** A message that downloads a file. */
public class FileTask extends BaseMessage {
    private static final long serialVersionUID = 1L;

    /** The downloaded file. */
    public String filePath;

    public FileTask(String id) {
        super(id);
    }
}
