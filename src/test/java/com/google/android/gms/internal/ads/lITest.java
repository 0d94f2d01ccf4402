/*
 * Calls w on the instance from lI.z, which is also the one held in zG.defaultInstances, for each
 * code from 1 to 8. Code 1 returns the byte 1, code 6 returns the instance itself, code 7 returns
 * the same object on repeated calls, code 4 returns a different lI, and code 8 throws.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import org.junit.Test;

public class lITest {
    @Test
    public void answersTheProtobufRuntimesMethods() {
        lI message = lI.z();
        assertSame(message, zG.defaultInstances.get(lI.class));
        assertEquals((byte) 1, message.w(1, null));
        assertSame(message, ((lH) message.w(3, null)).defaultInstance);
        assertNotSame(message, (lI) message.w(4, null));
        assertEquals(18, ((q8) message.w(5, null)).kind);
        assertSame(message, message.w(6, null));
        assertSame((yG) message.w(7, null), message.w(7, null));
        assertThrows(UnsupportedOperationException.class, () -> message.w(8, null));
    }
}
