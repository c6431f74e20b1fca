/*
 * Renders the registered-devices panel: a header with a title, a usage label and a refresh button,
 * then either a status message or one row per device. Tapping revoke on a row only stores that
 * device in revokeTarget; confirmation and revocation are left to whatever observes that state.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.AdminRegisteredDevice

@Composable
internal fun ColumnScope.DeviceListContent(devices: List<AdminRegisteredDevice>, isLoadingDevices: Boolean, onRefreshDevices: () -> Unit, deviceUsageLabel: String, revokeTarget: MutableState<AdminRegisteredDevice?>) {
    Column(modifier = Modifier.padding(18.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
                Text("Registered Devices", style = MaterialTheme.typography.titleMedium, color = captionColor(), fontWeight = FontWeight.SemiBold)
                Text(deviceUsageLabel, style = MaterialTheme.typography.bodySmall, color = secondaryTextColor())
            }
            // Refresh is disabled while loading, which blocks repeat taps during a load.
            TextButton(onClick = onRefreshDevices, enabled = !isLoadingDevices, content = RefreshDevicesButton2(isLoadingDevices))
        }
        if (devices.isEmpty()) {
            // With no devices, the message depends on whether a load is running.
            Text(if (isLoadingDevices) "Loading devices..." else "No registered devices found.", style = MaterialTheme.typography.bodyMedium, color = secondaryTextColor())
        } else {
            // remember keyed on the device reuses the click lambda while the device stays equal,
            // so each row keeps a stable callback.
            devices.forEach { device -> DeviceRow(device, isLoadingDevices, remember(device) { { revokeTarget.value = device } }) }
        }
    }
}
