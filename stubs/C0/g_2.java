// Stand-in for androidx.compose.ui.text.font.FontFamilyResolverImpl (its request cache d and platform loader e).
package C0;

import app.font.FontFamily;
import app.font.FontWeight;
import app.handlers.ActionHandler;
import text.FontResolver;

public final class g_2 implements FontResolver {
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

    /** A named family is a GenericFontFamily; the load runs as ActionHandler kind 18. */
    @Override
    public y_2 resolve(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis) {
        String name = fontFamily.getName();
        v_2 request = new v_2(name == null ? null : new o_2(name), fontWeight.getWeight(), fontStyle);
        return d.runCached(request, new ActionHandler(this, 18, request));
    }
}
