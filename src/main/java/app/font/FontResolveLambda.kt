/*
 * Turns the resolver's platform resolution into a four-argument function that returns a Typeface,
 * unwrapping the style and synthesis values before resolving.
 */
package app.font

import android.graphics.Typeface

internal class FontResolveLambda(
  private val fontFamilyResolverImpl: FontFamilyResolverImpl,
) : Function4<FontFamily, FontWeight, FontStyleValue, FontSynthesis, Any> {

  override fun invoke(
    fontFamily: FontFamily,
    fontWeight: FontWeight,
    fontStyle: FontStyleValue,
    fontSynthesis: FontSynthesis,
  ): Any {
    val result = fontFamilyResolverImpl.platformResolver.resolve(
      fontFamily = fontFamily,
      fontWeight = fontWeight,
      fontStyle = fontStyle.value,
      fontSynthesis = fontSynthesis.value,
    )
    // A loaded result returns its typeface straight away, while any other result is first linked
    // into the cache chain.
    if (result !is LoadedResult) {
      // Results that are not yet loaded are pushed onto the resolver's cache chain
      val node = Node(result, fontFamilyResolverImpl.cache)
      fontFamilyResolverImpl.cache = node
      return node.value as Typeface
    }
    // Both casts throw if the value is not a Typeface.
    return result.typeface as Typeface
  }
}
