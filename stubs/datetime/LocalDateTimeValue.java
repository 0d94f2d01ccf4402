// Stand-in for kotlinx.datetime's LocalDateTime, wrapping java.time.LocalDateTime.
package datetime;

import java.time.LocalDateTime;
import java.time.LocalTime;

public final class LocalDateTimeValue {
    public final LocalDateTime value;

    public LocalDateTimeValue(LocalDateTime value) {
        this.value = value;
    }

    public LocalTime getTime() {
        return value.toLocalTime();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalDateTimeValue && value.equals(((LocalDateTimeValue) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
