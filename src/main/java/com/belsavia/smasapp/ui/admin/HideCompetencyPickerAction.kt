/*
 * Click handler that hides the competency picker by setting its shared visibility flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class HideCompetencyPickerAction(private val showCompetencyPicker: MutableState<Boolean>) : () -> Unit {
    override fun invoke(): Unit = Unit.also { showCompetencyPicker.value = false }
}
