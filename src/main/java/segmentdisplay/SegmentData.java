/*
 * Holds one segment's axis line, from (startX, startY) to (endX, endY), together with its vertical
 * and active flags. DrawSegmentsLambda builds seven of these and uses copy to pull the ends in by
 * the gap before it traces each bar.
 */
package segmentdisplay;

import hashing.HashCombiner;

public final class SegmentData {
    public final boolean isActive;
    public final boolean isVertical;
    public final float startX;
    public final float endX;
    public final float startY;
    public final float endY;

    public SegmentData(float startX, float endX, float startY, float endY, boolean isActive, boolean isVertical) {
        this.isActive = isActive;
        this.isVertical = isVertical;
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
    }

    /**
     * Each set bit among 4, 8, 16 and 32 keeps the existing startX, endX, startY or endY and drops
     * the passed value, and each clear bit takes the passed value. Mask 15 keeps both x values and
     * replaces both y values, so the zeros passed for x are never used. Both flags are always
     * carried over.
     */
    public static SegmentData copy(SegmentData segmentData, float startX, float endX, float startY, float endY, int mask) {
        if ((mask & 4) != 0) {
            startX = segmentData.startX;
        }
        if ((mask & 8) != 0) {
            endX = segmentData.endX;
        }
        if ((mask & 16) != 0) {
            startY = segmentData.startY;
        }
        if ((mask & 32) != 0) {
            endY = segmentData.endY;
        }
        return new SegmentData(startX, endX, startY, endY, segmentData.isActive, segmentData.isVertical);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SegmentData)) {
            return false;
        }
        SegmentData segmentData = (SegmentData) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        return this.isActive == segmentData.isActive && this.isVertical == segmentData.isVertical && Float.compare(this.startX, segmentData.startX) == 0 && Float.compare(this.endX, segmentData.endX) == 0 && Float.compare(this.startY, segmentData.startY) == 0 && Float.compare(this.endY, segmentData.endY) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from the two flags, then feeds each coordinate through HashCombiner.combine along
        // with the running result and 31, and adds the Float.hashCode of endY last.
        int result = (this.isActive ? 1 : 0) * 31;
        result = (result + (this.isVertical ? 1 : 0)) * 31;
        result = HashCombiner.combine(this.startX, result, 31);
        result = HashCombiner.combine(this.endX, result, 31);
        result = HashCombiner.combine(this.startY, result, 31);
        return Float.hashCode(this.endY) + result;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SegmentData(isActive=" + this.isActive + ", isVertical=" + this.isVertical + ", startX=" + this.startX + ", endX=" + this.endX + ", startY=" + this.startY + ", endY=" + this.endY + ')';
    }
}
