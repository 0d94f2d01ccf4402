/*
 * Builds two nested chains from sets of the named types and calls g0 and B on the outer ends,
 * counting which innermost callbacks run. The calls array counts a, p and the ml lambda in that
 * order, and the expected 1, 0, 1 means p was never called.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertArrayEquals;

import java.util.Set;
import org.junit.Test;

public class IlTest {
    @Test
    public void listenerSetsPassTheirEventsOn() {
        int[] calls = new int[3];
        jl counter = new jl() {
            @Override public void a() { calls[0]++; }
            @Override public void p() { calls[1]++; }
        };
        new hk(Set.of(new Il(new hk(Set.of(counter))))).g0(new zh(11, null));
        new ll(Set.of(new ll(Set.of((ml) () -> calls[2]++)))).B();
        assertArrayEquals(new int[]{1, 0, 1}, calls);
    }
}
