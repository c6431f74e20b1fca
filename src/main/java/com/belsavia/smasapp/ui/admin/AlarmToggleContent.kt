/*
 * Renders the alarm toggle row by passing both arguments unchanged to AlarmToggleRow.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

@Composable
internal fun AlarmToggleContent(alarmEnabled: Boolean, onAlarmToggle: (Boolean) -> Unit) {
    AlarmToggleRow(alarmEnabled, onAlarmToggle)
}
