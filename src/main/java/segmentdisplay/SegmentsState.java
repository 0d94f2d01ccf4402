/*
 * Records which of the seven segments of one digit are lit. The mask constructor clears selected
 * flags and then delegates to the plain constructor. Equality and hashing both cover all seven
 * flags, so equal states compare and hash alike.
 */
package segmentdisplay;

public final class SegmentsState {
    public final boolean top;
    public final boolean upperRight;
    public final boolean lowerRight;
    public final boolean bottom;
    public final boolean lowerLeft;
    public final boolean upperLeft;
    public final boolean middle;

    // Each set bit in defaults turns the matching segment off.
    public SegmentsState(boolean top, boolean upperRight, boolean lowerRight, boolean bottom, boolean lowerLeft, boolean upperLeft, boolean middle, int defaults) {
        // Bit 1 is top, 2 is upper right, 4 is lower right, 8 is bottom, 16 is lower left, 32 is
        // upper left and 64 is middle. Higher bits are ignored, and a mask of 0 keeps every flag
        // as passed. For example, 36 turns off lower right and upper left.
        this((defaults & 1) != 0 ? false : top, (defaults & 2) != 0 ? false : upperRight, (defaults & 4) != 0 ? false : lowerRight, (defaults & 8) != 0 ? false : bottom, (defaults & 16) != 0 ? false : lowerLeft, (defaults & 32) != 0 ? false : upperLeft, (defaults & 64) != 0 ? false : middle);
    }

    public SegmentsState(boolean top, boolean upperRight, boolean lowerRight, boolean bottom, boolean lowerLeft, boolean upperLeft, boolean middle) {
        this.top = top;
        this.upperRight = upperRight;
        this.lowerRight = lowerRight;
        this.bottom = bottom;
        this.lowerLeft = lowerLeft;
        this.upperLeft = upperLeft;
        this.middle = middle;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SegmentsState)) {
            return false;
        }
        SegmentsState segmentsState = (SegmentsState) obj;
        return this.top == segmentsState.top && this.upperRight == segmentsState.upperRight && this.lowerRight == segmentsState.lowerRight && this.bottom == segmentsState.bottom && this.lowerLeft == segmentsState.lowerLeft && this.upperLeft == segmentsState.upperLeft && this.middle == segmentsState.middle;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each flag acts as a base-31 digit, with top as the highest. All off gives 0, only middle
        // gives 1, and only top gives 31 to the sixth power, 887503681. All on gives 917087137, so
        // the sum stays within int range.
        int result = (this.top ? 1 : 0) * 31;
        result = (result + (this.upperRight ? 1 : 0)) * 31;
        result = (result + (this.lowerRight ? 1 : 0)) * 31;
        result = (result + (this.bottom ? 1 : 0)) * 31;
        result = (result + (this.lowerLeft ? 1 : 0)) * 31;
        result = (result + (this.upperLeft ? 1 : 0)) * 31;
        return result + (this.middle ? 1 : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Labels the flags a to g in field order, from top as a through middle as g, rather than
        // by field name.
        return "SegmentsState(a=" + this.top + ", b=" + this.upperRight + ", c=" + this.lowerRight + ", d=" + this.bottom + ", e=" + this.lowerLeft + ", f=" + this.upperLeft + ", g=" + this.middle + ')';
    }
}
