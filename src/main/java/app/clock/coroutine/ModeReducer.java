/*
 * Replaces a single int field of the current ClockUiState and leaves every other field as it was.
 * instanceA (kind 0) sets the field to 1, and instanceB (any other kind) sets it to 2.
 */
package app.clock.coroutine;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import flow.collect.ObjectRef;

import clockstate.ClockUiState;

public final class ModeReducer extends Lambda implements Function1 {
    public static final ModeReducer instanceA = new ModeReducer(0);
    public static final ModeReducer instanceB = new ModeReducer(1);
    public final int kind;

    public ModeReducer(int kind) {
        super(1);
        this.kind = kind;
    }

    public final ClockUiState reduce(ObjectRef objectRef) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(objectRef, "$this$reduce");
                // The mask 383 (binary 101111111) marks every argument except the eighth as
                // defaulted, so only the passed 1 or 2 replaces a value.
                return ClockUiState.copy$default((ClockUiState) objectRef.value, null, false, false, false, null, 0, null, 1, false, 383);
            default:
                Intrinsics.checkNotNullParameter(objectRef, "$this$reduce");
                return ClockUiState.copy$default((ClockUiState) objectRef.value, null, false, false, false, null, 0, null, 2, false, 383);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return reduce((ObjectRef) obj);
            default:
                return reduce((ObjectRef) obj);
        }
    }
}
