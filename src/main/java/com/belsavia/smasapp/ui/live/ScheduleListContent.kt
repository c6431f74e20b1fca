/*
 * Draws a scrollable form for choosing a date and one class schedule, reading and writing four
 * MutableState holders owned by the caller. Typing updates date, and tapping a row or its radio
 * button stores that schedule's id in chosen. Error is only displayed here and never set. An empty
 * schedule list shows a notice in place of rows, while the date field and any error text still
 * appear.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.AdminClassScheduleItem

class ScheduleListContent(
    private val date: MutableState<String>,
    private val schedules: MutableState<List<AdminClassScheduleItem>>,
    private val chosen: MutableState<String?>,
    private val error: MutableState<String?>,
) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Text(
                text = "Students who joined become Present for this meeting. Marks already there are not changed.",
                color = LiveMuted,
                style = MaterialTheme.typography.bodySmall,
            )
            // Each keystroke is written straight back to date with no parsing or checking in this
            // form.
            OutlinedTextField(
                value = date.value,
                onValueChange = { date.value = it },
                label = LiveSessionSingletons.dateLabel,
                singleLine = true,
            )
            if (schedules.value.isEmpty()) {
                Text(
                    text = "This class has no schedules to mark.",
                    color = MaterialTheme.colorScheme.w,
                )
            }
            // Selection is compared by id, so two schedules sharing an id would both show as
            // selected.
            for (schedule in schedules.value) {
                // Both the whole row and the radio button set chosen, so a tap anywhere on the
                // line selects that schedule.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { chosen.value = schedule.id },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(
                        selected = chosen.value == schedule.id,
                        onClick = { chosen.value = schedule.id },
                    )
                    // Blank or whitespace-only parts become null so listOfNotNull drops them from
                    // the summary.
                    val title = schedule.title.trim().takeUnless { it.isBlank() }
                    val subtitle = schedule.subtitle.trim().takeUnless { it.isBlank() }
                    // "start–end", leaving out blank ends
                    val timeRange = listOf(schedule.startTime.trim(), schedule.endTime.trim())
                        .filter { !it.isBlank() }
                        .joinToString("\u2013")
                        .takeUnless { it.isBlank() }
                    // For example, title "Math", a blank subtitle, start "9:00" and a blank end
                    // give timeRange "9:00" and summary "Math · 9:00".
                    var summary = listOfNotNull(title, subtitle, timeRange).joinToString(" \u00b7 ")
                    // When every part is blank, the label is used, or the id when label is null; a
                    // blank but non-null label is still used.
                    if (summary.isBlank()) {
                        summary = schedule.label ?: schedule.id
                    }
                    Text(
                        text = summary,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            // Copied to a local so the compiler can smart-cast it to non-null for the Text below.
            val errorText = error.value
            if (errorText != null) {
                Text(
                    text = errorText,
                    color = MaterialTheme.colorScheme.w,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
