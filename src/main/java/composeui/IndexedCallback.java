/*
 * Puts a filled NativeAdCenterView into the owning AdViewModel's uiState. invoke casts the owner
 * to AdViewModel and the value to the view, then reduces the state to a loaded AdState. That state
 * holds a ReadyHostedView whose version is one higher than the one it replaces.
 */
package composeui;

import admodel.AdStatus;
import adstate.AdState;
import app.nativead.NativeAdCenterView;
import com.zalnelix.clock.ad.AdViewModel;
import hosting.HostedViewState;
import hosting.ReadyHostedView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** R8-merged int-kind callback; kind 13: the ad view model's "ad loaded", which hands the filled ad view to its state. */
public final class IndexedCallback implements Function1 {
    public final int kind;
    public final Object owner;

    public IndexedCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        // Any kind other than 13 throws instead of being ignored, so a callback built with a wrong
        // kind fails on its first delivery.
        if (kind != 13) {
            throw new IllegalStateException("unknown callback kind " + kind);
        }
        NativeAdCenterView view = (NativeAdCenterView) value;
        // Each delivery gets the next version, so the host re-attaches the view after a refresh.
        ((AdViewModel) owner).uiState.reduce(ref -> {
            HostedViewState prev = ((AdState) ref.value).getHostedView();
            // The version starts at 1 when the previous hosted view is Empty or not ready; a state
            // holding version 4 moves to 5, so a second delivery of the same view object still
            // differs.
            int version = prev instanceof ReadyHostedView ? ((ReadyHostedView) prev).getVersion() + 1 : 1;
            return new AdState(AdStatus.loaded, new ReadyHostedView(version, view));
        });
        return Unit.INSTANCE;
    }
}
