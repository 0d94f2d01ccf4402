/*
 * Checks that the binder mapper turns an inflated layout into its generated
 * LayoutNativeLineBinding, with fields that point at the inflated views. The mapper in the other
 * package returns null for the same view, while the DataBindingUtil.a mapper still resolves it.
 * Views the mapper cannot match cause it to throw.
 */
package com.zalnelix.ad;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import databinding.LayoutNativeLineBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import androidx.databinding.DataBindingUtil;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperImplTest {
    @Test
    public void bindsTheNativeLineLayoutAndRefusesOtherViews() {
        // The layout is inflated by its raw resource id, and the binding is then resolved from the
        // view alone.
        View view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(2131427377, null, false);
        Object binding = new DataBinderMapperImpl().binding(view);
        assertTrue(binding instanceof LayoutNativeLineBinding);
        // The binding's field must hold the very view found by id, not a copy.
        assertSame(view.findViewById(R.id.view_title), ((LayoutNativeLineBinding) binding).viewTitle);
        assertNull(new com.zalnelix.designclock.DataBinderMapperImpl().binding(view));
        assertTrue(DataBindingUtil.a.binding(view) instanceof LayoutNativeLineBinding);

        View plain = new View(RuntimeEnvironment.getApplication());
        // A plain view carries no layout tag and fails with RuntimeException; with a tag for an
        // unknown layout, the failure becomes IllegalArgumentException.
        assertThrows(RuntimeException.class, () -> new DataBinderMapperImpl().binding(plain));
        plain.setTag("layout/other_0");
        assertThrows(IllegalArgumentException.class, () -> new DataBinderMapperImpl().binding(plain));
    }
}
