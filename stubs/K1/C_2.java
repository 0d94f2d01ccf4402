// Stand-in for androidx.navigation's NavHostController.
package K1;

import android.content.Context;

public class C_2 extends navigation.NavArgs {
    public C_2(Context context) {
        super(context);
    }
}
