// Stand-in for androidx DataBindingUtil: a is the app-wide mapper, merged from the app's mapper and its dependencies.
package androidx.databinding;

import android.view.View;

import binder.BoundLayout;
import binder.MapperBase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class DataBindingUtil {
    public static final MapperBase a = new Merged(new com.zalnelix.designclock.DataBinderMapperImpl());

    /** Walks the mappers (each class once) and returns the first binding one of them gives. */
    static final class Merged extends MapperBase {
        final List<MapperBase> mappers = new ArrayList<>();
        final Set<Class<?>> seen = new HashSet<>();

        Merged(MapperBase root) {
            add(root);
        }

        void add(MapperBase mapper) {
            if (seen.add(mapper.getClass())) {
                mappers.add(mapper);
                for (Object dependency : mapper.dependencies()) {
                    add((MapperBase) dependency);
                }
            }
        }

        @Override
        public List dependencies() {
            return mappers;
        }

        @Override
        public BoundLayout binding(View view) {
            // Unlike the library's merged mapper, a miss returns null here without loading
            // feature-module mappers by class name and retrying.
            for (MapperBase mapper : mappers) {
                BoundLayout result = mapper.binding(view);
                if (result != null) {
                    return result;
                }
            }
            return null;
        }
    }
}
