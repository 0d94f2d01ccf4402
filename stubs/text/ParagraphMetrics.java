// Stand-in for Compose ui-text's ParagraphIntrinsics.
package text;

/**
 * Lacks Compose's minIntrinsicWidth.
 */
public interface ParagraphMetrics {
    float getMaxIntrinsicWidth();

    boolean isStale();
}
