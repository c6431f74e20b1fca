package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.AdminLicenseActivateRequest
import app.dto.AdminLicenseStatusResponse
import app.dto.AdminLicenseUpsertRequest
import app.dto.AdminManagedLicenseItem
import app.dto.AdminProfileResponse
import app.dto.AdminRegisteredDevice
import app.dto.EducatorSubscriptionStatusResponse
import com.belsavia.smasapp.data.model.AdminLicenseCatalogItem

/**
 * Settings → "Subscription & License" (AdminSettingsType.Status), written from its call in
 * AdminSettingsSectionContent: the licence status with a refresh and an online refresh, a licence
 * key to activate, the subscription activation, the managed licences with the plan catalogue and a
 * licence save, and the registered devices with remove (after a confirmation). Every licence
 * action goes to the licence server, whose answer decides it.
 */
@Composable
internal fun LicenseSettingsSection(
    status: AdminLicenseStatusResponse?,
    licenseCatalog: List<AdminLicenseCatalogItem>,
    managedLicenses: List<AdminManagedLicenseItem>,
    profile: AdminProfileResponse?,
    subscriptionStatus: EducatorSubscriptionStatusResponse?,
    registeredDevices: List<AdminRegisteredDevice>,
    devicesLoading: Boolean,
    isSaving: Boolean,
    onRefreshStatus: () -> Unit,
    onRefreshCatalog: () -> Unit,
    onRefreshManagedLicenses: () -> Unit,
    onRefreshDevices: () -> Unit,
    onRequestSubscriptionActivation: () -> Unit,
    onActivate: (AdminLicenseActivateRequest) -> Unit,
    onRefreshStatusOnline: () -> Unit,
    onUpsertLicense: (AdminLicenseUpsertRequest) -> Unit,
    onRevokeDevice: (AdminRegisteredDevice) -> Unit,
) {
    val licenseKey = remember { mutableStateOf("") }
    val managedKey = remember { mutableStateOf("") }
    val managedPlan = remember { mutableStateOf("") }
    val revokeTarget = remember { mutableStateOf<AdminRegisteredDevice?>(null) }
    val license = status?.license
    val subscription = subscriptionStatus?.subscription

    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("License Status", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            Text("Plan: ${license?.plan_code?.ifBlank { null } ?: subscription?.plan_code?.ifBlank { null } ?: "None"}")
            Text("Status: ${license?.status?.ifBlank { null } ?: subscription?.effective_status?.ifBlank { null } ?: "Unknown"}")
            Text("Expires: ${license?.expires_at?.ifBlank { null } ?: subscription?.expires_at?.ifBlank { null } ?: "Not set"}")
            status?.access_message?.takeIf { it.isNotBlank() }?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = onRefreshStatus, enabled = !isSaving) { Text("Refresh Status") }
                OutlinedButton(onClick = onRefreshStatusOnline, enabled = !isSaving) { Text("Refresh Online") }
            }
        }
    }

    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Activate License", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            OutlinedTextField(
                value = licenseKey.value,
                onValueChange = { licenseKey.value = it },
                label = { Text("License Key") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            Button(onClick = { onActivate(AdminLicenseActivateRequest(licenseKey.value.trim())) }, enabled = !isSaving) {
                Text(if (isSaving) "Working..." else "Activate License")
            }
            TextButton(onClick = onRequestSubscriptionActivation) { ActivateSubscriptionButtonLabel() }
        }
    }

    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text("Managed Licenses", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                TextButton(onClick = { onRefreshManagedLicenses(); onRefreshCatalog() }) { Text("Reload") }
            }
            if (managedLicenses.isEmpty()) {
                Text("No managed licenses.", style = MaterialTheme.typography.bodyMedium)
            }
            managedLicenses.forEach { item ->
                Text("${item.license_key} · ${item.plan_code} · ${item.status}", style = MaterialTheme.typography.bodySmall)
            }
            if (licenseCatalog.isNotEmpty()) {
                Text(
                    "Plans: " + licenseCatalog.joinToString { it.display_name.ifBlank { it.plan_code } },
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            OutlinedTextField(
                value = managedKey.value,
                onValueChange = { managedKey.value = it },
                label = { Text("Managed License Key") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            OutlinedTextField(
                value = managedPlan.value,
                onValueChange = { managedPlan.value = it },
                label = { Text("Plan Code") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            OutlinedButton(
                onClick = { onUpsertLicense(AdminLicenseUpsertRequest(license_key = managedKey.value.trim(), plan_code = managedPlan.value.trim())) },
                enabled = !isSaving,
            ) { Text("Save License") }
        }
    }

    Card(modifier = Modifier.fillMaxWidth()) {
        DeviceListContent(registeredDevices, devicesLoading, onRefreshDevices, deviceUsageLabel(profile, registeredDevices), revokeTarget)
    }

    RevokeDeviceDialog(revokeTarget, onRevokeDevice)
}

/** Remove asks first; confirming clears the target and revokes the device. */
@Composable
internal fun RevokeDeviceDialog(revokeTarget: MutableState<AdminRegisteredDevice?>, onRevokeDevice: (AdminRegisteredDevice) -> Unit) {
    revokeTarget.value?.let { device ->
        AlertDialog(
            onDismissRequest = { revokeTarget.value = null },
            icon = RemoveDeviceTitle,
            title = { Text("Remove device") },
            text = RemoveDeviceConfirmText(device),
            confirmButton = { Button(onClick = ConfirmRevokeDevice(onRevokeDevice, device, revokeTarget)) { Text("Remove Device") } },
            dismissButton = { TextButton(onClick = { revokeTarget.value = null }) { Text("Cancel") } },
        )
    }
}

/** The device count line the device cards show, from the profile's device usage. */
internal fun deviceUsageLabel(profile: AdminProfileResponse?, registeredDevices: List<AdminRegisteredDevice>): String {
    val usage = profile?.device_usage
    return when {
        usage == null -> "${registeredDevices.size} registered"
        usage.unlimited -> "${usage.active} active · unlimited"
        else -> "${usage.active} of ${usage.limit} active"
    }
}
