/*
 * Moves the greeting seed held by HomeDashboard on each ON_START of the observed owner, then
 * copies the stored seed into greetingSeedState so composables that read it pick up the new value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.belsavia.smasapp.ui.schedule.PhHoliday
import kotlin.jvm.internal.Ref
import kotlin.random.Random

/**
 * Picks a fresh HomeDashboard.getHomeGreetingSeed() each time the owner enters ON_START.
 * The first start while [launchedFlag] is set only clears the flag.
 */
class GreetingSeedObserver(
    val launchedFlag: Ref.BooleanRef,
    val termIndex: Int,
    val yearIndex: Int,
    val scheduleSource: PhHoliday,
    val greetingSeedState: MutableIntState
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        val launched = launchedFlag
        val seedState = greetingSeedState
        if (event != Lifecycle.Event.ON_START) return
        if (!launched.element) {
            val size = GreetingProvider.greetingsFor(
                termIndex,
                yearIndex,
                scheduleSource
            ).size
            val m1 = HomeDashboard.getHomeGreetingSeed()
            // The offset runs from 1 to max: with 5 greetings max is 4 and the seed moves by 1 to
            // 4, never by a multiple of 5; with 0 or 1 greetings max is 1, nextInt(1) returns 0,
            // and the seed moves by exactly 1.
            val max =
                if (size > 1) size - 1 else 1
            HomeDashboard.setHomeGreetingSeed(Random.nextInt(max) + 1 + m1)
            val m2 = HomeDashboard.getHomeGreetingSeed()
            seedState.intValue = m2
        }
        // The flag is cleared on every ON_START, so only the first start after it was set is
        // skipped.
        launched.element = false
    }
}
