// Stand-in for kotlin.random.Random.Default: draws from RandomSource's platform random.
package util.random;

import kotlin.random.Random;

public final class DefaultRandom extends Random {
    @Override
    public int nextBits(int bitCount) {
        return bitCount <= 0 ? 0 : RandomSource.randomProvider.getRandom().nextInt() >>> (32 - bitCount);
    }
}
