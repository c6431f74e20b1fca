/*
 * Wraps the admin settings form as a callable object that keeps its four arguments and passes them
 * to AdminSettingsForm unchanged.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSettingsInfo
import androidx.compose.runtime.Composable

// Draws the admin settings form again with the captured arguments.
internal class AdminSettingsContent(
    private val info: AdminSettingsInfo,
    private val isSaving: Boolean,
    private val registrationSemesters: List<String>,
    private val onSave: (AdminSettingsInfo) -> Unit,
) {

    /**
     * Composable, so it may only be invoked during composition.
     */
    @Composable
    operator fun invoke() = AdminSettingsForm(
        info = info,
        isSaving = isSaving,
        registrationSemesters = registrationSemesters,
        onSave = onSave,
    )
}
