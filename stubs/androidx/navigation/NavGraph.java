// Stand-in for androidx.navigation's NavGraph.
package androidx.navigation;

import navigation.Destination;
import java.util.LinkedHashMap;
import java.util.Map;

public class NavGraph extends Destination {
    public static final int Q = 0;
    public final Map<Integer, Destination> nodes = new LinkedHashMap<>();
    public int N;

    public NavGraph(String route) {
        super(route, null);
    }

    public void addDestination(Destination node) {
        // Skips the library's id checks.
        node.E = this;
        nodes.put(node.J, node);
    }

    public DeepLinkMatch i(NavDeepLinkRequest request) {
        DeepLinkMatch match = matchDeepLink(request);
        for (Destination child : nodes.values()) {
            DeepLinkMatch childMatch = child instanceof NavGraph ? ((NavGraph) child).i(request) : child.matchDeepLink(request);
            // Keeps the first match found, where the library keeps the best-ranked one.
            if (match == null && childMatch != null) {
                match = childMatch;
            }
        }
        return match;
    }

    public Destination t(int id, boolean searchParents) {
        Destination node = nodes.get(id);
        if (node != null) {
            return node;
        }
        return searchParents && E != null ? E.t(id, true) : null;
    }

    @Override
    public String toString() {
        return super.toString() + " startDestination=0x" + Integer.toHexString(N) + " nodes=" + nodes.values();
    }
}
