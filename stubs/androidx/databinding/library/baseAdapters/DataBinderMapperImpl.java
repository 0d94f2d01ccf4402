// Stand-in for the data-binding adapters' mapper: it binds no layout of its own.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import binder.BoundLayout;
import binder.MapperBase;

import java.util.Collections;
import java.util.List;

public class DataBinderMapperImpl extends MapperBase {
    @Override
    public List dependencies() {
        return Collections.emptyList();
    }

    @Override
    public BoundLayout binding(View view) {
        return null;
    }
}
