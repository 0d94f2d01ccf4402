/*
 * Composable lambda whose role depends on index. Any nonzero index wraps a new index-0 instance in
 * a ComposableBlock and renders it through ThemeKt.AppTheme. Index 0 remembers a NavHostController
 * across saved state and passes it to NavHostKt.d with the start route "clock" and an
 * ActionHandler. Both paths return early when the change flags allow it and the composer is
 * skipping. invoke unpacks the composer and the flags from its two arguments and always returns
 * Unit.
 */
package app.display;

import composition.ComposerImpl;

import androidx.navigation.compose.NavHostKt;

import androidx.navigation.NavHostController;
import navigation.Navigator;

import kotlin.Unit;

import androidx.compose.runtime.saveable.AutoSaver;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.handlers.ActionHandler;

import app.theme.ThemeKt;

import composable.ComposableBlock;

import com.zalnelix.designclock.MainActivity;

import java.util.Arrays;

import composeui.OneArgumentLambdas;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.foundation.layout.FillMaxSize;
import androidx.navigation.compose.NavControllerSaver;
import androidx.navigation.compose.CreateNavControllerLambda;

public final class ClockScreenLambda extends Lambda implements Function2 {
	public final int index;
	public final MainActivity activity;

	public ClockScreenLambda(MainActivity activity, int index) {
		// super(2) gives the lambda an arity of two, which matches invoke(Object, Object).
		super(2);
		this.index = index;
		this.activity = activity;
	}

	public final void renderClockScreen(composition.Composer composer, int changed) {
		int index = this.index;
		MainActivity activity = this.activity;
		switch (index) {
		// Example: changed = 2 gives 2 & 11 = 2, which allows a skip. changed = 3 gives 3 and
		// changed = 10 gives 10, so both always render.
		case 0: {
			// Skip when nothing changed and the composer can skip
			if ((changed & 11) == 2) {
				ComposerImpl skippingComposer = (ComposerImpl) composer;
				if (skippingComposer.getSkipping()) {
					skippingComposer.skipToGroupEnd();
					return;
				}
			}

			// The empty args array is copied and handed to RememberSaveableKt.Z as its inputs,
			// together with a Saver built from NavControllerSaver.E and a restore lambda over the
			// context.
			Navigator[] args = {};
			ComposerImpl composerImpl = (ComposerImpl) composer;
			// This replaceable group is closed by composerImpl.end(false) once the controller has
			// been obtained, so the start and the end must stay paired.
			composerImpl.startReplaceableGroup(-312215566);
			// The context comes from the LocalContext composition local and feeds both the restore
			// lambda and CreateNavControllerLambda.
			Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext);
			args = Arrays.copyOf(args, args.length);
			NavControllerSaver saveKey = NavControllerSaver.E;
			OneArgumentLambdas restore = new OneArgumentLambdas(7, context);
			Saver saver = AutoSaver.a;
			Saver navControllerSaver = new Saver(saveKey, restore);
			CreateNavControllerLambda init = new CreateNavControllerLambda(context, 0);
			// The value remembered by RememberSaveableKt.Z is cast to NavHostController, so
			// whatever it returns must be that type.
			NavHostController finalNavController = (NavHostController) RememberSaveableKt.Z(args, navControllerSaver, init, composerImpl, 72, 4);
			composerImpl.end(false);
			String clock = "clock";
			// The same controller goes both to NavHostKt.d and to the ActionHandler, which also
			// receives the activity and 29.
			NavHostKt.d(finalNavController, clock, FillMaxSize.c, null,
					new ActionHandler(activity, 29, finalNavController), composer, 440, 8);
		}

			break;
		default: {
			if ((changed & 11) == 2) {
				ComposerImpl skippingComposer = (ComposerImpl) composer;
				if (skippingComposer.getSkipping()) {
					skippingComposer.skipToGroupEnd();
					return;
				}
			}

			// Each call builds a fresh index-0 ClockScreenLambda and wraps it in a
			// ComposableBlock, along with -235668823 and true, before handing it to
			// ThemeKt.AppTheme.
			ThemeKt.AppTheme(new ComposableBlock(-235668823, new ClockScreenLambda(activity, 0), true), composer, 6);
		}
		}

	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// In both cases p1 must be a composition.Composer and p2 a Number, or the casts throw.
		// renderClockScreen then switches on index itself.
		Unit unit;
		switch (index) {
		case 0:
			renderClockScreen((composition.Composer) p1, ((Number) p2).intValue());
			unit = Unit.INSTANCE;
			break;
		default:
			renderClockScreen((composition.Composer) p1, ((Number) p2).intValue());
			unit = Unit.INSTANCE;
		}

		return unit;
	}
}
