// Stand-in for the ad SDK's int-kind listener action; kind 22 tells each ml listener B().
package callbacks;

import com.google.android.gms.internal.ads.ListenerAction;
import com.google.android.gms.internal.ads.ml;

public final class IndexedAction implements ListenerAction {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(Object listener) {
        if (kind != 22) {
            throw new IllegalStateException("unknown action kind " + kind);
        }
        ((ml) listener).B();
    }
}
