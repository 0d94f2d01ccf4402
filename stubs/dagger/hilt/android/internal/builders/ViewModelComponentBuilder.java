// Stand-in for Hilt's ViewModelComponentBuilder (builds the view-model component).
package dagger.hilt.android.internal.builders;

public interface ViewModelComponentBuilder {
    Object build();
}
