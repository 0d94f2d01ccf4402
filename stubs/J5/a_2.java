// Stand-in for Hilt's ActivityComponentBuilderEntryPoint.
package J5;

import android.app.Activity;

public interface a_2 {
    Object buildActivityComponent(Activity activity);
}
