/*
 * Lays out the attendance checker as a column: a header with a close button, a title and a
 * schedule line, then either a notice that the schedule does not meet today or the marking area.
 * The marking area holds the grant sheet, two bulk-mark buttons, a scrolling roster and a save
 * button. All edits go through the shared marks map and the dirty flag. Closing while dirty raises
 * confirmLeave instead of calling onClose, and the save button depends on sending, dirty and
 * lastSave.
 */
package com.belsavia.smasapp.ui.student.checker

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.dto.CheckerGrant
import app.dto.CheckerRosterEntry

/** Main checker UI: header, bulk mark actions, roster, and save. */
@Composable
internal fun CheckerScreenBody(
    meetsToday: Boolean,
    onClose: () -> Unit,
    dirty: MutableState<Boolean>,
    confirmLeave: MutableState<Boolean>,
    grant: CheckerGrant,
    lastSave: MutableState<CheckerPendingSave?>,
    sending: MutableState<Boolean>,
    classmates: List<CheckerRosterEntry>,
    marks: MutableState<Map<String, String>>,
    username: String,
    today: String,
    store: CheckerSaveStore,
    context: Context,
    scope: CoroutineScope,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 4.dp, top = 8.dp, end = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(
                onClick = {
                    // Unsaved marks ask for confirmation before leaving.
                    if (dirty.value) confirmLeave.value = true else onClose()
                },
            ) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
            Column(modifier = Modifier.weight(1f)) {
                // ifBlank falls back to the class name when the subject code is empty or only
                // whitespace, so a grant with subject_code "  " shows class_name.
                val titleLabel = grant.subject_code.ifBlank { grant.class_name }
                Text(
                    titleLabel,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The date is formatted from the device clock on each recomposition in US English,
                // as abbreviated weekday, abbreviated month and day. It does not use the today
                // parameter.
                Text(
                    "${grant.schedule_label} · ${SimpleDateFormat("EEE, MMM d", Locale.US).format(Date())}",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp,
                )
            }
        }

        // When the schedule does not meet today, only this notice is shown, with no bulk buttons,
        // roster or save button, so no marks can be changed.
        if (!meetsToday) {
            Text(
                "This schedule does not meet today, so there is no attendance to record. Open it on a class day.",
                modifier = Modifier.padding(16.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        } else {
            // Receives plain values read from the states, so it recomposes when lastSave, sending
            // or dirty change.
            CheckerGrantSheet(lastSave.value, sending.value, dirty.value)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // STATUS_COLORS.getValue throws if the map has no entry for "P" or "A", so both
                // codes must stay keys of that map.
                listOf("P" to "All Present", "A" to "All Absent").forEach { (code, label) ->
                    OutlinedButton(
                        onClick = {
                            marks.value = classmates.associate { it.username to code }
                            dirty.value = true
                        },
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.outlinedButtonColors(
                            contentColor = STATUS_COLORS.getValue(code),
                        ),
                        border = BorderStroke(1.dp, STATUS_COLORS.getValue(code).copy(alpha = 0.6f)),
                    ) { Text(label) }
                }
            }
            // weight(1f) lets the roster take the space left between the bulk buttons and the save
            // button, so the save button stays on screen.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The builder is a function object invoked with this LazyListScope as its argument
                // to add the roster items. It gets the marks and dirty states so that per-student
                // edits update them.
                ClassmateListBuilder(grant, marks, dirty)(this)
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            ) {
                // Enabled only when no send is running and either there are unsaved edits or
                // lastSave holds null. After a save with no further edits it is disabled, while a
                // screen with no prior save can be saved even untouched.
                Button(
                    // Saved on the phone first, queued for the background send, then sent at once
                    // (SaveAttendanceAction).
                    onClick = SaveAttendanceAction(classmates, username, grant, today, store, context, scope, marks, lastSave, dirty, sending),
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 52.dp),
                    enabled = !sending.value && (dirty.value || lastSave.value == null),
                ) {
                    // The label object is invoked with this button's RowScope and reads sending to
                    // choose its content.
                    SaveButtonLabel(sending)(this)
                }
            }
        }
    }
}
