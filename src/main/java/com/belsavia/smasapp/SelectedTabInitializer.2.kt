package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/**
 * Starts on the first tab, index zero.
 */
private object SelectedTabInitializer : () -> MutableIntState {
    override fun invoke(): MutableIntState =
        mutableIntStateOf(0)
}
