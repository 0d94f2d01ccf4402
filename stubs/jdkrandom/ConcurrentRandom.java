// Stand-in for kotlin.random.jdk8.PlatformThreadLocalRandom.
package jdkrandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import util.random.PlatformRandom;

public final class ConcurrentRandom extends PlatformRandom {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
