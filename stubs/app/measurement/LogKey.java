// Stand-in for the Firebase measurement log-safe app id wrapper.
package app.measurement;

public final class LogKey {
    private final String appId;

    LogKey(String appId) {
        this.appId = appId;
    }

    @Override
    public String toString() {
        return String.valueOf(appId);
    }
}
