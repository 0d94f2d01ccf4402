/*
 * Launches MainActivity, lets the clock run, and prints the route it shows, the time, the theme
 * and whether the panel is open. It then draws the decor view into a bitmap and saves that bitmap
 * as a PNG one folder above the test classes. Native graphics mode gives the bitmap real rendered
 * pixels. The static helpers are shared with other tests: start launches and idles the activity,
 * host returns the compose root view, and shownEntry searches the layout node tree depth first for
 * the first node whose composition locals provide a view model store owner.
 */
package com.zalnelix.designclock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.*;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import clockstate.ClockUiState;
import com.zalnelix.clock.feature.clock.ClockViewModel;
import composeui.ComposeHostView;
import node.LayoutNode;

import java.io.*;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

/** The start command: runs the app a few seconds, prints what it shows and writes target/screenshot.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    public static MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // One second of looper time lets the first frames and the initial state settle before
        // callers inspect the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    public static ComposeHostView host(MainActivity activity) {
        return (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The back-stack entry NavHost provides to the nodes below it. */
    public static navigation.BackStackEntry shownEntry(MainActivity activity) {
        // Idling again lets any navigation started since launch finish before the tree is
        // searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shownEntry(host(activity).getRoot());
    }

    public static navigation.BackStackEntry shownEntry(LayoutNode node) {
        Object[] found = new Object[1];
        // lookup writes the value into found[0] and returns whether the key is present; this
        // node's own provider wins over any below it.
        if (node.compositionLocalMap != null && node.compositionLocalMap.lookup(LocalViewModelStoreOwner.local, found)) {
            return (navigation.BackStackEntry) found[0];
        }
        navigation.BackStackEntry entry = null;
        // Children are searched in order, and the loop stops at the first subtree that yields an
        // entry; null means no node provides one.
        for (int i = 0; entry == null && i < node.children.size(); i++) {
            entry = shownEntry(node.children.get(i));
        }
        return entry;
    }

    @Test
    public void start() throws Exception {
        // With a null intent, Robolectric builds the default launch intent.
        MainActivity activity = start(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        navigation.BackStackEntry entry = shownEntry(activity);
        // Providing from the shown entry with the activity's factory returns the ClockViewModel
        // held in that entry's store, the one the screen reads.
        ClockUiState state = (ClockUiState) new ViewModelProvider(entry, activity.getDefaultViewModelProviderFactory()).get(ClockViewModel.class)
                .store().getStateFlow().getValue();
        System.out.println("route: " + entry.destination.route + "\ntime: " + state.time + "\ntheme: " + state.theme
                + "\npanel shown: " + (state.displayMode == 2));

        View window = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's size, so the whole window is captured.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // robolectric.properties lies in <build dir>/test-classes.
        File png = new File(new File(getClass().getClassLoader().getResource("robolectric.properties").toURI())
                .getParentFile().getParentFile(), "screenshot.png");
        // PNG is lossless, so the quality argument of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png);
        // The route check comes last, so the screenshot is written even when the clock screen is
        // not the one shown.
        assertEquals("clock", entry.destination.route);
    }
}
