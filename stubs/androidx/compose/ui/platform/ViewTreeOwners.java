// Stand-in for androidx.compose.ui.platform.AndroidComposeView.ViewTreeOwners (the view's lifecycle owner).
package androidx.compose.ui.platform;

import androidx.lifecycle.LifecycleOwner;

public final class ViewTreeOwners {
    public final LifecycleOwner a;

    public ViewTreeOwners(LifecycleOwner lifecycleOwner) {
        this.a = lifecycleOwner;
    }
}
