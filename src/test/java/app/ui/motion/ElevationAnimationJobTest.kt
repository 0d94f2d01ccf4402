/*
 * Runs the elevation, shadow and reset animation jobs on the main dispatcher, then checks their
 * state after 140 ms of looper time. The fast host has both animatables, the flag true and a
 * MutableInteractionSourceImpl. The slow host has only an elevation animatable, the flag false,
 * and a plain string as its interaction source.
 */
package app.ui.motion

import android.app.Application
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ElevationAnimationJobTest {
  @Test fun motionJobs() {
    val fast = MotionHost(Animatable(0f), Animatable(1f), true, MutableInteractionSourceImpl())
    val slow = MotionHost(Animatable(0f), null, false, "")
    val scope = CoroutineScope(Dispatchers.Main)
    val jobs = listOf(ElevationAnimationJob(fast, 8f)::run, ShadowAnimationJob(fast, 4f)::run, ElevationAnimationJob(slow, 8f)::run,
      ShadowAnimationJob(slow, 4f)::run, ResetAnimationJob(fast)::run).map { scope.launch { it() } }
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(140))
    // The fast host reaches its targets 8 and 4; the slow shadow job, which has no shadow
    // animatable, is done, while the slow elevation job and the reset job are still running; the
    // source ends with exactly one subscriber.
    assertEquals(listOf(8f, 4f, true, true, false, true, false, 1), listOf(fast.elevationAnimatable!!.value, fast.shadowAnimatable!!.value) +
      jobs.map { it.isCompleted } + (fast.interactionSource as MutableInteractionSourceImpl).a.subscriptionCount.value)
    // The slow elevation is near 8 but has not reached it.
    assertTrue(slow.elevationAnimatable!!.value in 7f..7.99f)
    scope.cancel()
    // A reset on the host whose interaction source is a string fails with ClassCastException.
    assertThrows(ClassCastException::class.java) { runBlocking { ResetAnimationJob(slow).run() } }
  }
}
