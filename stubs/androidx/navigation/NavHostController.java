// Stand-in for androidx.navigation's NavHostController.
package androidx.navigation;

import android.content.Context;

public class NavHostController extends navigation.NavArgs {
    public NavHostController(Context context) {
        super(context);
    }
}
