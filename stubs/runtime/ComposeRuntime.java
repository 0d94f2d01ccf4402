// Stand-in for androidx.compose.runtime's R8-merged statics (ComposerKt.invalidApplier, Updater.set).
package runtime;

import composition.Composer;
import composition.ComposerImpl;
import nodes.NodeBlock;

public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    public static void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    /** Records the value in its slot and applies block(currentNode, value). */
    public static void setNodeValue(Composer composer, Object value, NodeBlock block) {
        ComposerImpl c = (ComposerImpl) composer;
        // The changed result is ignored, so the block runs even when the value is unchanged,
        // unlike Compose.
        c.changed(value);
        block.invoke(c.applier.getCurrent(), value);
    }
}
