// Stand-in for androidx.compose.runtime.Composer (the interface composable code receives).
package composition;

public interface Composer {
    /** Marker a slot holds before anything was remembered in it. */
    Object Empty = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    boolean getSkipping();

    void skipToGroupEnd();

    void startReplaceableGroup(int key);

    void endReplaceableGroup();

    Composer startRestartGroup(int key);

    ScopeUpdateScope endRestartGroup();

    Object rememberedValue();

    void updateRememberedValue(Object value);

    boolean changed(Object value);

    Object consume(Object compositionLocal);

    void end(boolean isNode);
}
