/*
 * Returns the selected class id from shared state at call time, or null.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class SelectedClassIdProvider(
    private val selectedClassId: MutableState<String?>
) : () -> String? {
    override fun invoke(): String? {
        return selectedClassId.value
    }
}
