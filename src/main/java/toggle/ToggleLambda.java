/*
 * A click action that calls the callback with the inverse of the captured checked value and then
 * returns Unit. A checked box reports false, and an unchecked one reports true.
 */
package toggle;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ToggleLambda extends Lambda implements Function0 {
    public final Function1 onCheckedChange;
    public final boolean checked;

    @Override
    public final Object invoke() {
        this.onCheckedChange.invoke(Boolean.valueOf(!this.checked));
        return Unit.INSTANCE;
    }

    public ToggleLambda(Function1 onCheckedChange, boolean checked) {
        super(0);
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }
}
