// Stand-in for androidx.navigation's NavController.
package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.navigation.DeepLinkMatch;
import androidx.navigation.NavGraph;
import entries.BackStackEntries;
import navhost.ScreenNavigator;
import runtime.MutableState;
import runtime.SnapshotMutableState;
import androidx.navigation.NavDeepLinkRequest;

public class NavController {
    public final Context context;
    public Object viewModel;
    public final ScreenNavigator composeNavigator = new ScreenNavigator(new NavigatorState(this));
    public Activity b_3;
    public boolean f_2;
    public NavGraph c;
    private final ArrayList<BackStackEntry> backStack = new ArrayList<>();
    public final MutableState backStackState = new SnapshotMutableState(Collections.emptyList());
    private LifecycleOwner host;
    public ArrayList<String> restoredRoutes;
    private final LifecycleEventObserver hostObserver = (source, event) -> updateStates();

    public NavController(Context context) {
        this.context = context;
        for (Context c = context; c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
            if (c instanceof Activity) {
                b_3 = (Activity) c;
                break;
            }
        }
        Object owner = b_3 != null ? b_3 : context;
        // Observes the context's lifecycle from construction on; NavController observes only an
        // owner given to setLifecycleOwner.
        if (owner instanceof LifecycleOwner) {
            host = (LifecycleOwner) owner;
            host.getLifecycle().addObserver(hostObserver);
        }
    }

    public static Destination d(NavGraph graph, int id) {
        return graph.J == id ? graph : graph.t(id, true);
    }

    public void setGraph(NavGraph graph) {
        if (c == graph) {
            return;
        }
        c = graph;
        while (l()) {
            // drop the old stack
        }
        if (restoredRoutes != null || b_3 == null || !handleDeepLink(b_3.getIntent())) {
            // Pushes only the start destination; NavController also puts an entry for the graph
            // itself beneath it.
            k(graph.t(graph.N, false), null, null);
        }
        if (restoredRoutes != null) {
            for (String route : restoredRoutes.subList(1, restoredRoutes.size())) {
                Destination node = graph.t(new Destination(route, null).J, false);
                if (node != null) {
                    k(node, null, null);
                }
            }
            restoredRoutes = null;
        }
    }

    /** Opens the stack the launching intent asks for (deepLinkIds, or a data URI matched in the graph). */
    private boolean handleDeepLink(Intent intent) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        int[] ids = extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null;
        ArrayList<Bundle> idArgs = extras != null ? extras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs") : null;
        Bundle global = new Bundle();
        if (extras != null && extras.getBundle("android-support-nav:controller:deepLinkExtras") != null) {
            global.putAll(extras.getBundle("android-support-nav:controller:deepLinkExtras"));
        }
        if ((ids == null || ids.length == 0) && intent != null) {
            DeepLinkMatch match = c.i(new NavDeepLinkRequest(intent));
            if (match != null) {
                ids = new int[] {c.J, match.D.J};
                idArgs = null;
                global.putAll(match.D.addDefaultArguments(match.E));
            }
        }
        if (ids == null || ids.length == 0) {
            return false;
        }
        Destination[] nodes = new Destination[ids.length];
        for (int i = 0; i < ids.length; i++) {
            nodes[i] = i == 0 ? (c.J == ids[0] ? c : null) : d(c, ids[i]);
            if (nodes[i] == null) {
                return false;
            }
        }
        global.putParcelable("android-support-nav:controller:deepLinkIntent", intent);
        // Only picks how many nodes get pushed; NavController, given NEW_TASK without CLEAR_TASK,
        // restarts the activity in a cleared task and finishes this one.
        boolean ownTask = (intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0;
        for (int i = ownTask ? 0 : ids.length - 1; i < ids.length; i++) {
            Bundle args = new Bundle(global);
            if (idArgs != null && idArgs.get(i) != null) {
                args.putAll(idArgs.get(i));
            }
            Destination node = nodes[i] instanceof NavGraph ? ((NavGraph) nodes[i]).t(((NavGraph) nodes[i]).N, false) : nodes[i];
            k(node, args, null);
        }
        f_2 = true;
        return true;
    }

    public NavGraph h() {
        if (c == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        return c;
    }

    public Destination f() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1).destination;
    }

    public int g() {
        int count = 0;
        for (BackStackEntry entry : backStack) {
            if (!(entry.destination instanceof NavGraph)) {
                count++;
            }
        }
        return count;
    }

    public void k(Destination destination, Bundle args, Object navOptions) {
        BackStackEntry entry = (BackStackEntry) new ui.EffectLambda(composeNavigator, null, navOptions, 9).invoke(BackStackEntries.create(
                context, destination, destination.addDefaultArguments(args), lifecycleState(), viewModel));
        if (entry == null) {
            return;
        }
        if (!backStack.isEmpty()) {
            backStack.get(backStack.size() - 1).maxState = Lifecycle.State.CREATED;
        }
        composeNavigator.getState().transitionsInProgress.add(entry);
        backStack.add(entry);
        changed();
    }

    public boolean l() {
        if (backStack.isEmpty()) {
            return false;
        }
        BackStackEntry popped = backStack.remove(backStack.size() - 1);
        popped.maxState = Lifecycle.State.DESTROYED;
        popped.updateState(Lifecycle.State.DESTROYED);
        if (!backStack.isEmpty()) {
            backStack.get(backStack.size() - 1).maxState = Lifecycle.State.RESUMED;
        }
        changed();
        return true;
    }

    public List<BackStackEntry> getBackStack() {
        return Collections.unmodifiableList(new ArrayList<>(backStack));
    }

    private void changed() {
        updateStates();
        backStackState.setValue(getBackStack());
    }

    public Lifecycle.State lifecycleState() {
        // With no lifecycle owner, entries follow RESUMED here; NavController keeps INITIALIZED
        // until a lifecycle owner is set.
        return host != null ? host.getLifecycle().getCurrentState() : Lifecycle.State.RESUMED;
    }

    /** Entries still in transition stay at most STARTED. */
    void updateStates() {
        Lifecycle.State hostState = lifecycleState();
        for (BackStackEntry entry : new ArrayList<>(backStack)) {
            boolean moving = composeNavigator.getState().transitionsInProgress.contains(entry);
            entry.updateState(moving && hostState.isAtLeast(Lifecycle.State.STARTED) ? Lifecycle.State.STARTED : hostState);
        }
    }
}
