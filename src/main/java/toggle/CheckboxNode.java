/*
 * A clickable node for a checkbox. Clicks run a ToggleLambda that hands the negated checked value
 * to onCheckedChange, and the semantics report the current checked field as a toggle state.
 */
package toggle;

import kotlin.jvm.functions.Function1;

import properties.PropertyReference;

import clickable.IndicationNodeFactory;

import clickable.InputHandler;

import clickable.ClickableNode;

import interaction.MutableInteractionSource;

import semantics.Role;

import semantics.SemanticsPropertyKey;

import semantics.SemanticsPropertyReceiver;

import semantics.SemanticsProperties;

import semantics.ResourceTable;

import state.ToggleableState;

public final class CheckboxNode extends ClickableNode {
    public boolean checked;
    public Function1 onCheckedChange;
    public final InputHandler inputHandler;

    public CheckboxNode(boolean checked, MutableInteractionSource mutableInteractionSource, IndicationNodeFactory indicationNodeFactory, boolean enabled, Role role, Function1 onCheckedChange) {
        // The click action is built here from the constructor's checked value and callback, so it
        // sends the opposite of that value.
        super(mutableInteractionSource, indicationNodeFactory, enabled, null, role, new ToggleLambda(onCheckedChange, checked));
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.inputHandler = new InputHandler(3, this);
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        // Read from the field each time semantics are applied, so an updated checked value shows
        // as On or Off.
        ToggleableState state = this.checked ? ToggleableState.On : ToggleableState.Off;
        PropertyReference[] entries = ResourceTable.entries;
        SemanticsPropertyKey key = SemanticsProperties.toggleableState;
        PropertyReference entry = ResourceTable.entries[22];
        semanticsPropertyReceiver.set(key, state);
    }
}
