/*
 * Each call creates a new state holder seeded with currentDateKey() at the moment of the call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object SelectedDateInitializer : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf(currentDateKey())
    }
}
