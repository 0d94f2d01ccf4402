// Stand-in for Compose's autoSaver (keeps the value as it is).
package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AutoSaver {
    public static final Saver a = new Saver((Function2<Object, Object, Object>) (scope, value) -> value,
            (Function1<Object, Object>) value -> value);
}
