/*
 * Receives Android broadcasts for several unrelated consumers. The kind chosen at construction
 * picks both the branch in onReceive and the type that target is cast to. The branches handle
 * these jobs: forwarding raw intents, tracking connectivity for a network monitor, fanning out to
 * locally registered receivers, and tracking screen presence. Others compute a network type code,
 * call into the target, or handle measurement trigger broadcasts.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import app.lifecycle.NetworkListener
import app.measurement.ConfigKeys
import app.measurement.MeasurementService
import broadcast.LocalBroadcaster
import com.google.android.gms.internal.ads.C6_2
import com.google.android.gms.internal.ads.Cr
import com.google.android.gms.internal.ads.EL
import com.google.android.gms.internal.ads.IL
import com.google.android.gms.internal.ads.Jw
import com.google.android.gms.internal.ads.S5_2
import com.google.android.gms.internal.ads.gA
import com.google.android.gms.internal.ads.nK
import com.google.android.gms.internal.ads.ox
import com.google.android.gms.internal.measurement.L4_2
import connection.ConnectionState
import holder.ListenerHolder
import launcher.Launcher
import network.ReconnectTask
import screen.ScreenStateTracker
import tasks.DispatchRunnable

/**
 * A target whose type does not match kind fails with ClassCastException, and only when a broadcast
 * arrives, not at construction.
 */
class DispatchingReceiver(@JvmField val kind: Int, @JvmField val target: Any?) : BroadcastReceiver() {

    /**
     * Kind 9 has no branch of its own, so it reaches the else branch that handles measurement
     * triggers.
     */
    constructor(service: MeasurementService) : this(9, service)

    /**
     * Same as the primary constructor with the arguments swapped.
     */
    constructor(target: Any?, kind: Int) : this(kind, target)

    override fun onReceive(context: Context, intent: Intent?) {
        // Kind 1, kind 9 and any kind above 8 fall to the else branch.
        when (kind) {
            0 -> {
                // Null intents are dropped for kind 0.
                if (intent != null) {
                    (target as IntentCallback).onIntent(intent)
                }
            }
            2 -> {
                // Any other action is ignored.
                if ("android.net.conn.CONNECTIVITY_CHANGE" == intent!!.action) {
                    val systemService = context.getSystemService("connectivity")
                    val activeNetworkInfo = (systemService as ConnectivityManager).activeNetworkInfo
                    val holder = target as ListenerHolder
                    // A missing active network counts as unavailable, as does one that is neither
                    // connected nor connecting.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) {
                        // With no listener registered, the broadcast has no effect.
                        val listener = holder.listener as NetworkListener?
                        if (listener != null) {
                            val monitor = listener.monitor
                            monitor.logger.debug("AndroidNetworkListener, onNetworkAvailable.")
                            (monitor.state as ConnectionState).offline = false
                            // The offline flag is cleared before the launch. Every "available"
                            // broadcast launches a new ReconnectTask, even if the previous state
                            // was already online.
                            Launcher.launch(monitor.scope, monitor.coroutineContext, 0, ReconnectTask(monitor, null), 2)
                        }
                    } else {
                        val listener = holder.listener as NetworkListener?
                        if (listener != null) {
                            val monitor = listener.monitor
                            // On loss, only the offline flag is set; no task is launched.
                            monitor.logger.debug("AndroidNetworkListener, onNetworkUnavailable.")
                            (monitor.state as ConnectionState).offline = true
                        }
                    }
                }
            }
            3 -> {
                val broadcaster = target as LocalBroadcaster
                synchronized(broadcaster) {
                    // Matching receivers are gathered into a separate list before any is called,
                    // so the filter map is not being iterated while receivers run. All of this
                    // happens inside the broadcaster's lock.
                    val arrayList = ArrayList<BroadcastReceiver>()
                    for (entry in (broadcaster.filters as Map<*, *>).entries) {
                        if ((entry.value as IntentFilter).hasAction(intent!!.action)) {
                            arrayList.add(entry.key as BroadcastReceiver)
                        }
                    }
                    val size = arrayList.size
                    for (i2 in 0 until size) {
                        arrayList[i2].onReceive(context, intent)
                    }
                }
            }
            4 -> {
                // USER_PRESENT sets the flag and SCREEN_OFF clears it; any other action leaves it
                // unchanged.
                val isUserPresent = "android.intent.action.USER_PRESENT" == intent!!.action
                if (isUserPresent) {
                    (target as ScreenStateTracker).userPresent = true
                } else if ("android.intent.action.SCREEN_OFF" == intent.action) {
                    (target as ScreenStateTracker).userPresent = false
                }
            }
            5 -> (target as S5_2).c()
            6 -> (target as C6_2).c(3)
            7 -> {
                val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager?
                // Network type code reported to the listener; 0 when it cannot be read.
                var networkType = 0
                if (connectivityManager != null) {
                    var activeNetworkInfo: NetworkInfo? = null
                    // A SecurityException also leaves the code at 0, which differs from the 1 used
                    // for "no connected network".
                    var readable = true
                    try {
                        activeNetworkInfo = connectivityManager.activeNetworkInfo
                    } catch (e: SecurityException) {
                        readable = false
                    }
                    if (readable) {
                        // Example: type 0 with subtype 13 gives 5, type 1 gives 2, and type 9
                        // gives 7.
                        networkType = if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                            1
                        } else {
                            when (activeNetworkInfo.type) {
                                0, 4, 5 -> when (activeNetworkInfo.subtype) {
                                    1, 2 -> 3
                                    3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                                    13 -> 5
                                    18 -> 2
                                    // Subtype 20 gives 9 only when gA.a is at least 29; otherwise
                                    // it gives 0.
                                    20 -> if (gA.a >= 29) 9 else 0
                                    else -> 6
                                }
                                1 -> 2
                                6 -> 5
                                9 -> 7
                                else -> 8
                            }
                        }
                    }
                }
                // Code 5 gets extra handling only when gA.a is at least 31; all other cases report
                // the code directly.
                if (gA.a >= 31 && networkType == 5) {
                    val listener = target as ox
                    // If the telephony service cannot be fetched, 5 is reported and the method
                    // returns.
                    val telephonyManager = try {
                        context.getSystemService("phone") as TelephonyManager?
                    } catch (e: RuntimeException) {
                        ox.g(listener, 5)
                        return
                    }
                    if (telephonyManager == null) { ox.g(listener, 5); return }
                    try {
                        val callback = Jw(listener)
                        // The callback is registered and immediately unregistered. On success the
                        // method returns without calling ox.g here.
                        telephonyManager.registerTelephonyCallback(context.mainExecutor, callback)
                        telephonyManager.unregisterTelephonyCallback(callback)
                        return
                    } catch (e: RuntimeException) {
                        // Reported as type 5 below.
                    }
                    // Reached only when registering or unregistering threw.
                    ox.g(listener, 5)
                } else {
                    ox.g(target as ox, networkType)
                }
            }
            8 -> {
                // The sticky broadcast replayed at registration is skipped; only later broadcasts
                // are passed on.
                if (!isInitialStickyBroadcast) {
                    val cr = target as Cr
                    cr.b(EL.c(context, intent, cr.L as nK, cr.K as IL?))
                }
            }
            else -> {
                // Every failure path logs an error and does nothing else. checkInitialized runs
                // before each use of the logger or scheduler.
                if (intent == null) {
                    val logger = (target as MeasurementService).logger
                    MeasurementService.checkInitialized(logger)
                    logger.errors.log("App receiver called with null intent")
                } else {
                    val action = intent.action
                    if (action == null) {
                        val logger = (target as MeasurementService).logger
                        MeasurementService.checkInitialized(logger)
                        logger.errors.log("App receiver called with null action")
                    } else if (action != "com.google.android.gms.measurement.TRIGGERS_AVAILABLE") {
                        val logger = (target as MeasurementService).logger
                        MeasurementService.checkInitialized(logger)
                        logger.errors.log("App receiver called with unknown action")
                    } else {
                        val service = target as MeasurementService
                        L4_2.a()
                        // When this config flag is false, the trigger broadcast is ignored without
                        // logging.
                        if (service.config.getBoolean(null, ConfigKeys.TRIGGERS_AVAILABLE)) {
                            val logger = service.logger
                            MeasurementService.checkInitialized(logger)
                            logger.verbose.log("App receiver notified triggers are available")
                            val scheduler = service.scheduler
                            MeasurementService.checkInitialized(scheduler)
                            // The work is posted to the scheduler to run later, so onReceive
                            // returns without doing it.
                            scheduler.post(DispatchRunnable(24, service))
                        }
                    }
                }
            }
        }
    }
}
