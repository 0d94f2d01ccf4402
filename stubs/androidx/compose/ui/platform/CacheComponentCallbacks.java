// Stand-in for androidx.compose.ui.platform's cache component callbacks (image-vector and resource-id caches: clear the cache on configuration change or low memory).
package androidx.compose.ui.platform;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.util.Map;

public final class CacheComponentCallbacks implements ComponentCallbacks2 {
    public final Map<Object, Object> cache;

    public CacheComponentCallbacks(Map<Object, Object> cache) {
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
