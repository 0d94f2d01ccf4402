// Stand-in for an R8-merged int-kind function adapter; kind 3 hands the loaded ad view on to the wrapped callback.
package support;

import kotlin.jvm.functions.Function1;

public final class WrappedCallback implements Function1 {
    public final int kind;
    public final Object wrapped;

    public WrappedCallback(int kind, Object wrapped) {
        this.kind = kind;
        this.wrapped = wrapped;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 3) {
            throw new IllegalStateException("unknown callback kind " + kind);
        }
        return ((Function1) wrapped).invoke(value);
    }
}
