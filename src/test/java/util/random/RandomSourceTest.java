/*
 * Checks the random sources. Under this run RandomSource.randomProvider hands out
 * ThreadLocalRandom.current(). RandomPool gives the same Random to repeated calls on one thread
 * and a different one on another thread.
 */
package util.random;

import static org.junit.Assert.*;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RandomSourceTest {
    @Test
    public void apiLevel35TakesTheThreadLocalPlatformRandom() {
        assertSame(ThreadLocalRandom.current(), RandomSource.randomProvider.getRandom());
    }

    @Test
    public void poolKeepsOneRandomPerThread() throws InterruptedException {
        RandomPool pool = new RandomPool();
        Random mine = pool.getRandom();
        Random[] other = new Random[2];
        Thread t = new Thread(() -> { other[0] = pool.getRandom(); other[1] = pool.getRandom(); });
        t.start();
        // join waits up to 10 seconds; if the thread has not run by then, other stays null and
        // assertNotNull fails.
        t.join(10_000);
        assertSame(mine, pool.getRandom());
        assertSame(other[0], other[1]);
        assertNotNull(other[0]);
        assertNotSame(mine, other[0]);
    }
}
