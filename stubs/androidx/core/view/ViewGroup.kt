// Stand-in for androidx.core's ViewGroup extensions: the children of a ViewGroup as a sequence.
package androidx.core.view

import android.view.View
import android.view.ViewGroup

val ViewGroup.children: Sequence<View>
    get() = (0 until childCount).asSequence().map { getChildAt(it) }
