// Stand-in for Compose ui-text's FontFamily.Resolver.
package text;

import android.graphics.Typeface;

public interface FontResolver {
    // family null is the default family; weight 1..1000.
    default Typeface resolveTypeface(String family, int weight, boolean italic) {
        return Typeface.create(Typeface.create(family, Typeface.NORMAL), weight, italic);
    }
}
