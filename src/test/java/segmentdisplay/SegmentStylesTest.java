/*
 * Checks that each digit 0 to 9 in SegmentStyles.digitStyles lights the expected seven segments,
 * written as a 0/1 string in the order given below. For example, 7 is 1110000: top, upper right
 * and lower right.
 */
package segmentdisplay;

import static org.junit.Assert.assertEquals;

import java.util.*;
import org.junit.Test;

public class SegmentStylesTest {
  // Lit segments of 0..9: top, then clockwise, middle last.
  public static final List<String> SEGMENTS = Arrays.asList(
      "1111110", "0110000", "1101101", "1111001", "0110011", "1011011", "1011111", "1110000", "1111111", "1111011");

  @Test
  public void eachDigitLightsItsSegments() {
    for (int d = 0; d < 10; d++) {
      SegmentsState s = (SegmentsState) SegmentStyles.digitStyles.get(d);
      String lit = "";
      // The order of this array must match the SEGMENTS strings, or every digit fails.
      for (boolean on : new boolean[]{s.top, s.upperRight, s.lowerRight, s.bottom, s.lowerLeft, s.upperLeft, s.middle}) {
        lit += on ? 1 : 0;
      }
      assertEquals(SEGMENTS.get(d), lit);
    }
  }
}
