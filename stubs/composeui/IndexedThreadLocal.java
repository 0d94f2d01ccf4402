// Stand-in for kotlin's FallbackThreadLocalRandom implStorage (an R8-merged ThreadLocal; kind 11 = java.util.Random).
package composeui;

import java.util.Random;

public final class IndexedThreadLocal extends ThreadLocal<Object> {
    private final int kind;

    public IndexedThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        if (kind == 11) return new Random();
        throw new IllegalStateException("no initial value for kind " + kind);
    }
}
