// Stand-in for navigation-compose's createNavController(context) lambda.
package androidx.navigation.compose;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import androidx.navigation.NavHostController;

public final class CreateNavControllerLambda implements Function0<Object> {
    public final Context context;
    public final int kind;

    public CreateNavControllerLambda(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Unlike navigation-compose, registers no ComposeNavigator or DialogNavigator on the new
        // controller.
        return new NavHostController(context);
    }
}
