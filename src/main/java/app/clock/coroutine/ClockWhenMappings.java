package app.clock.coroutine;

import enums.Ordinals;

// Maps enum ordinals to the branches of a when expression.
public abstract class ClockWhenMappings {
    public static final int[] switchMapping;

    static {
        // Entries that are not set stay 0, which selects the fallback branch.
        int[] mapping = new int[Ordinals.values(2).length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        switchMapping = mapping;
    }
}
