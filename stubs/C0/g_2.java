// Stand-in for androidx.compose.ui.text.font.FontFamilyResolverImpl (its request cache d and platform loader e).
package C0;

public final class g_2 {
    /** The platform side; a is its context. */
    public static final class Platform {
        public final Object a;

        public Platform(Object context) {
            this.a = context;
        }
    }

    public final w_2 d = new w_2();
    public final Platform e;

    public g_2(Object context) {
        this.e = new Platform(context);
    }
}
