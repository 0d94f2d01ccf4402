/*
 * Maps a view to its generated data binding for the one layout registered in layoutIds, and lists
 * the base-adapters mapper as its only dependency.
 */
package com.zalnelix.ad;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import databinding.LayoutNativeLineBinding;

import binder.BoundLayout;
import binder.MapperBase;

public class DataBinderMapperImpl extends MapperBase {
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.layout_native_line, 1);
    }

    @Override // binder.MapperBase
    public final List dependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // binder.MapperBase
    public final BoundLayout binding(View view) {
        // The lookup is keyed on the one known layout resource, not on the passed view; a missing
        // key yields 0, which returns null.
        int layoutType = layoutIds.get(R.layout.layout_native_line);
        if (layoutType <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A tagged view must carry exactly the layout_native_line tag, or IllegalArgumentException
        // is thrown; an untagged view reaches the RuntimeException below.
        if (tag != null) {
            if (layoutType == 1) {
                if (!"layout/layout_native_line_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_native_line is invalid. Received: " + tag);
                }
                return new LayoutNativeLineBinding(view);
            }
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
