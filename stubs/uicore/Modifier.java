// Stand-in for androidx.compose.ui.Modifier: an ordered chain of elements, outermost first.
package uicore;

import java.util.List;

public interface Modifier {
    default Modifier then(Modifier other) {
        if (other == null || other instanceof ModifierCompanion) {
            return this;
        }
        if (this instanceof ModifierCompanion) {
            return other;
        }
        return new Chain(this, other);
    }

    /** Adds the elements of this modifier, outermost first. */
    default void addElementsTo(List<Modifier> out) {
        out.add(this);
    }

    final class Chain implements Modifier {
        public final Modifier outer;
        public final Modifier inner;

        public Chain(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public void addElementsTo(List<Modifier> out) {
            outer.addElementsTo(out);
            inner.addElementsTo(out);
        }
    }
}
