// Stand-in for androidx.navigation's NavHostController.
package androidx.navigation;

import android.content.Context;
import navigation.NavController;

public class NavHostController extends NavController {
    public NavHostController(Context context) {
        super(context);
    }
}
