// Stand-in for GMS DefaultClock.
package time;

public final class DefaultClock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
