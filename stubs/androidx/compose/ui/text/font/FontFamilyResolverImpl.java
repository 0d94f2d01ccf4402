// Stand-in for FontFamilyResolverImpl (its request cache d and platform loader e).
package androidx.compose.ui.text.font;

import app.font.FontFamily;
import app.font.FontWeight;
import app.handlers.ActionHandler;
import text.FontResolver;

public final class FontFamilyResolverImpl implements FontResolver {
    /** The platform side; a is its context. */
    public static final class Platform {
        public final Object a;

        public Platform(Object context) {
            this.a = context;
        }
    }

    public final TypefaceRequestCache d = new TypefaceRequestCache();
    public final Platform e;

    public FontFamilyResolverImpl(Object context) {
        this.e = new Platform(context);
    }

    /** A named family is a GenericFontFamily; the load runs as ActionHandler kind 18. */
    @Override
    public TypefaceResult resolve(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis) {
        String name = fontFamily.getName();
        TypefaceRequest request = new TypefaceRequest(name == null ? null : new GenericFontFamily(name), fontWeight.getWeight(), fontStyle);
        return d.runCached(request, new ActionHandler(this, 18, request));
    }
}
