package util.random;

import kotlinutil.KotlinIntrinsics;

import java.util.Random;

import composeui.IndexedThreadLocal;

public final class RandomPool extends PlatformRandom {
    public final IndexedThreadLocal randomPool = new IndexedThreadLocal(11);

    @Override // random.PlatformRandom
    public final Random getRandom() {
        Object obj = this.randomPool.get();
        KotlinIntrinsics.checkNotNullValue(obj, "get(...)");
        return (Random) obj;
    }
}
