// Stand-in for Compose foundation's Row/Column, Box, BasicText and AndroidView layouts, as the host's plain layout.
package composeui;

import app.text.layout.ParagraphLayoutCache;
import android.view.View;

import composition.Composer;
import composition.ComposerImpl;
import drawing.DrawScope;
import kotlin.jvm.functions.Function2;
import layout.RowMeasurePolicy;
import node.LayoutNode;
import nodes.NodeOperations;
import text.SingleParagraph;
import text.TextStyleSpec;
import uicore.Alignment;
import uicore.Modifier;

import static node.LayoutNode.clamp;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;

public final class Layouts {
    private Layouts() {
    }

    /** Children on top of each other, placed by their own align modifier or this alignment. */
    public static final class Box {
        public final Alignment alignment;

        public Box(Alignment alignment) {
            this.alignment = alignment;
        }
    }

    /** BasicText(String), size in sp: measured and drawn through its ParagraphLayoutCache. */
    public static final class Text {
        /** LocalFontFamilyResolver's value. */
        static final text.FontResolver FONTS = new FontFamilyResolverImpl(null);
        public final String text;
        public final long color;
        public final float fontSize;
        final ParagraphLayoutCache cache;
        SingleParagraph paragraph;

        public Text(String text, long color, float fontSize) {
            this.text = text;
            this.color = color;
            this.fontSize = fontSize;
            TextStyleSpec style = new TextStyleSpec();
            style.fontSize = fontSize;
            // BasicText's defaults: no line limit, soft wrap, overflow Clip (1), minLines 1.
            this.cache = new ParagraphLayoutCache(text, style, FONTS, Integer.MAX_VALUE, true, 1, 1);
        }
    }

    /** Emits a layout node with this policy and modifier; content emits its children. */
    public static void layout(Composer composer, Object policy, Modifier modifier, Function2<Object, Object, Object> content) {
        startNode(composer, policy, modifier);
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.end(true);
    }

    /** Emits a node that shows an Android view. */
    public static void androidView(Composer composer, Modifier modifier, View view) {
        LayoutNode node = startNode(composer, null, modifier);
        node.view = view;
        composer.end(true);
    }

    private static LayoutNode startNode(Composer composer, Object policy, Modifier modifier) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReusableNode();
        if (c.inserting) {
            c.createNode(NodeOperations.constructor);
        } else {
            c.useNode();
        }
        LayoutNode node = (LayoutNode) c.applier.getCurrent();
        node.measurePolicy = policy;
        node.modifier = modifier;
        node.view = null;
        node.compositionLocalMap = c.currentCompositionLocalMap();
        return node;
    }

    /** Measures and places the children of node by its policy; returns the packed content size. */
    public static long measureContent(LayoutNode node, int minW, int minH, int maxW, int maxH, float d) {
        Object policy = node.measurePolicy;
        if (node.view != null) {
            View v = node.view;
            v.measure(spec(minW, maxW), spec(minH, maxH));
            return LayoutNode.pack(clamp(v.getMeasuredWidth(), minW, maxW), clamp(v.getMeasuredHeight(), minH, maxH));
        }
        if (policy instanceof Text) {
            Text t = (Text) policy;
            t.cache.setDensity(scope(d));
            t.paragraph = t.cache.layoutParagraph(geometry.Sizing.constraints(minW, maxW, minH, maxH), metrics.Direction.Ltr);
            int h = (int) Math.ceil(t.paragraph.getHeight());
            return LayoutNode.pack(clamp(t.paragraph.layout.getWidth(), minW, maxW), clamp(h, minH, maxH));
        }
        if (policy instanceof RowMeasurePolicy) {
            RowMeasurePolicy l = (RowMeasurePolicy) policy;
            int gap = Math.round(l.spacing * d);
            int main = 0, cross = 0;
            int mainMax = l.vertical ? maxH : maxW;
            for (LayoutNode c : node.children) {
                int left = LayoutNode.less(mainMax, main);
                if (l.vertical) {
                    c.measure(0, 0, maxW, left, d);
                } else {
                    c.measure(0, 0, left, maxH, d);
                }
                main += (l.vertical ? c.height : c.width) + gap;
                cross = Math.max(cross, l.vertical ? c.width : c.height);
            }
            main = Math.max(0, main - (node.children.isEmpty() ? 0 : gap));
            int w = clamp(l.vertical ? cross : main, minW, maxW);
            int h = clamp(l.vertical ? main : cross, minH, maxH);
            int pos = Alignment.offset(l.mainBias, l.vertical ? h : w, main);
            for (LayoutNode c : node.children) {
                if (l.vertical) {
                    c.x = node.contentX + Alignment.offset(l.crossBias, w, c.width);
                    c.y = node.contentY + pos;
                    pos += c.height + gap;
                } else {
                    c.x = node.contentX + pos;
                    c.y = node.contentY + Alignment.offset(l.crossBias, h, c.height);
                    pos += c.width + gap;
                }
            }
            return LayoutNode.pack(w, h);
        }
        if (policy instanceof MeasurePolicy) {
            MeasureResult r = ((MeasurePolicy) policy).f(scope(d), node.children, geometry.Sizing.constraints(minW, maxW, minH, maxH));
            r.placeChildren(new layout.GraphicsContext(r.width, false));
            return LayoutNode.pack(clamp(r.width, minW, maxW), clamp(r.height, minH, maxH));
        }
        Alignment box = policy instanceof Box ? ((Box) policy).alignment : null;
        int w = minW, h = minH;
        for (LayoutNode c : node.children) {
            c.measure(0, 0, maxW, maxH, d);
            w = Math.max(w, c.width);
            h = Math.max(h, c.height);
        }
        w = clamp(w, minW, maxW);
        h = clamp(h, minH, maxH);
        for (LayoutNode c : node.children) {
            Alignment a = c.alignment != null ? c.alignment : box;
            c.x = node.contentX + (a == null ? 0 : Alignment.offset(a.horizontalBias, w, c.width));
            c.y = node.contentY + (a == null ? 0 : Alignment.offset(a.verticalBias, h, c.height));
        }
        return LayoutNode.pack(w, h);
    }

    /** Draws what the policy itself shows (text). */
    public static void drawContent(LayoutNode node, DrawScope scope) {
        if (node.measurePolicy instanceof Text && ((Text) node.measurePolicy).paragraph != null) {
            Text t = (Text) node.measurePolicy;
            t.paragraph.layout.getPaint().setColor(DrawScope.argb(t.color));
            t.paragraph.layout.draw(scope.canvas);
        }
    }

    /** The density (font scale 1) that text and measure policies see. */
    private static layout.MeasureScope scope(float d) {
        return new layout.MeasureScope() {
            public float getDensity() { return d; }
            // Font scale is always 1 here, unlike Compose, where the density comes from the view's
            // configuration and carries the user's font scale, so sp text never grows with that
            // setting.
            public float getFontScale() { return 1f; }
        };
    }

    private static int spec(int min, int max) {
        if (max == LayoutNode.INF) {
            return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        return View.MeasureSpec.makeMeasureSpec(max, min == max ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
    }
}
