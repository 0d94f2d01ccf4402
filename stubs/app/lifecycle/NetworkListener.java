// Stand-in for Amplitude's network-change callback: its client (the monitor) is told when the network comes and goes.
package app.lifecycle;

public final class NetworkListener {
    public final x2.d_2 monitor;

    public NetworkListener(x2.d_2 monitor) {
        this.monitor = monitor;
    }
}
