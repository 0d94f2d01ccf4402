// Stand-in for the ad SDK's signal generator: the state its collector and rewriter read, and URI helpers.
package ads.signal;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;

import com.google.android.gms.internal.ads.rd;

import java.util.List;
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
