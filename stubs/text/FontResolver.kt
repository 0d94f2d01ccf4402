// Stand-in for Compose ui-text's FontFamily.Resolver.
package text

interface FontResolver {
    /** fontStyle 0 normal, 1 italic; the result's value is the Typeface. */
    fun resolve(fontFamily: app.font.FontFamily, fontWeight: app.font.FontWeight, fontStyle: Int, fontSynthesis: Int): runtime.State
}
