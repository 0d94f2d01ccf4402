// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl.
package coreview;

public abstract class InsetsControllerBase {
    public abstract void hide(int types);

    public abstract void applyBarsBehavior();
}
