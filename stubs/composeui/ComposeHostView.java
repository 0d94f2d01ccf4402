// Stand-in for androidx.compose.ui.platform.ComposeView: hosts a composition, lays out, draws and taps its node tree.
package composeui;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import composition.ComposerImpl;
import composition.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import node.LayoutNode;

public class ComposeHostView extends ViewGroup {
    private static final Set<ComposeHostView> LIVE = Collections.synchronizedSet(new HashSet<>());

    private final LayoutNode root = new LayoutNode();
    private Function2<Object, Object, Object> content;
    private Object parentContext;
    private ComposerImpl composer;
    private boolean scheduled;

    public ComposeHostView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    /** A state changed: every live host recomposes on the next main-looper turn. */
    public static void recomposeAll() {
        ComposeHostView[] hosts;
        synchronized (LIVE) {
            hosts = LIVE.toArray(new ComposeHostView[0]);
        }
        for (ComposeHostView host : hosts) {
            host.scheduleRecompose();
        }
    }

    /** Kept for a parent composition; this host always composes on its own. */
    public void setParentCompositionContext(Object parent) {
        this.parentContext = parent;
    }

    public void setContent(Function2<Object, Object, Object> content) {
        this.content = content;
        if (isAttachedToWindow()) {
            recompose();
        }
    }

    private synchronized void scheduleRecompose() {
        if (!scheduled) {
            scheduled = true;
            post(this::recompose);
        }
    }

    /** Runs the content now (on the main thread). */
    public void recompose() {
        synchronized (this) {
            scheduled = false;
        }
        if (content == null || !isAttachedToWindow()) {
            return;
        }
        if (composer == null) {
            CompositionLocalMap locals = new CompositionLocalMap(null);
            // Only LocalContext is provided here, while ComposeView also provides
            // LocalConfiguration, LocalView and the lifecycle owner.
            locals.values.put(AndroidCompositionLocals_androidKt.LocalContext, getContext());
            composer = new ComposerImpl(locals);
        }
        composer.compose(root, content);
        syncViews();
        requestLayout();
        invalidate();
    }

    public LayoutNode getRoot() {
        return root;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LIVE.add(this);
        recompose();
    }

    @Override
    protected void onDetachedFromWindow() {
        LIVE.remove(this);
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
        super.onDetachedFromWindow();
    }

    private void collectViews(LayoutNode node, ArrayList<View> out) {
        if (node.view != null) {
            out.add(node.view);
        }
        for (LayoutNode c : node.children) {
            collectViews(c, out);
        }
    }

    /** Keeps exactly the Android views of the tree as children of this view. */
    private void syncViews() {
        ArrayList<View> views = new ArrayList<>();
        collectViews(root, views);
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (!views.contains(getChildAt(i))) {
                removeViewAt(i);
            }
        }
        for (View v : views) {
            if (v.getParent() != this) {
                if (v.getParent() instanceof ViewGroup) {
                    ((ViewGroup) v.getParent()).removeView(v);
                }
                addView(v);
            }
        }
    }

    private float density() {
        return getResources().getDisplayMetrics().density;
    }

    private static int max(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? LayoutNode.INF : MeasureSpec.getSize(spec);
    }

    private static int min(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(spec) : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        root.measure(min(widthMeasureSpec), min(heightMeasureSpec), max(widthMeasureSpec), max(heightMeasureSpec), density());
        setMeasuredDimension(root.width, root.height);
    }

    private void placeViews(LayoutNode node, int ox, int oy) {
        int ax = ox + node.x, ay = oy + node.y;
        if (node.view != null) {
            int l = ax + node.contentX, t = ay + node.contentY;
            node.view.layout(l, t, l + node.contentWidth, t + node.contentHeight);
        }
        for (LayoutNode c : node.children) {
            placeViews(c, ax, ay);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        placeViews(root, 0, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        root.draw(canvas, density());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger lifted over a clickable node acts, and every event is consumed, unlike
        // Compose, which routes each pointer event through the nodes' input modifiers and can
        // leave it unconsumed.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            Function0<?> onClick = root.findClick(event.getX(), event.getY());
            if (onClick != null) {
                onClick.invoke();
                performClick();
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
