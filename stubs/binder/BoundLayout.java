// Stand-in for androidx.databinding.ViewDataBinding: a binding that keeps its root view.
package binder;

import android.view.View;

public abstract class BoundLayout {
    private final View root;

    protected BoundLayout(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
