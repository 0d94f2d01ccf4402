/*
 * Chooses the shared random provider once, at class initialization: ConcurrentRandom when the API
 * level is unknown or at least 34, otherwise RandomPool.
 */
package util.random;

import jdkrandom.ConcurrentRandom;

import sdk.SdkInfo;

public abstract class RandomSource {
    public static final DefaultRandom helper = new DefaultRandom();
    public static final PlatformRandom randomProvider;

    static {
        Integer apiLevel = SdkInfo.apiLevel;
        randomProvider = (apiLevel == null || apiLevel.intValue() >= 34) ? new ConcurrentRandom() : new RandomPool();
    }
}
