// Stand-in for androidx.navigation's NavDestination.DeepLinkMatch.
package androidx.navigation;

import navigation.Destination;
import android.os.Bundle;

/**
 * Lacks the library's ranking fields and compareTo.
 */
public final class DeepLinkMatch {
    public final Destination D;
    public final Bundle E;

    public DeepLinkMatch(Destination destination, Bundle matchingArgs) {
        this.D = destination;
        this.E = matchingArgs;
    }
}
