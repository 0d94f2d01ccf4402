// Stand-in for androidx.navigation's NavDeepLinkRequest.
package l;

import android.content.Intent;
import android.net.Uri;

public final class T0_2 {
    public final Object E;
    public final Object F;
    public final Object G;

    public T0_2(Uri uri, Object action, Object mimeType, int unused) {
        this.E = uri;
        this.F = action;
        this.G = mimeType;
    }

    public T0_2(Intent intent) {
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
