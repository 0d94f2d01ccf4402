// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (a composable lambda with its group key).
package composable;

import composition.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableBlock implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public ComposableBlock(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /** (composer, changed): runs the block in its own group. */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Opens a replaceable group, where Compose's lambda opens a restart group and, when
        // tracked, records itself for recomposition; tracked is not read in this class.
        c.startReplaceableGroup(key);
        Object result = ((Function2<Object, Object, Object>) block).invoke(composer, changed);
        c.endReplaceableGroup();
        return result;
    }

    /** (receiver, composer, changed), as for destination content. */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object receiver, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceableGroup(key);
        Object result = ((Function3<Object, Object, Object, Object>) block).invoke(receiver, composer, changed);
        c.endReplaceableGroup();
        return result;
    }
}
