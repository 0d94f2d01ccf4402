// Stand-in for the ad SDK's screen state: whether the user is present (unlocked, screen on).
package screen;

public final class ScreenStateTracker {
    public volatile boolean userPresent;
}
