// Stand-in for androidx.navigation's NavGraph.
package K1;

import java.util.LinkedHashMap;
import java.util.Map;

public class z_2 extends x_2 {
    public static final int Q = 0;
    public final Map<Integer, x_2> nodes = new LinkedHashMap<>();
    public int N;

    public z_2(String route) {
        super(route, null);
    }

    public void addDestination(x_2 node) {
        node.E = this;
        nodes.put(node.J, node);
    }

    public w_2 i(l.T0_2 request) {
        w_2 match = matchDeepLink(request);
        for (x_2 child : nodes.values()) {
            w_2 childMatch = child instanceof z_2 ? ((z_2) child).i(request) : child.matchDeepLink(request);
            if (match == null && childMatch != null) {
                match = childMatch;
            }
        }
        return match;
    }

    public x_2 t(int id, boolean searchParents) {
        x_2 node = nodes.get(id);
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
