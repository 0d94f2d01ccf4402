// Stand-in for the Compose foundation modifier elements the host lays out and draws (padding, size, fill, click, draw).
package uicore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Modifiers {
    private Modifiers() {
    }

    /** Padding in dp. */
    public static final class Padding implements Modifier {
        public final float start, top, end, bottom;

        Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }
    }

    /** Fixed width/height in dp; NaN leaves that side to the content. */
    public static final class Size implements Modifier {
        public final float width, height;

        Size(float width, float height) {
            this.width = width;
            this.height = height;
        }
    }

    /** Fill a fraction of the available width/height (0 leaves that side alone). */
    public static final class Fill implements Modifier {
        public final float widthFraction, heightFraction;

        Fill(float widthFraction, float heightFraction) {
            this.widthFraction = widthFraction;
            this.heightFraction = heightFraction;
        }
    }

    /** A tap on the area calls onClick. */
    public static final class Click implements Modifier {
        public final Function0<?> onClick;

        Click(Function0<?> onClick) {
            this.onClick = onClick;
        }
    }

    /** Draws with a drawing.DrawScope over the area, behind the content. */
    public static final class Draw implements Modifier {
        public final Function1<Object, ?> block;

        Draw(Function1<Object, ?> block) {
            this.block = block;
        }
    }

    /** Places the node in its parent box by this alignment. */
    public static final class Align implements Modifier {
        public final Alignment alignment;

        Align(Alignment alignment) {
            this.alignment = alignment;
        }
    }

    public static Modifier padding(Modifier m, float start, float top, float end, float bottom) {
        // No check on the values; Compose's padding throws on negative padding.
        return m.then(new Padding(start, top, end, bottom));
    }

    public static Modifier size(Modifier m, float width, float height) {
        return m.then(new Size(width, height));
    }

    public static Modifier fill(Modifier m, float widthFraction, float heightFraction) {
        return m.then(new Fill(widthFraction, heightFraction));
    }

    public static Modifier clickable(Modifier m, Function0<?> onClick) {
        return m.then(new Click(onClick));
    }

    @SuppressWarnings("unchecked")
    public static Modifier drawBehind(Modifier m, Function1<?, ?> block) {
        return m.then(new Draw((Function1<Object, ?>) block));
    }

    public static Modifier background(Modifier m, long color) {
        return drawBehind(m, (Function1<Object, Object>) scope -> {
            ((drawing.DrawScope) scope).drawRect(color);
            return kotlin.Unit.INSTANCE;
        });
    }

    public static Modifier align(Modifier m, Alignment alignment) {
        return m.then(new Align(alignment));
    }
}
