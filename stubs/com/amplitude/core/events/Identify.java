// Stand-in for Amplitude's Identify: the properties used and the operations collected.
package com.amplitude.core.events;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class Identify {
    public final Set<String> a = new LinkedHashSet<>();
    public final Map<String, Object> b = new LinkedHashMap<>();
}
