/*
 * Sets up the app's full-screen activity. After the base onCreate it installs the splash screen,
 * makes the window draw edge to edge with styled system bars, hides the status and navigation
 * bars, and then shows the clock screen's composable content. The API level picks which splash,
 * edge-to-edge and insets-controller variant is used. The content either replaces what an existing
 * compose host view shows or goes into a new one set as the content view.
 */
package com.zalnelix.designclock;

import app.display.ClockScreenLambda;
import app.display.ComponentActivityBase;

import kotlin.collections.CollectionsKt;

import windowing.WindowHelper;

import kotlin.jvm.internal.Intrinsics;

import coreview.InsetsControllerBase;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import edge.BarStyle;
import edge.BarStyleDefaults;
import edge.EdgeToEdgeApi29;
import edge.EdgeToEdgeApi30;
import edge.EdgeToEdgeBase;
import edge.ScrimColors;

import kotlin.jvm.functions.Function1;

import splash.SplashApi31;
import splash.SplashBase;

import coreview.InsetsControllerApi20;
import coreview.InsetsControllerApi30;
import coreview.InsetsType;

import java.util.List;

import keyboard.KeyboardController;

import composable.ComposableBlock;

import defaults.ContentDefaults;

import savedstate.SavedStateOwners;

import composeui.ComposeHostView;

public final class MainActivity extends ComponentActivityBase {
    public static final int DEFAULT_MODE = 0;
    public final List<Integer> orientations = CollectionsKt.listOf(new Integer[]{1, 0, 9, 8});

    @Override // app.display.ComponentActivityBase
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeBase edgeToEdge;
        InsetsControllerBase insetsController;
        super.onCreate(savedInstanceState);
        int sdkInt = Build.VERSION.SDK_INT;
        // API 31 and up gets SplashApi31 and older versions get SplashBase; either one is
        // installed by the next call.
        SplashBase splash = sdkInt >= 31 ? new SplashApi31(this) : new SplashBase(this);
        splash.install();
        Function1 detectDarkMode = BarStyleDefaults.detectDarkMode;
        // The status bar style passes 0 for both colors, while the navigation bar gets light and
        // dark scrims; both use the same dark-mode test.
        BarStyle statusBarStyle = new BarStyle(0, 0, detectDarkMode);
        BarStyle navigationBarStyle = new BarStyle(ScrimColors.lightScrim, ScrimColors.darkScrim, detectDarkMode);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        // Both flags come from the same test on the same resources, so they are equal here; setUp
        // takes one flag per bar.
        boolean statusBarDark = (Boolean) detectDarkMode.invoke(resources);
        Resources resources2 = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "view.resources");
        boolean navigationBarDark = (Boolean) detectDarkMode.invoke(resources2);
        // Picks the newest edge-to-edge variant the device supports: API 30 and up, API 29, or the
        // base one.
        if (sdkInt >= 30) {
            edgeToEdge = new EdgeToEdgeApi30();
        } else if (sdkInt >= 29) {
            edgeToEdge = new EdgeToEdgeApi29();
        } else {
            edgeToEdge = new EdgeToEdgeBase();
        }
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "window");
        edgeToEdge.adjustLayout(window2);
        WindowHelper.setDecorFitsSystemWindows(getWindow(), false);
        Window window3 = getWindow();
        View decorView2 = getWindow().getDecorView();
        KeyboardController keyboard = new KeyboardController(decorView2);
        // On API 30 and up the controller wraps the window's platform insets controller and also
        // keeps the window; older versions use the window-based controller.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30 controller30 = new InsetsControllerApi30(window3.getInsetsController(), keyboard);
            controller30.window = window3;
            insetsController = controller30;
        } else {
            insetsController = new InsetsControllerApi20(window3, keyboard);
        }
        // Both bar types are hidden in one call by OR-ing their masks, and only then is the bar
        // behavior applied.
        insetsController.hide(InsetsType.statusBars() | InsetsType.navigationBars());
        insetsController.applyBarsBehavior();
        ComposableBlock screenContent = new ComposableBlock(1565939299, new ClockScreenLambda(this, 1), true);
        ViewGroup.LayoutParams layoutParams = ContentDefaults.layoutParams;
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View childAt = viewGroup.getChildAt(0);
        // If the content frame's first child is already a ComposeHostView, it is reused and only
        // its content is replaced, so the owner setup below is skipped.
        ComposeHostView existingView = childAt instanceof ComposeHostView ? (ComposeHostView) childAt : null;
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(screenContent);
            return;
        }
        ComposeHostView composeView = new ComposeHostView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(screenContent);
        View decorView3 = getWindow().getDecorView();
        // Each owner is set on the decor view only when none is found there, so an existing owner
        // is kept; this happens before setContentView attaches the compose view, which looks these
        // owners up from the view tree.
        if (WindowHelper.findLifecycleOwner(decorView3) == null) {
            WindowHelper.setLifecycleOwner(decorView3, this);
        }
        if (WindowHelper.findViewModelStoreOwner(decorView3) == null) {
            WindowHelper.setViewModelStoreOwner(decorView3, this);
        }
        if (SavedStateOwners.find(decorView3) == null) {
            SavedStateOwners.set(decorView3, this);
        }
        setContentView(composeView, ContentDefaults.layoutParams);
    }
}
