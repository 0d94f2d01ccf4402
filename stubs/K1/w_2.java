// Stand-in for androidx.navigation's NavDestination.DeepLinkMatch.
package K1;

import android.os.Bundle;

public final class w_2 {
    public final x_2 D;
    public final Bundle E;

    public w_2(x_2 destination, Bundle matchingArgs) {
        this.D = destination;
        this.E = matchingArgs;
    }
}
