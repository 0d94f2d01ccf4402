/*
 * Checks that ThrowingMessageCallback rethrows the message's obj when what is 0 or 1, and returns
 * false for any other what. The dispatchMessage call shows the throw escapes the Handler itself.
 * The direct handleMessage calls show that an Error passes through unwrapped and that other codes
 * fall through to normal handling.
 */
package app.handler;

import static org.junit.Assert.*;

import android.os.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThrowingMessageCallbackTest {
    @Test
    public void messagesZeroAndOneRethrowTheirObjectOthersAreNotHandled() {
        ThrowingMessageCallback callback = new ThrowingMessageCallback();
        Handler handler = new Handler(Looper.getMainLooper(), callback);
        RuntimeException failure = new IllegalStateException();
        Error error = new AssertionError();
        assertSame(failure, assertThrows(RuntimeException.class, () -> handler.dispatchMessage(Message.obtain(handler, 0, failure))));
        assertSame(error, assertThrows(Error.class, () -> callback.handleMessage(Message.obtain(handler, 1, error))));
        assertFalse(callback.handleMessage(Message.obtain(handler, 2, failure)));
    }
}
