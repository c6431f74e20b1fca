/*
 * Callable that clears the selected class filter by setting its state to null.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class ClearClassFilter(
    private val selectedClassFilter: MutableState<String?>,
) : () -> Unit {
    override operator fun invoke() {
        selectedClassFilter.value = null
    }
}
