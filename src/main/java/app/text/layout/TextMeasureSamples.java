/*
 * Builds two sample strings once, when the class loads: a pattern repeated ten times, and two
 * copies of it joined by a newline so the text spans two lines.
 */
package app.text.layout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

// One-line and two-line sample texts used to measure line heights
public abstract class TextMeasureSamples {
    public static final String singleLineSample;
    public static final String multiLineSample;

    static {
        String str;
        String pattern = "H";
        int length = pattern.length();
        if (length == 0) {
            str = "";
        } else if (length != 1) {
            StringBuilder sb = new StringBuilder(pattern.length() * 10);
            IntIterator it = new IntRange(1, 10).iterator();
            while (it.hasNext()) {
                it.nextInt();
                sb.append((CharSequence) pattern);
            }
            String built = sb.toString();
            Intrinsics.checkNotNull(built);
            str = built;
        } else {
            // A one-character pattern, as here, fills a ten-char array, so the single-line sample
            // is ten H characters; longer patterns take the builder path and an empty one gives
            // "".
            char charAt = pattern.charAt(0);
            char[] chars = new char[10];
            for (int i = 0; i < 10; i++) {
                chars[i] = charAt;
            }
            str = new String(chars);
        }
        singleLineSample = str;
        multiLineSample = str + "\n" + str;
    }
}
