// Stand-in for androidx.navigation's NavDestination.DeepLinkMatch.
package K1;

import navigation.Destination;
import android.os.Bundle;

public final class w_2 {
    public final Destination D;
    public final Bundle E;

    public w_2(Destination destination, Bundle matchingArgs) {
        this.D = destination;
        this.E = matchingArgs;
    }
}
