/*
 * Builds a lookup table from lifecycle event ordinals to switch branch numbers: ON_START maps to
 * 1, ON_STOP to 2 and every other event to 0.
 */
package app.clock.coroutine;

import androidx.lifecycle.Lifecycle;

// Maps lifecycle events to the branches of a switch statement.
public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        // Each entry is filled in its own try, so a missing constant skips only that entry and
        // leaves it at 0.
        try {
            mapping[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
