// Stand-in for WrappedComposition's content lambda: runs the content it wraps.
package s0;

import kotlin.jvm.functions.Function2;

public final class v1_2 implements Function2<Object, Object, Object> {
    public final w1_2 owner;
    public final Function2<Object, Object, Object> content;
    public final int kind;

    @SuppressWarnings("unchecked")
    public v1_2(w1_2 owner, Function2<?, ?, ?> content, int kind) {
        this.owner = owner;
        this.content = (Function2<Object, Object, Object>) content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}
