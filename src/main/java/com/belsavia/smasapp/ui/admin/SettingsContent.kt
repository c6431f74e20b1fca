/*
 * Holds the arguments for SettingsSection as a composable function object, so calling it draws the
 * section again with the same settings, saving flag and callbacks.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSystemSettings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2

class SettingsContent(
    private val settings: AdminSystemSettings,
    private val isSaving: Boolean,
    private val onRefresh: () -> Unit,
    private val onSave: (AdminSystemSettings) -> Unit,
    private val changed: Int,
) : @Composable () -> Unit {

    @Composable

    override fun invoke() {
        // Sets the lowest bit of the stored changed flags and passes them through
        // updateChangedFlags before handing them to SettingsSection.
        SettingsSection(
            settings = settings,
            isSaving = isSaving,
            onRefresh = onRefresh,
            onSave = onSave,
            changed = updateChangedFlags(this.changed or 1),
        )
    }
}
