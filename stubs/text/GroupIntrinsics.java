// Stand-in for Compose ui-text's MultiParagraphIntrinsics (no paragraph styles, so one paragraph).
package text;

import java.util.Collections;
import java.util.List;
import platform.PlatformParagraphIntrinsics;
import unit.Density;

public final class GroupIntrinsics implements ParagraphMetrics {
    public final AnnotatedText text;
    public final PlatformParagraphIntrinsics paragraph;

    public GroupIntrinsics(AnnotatedText text, TextStyleSpec style, List placeholders, Density density, FontResolver resolver) {
        this.text = text;
        // Always one paragraph with no span styles, unlike Compose, which splits text by paragraph
        // styles.
        this.paragraph = new PlatformParagraphIntrinsics(style, resolver, density, text.text, Collections.emptyList(), placeholders);
    }

    @Override
    public float getMaxIntrinsicWidth() {
        return paragraph.getMaxIntrinsicWidth();
    }

    @Override
    public boolean isStale() {
        return paragraph.isStale();
    }
}
