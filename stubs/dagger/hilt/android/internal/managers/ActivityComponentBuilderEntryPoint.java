// Stand-in for Hilt's ActivityComponentBuilderEntryPoint.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

public interface ActivityComponentBuilderEntryPoint {
    Object buildActivityComponent(Activity activity);
}
