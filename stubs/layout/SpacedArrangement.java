// Stand-in for Arrangement.spacedBy(dp): children at the start, this far apart.
package layout;

public final class SpacedArrangement implements HorizontalArrangement {
    private final float spacing;

    public SpacedArrangement(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public float getSpacing() {
        return spacing;
    }

    @Override
    public float getBias() {
        return -1f;
    }
}
