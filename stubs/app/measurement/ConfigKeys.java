// Stand-in for the Firebase measurement flag registry: each key with its default value.
package app.measurement;

public final class ConfigKeys {
    public static final Key EVENT_PARAM_LIMIT = new Key(25);
    public static final Key EMPTY_PARAMS_CLEAR_ENABLED = new Key(true);
    public static final Key EMPTY_PARAMS_CLEAR_ROLLOUT = new Key(true);
    public static final Key TRIGGERS_AVAILABLE = new Key(true);
    public static final Key REWRITE_RAW_EVENTS = new Key(true);

    public static final class Key {
        public final Object defaultValue;

        Key(Object defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
