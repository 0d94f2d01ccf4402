// Stand-in for androidx.compose.ui.platform's Android composition locals.
package androidx.compose.ui.platform;

import runtime.CompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    public static final CompositionLocal LocalContext = new CompositionLocal(null);
    public static final CompositionLocal LocalLifecycleOwner = new CompositionLocal(() -> null);
}
