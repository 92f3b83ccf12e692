// Stand-in for the push SDK's handler of push-server commands (no push server here): logs only.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/** Carries out a command of the push server; none comes here, so the call is logged. */
public final class CommandHandler {
    private static final CommandHandler INSTANCE = new CommandHandler();

    private CommandHandler() {
    }

    public static CommandHandler getInstance() {
        return INSTANCE;
    }

    public void handleCommand(Context context) {
        Log.i("CommandHandler", "push-server command: nothing to carry out here");
    }
}
