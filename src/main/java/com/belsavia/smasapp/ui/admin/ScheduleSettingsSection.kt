/*
 * Edits an educator's structured class schedule locally and sends it in one save. A list seeded
 * from scheduleItems holds the rows, and Remove and Add Schedule change only that list. Five text
 * states feed the add form. Save sends the list through onSave together with the settings labels,
 * which pass through untouched. Refresh only calls onRefresh, and new scheduleItems from the
 * caller reseed the list, which drops unsaved edits.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.AdminClassScheduleItem
import app.dto.AdminScheduleSettingsUpdateRequest

/**
 * Settings → Class Schedules, written from its call in AdminSettingsSectionContent: the educator's
 * weekly schedule entries (day, start and end time, subject, room) with remove, a form to add one,
 * and Save, which sends the entries with the plain schedule labels unchanged.
 */
@Composable
internal fun ScheduleSettingsSection(
    settings: List<String>,
    scheduleItems: List<AdminClassScheduleItem>,
    saving: Boolean,
    onRefresh: () -> Unit,
    onSave: (AdminScheduleSettingsUpdateRequest) -> Unit,
) {
    // Keyed on scheduleItems: when the caller passes a different list, the local copy is rebuilt
    // from it, so rows added or removed but not yet saved are lost.
    val items = remember(scheduleItems) { mutableStateListOf(*scheduleItems.toTypedArray()) }
    // The add-form fields are not keyed, so their text survives a reseed of items.
    val day = remember { mutableStateOf("") }
    val start = remember { mutableStateOf("") }
    val end = remember { mutableStateOf("") }
    val subject = remember { mutableStateOf("") }
    val room = remember { mutableStateOf("") }
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        OutlinedButton(onClick = onRefresh) { Text("Refresh schedules") }
        if (items.isEmpty()) Text("No schedules yet.", style = MaterialTheme.typography.bodyMedium)
        // Iterates a copy of the state list, so a Remove click changes items without touching the
        // list being walked; the change then recomposes the rows.
        items.toList().forEach { item ->
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // Subject and room are appended only when present and not blank, each after a
                // bullet: subject Math with a blank room gives "Mon 08:00-09:00 • Math".
                Text(
                    "${item.day_of_week} ${item.start_time}-${item.end_time}" +
                        listOfNotNull(item.subject?.takeIf { it.isNotBlank() }, item.room?.takeIf { it.isNotBlank() })
                            .joinToString("") { " \u2022 $it" },
                    modifier = Modifier.weight(1f),
                )
                OutlinedButton(onClick = { items.remove(item) }) { Text("Remove") }
            }
        }
        ScheduleField("Day", day)
        ScheduleField("Start Time", start)
        ScheduleField("End Time", end)
        ScheduleField("Subject", subject)
        ScheduleField("Room", room)
        // Values are trimmed, and a blank subject or room becomes null. All five fields are
        // cleared after the add, and nothing reaches the server until Save.
        OutlinedButton(onClick = {
            items.add(
                AdminClassScheduleItem(
                    day_of_week = day.value.trim(), start_time = start.value.trim(), end_time = end.value.trim(),
                    subject = subject.value.trim().ifBlank { null }, room = room.value.trim().ifBlank { null },
                ),
            )
            listOf(day, start, end, subject, room).forEach { it.value = "" }
        }) { Text("Add Schedule") }
        // class_schedules echoes settings as received; only class_schedule_items carries the
        // edits, copied out of the state list at click time.
        Button(
            onClick = { onSave(AdminScheduleSettingsUpdateRequest(class_schedules = settings, class_schedule_items = items.toList())) },
            enabled = !saving,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(if (saving) "Saving..." else "Save Schedules")
        }
    }
}

@Composable
private fun ScheduleField(label: String, state: MutableState<String>) {
    OutlinedTextField(
        value = state.value, onValueChange = { state.value = it }, label = { Text(label) },
        singleLine = true, modifier = Modifier.fillMaxWidth(),
    )
}
