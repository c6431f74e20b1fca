/*
 * Builds the content of one schedule entry: a text column showing the label split into a title and
 * a detail line, an optional class line, and two icon buttons. The first button's click handler is
 * a ScheduleCreatorSheet built from the entry index, scope, scroll state and the shared form
 * state. The second is a ScheduleCreatorDismiss handler that also receives the item list and
 * onSave. Both handlers get the same MutableState holders, which the caller owns.
 */
package com.belsavia.smasapp.ui.admin

import K0.l_2
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Returns a lambda instead of emitting UI directly, so the caller can pass it as ColumnScope
 * content.
 */
fun ScheduleItemCard2(
    currentItems: MutableList<Any?>,
    index: Int,
    onSave: (MutableList<Any?>) -> Unit,
    label: String,
    classLine: String,
    scope: CoroutineScope,
    selectedClassId: MutableState<String?>,
    room: MutableState<String>,
    meetingType: MutableState<String>,
    selectedDays: MutableState<List<String>>,
    timeStart: MutableState<String>,
    timeEnd: MutableState<String>,
    editIndex: MutableIntState,
    showScheduleCreator: MutableState<Boolean>,
    scrollState: ScrollState,
): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the text column the remaining width beside the two icon buttons, which
        // pushes them to the row's end.
        Column(
            modifier = Modifier.weight(1f, fill = true),
        ) {
            // The title is the label text before the first " - ", so "Math - Mon 8:00" shows
            // "Math"; a label without the separator is shown whole.
            Text(
                text = label.substringBefore(" - "),
                color = AdminColors.primaryTextColor(),
                fontWeight = l_2.B,
                style = MaterialTheme.typography.bodyLarge,
            )

            // A blank class line is left out entirely instead of leaving an empty text row.
            if (classLine.isNotBlank()) {
                Text(
                    text = classLine,
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = l_2.A,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // The detail is the text after the first " - ", so "Math - Mon 8:00" gives "Mon 8:00";
            // the empty default yields an empty line when the separator is missing.
            Text(
                text = label.substringAfter(" - ", ""),
                color = AdminColors.secondaryTextColor(),
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // This handler is built anew on every recomposition, unlike the second button's, which is
        // remembered.
        IconButton(
            onClick = ScheduleCreatorSheet(
                index = index,
                scope = scope,
                currentItems = currentItems,
                selectedClassId = selectedClassId,
                room = room,
                meetingType = meetingType,
                selectedDays = selectedDays,
                timeStart = timeStart,
                timeEnd = timeEnd,
                editIndex = editIndex,
                showScheduleCreator = showScheduleCreator,
                scrollState = scrollState,
            ),
            content = ComposableSingletons5.lambda_374,
        )
        IconButton(
            onClick = remember(currentItems, index, onSave) {
                ScheduleCreatorDismiss(
                    currentItems = currentItems,
                    index = index,
                    onSave = onSave,
                    editIndex = editIndex,
                    selectedClassId = selectedClassId,
                    room = room,
                    meetingType = meetingType,
                    selectedDays = selectedDays,
                    timeStart = timeStart,
                    timeEnd = timeEnd,
                    showScheduleCreator = showScheduleCreator,
                )
            },
            content = ComposableSingletons5.lambda_375,
        )
    }
}
