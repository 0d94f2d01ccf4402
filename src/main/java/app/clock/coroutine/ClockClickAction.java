/*
 * Wraps one of four ClockViewModel click handlers as a no-argument function, chosen by kind.
 * Calling it launches the matching coroutine on that view model through CoroutineLauncher and
 * returns Unit.
 */
package app.clock.coroutine;

import launcher.CoroutineLauncher;

import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.functions.Function0;

import com.zalnelix.clock.feature.clock.ClockViewModel;

import kotlin.Unit;

public final class ClockClickAction extends FunctionReference implements Function0 {
    public final int kind;

    public ClockClickAction(int kind, ClockViewModel clockViewModel) {
        // The reference name and signature are chosen by kind: 1, 2 and 3 each get their own pair,
        // and any other value falls through to the last pair.
        super(0, clockViewModel, ClockViewModel.class, kind == 1 ? "onClickSettingButton" : kind == 2 ? "onClickNightModeButton" : kind == 3 ? "onClickScreen" : "onClickRotateLeftButton", kind == 1 ? "onClickSettingButton()Lkotlinx/coroutines/Job;" : kind == 2 ? "onClickNightModeButton()Lkotlinx/coroutines/Job;" : kind == 3 ? "onClickScreen()Lkotlinx/coroutines/Job;" : "onClickRotateLeftButton()Lkotlinx/coroutines/Job;", 0);
        this.kind = kind;
    }

    /**
     * Each branch casts the stored receiver and calls getClass(), which throws
     * NullPointerException on a null receiver before anything is launched. Kind 0 launches the
     * settings coroutine, 1 the alternate one, 2 the theme one and any other value the mode one.
     */
    public final void dispatchClick() {
        switch (this.kind) {
            case 0: {
                ClockViewModel clockViewModel = (ClockViewModel) this.receiver;
                clockViewModel.getClass();
                CoroutineLauncher.launch(clockViewModel, new ClockSettingsCoroutine(clockViewModel, null));
                return;
            }
            case 1: {
                ClockViewModel clockViewModel = (ClockViewModel) this.receiver;
                clockViewModel.getClass();
                CoroutineLauncher.launch(clockViewModel, new ClockAlternateCoroutine(clockViewModel, null));
                return;
            }
            case 2: {
                ClockViewModel clockViewModel = (ClockViewModel) this.receiver;
                clockViewModel.getClass();
                CoroutineLauncher.launch(clockViewModel, new ClockThemeCoroutine(clockViewModel, null));
                return;
            }
            default: {
                ClockViewModel clockViewModel = (ClockViewModel) this.receiver;
                clockViewModel.getClass();
                CoroutineLauncher.launch(clockViewModel, new ClockModeCoroutine(clockViewModel, null));
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch does the same work, so the result is Unit for any kind.
        switch (this.kind) {
            case 0:
                dispatchClick();
                return unit;
            case 1:
                dispatchClick();
                return unit;
            case 2:
                dispatchClick();
                return unit;
            default:
                dispatchClick();
                return unit;
        }
    }
}
