/*
 * Creates a fresh Compose integer state that starts at 0 on each call, so no two callers share one
 * counter.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

private object SelectedTabInitializer : Function0<MutableIntState> {

    override fun invoke(): MutableIntState =
        mutableIntStateOf(0)
}
