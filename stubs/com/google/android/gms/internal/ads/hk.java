// Stand-in for an ad SDK listener set of jl listeners.
package com.google.android.gms.internal.ads;

import java.util.Set;

public class hk extends AH {
    public hk(Set listeners) {
        super(listeners);
    }
}
