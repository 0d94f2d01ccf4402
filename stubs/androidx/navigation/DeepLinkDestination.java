// Stand-in for androidx.navigation's NavDeepLinkBuilder.DeepLinkDestination.
package androidx.navigation;

import android.os.Bundle;

public final class DeepLinkDestination {
    public final int destinationId;
    public final Bundle arguments;

    public DeepLinkDestination(int destinationId, Bundle arguments) {
        this.destinationId = destinationId;
        this.arguments = arguments;
    }
}
