// Stand-in for androidx.navigation's NavGraphBuilder.
package androidx.navigation;

import navigation.Destination;
import java.util.ArrayList;
import java.util.List;

public final class NavGraphBuilder {
    public final String startDestination;
    public final String route;
    public final List<Destination> destinations = new ArrayList<>();

    public NavGraphBuilder(String startDestination, String route) {
        this.startDestination = startDestination;
        this.route = route;
    }

    public void composable(String route, Object content) {
        destinations.add(new Destination(route, content));
    }

    public NavGraph build() {
        NavGraph graph = new NavGraph(route);
        for (Destination destination : destinations) {
            graph.addDestination(destination);
        }
        graph.N = new Destination(startDestination, null).J;
        if (graph.t(graph.N, false) == null) {
            throw new IllegalArgumentException("Start destination " + startDestination + " is not in the graph");
        }
        return graph;
    }
}
