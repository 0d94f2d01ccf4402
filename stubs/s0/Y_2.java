// Stand-in for androidx.compose.ui.platform's cache component callbacks (image-vector and resource-id caches: clear the cache on configuration change or low memory).
package s0;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.util.Map;

public final class Y_2 implements ComponentCallbacks2 {
    public final Map<Object, Object> cache;

    public Y_2(Map<Object, Object> cache) {
        this.cache = cache;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        cache.clear();
    }

    @Override
    public void onLowMemory() {
        cache.clear();
    }

    @Override
    public void onTrimMemory(int level) {
        cache.clear();
    }
}
