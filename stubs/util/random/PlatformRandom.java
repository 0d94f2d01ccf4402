// Stand-in for kotlin.random.AbstractPlatformRandom: a random source backed by a java.util.Random.
package util.random;

import java.util.Random;

public abstract class PlatformRandom {
    public abstract Random getRandom();
}
