// Stand-in for androidx.compose.ui.graphics.AndroidPath (a Compose path over android.graphics.Path).
package graphics;

import android.graphics.Path;

public class ComposePath {
    public final Path androidPath = new Path();

    public void moveTo(float x, float y) {
        androidPath.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        androidPath.lineTo(x, y);
    }

    public void close() {
        androidPath.close();
    }
}
