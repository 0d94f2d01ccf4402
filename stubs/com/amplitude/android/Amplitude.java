// Stand-in for the Amplitude Android client (service not rebuilt): keeps the events and user properties it is given;
// like the real client's plugins it follows network changes and the activity lifecycle.
package com.amplitude.android;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import app.lifecycle.ActivityCallbacks;
import app.lifecycle.NetworkListener;
import app.receiver.DispatchingReceiver;
import connection.ConnectionState;
import holder.ListenerHolder;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import java.util.*;
import com.amplitude.core.events.BaseEvent;
import com.amplitude.common.Logger;

public final class Amplitude {
    public final Logger logger = new Logger();
    public final ConnectionState state = new ConnectionState();
    public final CoroutineContext coroutineContext = Dispatchers.getMain(); // a flush does no I/O here
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));
    public final List<BaseEvent> events = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, Object> userProperties = Collections.synchronizedMap(new LinkedHashMap<>());
    public volatile boolean foreground;
    public volatile int flushes;

    public Amplitude(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        DispatchingReceiver receiver = new DispatchingReceiver(2, new ListenerHolder(new NetworkListener(this)));
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        if (Build.VERSION.SDK_INT >= 26) app.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else app.registerReceiver(receiver, filter);
        if (app instanceof Application) new ActivityCallbacks(this, (Application) app);
    }

    public void g(String eventType, Map<String, ?> eventProperties) {
        BaseEvent event = new BaseEvent();
        event.R = eventType;
        event.eventProperties = eventProperties == null ? null : new LinkedHashMap<>(eventProperties);
        f(event);
    }

    /** Keeps the event; an $identify also applies its $set to the user properties. */
    public void f(BaseEvent event) {
        // The event only joins this in-memory list, unlike the Amplitude client, which passes it
        // through its plugins, stores it and uploads it in batches.
        events.add(event);
        Object set = "$identify".equals(event.R) && event.O != null ? event.O.get("$set") : null;
        if (set instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) set).entrySet()) userProperties.put(String.valueOf(e.getKey()), e.getValue());
        }
        logger.debug("Event kept: " + event.R);
    }

    /** Service not rebuilt: a flush (after a reconnect) uploads nothing and is counted. */
    public void flush() {
        flushes++;
    }
}
