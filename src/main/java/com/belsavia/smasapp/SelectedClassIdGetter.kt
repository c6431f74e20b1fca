package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

/**
 * Returns the currently selected class id.
 */
internal class SelectedClassIdGetter(
    private val selectedClassId: MutableState<String?>,
) : () -> String? {
    /**
     * Reads the state when called, not when built, so the current selection is returned.
     */
    override fun invoke(): String? = selectedClassId.value
}
