// Stand-in for androidx.compose.ui.graphics.Outline.Generic (an outline given by a path).
package androidx.compose.ui.graphics;

import graphics.ComposePath;

public final class GenericOutline {
    public final ComposePath a;

    public GenericOutline(ComposePath path) {
        this.a = path;
    }
}
