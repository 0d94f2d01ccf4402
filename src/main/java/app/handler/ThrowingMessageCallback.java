/*
 * Rethrows the object carried by a message whose what is 0 or 1; messages with any other what are
 * left to the Handler.
 */
package app.handler;

import android.os.Handler;
import android.os.Message;

import errors.ThrowUtil;

public final class ThrowingMessageCallback implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        // Returning false lets the Handler's own handleMessage run. If rethrow ever returns, throw
        // null raises NullPointerException, so these branches never return normally.
        if (what != 0) {
            if (what != 1) {
                return false;
            }
            ThrowUtil.rethrow(message.obj);
            throw null;
        }
        ThrowUtil.rethrow(message.obj);
        throw null;
    }
}
