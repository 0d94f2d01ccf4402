package segmentdisplay;

import core.EventProperty;

import support.MapHelper;

import java.util.Map;

public abstract class SegmentStyles {
    /**
     * Maps digits 0-9 to their lit segments. Each trailing mask only clears segments already
     * passed as false, so the booleans alone give the result. Digit 8 lights all seven.
     */
    public static final Map digitStyles = MapHelper.mapOf(new EventProperty(0, new SegmentsState(true, true, true, true, true, true, false, 64)), new EventProperty(1, new SegmentsState(false, true, true, false, false, false, false, 121)), new EventProperty(2, new SegmentsState(true, true, false, true, true, false, true, 36)), new EventProperty(3, new SegmentsState(true, true, true, true, false, false, true, 48)), new EventProperty(4, new SegmentsState(false, true, true, false, false, true, true, 25)), new EventProperty(5, new SegmentsState(true, false, true, true, false, true, true, 18)), new EventProperty(6, new SegmentsState(true, false, true, true, true, true, true, 2)), new EventProperty(7, new SegmentsState(true, true, true, false, false, false, false, 120)), new EventProperty(8, new SegmentsState(true, true, true, true, true, true, true)), new EventProperty(9, new SegmentsState(true, true, true, true, false, true, true, 16)));
}
