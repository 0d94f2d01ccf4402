/*
 * Checks that FrameHandler.createAsyncHandler returns a Handler on the given looper whose messages
 * become asynchronous when they are sent. The flag is read after sendMessage because an async
 * Handler sets it while enqueuing. Idling the main looper then shows the callback still runs.
 */
package app.frame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameHandlerTest {
    @Test
    public void reflectedHandlerSendsAsyncMessagesOnItsLooper() throws Exception {
        Handler handler = FrameHandler.createAsyncHandler(Looper.getMainLooper());
        boolean[] ran = {false};
        Message message = Message.obtain(handler, () -> ran[0] = true);
        handler.sendMessage(message);
        assertTrue(message.isAsynchronous());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
    }
}
