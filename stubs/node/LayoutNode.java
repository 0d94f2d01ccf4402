// Stand-in for androidx.compose.ui.node.LayoutNode: a node of the host's tree, measured, drawn and hit-tested by it.
package node;

import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;

import composeui.Layouts;
import composition.CompositionLocalMap;
import drawing.DrawScope;
import kotlin.jvm.functions.Function0;
import uicore.Alignment;
import uicore.Modifier;
import uicore.ModifierCompanion;
import uicore.Modifiers;

public class LayoutNode {
    public static final int INF = Integer.MAX_VALUE;

    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public Object measurePolicy;
    public Modifier modifier = ModifierCompanion.instance;
    public CompositionLocalMap compositionLocalMap;
    public int compositeKeyHash;
    /** An Android view shown in this node's content box (AndroidView). */
    public View view;
    /** The view hosting the tree, once attached. */
    public NodeOwner owner;

    /** Position in the parent and size, in px. */
    public int x, y, width, height;
    /** The content box (inside padding and size modifiers), relative to the node. */
    public int contentX, contentY, contentWidth, contentHeight;
    /** Alignment asked for by an align modifier, read by a parent box. */
    public Alignment alignment;
    private final ArrayList<Object[]> areas = new ArrayList<>();

    public static int packedWidth(long size) {
        return (int) (size >> 32);
    }

    public static int packedHeight(long size) {
        return (int) size;
    }

    public static long pack(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    public static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(v, max));
    }

    public static int less(int max, int n) {
        return max == INF ? INF : Math.max(0, max - n);
    }

    /** Measures this node and its subtree; sets width and height. */
    public void measure(int minW, int minH, int maxW, int maxH, float density) {
        ArrayList<Modifier> elements = new ArrayList<>();
        // Only padding, size, fill, align, draw and click elements have an effect here; any other
        // element passes its constraints on unchanged, whereas Compose runs each element's own
        // modifier node.
        modifier.addElementsTo(elements);
        areas.clear();
        alignment = null;
        long size = chain(elements, 0, minW, minH, maxW, maxH, 0, 0, density);
        width = packedWidth(size);
        height = packedHeight(size);
    }

    private long chain(ArrayList<Modifier> els, int i, int minW, int minH, int maxW, int maxH, int ox, int oy, float d) {
        if (i == els.size()) {
            contentX = ox;
            contentY = oy;
            long s = Layouts.measureContent(this, minW, minH, maxW, maxH, d);
            contentWidth = packedWidth(s);
            contentHeight = packedHeight(s);
            return s;
        }
        Modifier e = els.get(i);
        if (e instanceof Modifiers.Padding) {
            Modifiers.Padding p = (Modifiers.Padding) e;
            // Start is always taken as the left edge, even in right-to-left layouts, where Compose
            // puts it on the right.
            int l = Math.round(p.start * d), t = Math.round(p.top * d);
            int h = l + Math.round(p.end * d), v = t + Math.round(p.bottom * d);
            long s = chain(els, i + 1, Math.max(0, minW - h), Math.max(0, minH - v), less(maxW, h), less(maxH, v), ox + l, oy + t, d);
            return pack(clamp(packedWidth(s) + h, minW, maxW), clamp(packedHeight(s) + v, minH, maxH));
        }
        if (e instanceof Modifiers.Size) {
            Modifiers.Size z = (Modifiers.Size) e;
            if (!Float.isNaN(z.width)) {
                minW = maxW = clamp(Math.round(z.width * d), minW, maxW);
            }
            if (!Float.isNaN(z.height)) {
                minH = maxH = clamp(Math.round(z.height * d), minH, maxH);
            }
        } else if (e instanceof Modifiers.Fill) {
            Modifiers.Fill f = (Modifiers.Fill) e;
            if (f.widthFraction > 0 && maxW != INF) {
                minW = maxW = Math.max(minW, Math.round(maxW * f.widthFraction));
            }
            if (f.heightFraction > 0 && maxH != INF) {
                minH = maxH = Math.max(minH, Math.round(maxH * f.heightFraction));
            }
        } else if (e instanceof Modifiers.Align) {
            alignment = ((Modifiers.Align) e).alignment;
        }
        long s = chain(els, i + 1, minW, minH, maxW, maxH, ox, oy, d);
        int w = clamp(packedWidth(s), minW, maxW), h = clamp(packedHeight(s), minH, maxH);
        if (e instanceof Modifiers.Draw || e instanceof Modifiers.Click) {
            areas.add(new Object[]{e, ox, oy, w, h});
        }
        return pack(w, h);
    }

    /** Draws the subtree; the canvas is at the parent's origin. */
    public void draw(Canvas canvas, float density) {
        canvas.save();
        canvas.translate(x, y);
        // Every draw modifier paints before the content and the children, outermost first; in
        // Compose, a drawWithContent block decides where the content is drawn.
        for (int i = areas.size() - 1; i >= 0; i--) {
            Object[] a = areas.get(i);
            if (a[0] instanceof Modifiers.Draw) {
                int ax = (Integer) a[1], ay = (Integer) a[2], w = (Integer) a[3], h = (Integer) a[4];
                canvas.save();
                canvas.translate(ax, ay);
                // Clipped to the element's box; Compose does not clip draw modifiers unless a clip
                // is asked for.
                canvas.clipRect(0, 0, w, h);
                ((Modifiers.Draw) a[0]).block.invoke(new DrawScope(canvas, density, w, h));
                canvas.restore();
            }
        }
        canvas.save();
        canvas.translate(contentX, contentY);
        Layouts.drawContent(this, new DrawScope(canvas, density, contentWidth, contentHeight));
        canvas.restore();
        for (LayoutNode child : children) {
            child.draw(canvas, density);
        }
        canvas.restore();
    }

    /** The click handler of the deepest node under (px, py), given in the parent's coordinates. */
    public Function0<?> findClick(float px, float py) {
        float lx = px - x, ly = py - y;
        for (int i = children.size() - 1; i >= 0; i--) {
            Function0<?> f = children.get(i).findClick(lx, ly);
            if (f != null) {
                return f;
            }
        }
        for (Object[] a : areas) {
            if (a[0] instanceof Modifiers.Click) {
                int ax = (Integer) a[1], ay = (Integer) a[2], w = (Integer) a[3], h = (Integer) a[4];
                if (lx >= ax && ly >= ay && lx < ax + w && ly < ay + h) {
                    return ((Modifiers.Click) a[0]).onClick;
                }
            }
        }
        return null;
    }
}
