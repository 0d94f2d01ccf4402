// Stand-in for androidx.activity's ContextAwareHelper.
package F3;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class j_2 {
    public final Set<d.a_2> D = new CopyOnWriteArraySet<>();
    public Context E;

    public void dispatchOnContextAvailable(Context context) {
        E = context;
        for (d.a_2 listener : D) {
            listener.a(context);
        }
    }
}
