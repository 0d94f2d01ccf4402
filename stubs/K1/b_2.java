// Stand-in for R8-merged navigation lambdas (NavOptions builders and destination hierarchy steps).
package K1;

import navigation.Destination;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class b_2 {
    public static final Function1<d_2, Unit> H = anim -> {
        anim.a = 0;
        anim.b = 0;
        return Unit.INSTANCE;
    };
    public static final Function1<L_2, Unit> I = popUpTo -> {
        popUpTo.a = true;
        return Unit.INSTANCE;
    };
    public static final Function1<Destination, Destination> L = destination -> destination.E;
    public static final Function1<Destination, Destination> M = destination ->
            destination instanceof z_2 ? ((z_2) destination).t(((z_2) destination).N, true) : null;
}
