// Stand-in for Compose ui-text's AndroidParagraphIntrinsics font side: font types and the typeface chain.
package app.font

import runtime.State
import text.FontResolver
import androidx.compose.ui.text.font.ImmutableTypefaceResult

/** FontFamily: name null is the platform default; otherwise a platform family name such as "sans-serif". */
class FontFamily(val name: String?)

/** FontWeight, 1..1000. */
class FontWeight(val weight: Int)

/** FontStyle: 0 normal, 1 italic. */
class FontStyleValue(val value: Int)

/** FontSynthesis flags. */
class FontSynthesis(val value: Int)

/** TypefaceResult.Immutable: a typeface that never changes. */
typealias LoadedResult = ImmutableTypefaceResult

/** TypefaceDirtyTrackerLinkedList: a result whose typeface may still change, linked to the previous ones. */
class Node(private val result: Any, val next: Node?) {
    /** The result's current typeface. */
    val value: Any get() = if (result is State) result.value!! else result
}

class FontFamilyResolverImpl(val platformResolver: FontResolver) {
    var cache: Node? = null
}
