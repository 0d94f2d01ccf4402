/*
 * Attaches a request's string as the "nas" query parameter through
 * SignalGenerator.withQueryParameter. Type 0 handles a list of URIs, and every other type handles
 * a single URI.
 */
package ads.signal;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.Dy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UriRewriter implements Dy {
    public final Object value;
    public final int type;
    public final SignalGenerator owner;

    public UriRewriter(SignalGenerator owner, Object value, int type) {
        this.type = type;
        this.owner = owner;
        this.value = value;
    }

    @Override // com.google.android.gms.internal.ads.Dy
    public final Object apply(Object input) {
        int i = this.type;
        Object target = this.value;
        switch (i) {
            case 0:
                List list = (List) target;
                String str = (String) input;
                SignalGenerator generator = this.owner;
                ArrayList arrayList = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Uri uri = (Uri) it.next();
                    // Only URIs that SignalGenerator.isRewritable accepts, checked against the
                    // owner's patterns and hosts, are changed, and the order is kept. For example,
                    // [u1, u2] with only u1 accepted and input "x" yields [u1 passed with nas and
                    // "x", u2].
                    if (SignalGenerator.isRewritable(uri, generator.rewritePatterns, generator.rewriteHosts) && !TextUtils.isEmpty(str)) {
                        arrayList.add(SignalGenerator.withQueryParameter(uri, "nas", str));
                    } else {
                        arrayList.add(uri);
                    }
                }
                return arrayList;
            default:
                Uri targetUri = (Uri) target;
                String parameter = (String) input;
                // TextUtils.isEmpty is true for null or "", so a missing string returns the URI
                // unchanged, the same as in the list case.
                return !TextUtils.isEmpty(parameter) ? SignalGenerator.withQueryParameter(targetUri, "nas", parameter) : targetUri;
        }
    }
}
