/*
 * Checks TransitionLambda over enter and exit data. Case 1 gives the scale for each state: 0.8
 * before entering, 1 when visible and 0.6 after exit. Case 3 gives 1 for PostExit. Cases 0 and 2
 * pick a spec for a state change, and only case 0 when entering returns the enter spec.
 */
package ui

import androidx.compose.animation.a_2
import org.junit.Assert.*
import org.junit.Test
import transition.*
import ui.TransitionState.*

class TransitionLambdaTest {
  @Test fun scaleTargetsAndSpecs() {
    val spec = EnterTransition(100)
    val enter = EnterTransitionData(TransitionData(TransitionInfo(0.8f, spec)))
    val exit = ExitTransitionData(TransitionData(TransitionInfo(0.6f, null)))
    val scale = TransitionLambda(enter, exit, 1)
    assertEquals(listOf(0.8f, 1f, 0.6f, 1f), listOf(scale(PreEnter), scale(Visible), scale(PostExit), TransitionLambda(enter, exit, 3)(PostExit)))
    val specs = listOf(0, 0, 2).map { TransitionLambda(enter, exit, it) }
    assertEquals(listOf(spec, a_2.a, a_2.a), listOf(specs[0](AnimatedContentTransitionScope(PreEnter, Visible)),
      specs[1](AnimatedContentTransitionScope(Visible, PostExit)), specs[2](AnimatedContentTransitionScope(PreEnter, Visible))))
    // Case 3 on enter data without TransitionData throws NullPointerException.
    assertThrows(NullPointerException::class.java) { TransitionLambda(EnterTransitionData(null), exit, 3)(PreEnter) }
  }
}
