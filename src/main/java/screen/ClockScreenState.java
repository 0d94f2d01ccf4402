/*
 * Holds one immutable snapshot of the settings screen. It pairs the preview's ClockUiTime with the
 * ClockSettings it came from, plus the ClockSize, position and Theme derived for that preview.
 * Every field is final, so a change means building a new instance.
 */
package screen;

import app.clock.settings.ClockSettings;
import clock.theme.ClockSize;
import clock.theme.ClockUiTime;
import clock.theme.Theme;

/** The settings screen's state: the saved settings and the preview they give. */
public final class ClockScreenState {
    public final ClockUiTime time;
    public final ClockSettings settings;
    public final ClockSize clockSize;
    /**
     * A plain int kept as given; the reducer tests expect 1 for loaded settings with position 1
     * and 3 after a change to 3.
     */
    public final int position;
    public final Theme theme;

    public ClockScreenState(ClockUiTime time, ClockSettings settings, ClockSize clockSize, int position, Theme theme) {
        this.time = time;
        this.settings = settings;
        this.clockSize = clockSize;
        this.position = position;
        this.theme = theme;
    }
}
