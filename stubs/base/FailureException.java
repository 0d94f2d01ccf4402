// Stand-in for kotlin's NoWhenBranchMatchedException (R8 merged it with kotlinx's UndeliveredElementException).
package base;

public class FailureException extends RuntimeException {
    /** The (0, 0) form thrown after an exhaustive when over an enum. */
    public FailureException(int unused1, int unused2) {
        // Both arguments are ignored and the message is fixed, while Kotlin's no-argument
        // NoWhenBranchMatchedException carries no message.
        super("No when branch matched");
    }
}
