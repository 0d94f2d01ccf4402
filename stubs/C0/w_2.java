// Stand-in for androidx.compose.ui.text.font.TypefaceRequestCache (lock and an LRU of results).
package C0;

import app.handlers.ActionHandler;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class w_2 {
    /** A small LRU map: b = put, c = remove. */
    public static final class Lru {
        private final Map<v_2, y_2> map = new LinkedHashMap<v_2, y_2>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<v_2, y_2> eldest) {
                return size() > 16;
            }
        };

        public y_2 b(v_2 key, y_2 value) {
            return map.put(key, value);
        }

        public y_2 c(v_2 key) {
            return map.remove(key);
        }

        y_2 get(v_2 key) {
            return map.get(key);
        }
    }

    public final Object a = new Object();
    public final Lru b = new Lru();

    /** A cached result, else resolve's; the completion handler (ActionHandler kind 19) keeps it. */
    public y_2 runCached(v_2 request, Function1<Object, Object> resolve) {
        synchronized (a) {
            y_2 cached = b.get(request);
            if (cached != null) {
                return cached;
            }
        }
        Function1<Object, Object> onDone = new ActionHandler(this, 19, request);
        y_2 result = (y_2) resolve.invoke(onDone);
        onDone.invoke(result);
        return result;
    }
}
