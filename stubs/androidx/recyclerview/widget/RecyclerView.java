// Stand-in for androidx.recyclerview's RecyclerView (only its exception label is used).
package androidx.recyclerview.widget;

public class RecyclerView {
    public Object adapter;
    public Object layout;

    public String o() {
        // Omits RecyclerView's trailing context part.
        return " " + super.toString() + ", adapter:" + adapter + ", layout:" + layout;
    }
}
