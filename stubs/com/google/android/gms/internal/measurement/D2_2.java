// Stand-in for the measurement SDK's protobuf message builder base (copy-on-write instance, build).
package com.google.android.gms.internal.measurement;

public abstract class D2_2<M> {
    public M E;
    private boolean built;

    protected D2_2(M message) {
        this.E = message;
    }

    protected abstract M copy(M message);

    public final void d() {
        if (built) {
            E = copy(E);
            built = false;
        }
    }

    public final M b() {
        built = true;
        return E;
    }
}
