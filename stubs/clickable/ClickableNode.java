// Stand-in for Compose foundation's clickable node base (ToggleableNode's super): keeps the click handler and runs it.
package clickable;

import interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function0;
import semantics.Role;
import semantics.SemanticsPropertyReceiver;

public abstract class ClickableNode {
    public final boolean enabled;
    public final Role role;
    public final Function0<?> onClick;

    protected ClickableNode(MutableInteractionSource interactionSource, IndicationNodeFactory indication, boolean enabled, String onClickLabel, Role role, Function0<?> onClick) {
        // The interaction source, indication and click label are ignored, while Compose's
        // clickable node emits press interactions through them and labels the click action.
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }

    public abstract void applySemantics(SemanticsPropertyReceiver receiver);

    /** A tap on the node. */
    public final void click() {
        if (enabled) {
            onClick.invoke();
        }
    }
}
