/*
 * Supplies a status filter state starting at "All"; each call returns a new, independent state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object AdminClassTasksStatusFilterState : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("All")
    }
}
