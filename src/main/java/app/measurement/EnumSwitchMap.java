/*
 * Holds an int table sized to the number of EventType values whose first four slots get the
 * numbers 1 to 4, leaving any further slot at 0; each store sits in its own try block.
 */
package app.measurement;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$measurement$EventType = new int[EventType.values().length];

    static {
        try {
            $SwitchMap$measurement$EventType[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$measurement$EventType[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$measurement$EventType[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$measurement$EventType[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
