// Stand-in for kotlinx.datetime's Instant, wrapping java.time.Instant.
package datetime;

public final class InstantValue {
    public final java.time.Instant value;

    public InstantValue(java.time.Instant value) {
        this.value = value;
    }
}
