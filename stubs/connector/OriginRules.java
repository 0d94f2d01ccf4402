// Stand-in for the Firebase analytics connector's origin rules.
package connector;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

public final class OriginRules {
    public static final Collection<String> excludedOrigins = new HashSet<>(Arrays.asList("auto", "app", "am"));
}
