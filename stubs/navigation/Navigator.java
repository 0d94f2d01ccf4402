// Stand-in for androidx.navigation.Navigator (navigate narrowed to its destination by R8).
package navigation;

public abstract class Navigator {
    private final NavigatorState state;

    protected Navigator(NavigatorState state) {
        this.state = state;
    }

    public NavigatorState getState() {
        return state;
    }

    /** The destination that was navigated to (the one asked for), or null when navigation did not happen. */
    public Destination navigate(Destination destination) {
        return destination;
    }
}
