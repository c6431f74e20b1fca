/*
 * Function object that returns the current selected class id from its state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class SelectedClassIdReader(
    private val selectedClassId: MutableState<String?>
) : () -> String? {
    override fun invoke(): String? = selectedClassId.value
}
