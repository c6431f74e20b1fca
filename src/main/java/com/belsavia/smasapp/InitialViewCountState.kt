/*
 * Factory that returns a fresh mutable int state on every call, seeded with the given view count.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

private class InitialViewCountState(
    private val initialViewCount: Int,
) : Function0<MutableIntState> {
    override fun invoke(): MutableIntState = mutableIntStateOf(initialViewCount)
}
