package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.AdminRegisteredDevice
import coil.compose.AsyncImage
import com.belsavia.smasapp.ui.common.resolveAvatarUrl

/**
 * The educator's Account section (AdminSection.Account), written from its call in
 * adminDashboardBodyItems and the cards AdminMainSectionLambda lays out: the profile with its
 * photo (a new photo picked and uploaded, framing saved through adminProfileState, clearing after
 * a confirmation), the
 * subscription details, the plan's features, the registered devices with remove, and the legal
 * links. Back returns to the overview.
 */
@Composable
internal fun AccountSection(
    viewModel: AdminDashboardContract,
    onSectionSelected: (AdminSection) -> Unit,
) {
    val dashboard = viewModel.dashboard
    val profile = viewModel.phase2Profile
    val fullName = profile?.full_name?.ifBlank { null } ?: dashboard?.admin_full_name?.ifBlank { null } ?: viewModel.ownerAdminUsername
    val username = profile?.admin_username?.ifBlank { null } ?: viewModel.ownerAdminUsername
    val avatarUrl = dashboard?.admin_avatar_url?.takeIf { it.isNotBlank() }
    val avatarStatus = remember { mutableStateOf<String?>(null) }
    val avatarPosX = remember(dashboard?.admin_avatar_pos_x) { mutableFloatStateOf(dashboard?.admin_avatar_pos_x ?: 50f) }
    val avatarPosY = remember(dashboard?.admin_avatar_pos_y) { mutableFloatStateOf(dashboard?.admin_avatar_pos_y ?: 50f) }
    val avatarScale = remember(dashboard?.admin_avatar_scale) { mutableFloatStateOf(dashboard?.admin_avatar_scale ?: 1f) }
    val showClearConfirmation = remember { mutableStateOf(false) }
    val revokeTarget = remember { mutableStateOf<AdminRegisteredDevice?>(null) }
    val usageLabel = deviceUsageLabel(profile, viewModel.registeredDevices)
    val features = profile?.features
    val cardShape = RoundedCornerShape(22.dp)
    LaunchedEffect(Unit) { viewModel.onRefreshDevices() }

    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onSectionSelected(AdminSection.Overview) }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
            Text("Account", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
        }
        viewModel.errorMessage?.takeIf { it.isNotBlank() }?.let {
            Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
        }

        Card(modifier = Modifier.fillMaxWidth(), shape = cardShape) {
            Column(modifier = Modifier.padding(18.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    if (avatarUrl != null) {
                        AsyncImage(
                            model = resolveAvatarUrl(avatarUrl),
                            contentDescription = "Admin photo",
                            modifier = Modifier.size(64.dp).clip(CircleShape),
                        )
                    } else {
                        Text("No photo", style = MaterialTheme.typography.bodySmall, color = AdminColors.secondaryTextColor())
                    }
                    Column {
                        Text(fullName, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                        Text("@$username", style = MaterialTheme.typography.bodySmall, color = AdminColors.secondaryTextColor())
                    }
                }
                Text(
                    "Photo framing: ${(dashboard?.admin_avatar_pos_x ?: 50f).toInt()}% × ${(dashboard?.admin_avatar_pos_y ?: 50f).toInt()}%, zoom ${dashboard?.admin_avatar_scale ?: 1f}",
                    style = MaterialTheme.typography.bodySmall,
                )
                Text("Horizontal position", style = MaterialTheme.typography.labelMedium)
                Slider(value = avatarPosX.floatValue, onValueChange = AvatarPosXSetter(avatarPosX, avatarStatus), valueRange = 0f..100f)
                Text("Vertical position", style = MaterialTheme.typography.labelMedium)
                Slider(value = avatarPosY.floatValue, onValueChange = { avatarPosY.floatValue = it; avatarStatus.value = null }, valueRange = 0f..100f)
                Text("Zoom", style = MaterialTheme.typography.labelMedium)
                Slider(value = avatarScale.floatValue, onValueChange = AvatarScaleSetter(avatarScale, avatarStatus), valueRange = 1f..3f)
                OutlinedButton(onClick = viewModel.adminProfileState.onUploadAvatar) { Text("Upload New Photo") }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(onClick = {
                        viewModel.adminProfileState.onUpdateAvatarFraming(avatarPosX.floatValue, avatarPosY.floatValue, avatarScale.floatValue)
                        avatarStatus.value = "Photo framing sent."
                    }) { Text("Save Framing") }
                    OutlinedButton(onClick = { showClearConfirmation.value = true }) { Text("Clear Photo") }
                }
                avatarStatus.value?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
        }

        // SubscriptionDetailsCard stays out with the InfoRow it needs; its lines stand here.
        val subscription = profile?.subscription
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = cardShape,
            colors = CardDefaults.cardColors(containerColor = adminCardColor()),
            border = BorderStroke(1.dp, adminCardBorderColor()),
        ) {
            Column(modifier = Modifier.padding(18.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text("Subscription", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                Text("Plan: ${subscription?.plan_code?.takeIf(String::isNotBlank)?.uppercase() ?: "UNKNOWN"}")
                Text("Status: ${subscription?.status?.takeIf(String::isNotBlank)?.uppercase() ?: "UNKNOWN"}")
                Text("Expires: ${subscription?.expires_at?.takeIf(String::isNotBlank) ?: "Not set"}")
                Text("Devices: $usageLabel")
            }
        }
        if (features != null) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = cardShape,
                colors = CardDefaults.cardColors(containerColor = adminCardColor()),
                border = BorderStroke(1.dp, adminCardBorderColor()),
                content = FeatureCardContent(
                    listOf(
                        "Gradebook" to features.gradebook,
                        "Quiz system" to features.quiz_system,
                        "Analytics" to features.analytics,
                        "Cloud backup" to features.cloud_backup,
                        "Institution management" to features.institution_management,
                    ),
                ),
            )
        }
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = cardShape,
            colors = CardDefaults.cardColors(containerColor = adminCardColor()),
            border = BorderStroke(1.dp, adminCardBorderColor()),
        ) {
            DeviceListContent(viewModel.registeredDevices, viewModel.isLoadingDevices, viewModel.onRefreshDevices, usageLabel, revokeTarget)
        }
        val uriHandler = LocalUriHandler.current
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = cardShape,
            colors = CardDefaults.cardColors(containerColor = adminCardColor()),
            border = BorderStroke(1.dp, adminCardBorderColor()),
        ) {
            LegalCardContent(uriHandler)
        }
    }

    RevokeDeviceDialog(revokeTarget) { device -> viewModel.onRevokeDevice(device.device_id) }
    if (showClearConfirmation.value) {
        AlertDialog(
            onDismissRequest = { showClearConfirmation.value = false },
            title = { Text("Clear photo") },
            text = { Text("Do you want to clear the admin avatar?") },
            confirmButton = {
                Button(onClick = {
                    showClearConfirmation.value = false
                    viewModel.adminProfileState.onClearAvatar()
                }) { Text("Clear") }
            },
            dismissButton = { TextButton(onClick = { showClearConfirmation.value = false }) { Text("Cancel") } },
        )
    }
}
