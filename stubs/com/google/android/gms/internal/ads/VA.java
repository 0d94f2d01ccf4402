// Stand-in for the ad SDK's async function (input -> future).
package com.google.android.gms.internal.ads;

import future.PendingValue;

public interface VA {
    PendingValue k(Object input) throws Exception;
}
