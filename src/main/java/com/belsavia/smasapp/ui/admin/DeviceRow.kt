package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.dto.AdminRegisteredDevice

/**
 * One registered device in DeviceListContent, written from that call: its name, platform and
 * status, and Remove, which only names the device to revoke (the owner of the target confirms).
 */
@Composable
internal fun DeviceRow(device: AdminRegisteredDevice, isLoadingDevices: Boolean, onRevoke: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(device.device_name.ifBlank { device.device_id }, fontWeight = FontWeight.SemiBold)
            Text(
                listOf(device.platform, device.os_version, device.status).filter { it.isNotBlank() }.joinToString(" · "),
                style = MaterialTheme.typography.bodySmall,
                color = AdminColors.secondaryTextColor(),
            )
        }
        TextButton(onClick = onRevoke, enabled = !isLoadingDevices) { Text("Remove") }
    }
}
