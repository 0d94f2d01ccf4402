// Stand-in for Compose's rememberSaveable.
package androidx.compose.runtime.saveable;

import composition.Composer;
import kotlin.jvm.functions.Function0;

public final class RememberSaveableKt {
    private RememberSaveableKt() {
    }

    public static Object Z(Object[] inputs, Saver saver, Object init, Composer composer, int changed, int defaults) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        // The saver goes unused; Compose would also save and restore the value.
        Object value = composer.rememberedValue();
        if (invalid || value == Composer.Empty) {
            value = ((Function0<?>) init).invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
