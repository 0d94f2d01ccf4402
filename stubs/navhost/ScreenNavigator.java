// Stand-in for androidx.navigation.compose.ComposeNavigator.
package navhost;

import navigation.NavigatorState;
import navigation.Navigator;

public class ScreenNavigator extends Navigator {
    public ScreenNavigator(NavigatorState state) {
        super(state);
    }
}
