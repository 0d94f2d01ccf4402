// Stand-in for an R8 leftover check on a captured navigation argument (nav options or extras, may be null).
package checks;

public final class ObjectChecks {
    private ObjectChecks() {
    }

    /** Accepts any value, null included: the options and extras are optional. */
    public static void verify(Object value) {
    }
}
