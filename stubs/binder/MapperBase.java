// Stand-in for androidx.databinding.DataBinderMapper: maps a bound view to its binding class.
package binder;

import android.view.View;

import java.util.List;

public abstract class MapperBase {
    public abstract List dependencies();

    public abstract BoundLayout binding(View view);
}
