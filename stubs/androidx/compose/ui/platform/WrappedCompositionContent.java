// Stand-in for WrappedComposition's content lambda: runs the content it wraps.
package androidx.compose.ui.platform;

import kotlin.jvm.functions.Function2;

public final class WrappedCompositionContent implements Function2<Object, Object, Object> {
    public final WrappedComposition owner;
    public final Function2<Object, Object, Object> content;
    public final int kind;

    @SuppressWarnings("unchecked")
    public WrappedCompositionContent(WrappedComposition owner, Function2<?, ?, ?> content, int kind) {
        this.owner = owner;
        this.content = (Function2<Object, Object, Object>) content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}
