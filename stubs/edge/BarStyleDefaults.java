// Stand-in for androidx.activity's default SystemBarStyle detectDarkMode lambda.
package edge;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class BarStyleDefaults {
    public static final Function1<Object, Object> detectDarkMode = res ->
            (((Resources) res).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
}
