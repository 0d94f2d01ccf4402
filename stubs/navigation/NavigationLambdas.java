// Stand-in for R8-merged navigation lambdas (NavOptions builders and destination hierarchy steps).
package navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation.AnimBuilder;
import androidx.navigation.NavGraph;

public final class NavigationLambdas {
    public static final Function1<AnimBuilder, Unit> H = anim -> {
        anim.a = 0;
        anim.b = 0;
        return Unit.INSTANCE;
    };
    public static final Function1<PopUpToBuilder, Unit> I = popUpTo -> {
        popUpTo.a = true;
        return Unit.INSTANCE;
    };
    public static final Function1<Destination, Destination> L = destination -> destination.E;
    public static final Function1<Destination, Destination> M = destination ->
            destination instanceof NavGraph ? ((NavGraph) destination).t(((NavGraph) destination).N, true) : null;
}
