/*
 * Checks that DefaultDispatcher.instance and ClockDispatchers.pool both run work on threads named
 * DefaultDispatcher-worker-. It then floods them from inside a pool worker: one task dispatches
 * 300 tasks alternating between the two, and all must run within 20 seconds.
 */
package scheduler;

import static kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.*;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

public class DefaultDispatcherTest {
    @Test
    public void coroutinesAndBlocksRunOnThePoolWorkers() throws Exception {
        // runBlocking with a dispatcher runs the block there and returns the thread name the block
        // saw.
        String io = (String) BuildersKt.runBlocking(DefaultDispatcher.instance, (s, c) -> Thread.currentThread().getName());
        String cpu = (String) BuildersKt.runBlocking(ClockDispatchers.pool, (s, c) -> Thread.currentThread().getName());
        assertTrue(io + cpu, io.startsWith("DefaultDispatcher-worker-") && cpu.startsWith("DefaultDispatcher-worker-"));
        // From a worker, blocks go into its WorkQueue (overflowing when full); other workers steal them.
        CountDownLatch done = new CountDownLatch(300);
        ClockDispatchers.pool.dispatch(INSTANCE, () -> {
            for (int i = 0; i < 300; i++) (i % 2 == 0 ? DefaultDispatcher.instance : ClockDispatchers.pool).dispatch(INSTANCE, done::countDown);
        });
        // The latch reaches zero only once every one of the 300 tasks has run.
        assertTrue(done.await(20, TimeUnit.SECONDS));
    }
}
