/*
 * Exposes a MutableState class id as a function that reads the current value on each call.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class SelectedClassIdGetter2(
    private val selectedClassId: MutableState<String?>
) : () -> String? {
    override fun invoke(): String? {
        return selectedClassId.value
    }
}
