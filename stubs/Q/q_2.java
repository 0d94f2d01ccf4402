// Stand-in for Compose's autoSaver (keeps the value as it is).
package Q;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class q_2 {
    public static final p_2 a = new p_2((Function2<Object, Object, Object>) (scope, value) -> value,
            (Function1<Object, Object>) value -> value);
}
