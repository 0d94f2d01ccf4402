// Stand-in for androidx.compose.ui.viewinterop.AndroidViewHolder (the group holding one hosted Android view).
package viewinterop;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class AndroidViewHolder extends FrameLayout {
    private final View view;
    public boolean isDrawing;

    public AndroidViewHolder(Context context, View view) {
        super(context);
        this.view = view;
        addView(view);
    }

    public View getView() {
        return view;
    }
}
