// Stand-in for Compose ui-text's MultiParagraph.
package text;

import metrics.ConstraintBits;

public final class ParagraphGroup {
    public final GroupIntrinsics intrinsics;
    public final SingleParagraph paragraph;
    public final float width;
    public final float height;

    public ParagraphGroup(GroupIntrinsics intrinsics, long constraints, int maxLines, boolean ellipsis) {
        this.intrinsics = intrinsics;
        // Lays out one paragraph only; Compose makes one per paragraph style.
        this.paragraph = new SingleParagraph(intrinsics.paragraph, maxLines, ellipsis, constraints);
        this.width = ConstraintBits.getMaxWidth(constraints);
        this.height = paragraph.getHeight();
    }
}
