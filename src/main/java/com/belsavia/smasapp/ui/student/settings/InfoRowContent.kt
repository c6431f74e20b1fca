/*
 * Shows a label and value by passing both unchanged to SettingsValueRow.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.Composable

@Composable
private fun InfoRowContent(label: String, value: String) {
    SettingsValueRow(label, value)
}
