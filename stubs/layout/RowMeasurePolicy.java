// Stand-in for Compose foundation's RowColumnMeasurePolicy: children in a row (or column), spaced, aligned by bias.
package layout;

public final class RowMeasurePolicy {
    public final boolean vertical;
    /** Gap between children, in dp. */
    public final float spacing;
    /** Bias -1..1 of the children as a block along the main axis. */
    public final float mainBias;
    /** Bias -1..1 of each child across the main axis. */
    public final float crossBias;

    public RowMeasurePolicy(boolean vertical, float spacing, float mainBias, float crossBias) {
        this.vertical = vertical;
        this.spacing = spacing;
        this.mainBias = mainBias;
        this.crossBias = crossBias;
    }
}
