// Stand-in for the Firebase measurement config: each key gives its remotely set value, else its default.
package app.measurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AppConfig {
    /** Values set remotely (phenotype flags); none are fetched here. */
    public final Map<ConfigKeys.Key, Object> remote = new ConcurrentHashMap<>();

    private Object value(ConfigKeys.Key key) {
        return remote.getOrDefault(key, key.defaultValue);
    }

    public int getInt(String appId, ConfigKeys.Key key) {
        return ((Number) value(key)).intValue();
    }

    public boolean getBoolean(String appId, ConfigKeys.Key key) {
        return (Boolean) value(key);
    }
}
