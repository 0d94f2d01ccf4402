// Stand-in for the R8 outline of Updater.set for the composite key hash (remember it, then apply it).
package recomposition;

import composition.ComposerImpl;
import nodes.NodeBlock;

public final class RecomposeHelpers {
    private RecomposeHelpers() {
    }

    public static void updateCompositeKeyHash(int hash, ComposerImpl composer, int value, NodeBlock block) {
        composer.updateRememberedValue(hash);
        // Runs the block at once, while Compose's apply defers it until changes are applied.
        block.invoke(composer.applier.getCurrent(), value);
    }
}
