// Stand-in for the Firebase measurement config: no remote config here, so each key gives its default.
package app.measurement;

public final class AppConfig {
    public int getInt(String appId, ConfigKeys.Key key) {
        return ((Number) key.defaultValue).intValue();
    }

    public boolean getBoolean(String appId, ConfigKeys.Key key) {
        return (Boolean) key.defaultValue;
    }
}
