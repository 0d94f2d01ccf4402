// Stand-in for androidx.compose.ui.graphics.Outline.Generic (an outline given by a path).
package a0;

import graphics.ComposePath;

public final class G_2 {
    public final ComposePath a;

    public G_2(ComposePath path) {
        this.a = path;
    }
}
