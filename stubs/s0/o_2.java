// Stand-in for androidx.compose.ui.platform.AndroidComposeView.ViewTreeOwners (the view's lifecycle owner).
package s0;

import androidx.lifecycle.LifecycleOwner;

public final class o_2 {
    public final LifecycleOwner a;

    public o_2(LifecycleOwner lifecycleOwner) {
        this.a = lifecycleOwner;
    }
}
