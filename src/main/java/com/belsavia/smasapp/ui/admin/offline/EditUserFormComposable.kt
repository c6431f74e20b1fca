package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.runtime.Composable

/**
 * Passes the title as heading, with the name and role values and their change callbacks, to
 * ChoiceButtons.
 */
@Composable
private fun EditUserFormComposable(title: String, name: String, role: String, enabled: Boolean, onName: (String) -> Unit, onRole: (String) -> Unit)
{
  OfflineExamHelper.ChoiceButtons(heading = title, name, role, enabled, onName, onRole);
}
