// Stand-in for Amplitude's configuration offline flag.
package connection;

public final class ConnectionState {
    public volatile boolean offline;
}
