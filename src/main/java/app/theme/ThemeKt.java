/*
 * AppTheme only wraps content in a replaceable group and invokes it with the composer and changed
 * 0; it applies no theme values.
 */
package app.theme;

import composition.Composer;
import kotlin.jvm.functions.Function2;

public final class ThemeKt {
    private ThemeKt() {
    }

    @SuppressWarnings("unchecked")
    public static void AppTheme(Object content, Composer composer, int changed) {
        composer.startReplaceableGroup(0x41707054);
        ((Function2<Object, Object, Object>) content).invoke(composer, 0);
        composer.endReplaceableGroup();
    }
}
