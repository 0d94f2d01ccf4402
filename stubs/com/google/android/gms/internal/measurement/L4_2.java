// Stand-in for the measurement SDK's phenotype flag gate read before the triggers flag.
package com.google.android.gms.internal.measurement;

public final class L4_2 {
    /** Flags here come only from their defaults, so the gate is always open. */
    public static boolean a() {
        return true;
    }
}
