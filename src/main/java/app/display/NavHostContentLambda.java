/*
 * Three-argument composable lambda that renders one navigation destination for a back-stack entry.
 * invoke casts its arguments to a BackStackEntry, a Composer and a Number, then passes the first
 * two to renderNavHost, which picks the screen by index. Every render builds new callback objects
 * bound to the activity and the controller.
 */
package app.display;

import androidx.navigation.NavHostController;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.clock.ui.ClockUiUtils;

import composables.ClockComposables;

import com.zalnelix.designclock.MainActivity;

import composeui.OneArgumentLambdas;

/**
 * index 0 calls ClockComposables.renderClockScreen with three DisplayAction callbacks and a navigator to "setting". Any
 * other index draws the settings screen with a navigate-up navigator.
 */
public final class NavHostContentLambda extends Lambda implements kotlin.jvm.functions.Function3 {
	public final int index;
	public final MainActivity activity;
	public final NavHostController navController;

	public NavHostContentLambda(MainActivity activity, NavHostController navController, int index) {
		super(3);
		this.index = index;
		this.activity = activity;
		this.navController = navController;
	}

	public final void renderNavHost(navigation.BackStackEntry entry, composition.Composer composer) {
		int index = this.index;
		NavHostController navController = this.navController;
		MainActivity activity = this.activity;
		switch (index) {
		case 0: {
			// checkNotNullParameter makes a null entry throw before any screen is built.
			Intrinsics.checkNotNullParameter(entry, "it");
			// DisplayAction indexes 0, 1 and 2 build the three callbacks, which are passed in that
			// order to ClockComposables.renderClockScreen.
			DisplayAction onAdDismiss = new DisplayAction(activity, 0);
			DisplayAction onShowInterstitial = new DisplayAction(activity, 1);
			DisplayAction onShowRewardedAdClicked = new DisplayAction(activity, 2);
			ClockComposables.renderClockScreen(null, null, onAdDismiss, onShowInterstitial, onShowRewardedAdClicked,
					new DeepLinkNavigator(navController, 0), composer, 0, 3);
		}

			break;
		default: {
			Intrinsics.checkNotNullParameter(entry, "it");
			// Index 1 selects DeepLinkNavigator's nonzero branch, which handles going up,
			// including the deep-link back-stack cases.
			DeepLinkNavigator onNavigateUp = new DeepLinkNavigator(navController, 1);
			ClockUiUtils.drawSettingsScreen(null, new OneArgumentLambdas(14, activity), onNavigateUp, composer, 0, 1);
			break;
		}
		}
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3) {
		Unit unit;
		Unit unit1;
		// p3 must be a Number, and p1 and p2 must match their casts. Otherwise ClassCastException
		// is thrown before rendering.
		switch (index) {
		case 0: {
			navigation.BackStackEntry entry = (navigation.BackStackEntry) p1;
			composition.Composer composer = (composition.Composer) p2;
			((Number) p3).intValue();
			this.renderNavHost(entry, composer);
			unit1 = Unit.INSTANCE;
			unit = unit1;
			break;
		}

		default: {
			navigation.BackStackEntry entry = (navigation.BackStackEntry) p1;
			composition.Composer composer = (composition.Composer) p2;
			((Number) p3).intValue();
			this.renderNavHost(entry, composer);
			unit1 = Unit.INSTANCE;
			unit = unit1;
		}
		}
		return unit;
	}
}
