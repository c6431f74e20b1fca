/*
 * Turns a checklist step click into navigation: the step's settings_type string becomes the
 * settings target, and the Settings section is opened.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminSetupChecklistStep

/**
 * valueOf matches exact enum constant names only, so a differently cased string also yields null.
 */
internal fun AdminDashboardContract.ChecklistStepClickHandler(
    checklistTargetSettingsType: MutableState<AdminSettingsType?>,
    selectedSection: MutableState<AdminSection>,
) = { step: AdminSetupChecklistStep ->
    // Unknown settings types leave no target selected
    checklistTargetSettingsType.value = runCatching { AdminSettingsType.valueOf(step.settings_type) }.getOrNull()
    selectedSection.value = AdminSection.Settings
}
