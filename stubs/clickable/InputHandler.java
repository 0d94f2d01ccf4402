// Stand-in for an R8-merged lambda of the toggleable node; kind 3 is its pointer tap handler.
package clickable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InputHandler implements Function0<Unit> {
    public final int kind;
    public final ClickableNode node;

    public InputHandler(int kind, ClickableNode node) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public Unit invoke() {
        node.click();
        return Unit.INSTANCE;
    }
}
