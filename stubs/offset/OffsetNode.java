// Stand-in for androidx.compose.foundation.layout.OffsetNode (offset in dp; rtlAware mirrors x in RTL).
package offset;

public class OffsetNode {
    public float x;
    public float y;
    public boolean rtlAware;

    public OffsetNode(float x, float y, boolean rtlAware) {
        this.x = x;
        this.y = y;
        this.rtlAware = rtlAware;
    }
}
