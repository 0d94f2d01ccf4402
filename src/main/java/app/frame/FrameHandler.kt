/*
 * Obtains an asynchronous Handler for a Looper by reflectively calling Handler's static
 * createAsync method. The companion's initializer tries this on the main looper and wraps the
 * result as a coroutine dispatcher, or yields null if any step throws.
 */
package app.frame

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

abstract class FrameHandler {
    companion object {
        const val zero = 0

        @Volatile
        private var choreographer: Choreographer? = null

        @JvmStatic
        @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
        fun createAsyncHandler(looper: Looper): Handler {
            // The invoke target is null because createAsync is static. The reflective failures
            // declared in @Throws reach the caller unchanged.
            return Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java,
            ).invoke(null, looper) as Handler
        }

        init {
            val handler: HandlerDispatcher? = runCatching {
                createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher()
            }.getOrNull()
        }
    }
}
