// Stand-in for Compose ui-text's AndroidParagraphIntrinsics font side: font types, the platform resolver and the typeface chain.
package app.font

import runtime.State

/** FontFamily: name null is the platform default; otherwise a platform family name such as "sans-serif". */
class FontFamily(val name: String?)

/** FontWeight, 1..1000. */
class FontWeight(val weight: Int)

/** FontStyle: 0 normal, 1 italic. */
class FontStyleValue(val value: Int)

/** FontSynthesis flags. */
class FontSynthesis(val value: Int)

/** TypefaceResult.Immutable: a typeface that never changes. */
class LoadedResult(val typeface: Any)

/** TypefaceDirtyTrackerLinkedList: a result whose typeface may still change, linked to the previous ones. */
class Node(private val result: Any, val next: Node?) {
    /** The result's current typeface. */
    val value: Any get() = if (result is State) result.value!! else result
}

/** FontFamily.Resolver for platform fonts. */
class PlatformFontResolver : text.FontResolver {
    fun resolve(fontFamily: FontFamily, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): Any =
        LoadedResult(resolveTypeface(fontFamily.name, fontWeight.weight, fontStyle == 1))
}

class FontFamilyResolverImpl(val platformResolver: PlatformFontResolver) {
    var cache: Node? = null
}
