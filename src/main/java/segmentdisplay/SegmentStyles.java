/*
 * Maps each Integer key from 0 to 9 to the SegmentsState that lights that digit.
 */
package segmentdisplay;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.Map;

public abstract class SegmentStyles {
    /**
     * In every entry the mask bits only clear flags that are already passed as false, so each
     * state equals its listed flags. For 1, mask 121 covers top, bottom, lower left, upper left
     * and middle, which leaves the two right segments lit. The entry for 8 lights all seven.
     */
    public static final Map digitStyles = MapsKt.mapOf(new Pair(0, new SegmentsState(true, true, true, true, true, true, false, 64)), new Pair(1, new SegmentsState(false, true, true, false, false, false, false, 121)), new Pair(2, new SegmentsState(true, true, false, true, true, false, true, 36)), new Pair(3, new SegmentsState(true, true, true, true, false, false, true, 48)), new Pair(4, new SegmentsState(false, true, true, false, false, true, true, 25)), new Pair(5, new SegmentsState(true, false, true, true, false, true, true, 18)), new Pair(6, new SegmentsState(true, false, true, true, true, true, true, 2)), new Pair(7, new SegmentsState(true, true, true, false, false, false, false, 120)), new Pair(8, new SegmentsState(true, true, true, true, true, true, true)), new Pair(9, new SegmentsState(true, true, true, true, false, true, true, 16)));
}
