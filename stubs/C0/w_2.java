// Stand-in for androidx.compose.ui.text.font.TypefaceRequestCache (lock and an LRU of results).
package C0;

import java.util.LinkedHashMap;
import java.util.Map;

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
    }

    public final Object a = new Object();
    public final Lru b = new Lru();
}
