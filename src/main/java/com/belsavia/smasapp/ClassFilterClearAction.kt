/*
 * Clears the class filter by setting the shared selection to null when invoked.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class ClassFilterClearAction(
    private val selectedClassFilter: MutableState<String?>
) : Function0<Unit> {
    override fun invoke() {
        selectedClassFilter.value = null
    }
}
