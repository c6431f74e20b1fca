/*
 * Sets the shared filter selection back to "all", which updates every composable that reads that
 * state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ResetSelectedFilterAction(private val selectedFilter: MutableState<String>) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        selectedFilter.value = "all"
    }
}
