/*
 * Callback that opens class management: it marks ManageClasses as the settings target, then
 * switches the shared selected admin section to Settings.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class AdminManageClassesAction(
    private val checklistTargetSettingsType: MutableState<ClassTypeOption?>,
    private val selectedSection: MutableState<AdminSection>,
) : () -> Unit { override fun invoke() {
        checklistTargetSettingsType.value = ClassTypeOption.ManageClasses
        selectedSection.value = AdminSection.Settings
    }
}
