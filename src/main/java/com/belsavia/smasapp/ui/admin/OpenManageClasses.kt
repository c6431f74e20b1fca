/*
 * A callback that opens the Settings section aimed at Manage Classes by writing both shared
 * states.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class OpenManageClasses(
    private val checklistTargetSettingsType: MutableState<AdminSettingsType>,
    private val selectedSection: MutableState<AdminSection>
) : Function0<Unit> {
  override fun invoke() {
    // The target settings type is written first, then the section.
    checklistTargetSettingsType.value = AdminSettingsType.ManageClasses
    selectedSection.value = AdminSection.Settings
  }
}
