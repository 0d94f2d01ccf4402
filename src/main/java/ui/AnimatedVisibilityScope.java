package ui;

/** The receiver of AnimatedVisibility's content (ClockComposables.renderClockControls). */
public interface AnimatedVisibilityScope {
}
