// Stand-in for the push SDK's JSON request of its push protocol: a plain data holder.
package cn.jpush.protocol.common.request;

/** A JSON request to the push server. */
public class JsonRequest {
    public final long requestId;
    public final String packageName;
    public final String json;

    public JsonRequest(long requestId, String packageName, String json) {
        this.requestId = requestId;
        this.packageName = packageName;
        this.json = json;
    }
}
