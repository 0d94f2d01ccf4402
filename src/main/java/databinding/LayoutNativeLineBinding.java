/*
 * Looks up view_title once under the given root and keeps the last title set both in a field and
 * in that TextView's text.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import binder.BoundLayout;

import com.zalnelix.ad.R;

/** The binding of layout_native_line: its title is shown in view_title. */
public class LayoutNativeLineBinding extends BoundLayout {
    public final TextView viewTitle;
    private String title;

    public LayoutNativeLineBinding(View root) {
        super(root);
        viewTitle = root.findViewById(R.id.view_title);
    }

    public String getTitle() {
        return title;
    }

    /**
     * getTitle returns the stored field, not the TextView's text, so it is null until the first
     * setTitle.
     */
    public void setTitle(String title) {
        this.title = title;
        viewTitle.setText(title);
    }
}
