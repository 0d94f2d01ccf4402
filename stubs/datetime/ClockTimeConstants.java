// Stand-in for a kotlinx.datetime class whose static field the reducer reads to run its initializer.
package datetime;

public final class ClockTimeConstants {
    public static final int defaultValue = 0;
}
