/*
 * Forwards lifecycle events in one of two modes chosen by kind, with the three untyped constructor
 * arguments cast to match that mode on every event. Kind 0 launches an update check on resume. Any
 * other kind calls start and stop callbacks unless a shared boolean flag is set.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableLongState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

// Shared observer: kind 0 checks for app updates on resume, any other kind forwards start/stop events.
class AppLifecycleObserver(val scopeOrFlag: Any, val stateOrOnStart: Any, val actionOrOnStop: Function<*>, val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (kind == 0) {
            // A kind that does not match its arguments throws ClassCastException on the first
            // event, not when the observer is built.
            val sc = scopeOrFlag as CoroutineScope
            val lastCheckMs = stateOrOnStart as MutableLongState
            @Suppress("UNCHECKED_CAST")
            val f = actionOrOnStop as suspend (Boolean) -> Unit
            if (event == Lifecycle.Event.ON_RESUME) {
                val now = android.os.SystemClock.elapsedRealtime()
                // Elapsed realtime keeps counting through deep sleep. If the last check was at
                // 100000 and resume comes at 150000, the gap of 50000 is not over 60000, so
                // nothing launches. The observer never updates the stored time itself.
                if (now - lastCheckMs.longValue > 60_000L) sc.launch { f(false) }
            }
            return
        }
        val moved = scopeOrFlag as Ref.BooleanRef
        @Suppress("UNCHECKED_CAST")
        val onStart = stateOrOnStart as () -> Unit
        @Suppress("UNCHECKED_CAST")
        val onStop = actionOrOnStop as () -> Unit
        // Once the flag is true, every event is ignored, including start and stop.
        if (moved.element) return
        when (event) {
            Lifecycle.Event.ON_START -> onStart()
            Lifecycle.Event.ON_STOP -> onStop()
            else -> Unit
        }
    }
}
