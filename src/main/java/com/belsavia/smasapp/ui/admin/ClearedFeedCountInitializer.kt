/*
 * Supplies a new observable Compose int state that starts at zero each time it is invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

private object ClearedFeedCountInitializer : () -> MutableIntState {
    override fun invoke(): MutableIntState = mutableIntStateOf(0)
}
