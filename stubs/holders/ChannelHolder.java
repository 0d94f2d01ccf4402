// Stand-in for androidx.datastore.core.SimpleActor as its completion handler sees it (the message queue).
package holders;

import kotlinx.coroutines.channels.Channel;

public class ChannelHolder {
    public final Channel<Object> channel;

    public ChannelHolder(Channel<Object> channel) {
        this.channel = channel;
    }

    /** The next queued message, or null when none is left (also once closed and drained). */
    public Object poll() {
        return channel.isClosedForReceive() ? null : channel.poll();
    }
}
