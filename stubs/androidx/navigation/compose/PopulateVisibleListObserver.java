// Stand-in for navigation-compose's PopulateVisibleList observer: keeps the entries that are started in a list.
package androidx.navigation.compose;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

public final class PopulateVisibleListObserver implements LifecycleEventObserver {
    public final List<Object> list;
    public final int kind;
    public final Object entry;

    @SuppressWarnings("unchecked")
    public PopulateVisibleListObserver(List<?> list, int kind, Object entry) {
        this.list = (List<Object>) list;
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START && !list.contains(entry)) {
            list.add(entry);
        } else if (event == Lifecycle.Event.ON_STOP) {
            list.remove(entry);
        }
    }
}
