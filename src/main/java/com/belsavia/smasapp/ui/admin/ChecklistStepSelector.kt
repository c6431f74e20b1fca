/*
 * Handles a tap on a setup checklist step. It converts the step's settings type name into an
 * AdminSettingsType and switches the dashboard to the Settings section with that type as the
 * target.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminSetupChecklistStep

internal class ChecklistStepSelector(
    private val thisWith: AdminDashboardContract,
    private val checklistTargetSettingsType: MutableState<AdminSettingsType?>,
    private val selectedSection: MutableState<AdminSection>
) : Function1<AdminSetupChecklistStep, Unit> {
    override fun invoke(step: AdminSetupChecklistStep) {
        // An unrecognised settings type leaves no target selected
        val settingsType = runCatching { AdminSettingsType.valueOf(step.settings_type) }.getOrNull()
        checklistTargetSettingsType.value = settingsType
        // Switches to Settings even when the name matched no type, so the section still opens.
        selectedSection.value = AdminSection.Settings
    }
}
