// Stand-in for androidx.compose.runtime.ScopeUpdateScope (where a restart lambda is handed back).
package composition;

import kotlin.jvm.functions.Function2;

public interface ScopeUpdateScope {
    void updateScope(Function2<Object, Object, Object> block);
}
