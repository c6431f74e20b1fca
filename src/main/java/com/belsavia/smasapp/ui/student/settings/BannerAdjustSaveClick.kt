package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

internal class BannerAdjustSaveClick(
    private val onSave: (Float, Float, () -> Unit) -> Unit,
    private val saving: MutableState<Boolean>,
    private val focusX: MutableFloatState,
    private val focusY: MutableFloatState,
) : () -> Unit {
    /**
     * Passes the current focus values; saving stays true until the callback calls the reset.
     */
    override fun invoke() {
        // Set before onSave so the spinner shows even if the save finishes later.
        saving.value = true
        // The callback receives a reset action that clears the saving flag when done
        onSave(
            focusX.floatValue,
            focusY.floatValue,
            BannerAdjustSavingReset(saving),
        )
    }
}
