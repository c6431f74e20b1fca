/*
 * Forwards the registration form's instructor data, palette, loading flag and change callback to
 * InstructorsSection as a composable call. The host itself keeps no state and returns nothing.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.Composable
import app.dto.RegistrationInstructorOption
import app.encoders.InstructorsSection

/**
 * Hosts the [InstructorsSection] of the registration form.
 */
class InstructorPickerHost(
    private val availableInstructors: List<RegistrationInstructorOption>,
    private val selectedInstructors: List<String>,
    private val palette: AuthPalette,
    private val isLoading: Boolean,
    private val onInstructorsChanged: (List<String>) -> Unit,
    private val changed: Int
) {

    @Composable
    operator fun invoke() {
        InstructorsSection(availableInstructors, selectedInstructors, palette, isLoading, onInstructorsChanged = onInstructorsChanged)
    }

}
