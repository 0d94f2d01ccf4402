// Stand-in for protobuf-lite's generated message base: keeps each class's default instance.
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class zG {
    public static final Map<Class<?>, zG> defaultInstances = new ConcurrentHashMap<>();

    public static void s(Class<?> type, zG defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    public abstract Object w(int method, zG arg);
}
