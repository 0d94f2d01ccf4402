// Stand-in for the ad SDK's flag definition: a flag's name and default value.
package com.google.android.gms.internal.ads;

public final class F8 {
    public final String name;
    public final Object defaultValue;

    public F8(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
