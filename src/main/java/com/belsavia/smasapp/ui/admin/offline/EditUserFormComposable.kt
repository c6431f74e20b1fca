/*
 * Forwards every argument unchanged to ChoiceButtons, adding no layout or state of its own.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.runtime.Composable

@Composable
internal fun EditUserFormComposable(title: String, name: String, role: String, enabled: Boolean, onName: (String) -> Unit, onRole: (String) -> Unit)
{
  ChoiceButtons(title, name, role, enabled, onName, onRole);
}
