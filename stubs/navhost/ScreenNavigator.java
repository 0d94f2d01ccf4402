// Stand-in for androidx.navigation.compose.ComposeNavigator.
package navhost;

import navigation.NavGraph;
import navigation.Navigator;

public class ScreenNavigator extends Navigator {
    public ScreenNavigator(NavGraph state) {
        super(state);
    }
}
