/*
 * B() passes g0 a new IndexedAction built with 22; the Set goes straight to AH's constructor.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class ll extends AH implements ml {
    public ll(Set set) {
        super(set);
    }

    @Override // com.google.android.gms.internal.ads.ml
    public final void B() {
        g0(new callbacks.IndexedAction(22));
    }
}
