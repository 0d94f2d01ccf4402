// Stand-in for androidx.navigation's NavDeepLinkRequest.
package androidx.navigation;

import android.content.Intent;
import android.net.Uri;

public final class NavDeepLinkRequest {
    public final Object E;
    public final Object F;
    public final Object G;

    public NavDeepLinkRequest(Uri uri, Object action, Object mimeType, int unused) {
        this.E = uri;
        this.F = action;
        this.G = mimeType;
    }

    public NavDeepLinkRequest(Intent intent) {
        this(intent.getData(), intent.getAction(), intent.getType(), 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("NavDeepLinkRequest{");
        if (E != null) sb.append(" uri=").append(E);
        if (F != null) sb.append(" action=").append(F);
        if (G != null) sb.append(" mimetype=").append(G);
        return sb.append(" }").toString();
    }
}
