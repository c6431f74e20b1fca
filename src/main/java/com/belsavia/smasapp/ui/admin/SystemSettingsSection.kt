/*
 * Provides two settings subscreens that both save through AdminSystemSettingsUpdateRequest, each
 * changing only its own part. SystemSettingsSection edits the timeout and auto logout and carries
 * the loaded course mapping through unchanged. CourseSettingsSection edits the mapping and hands
 * the save to SaveSettingsAction. Both seed local edit state from settings, keyed on that object,
 * so a refresh that delivers new settings replaces unsaved edits. Both disable Save while saving
 * is true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.AdminSystemSettings
import app.dto.AdminSystemSettingsUpdateRequest
import app.dto.AdminSystemStatus

/**
 * Settings → System Settings, written from its call in AdminSettingsSectionContent: the session
 * timeout and auto logout, saved with the course mapping unchanged, and the server's diagnostics
 * (getAdminSystemStatus) with their own refresh.
 */
@Composable
internal fun SystemSettingsSection(
    settings: AdminSystemSettings?,
    status: AdminSystemStatus?,
    saving: Boolean,
    onRefreshSettings: () -> Unit,
    onSave: (AdminSystemSettingsUpdateRequest) -> Unit,
    onRefreshStatus: () -> Unit,
) {
    // Held as text so any typing is accepted; it shows 30 until settings are loaded.
    val sessionTimeout = remember(settings) { mutableStateOf((settings?.system_session_timeout ?: 30).toString()) }
    // Off until the settings say otherwise.
    val autoLogout = remember(settings) { mutableStateOf(settings?.system_auto_logout ?: false) }
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Reloads the settings; unsaved timeout or switch edits are replaced if a new settings
        // object comes back.
        OutlinedButton(onClick = onRefreshSettings) { Text("Refresh system settings") }
        OutlinedTextField(
            value = sessionTimeout.value,
            onValueChange = { sessionTimeout.value = it },
            label = { Text("Session timeout (minutes)") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("Auto logout", modifier = Modifier.weight(1f))
            Switch(checked = autoLogout.value, onCheckedChange = { autoLogout.value = it })
        }
        // The timeout is trimmed and parsed at save time: "45 " sends 45, while blank or
        // non-numeric text such as "4 5" sends 30. course_mapping is echoed back as loaded, and an
        // empty map is sent when settings are null.
        Button(
            onClick = {
                onSave(
                    AdminSystemSettingsUpdateRequest(
                        system_session_timeout = sessionTimeout.value.trim().toIntOrNull() ?: 30,
                        system_auto_logout = autoLogout.value,
                        course_mapping = settings?.course_mapping ?: emptyMap(),
                    ),
                )
            },
            enabled = !saving,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(if (saving) "Saving..." else "Save System Settings")
        }
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text("Server Diagnostics", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
                // Diagnostics come from status, which is refreshed separately from the settings
                // above; a null status shows a placeholder line.
                if (status == null) {
                    Text("No status loaded.", style = MaterialTheme.typography.bodySmall)
                } else {
                    Text("Hostname: ${status.hostname}", style = MaterialTheme.typography.bodySmall)
                    Text("Platform: ${status.platform}", style = MaterialTheme.typography.bodySmall)
                    Text("Server time: ${status.server_time}", style = MaterialTheme.typography.bodySmall)
                    Text("Uptime: ${status.uptime_label}", style = MaterialTheme.typography.bodySmall)
                    Text("Address: ${status.host}:${status.port}", style = MaterialTheme.typography.bodySmall)
                    Text("Load average: ${status.load_average}", style = MaterialTheme.typography.bodySmall)
                    Text("License enforced: ${if (status.license_enforced) "Yes" else "No"}", style = MaterialTheme.typography.bodySmall)
                }
                OutlinedButton(onClick = onRefreshStatus) { Text("Refresh status") }
            }
        }
    }
}

/**
 * Settings → Course Settings, written from its call in AdminSettingsSectionContent: the course
 * mapping (course code to course name) as rows that can be removed, a code and a name to add one,
 * and Save, which sends the edited mapping with the system settings (SaveSettingsAction).
 */
@Composable
internal fun CourseSettingsSection(
    settings: AdminSystemSettings?,
    saving: Boolean,
    onRefresh: () -> Unit,
    onSave: (AdminSystemSettingsUpdateRequest) -> Unit,
) {
    // Local copy of the mapping, reset from settings when a new settings object arrives. Remove
    // and Add assign new maps instead of editing in place, and that assignment is what recomposes
    // the rows.
    val courseMappings = remember(settings) { mutableStateOf(settings?.course_mapping ?: emptyMap()) }
    val newCode = remember { mutableStateOf("") }
    val newName = remember { mutableStateOf("") }
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        OutlinedButton(onClick = onRefresh) { Text("Refresh course settings") }
        if (courseMappings.value.isEmpty()) Text("No courses mapped yet.", style = MaterialTheme.typography.bodyMedium)
        // Rows follow the map's iteration order.
        courseMappings.value.forEach { (code, name) ->
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("$code \u2192 $name", modifier = Modifier.weight(1f))
                // Removing by key drops that course row; the change stays local until Save.
                OutlinedButton(onClick = { courseMappings.value = courseMappings.value - code }) { Text("Remove") }
            }
        }
        OutlinedTextField(
            value = newCode.value, onValueChange = { newCode.value = it }, label = { Text("Course Code") },
            singleLine = true, modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = newName.value, onValueChange = { newName.value = it }, label = { Text("Course Name") },
            singleLine = true, modifier = Modifier.fillMaxWidth(),
        )
        // Adding an existing code replaces its name in place: with BSIT→Info Tech mapped, adding
        // BSIT with Information Technology keeps one BSIT row with the new name, and a new code
        // goes to the end. Both fields are trimmed and then cleared.
        OutlinedButton(onClick = {
            courseMappings.value = courseMappings.value + (newCode.value.trim() to newName.value.trim())
            newCode.value = ""
            newName.value = ""
        }) { Text("Add Course") }
        // SaveSettingsAction is given the callback, the loaded settings and the edited mapping
        // state, and the Button runs the handler it returns.
        Button(
            onClick = SaveSettingsAction(onSave, settings, courseMappings),
            enabled = !saving,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(if (saving) "Saving..." else "Save Course Settings")
        }
    }
}
