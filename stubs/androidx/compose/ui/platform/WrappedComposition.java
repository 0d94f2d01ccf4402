// Stand-in for WrappedComposition (content set once the view's lifecycle allows it).
package androidx.compose.ui.platform;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import composeui.ComposeHostView;
import kotlin.jvm.functions.Function2;

public final class WrappedComposition implements LifecycleEventObserver {
    /** The view that holds the original composition. */
    public final ComposeHostView E;
    public boolean F;
    public Lifecycle G;
    public Function2<?, ?, ?> H;

    public WrappedComposition(ComposeHostView owner) {
        this.E = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Unlike Compose, destroy here only flags and unhooks the wrapper, leaving the composition
        // in E undisposed.
        if (event == Lifecycle.Event.ON_DESTROY) {
            F = true;
            if (G != null) {
                G.removeObserver(this);
            }
        } else if (event == Lifecycle.Event.ON_CREATE && !F && H != null) {
            E.setContent(new composable.ComposableBlock(-2000640158, new WrappedCompositionContent(this, H, 1), true));
        }
    }
}
