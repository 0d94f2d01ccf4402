// Stand-in for Compose ui-text's TextStyle (the fields the paint needs).
package text;

import metrics.Direction;

public final class TextStyleSpec {
    // sp; NaN is unspecified
    public float fontSize = Float.NaN;
    // 1..1000; 0 is unspecified
    public int fontWeight;
    public boolean italic;
    // null is the default family
    public String fontFamily;
    // em; NaN is unspecified
    public float letterSpacing = Float.NaN;
    // null follows the layout direction
    public Direction textDirection;
}
