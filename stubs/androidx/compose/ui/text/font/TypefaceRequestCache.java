// Stand-in for TypefaceRequestCache (lock and an LRU of results).
package androidx.compose.ui.text.font;

import app.handlers.ActionHandler;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class TypefaceRequestCache {
    /** A small LRU map: b = put, c = remove. */
    public static final class Lru {
        private final Map<TypefaceRequest, TypefaceResult> map = new LinkedHashMap<TypefaceRequest, TypefaceResult>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<TypefaceRequest, TypefaceResult> eldest) {
                return size() > 16;
            }
        };

        public TypefaceResult b(TypefaceRequest key, TypefaceResult value) {
            return map.put(key, value);
        }

        public TypefaceResult c(TypefaceRequest key) {
            return map.remove(key);
        }

        TypefaceResult get(TypefaceRequest key) {
            return map.get(key);
        }
    }

    public final Object a = new Object();
    public final Lru b = new Lru();

    /** A cached result, else resolve's; the completion handler (ActionHandler kind 19) keeps it. */
    public TypefaceResult runCached(TypefaceRequest request, Function1<Object, Object> resolve) {
        synchronized (a) {
            TypefaceResult cached = b.get(request);
            // Any cached result is returned here, while Compose returns only cacheable results and
            // drops the rest so they resolve again.
            if (cached != null) {
                return cached;
            }
        }
        Function1<Object, Object> onDone = new ActionHandler(this, 19, request);
        TypefaceResult result = (TypefaceResult) resolve.invoke(onDone);
        onDone.invoke(result);
        return result;
    }
}
