// Stand-in for the GMS measurement Handler subclass.
package handlers;

import android.os.Handler;
import android.os.Looper;

public final class LooperHandler extends Handler {
    public LooperHandler(Looper looper, int kind) {
        super(looper);
    }
}
