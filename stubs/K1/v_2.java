// Stand-in for androidx.navigation's NavDeepLinkBuilder.DeepLinkDestination.
package K1;

import android.os.Bundle;

public final class v_2 {
    public final int destinationId;
    public final Bundle arguments;

    public v_2(int destinationId, Bundle arguments) {
        this.destinationId = destinationId;
        this.arguments = arguments;
    }
}
