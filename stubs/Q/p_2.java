// Stand-in for Compose's Saver (save and restore functions).
package Q;

public final class p_2 {
    public final Object save;
    public final Object restore;

    public p_2(Object save, Object restore) {
        this.save = save;
        this.restore = restore;
    }
}
