package clock.theme;

/**
 * Five clock sizes. Each step down from VERY_LARGE adds 10 to scale, 20 to maxSize and 1 to
 * spacing.
 */
public enum ClockSize {
    VERY_LARGE(35f, 200f, 3f),
    LARGE(45f, 220f, 4f),
    NORMAL(55f, 240f, 5f),
    SMALL(65f, 260f, 6f),
    VERY_SMALL(75f, 280f, 7f);

    public final float scale;
    public final float spacing;
    public final float maxSize;

    /**
     * Arguments come as scale, maxSize, spacing, which is not the field order.
     */
    private ClockSize(float scale, float maxSize, float spacing) {
        this.scale = scale;
        this.maxSize = maxSize;
        this.spacing = spacing;
    }
}
