/*
 * Click handler that moves the admin screen to its Settings section with ManageClasses preselected
 * as the class type, by writing both shared states.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class OpenClassSettingsAction(
    private val checklistTargetSettingsType: MutableState<ClassTypeOption>,
    private val selectedSection: MutableState<AdminSection>
) : () -> Unit {
    override fun invoke() {

                checklistTargetSettingsType.value = ClassTypeOption.ManageClasses
                selectedSection.value = AdminSection.Settings

    }
}
