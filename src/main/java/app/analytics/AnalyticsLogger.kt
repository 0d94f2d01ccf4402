/*
 * Sends analytics data to two lateinit back ends. trackEvent passes the lowercased event name and
 * its properties to both the FirebaseAnalytics and Amplitude instances. setUserProperties gathers
 * properties into an Identify under a $set map, sends them as an $identify event, then copies the
 * same values to Firebase as string user properties. Both instances must be assigned before any
 * call made while enabled is true, or the lateinit access throws.
 */
package app.analytics

import android.util.Log
import androidx.core.os.bundleOf
import com.google.android.gms.internal.measurement.v0_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.amplitude.core.events.BaseEvent
import com.amplitude.android.Amplitude
import com.amplitude.common.Logger
import com.amplitude.core.events.Identify

object AnalyticsLogger {

    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var amplitude: Amplitude

    /**
     * Both methods check this first; while it is false they return without touching either
     * lateinit field.
     */
    var enabled = false

    fun trackEvent(event: AnalyticsEvent, vararg props: Pair<String, Any?>) {
        if (!enabled) return

        // Lowercased before use, so a type of "SIGN_UP" is passed on as "sign_up".
        val eventName = event.type.lowercase()

        // Firebase
        val eventBundle = bundleOf(*props)
        // bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold, before
        // either back end is reached.
        val measurement = firebaseAnalytics.a
        measurement.f(v0_2(measurement, null, eventName, eventBundle, false))

        // Amplitude
        amplitude.g(eventName, props.toMap())
    }

    fun setUserProperties(vararg props: Pair<UserProperty, Any>) {
        if (!enabled) return

        val propsList = props.asList()
        val identityBuilder = Identify()
        propsList.forEach {
            // The enum name is lowercased, so a constant named PLAN becomes the key "plan".
            val key = it.first.name.lowercase()
            // Only String values are lowercased; numbers and booleans pass through unchanged.
            val value = if (it.second is String) {
                (it.second as String).lowercase()
            } else {
                it.second
            }
            // A property is skipped when it is empty, after a clear-all or when already used
            synchronized(identityBuilder) {
                if (key.isEmpty()) {
                    Logger.e(3, "Attempting to perform operation \$set with a null or empty string property, ignoring")
                } else if (identityBuilder.b.containsKey("\$clearAll")) {
                    Logger.e(3, "This Identify already contains a \$clearAll operation, ignoring operation %s")
                } else if (identityBuilder.a.contains(key)) {
                    Logger.e(3, "Already used property $key in previous operation, ignoring operation \$set")
                } else {
                    // The $set map is created on first use and keeps insertion order.
                    if (!identityBuilder.b.containsKey("\$set")) {
                        identityBuilder.b["\$set"] = LinkedHashMap<String, Any>()
                    }
                    (identityBuilder.b["\$set"] as MutableMap<String, Any>)[key] = value
                    // Recording the key sends a later pair with the same UserProperty into the
                    // branch above, where it is ignored.
                    identityBuilder.a.add(key)
                }
            }
        }

        // Identify event carrying a copy of the collected operations, nested maps copied too
        val identity = BaseEvent()
        identity.R = "\$identify"
        // The payload is a new top-level map with each nested map copied, so later changes to the
        // builder do not reach the sent event.
        identity.O = synchronized(identityBuilder) {
            val userProperties = identityBuilder.b.toMutableMap()
            for ((key, operation) in userProperties) {
                if (operation is Map<*, *>) {
                    userProperties[key] = operation.toMutableMap()
                }
            }
            userProperties
        }
        amplitude.f(identity)
        // Firebase gets the same properties Amplitude was given to $set.
        (identity.O["\$set"] as? Map<*, *>)?.forEach { (key, value) ->
            firebaseAnalytics.setUserProperty(key.toString(), value.toString())
        }

        Log.i("EventLogger", "@@@@@@ userProperty: $propsList")
    }
}
