/*
 * Returns the Random that the randomPool thread-local holds for the calling thread; if get yields
 * null, the Kotlin null check throws.
 */
package util.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

import composeui.IndexedThreadLocal;

public final class RandomPool extends PlatformRandom {
    public final IndexedThreadLocal randomPool = new IndexedThreadLocal(11);

    @Override // random.PlatformRandom
    public final Random getRandom() {
        Object obj = this.randomPool.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
