/*
 * Registers no layouts of its own; binding for this app is left to the base-adapters mapper and
 * the ad module's mapper returned by dependencies.
 */
package com.zalnelix.designclock;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import binder.BoundLayout;
import binder.MapperBase;

public class DataBinderMapperImpl extends MapperBase {
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override // binder.MapperBase
    public final List dependencies() {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.zalnelix.ad.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // binder.MapperBase
    public final BoundLayout binding(View view) {
        // While layoutIds is empty, get returns 0, so the check fails and binding returns null for
        // every view.
        if (layoutIds.get(2131427377) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
