// Stand-in for Amplitude's AndroidNetworkListener: holds the network-change callback.
package holder;

public final class ListenerHolder {
    public volatile Object listener;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}
