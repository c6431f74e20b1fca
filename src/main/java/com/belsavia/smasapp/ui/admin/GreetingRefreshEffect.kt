package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import kotlin.jvm.internal.Ref

/**
 * Observes [lifecycleOwner] with a [GreetingSeedObserver] that updates [greetingSeed],
 * and removes the observer again when the effect is disposed.
 */
@Composable
private fun GreetingRefreshEffect(
    lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    nowMinutes: Int,
    weekday: Int,
    phHolidayToday: com.belsavia.smasapp.ui.schedule.PhHoliday?,
    greetingSeed: MutableIntState
) {
    // Any change of owner, minute, weekday or holiday disposes the old observer and registers a
    // new one with fresh values.
    DisposableEffect(lifecycleOwner, nowMinutes, weekday, phHolidayToday) {
        // A fresh flag per effect run means an observer never shares state with the one it
        // replaces.
        val launchedFlag = Ref.BooleanRef()
        launchedFlag.element = true
        val observer = GreetingSeedObserver(launchedFlag, nowMinutes, weekday, phHolidayToday, greetingSeed)
        lifecycleOwner.lifecycle.addObserver(observer)
        // The returned unregistrar removes this observer on dispose, so the lifecycle never holds
        // stale observers.
        ObserverUnregistrar(lifecycleOwner, observer)
    }
}
