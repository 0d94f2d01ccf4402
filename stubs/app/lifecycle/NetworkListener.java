// Stand-in for Amplitude's network-change callback: its client (the monitor) is told when the network comes and goes.
package app.lifecycle;

public final class NetworkListener {
    public final com.amplitude.android.Amplitude monitor;

    public NetworkListener(com.amplitude.android.Amplitude monitor) {
        this.monitor = monitor;
    }
}
