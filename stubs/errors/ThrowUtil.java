// Stand-in for an R8 always-throws outline (Material snackbar handler's show/hide branches, whose targets are gone).
package errors;

public final class ThrowUtil {
    private ThrowUtil() {
    }

    /** Throws: the given throwable as is, anything else as the message of an IllegalStateException. */
    public static void rethrow(Object value) {
        if (value instanceof RuntimeException) {
            throw (RuntimeException) value;
        }
        if (value instanceof Error) {
            throw (Error) value;
        }
        throw new IllegalStateException("Unhandled message object: " + value);
    }
}
