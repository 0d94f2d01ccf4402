// Stand-in for NavHost's onDispose (R8-merged kind 8): every visible entry ends its transition.
package transition;

import java.util.List;

import navhost.ScreenNavigator;
import navigation.BackStackEntry;
import runtime.DisposableEffectResult;
import runtime.State;

public class EffectDisposer implements DisposableEffectResult {
    private final State entries;
    private final ScreenNavigator navigator;

    public EffectDisposer(State entries, int kind, ScreenNavigator navigator) {
        this.entries = entries;
        this.navigator = navigator;
    }

    @Override
    public void dispose() {
        for (Object entry : (List<?>) entries.getValue()) {
            navigator.getState().markTransitionComplete((BackStackEntry) entry);
        }
    }
}
