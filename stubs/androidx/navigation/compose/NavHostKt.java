// Stand-in for navigation-compose's NavHost composable.
package androidx.navigation.compose;

import navigation.BackStackEntry;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import composeui.Layouts;
import composition.Composer;
import composition.ComposerImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import navhost.ScreenNavigator;
import runtime.EffectsKt;
import runtime.MutableState;
import runtime.State;
import ui.EffectLambda;
import uicore.Alignment;
import uicore.Modifier;
import uicore.ModifierCompanion;

import java.util.ArrayList;
import java.util.List;
import androidx.navigation.NavHostController;
import androidx.navigation.NavGraph;

public final class NavHostKt {
    private NavHostKt() {
    }

    /**
     * Builds the graph once (builder gets a NavGraphBuilder), sets it on the controller, then shows the
     * top back-stack entry's content in a box with the modifier, with the entry as the
     * LocalViewModelStoreOwner and LocalLifecycleOwner. The shown entry's effect (kind 10) completes the
     * transitions in progress at the first composition and when it leaves.
     */
    public static void d(NavHostController navController, String startDestination, Object modifier, String route, Object builder,
            Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(0x4E617648);
        boolean invalid = composer.changed(navController) | composer.changed(startDestination) | composer.changed(route);
        Object graph = composer.rememberedValue();
        if (invalid || graph == Composer.Empty) {
            androidx.navigation.NavGraphBuilder graphBuilder = new androidx.navigation.NavGraphBuilder(startDestination, route);
            ((Function1<Object, ?>) builder).invoke(graphBuilder);
            graph = graphBuilder.build();
            composer.updateRememberedValue(graph);
        }
        // Unlike the library's NavHost, the controller gets no lifecycle owner, view-model store
        // or back handling here.
        navController.setGraph((NavGraph) graph);
        ScreenNavigator composeNavigator = navController.composeNavigator;
        MutableState initialCrossfade = (MutableState) EffectsKt.remember(new Object[0], () -> EffectsKt.mutableStateOf(true), composer);
        State transitionsInProgress = () -> new ArrayList<>(composeNavigator.getState().transitionsInProgress);
        List<?> backStack = (List<?>) navController.backStackState.getValue();
        BackStackEntry entry = backStack.isEmpty() ? null : (BackStackEntry) backStack.get(backStack.size() - 1);
        Modifier boxModifier = modifier instanceof Modifier ? (Modifier) modifier : ModifierCompanion.instance;
        // Only the top entry is shown, without the library's crossfade or dialog host.
        Layouts.layout(composer, new Layouts.Box(new Alignment(-1f, -1f)), boxModifier, (c, ch) -> {
            if (entry != null) {
                Composer entryComposer = (Composer) c;
                // No saveable state holder or LocalSavedStateRegistryOwner is provided here, as
                // the library's LocalOwnersProvider does.
                entryComposer.startReplaceableGroup(entry.id);
                ((ComposerImpl) entryComposer).provide(LocalViewModelStoreOwner.local, entry);
                ((ComposerImpl) entryComposer).provide(AndroidCompositionLocals_androidKt.LocalLifecycleOwner, entry);
                ((Function3<Object, Object, Object, ?>) entry.destination.content).invoke(entry, entryComposer, 0);
                EffectsKt.DisposableEffect(kotlin.Unit.INSTANCE, new EffectLambda(initialCrossfade, transitionsInProgress, composeNavigator), entryComposer);
                entryComposer.endReplaceableGroup();
            }
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceableGroup();
    }
}
