// Stand-in for Compose ui-text's AnnotatedString.
package text;

public final class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }

    // AnnotatedString.Range: an item over [start, end), e.g. a placeholder.
    public static final class Range {
        public final Object item;
        public final int start;
        public final int end;

        public Range(Object item, int start, int end) {
            this.item = item;
            this.start = start;
            this.end = end;
        }
    }
}
