// Stand-in for the ad SDK's signal generator: starts its collector, cache callback and rewriter; the state they read, and URI helpers.
package ads.signal;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;

import com.google.android.gms.internal.ads.Zn;
import com.google.android.gms.internal.ads.rd;
import com.google.android.gms.internal.ads.sn;

import future.PendingValue;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Pattern;

public class SignalGenerator {
    public Context context;
    public rd signalSource;
    public Point clickPoint;
    public Point touchPoint;
    /** Regular expressions; a Uri's path must contain a match of one. */
    public List<String> rewritePatterns;
    /** Host suffixes; a Uri's host must end with one. */
    public List<String> rewriteHosts;

    /** Sends the view signals to the service under callName; the answer is cached under key (a null answer caches nothing). */
    public PendingValue collectSignals(sn service, String callName, Zn source, SignalCache cache, String key) throws Exception {
        SignalCacheCallback callback = new SignalCacheCallback(source, cache, key);
        PendingValue answer = new SignalCollector(this, new sn[1], callName).k(service);
        answer.whenComplete((value, error) -> {
            if (error != null) {
                callback.a(error.toString());
            } else {
                SignalResult result = null;
                if (value != null) {
                    result = new SignalResult();
                    result.payload = value.toString();
                }
                callback.b(result);
            }
        });
        return answer;
    }

    /** Once the signals string arrives, adds it as nas to the uri (type 1) or to the uris of a list (type 0). */
    public CompletableFuture<Object> withSignals(Object uris, int type, CompletableFuture<?> signals) {
        return signals.thenApply(new UriRewriter(this, uris, type)::apply);
    }

    public static boolean isRewritable(Uri uri, List<String> patterns, List<String> hosts) {
        String host = uri.getHost();
        String path = uri.getPath();
        if (host == null || path == null || patterns == null || hosts == null) {
            return false;
        }
        boolean hostMatches = false;
        for (String h : hosts) {
            if (host.equals(h) || host.endsWith("." + h)) {
                hostMatches = true;
                break;
            }
        }
        if (!hostMatches) {
            return false;
        }
        for (String p : patterns) {
            if (Pattern.compile(p).matcher(path).find()) {
                return true;
            }
        }
        return false;
    }

    /** A copy of uri with name=value added; uri itself is left unchanged. */
    public static Uri withQueryParameter(Uri uri, String name, String value) {
        return uri.buildUpon().appendQueryParameter(name, value).build();
    }
}
