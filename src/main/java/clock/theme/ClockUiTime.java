/*
 * Immutable value holding hour, minute and second numbers alongside a LocalDateTimeValue, compared
 * and printed field by field.
 */
package clock.theme;

import app.text.layout.EnumNames;

import kotlin.jvm.internal.Intrinsics;

import datetime.LocalDateTimeValue;

public final class ClockUiTime {
    public final int hour;
    public final int minute;
    public final int second;
    public final LocalDateTimeValue time;

    public ClockUiTime(int hour, int minute, int second, LocalDateTimeValue time) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.time = time;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClockUiTime)) return false;
        ClockUiTime that = (ClockUiTime) other;
        if (this.hour != that.hour) return false;
        if (this.minute != that.minute) return false;
        if (this.second != that.second) return false;
        // Intrinsics.areEqual treats two null times as equal and calls equals otherwise.
        if (!Intrinsics.areEqual(this.time, that.time)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the hour itself, so hour 10 starts the result at 310. The
        // minute and second are then mixed in through EnumNames.hashWithInt.
        int result = Integer.hashCode(this.hour) * 31;
        result = EnumNames.hashWithInt(this.minute, result, 31);
        result = EnumNames.hashWithInt(this.second, result, 31);
        // This reads time.value, so hashing needs a non-null time even though equals accepts null.
        return this.time.value.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ClockUiTime(hour=" + this.hour + ", minute=" + this.minute + ", second=" + this.second + ", time=" + this.time + ")";
    }
}
