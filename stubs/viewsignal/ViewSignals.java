// Stand-in for the ad SDK's view-signal builders: JSON describing where and how the ad's views show.
package viewsignal;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import java.lang.ref.Reference;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewSignals {
    private ViewSignals() {
    }

    /** The view's on-screen rectangle and whether it is shown; null for a null view. */
    static JSONObject rect(View view) throws JSONException {
        if (view == null) {
            return null;
        }
        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        return new JSONObject().put("x", xy[0]).put("y", xy[1])
                .put("width", view.getWidth()).put("height", view.getHeight())
                .put("shown", view.isShown());
    }

    static View unwrap(Object value) {
        Object v = value instanceof Reference ? ((Reference<?>) value).get() : value;
        return v instanceof View ? (View) v : null;
    }

    /** One entry per asset name: its rectangle, and whether it is also a clickable asset. */
    public static JSONObject assetViewSignal(Context context, Map assets, Map clickables, View adView, Object unused)
            throws JSONException {
        if (assets == null) {
            return null;
        }
        JSONObject result = new JSONObject();
        for (Object e : assets.entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            JSONObject asset = rect(unwrap(entry.getValue()));
            if (asset != null) {
                asset.put("clickable", clickables != null && clickables.containsKey(entry.getKey()));
                result.put(String.valueOf(entry.getKey()), asset);
            }
        }
        return result;
    }

    /** The ad view's rectangle together with the screen size. */
    public static JSONObject adViewSignal(Context context, View adView) throws JSONException {
        JSONObject result = rect(adView);
        if (result != null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            result.put("screen_width", metrics.widthPixels).put("screen_height", metrics.heightPixels);
        }
        return result;
    }

    /** Whether the ad view sits inside a scrolling container. */
    public static JSONObject scrollViewSignal(View adView) throws JSONException {
        if (adView == null) {
            return null;
        }
        boolean inScroll = false;
        for (ViewParent p = adView.getParent(); p != null; p = p.getParent()) {
            if (p instanceof ScrollView || p instanceof HorizontalScrollView) {
                inScroll = true;
                break;
            }
        }
        return new JSONObject().put("contained_in_scroll_view", inScroll);
    }

    /** Whether the screen is locked and whether the ad view's window is visible. */
    public static JSONObject lockScreenSignal(Context context, View adView) throws JSONException {
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        JSONObject result = new JSONObject().put("locked", keyguard != null && keyguard.isKeyguardLocked());
        if (adView != null) {
            result.put("window_visible", adView.getWindowVisibility() == View.VISIBLE);
        }
        return result;
    }

    /** The click and touch points, where known. */
    public static Object clickSignal(Object unused, Context context, Point click, Point touch) throws JSONException {
        JSONObject result = new JSONObject();
        if (click != null) {
            result.put("click_x", click.x).put("click_y", click.y);
        }
        if (touch != null) {
            result.put("touch_x", touch.x).put("touch_y", touch.y);
        }
        return result;
    }
}
