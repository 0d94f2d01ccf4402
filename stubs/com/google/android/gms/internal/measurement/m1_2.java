// Stand-in for the measurement SDK's Event.Builder.
package com.google.android.gms.internal.measurement;

public final class m1_2 extends D2_2<n1_2> {
    public m1_2() {
        super(new n1_2());
    }

    @Override
    protected n1_2 copy(n1_2 m) {
        n1_2 c = new n1_2();
        c.name = m.name;
        c.timestamp = m.timestamp;
        c.previousTimestamp = m.previousTimestamp;
        c.params.addAll(m.params);
        return c;
    }
}
