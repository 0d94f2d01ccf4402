// Stand-in for Compose ui-text's TextLayoutResult.
package text;

public final class LayoutResult {
    public final LayoutInput layoutInput;
    public final ParagraphGroup multiParagraph;
    // IntSize: width in the high 32 bits
    public final long size;

    public LayoutResult(LayoutInput layoutInput, ParagraphGroup multiParagraph, long size) {
        this.layoutInput = layoutInput;
        this.multiParagraph = multiParagraph;
        this.size = size;
    }
}
