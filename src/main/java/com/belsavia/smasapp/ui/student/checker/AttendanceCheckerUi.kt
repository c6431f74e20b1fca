/*
 * Lists the attendance-taking assignments a student holds and opens a full-screen checker for the
 * chosen one. Cached grants show at once, and a launched effect then refreshes them from the
 * server and sends waiting marks. Choosing a card sets openGrant, which makes the rest of
 * showCheckerScreen compose a Dialog with its own per-grant state; closing clears openGrant again.
 * Leaving with unsaved marks passes through confirmLeave and an AlertDialog before onClose runs.
 */
package com.belsavia.smasapp.ui.student.checker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.dto.CheckerGrant
import app.dto.CheckerGrantsResponse

/**
 * The attendance checker's opener, written from its caller (StudentAttendanceItem, atop the
 * student's attendance page): the classes whose attendance the instructor appointed this student
 * to take (GET /api/student/attendance/checker, kept in CheckerSaveStore for offline use), each
 * opening the checker (CheckerScaffoldContent) for today's session; marks left waiting are sent
 * again when the page opens (AttendanceSyncer).
 */
object AttendanceCheckerUi {
    @Composable
    fun showCheckerScreen(username: String) {
        // A blank username renders nothing, before any state is remembered.
        if (username.isBlank()) return
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val store = remember { CheckerSaveStore(context) }
        // Starts from the stored copy so the cards appear offline. It is keyed on username, so a
        // different user never sees another user's grants.
        val grants = remember(username) { mutableStateOf<CheckerGrantsResponse?>(store.getGrant(username)) }
        val openGrant = remember(username) { mutableStateOf<CheckerGrant?>(null) }
        // Runs once per username. A null from fetchAndCacheSession keeps the cached grants, and
        // waiting marks are sent after the refresh.
        LaunchedEffect(username) {
            AttendanceSyncer.fetchAndCacheSession(store, username)?.let { grants.value = it }
            AttendanceSyncer.syncPendingAttendance(store, username)
        }
        // The server's date is used when present and non-blank; otherwise the phone's todayDateKey
        // is used. This date is the key for finding and creating saves.
        val today = grants.value?.today?.takeIf { it.isNotBlank() } ?: todayDateKey()
        // Inactive grants get no card, and a null grant list gives no cards.
        grants.value?.grants.orEmpty().filter { it.active }.forEach { grant ->
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(Modifier.padding(12.dp)) {
                    Text("Attendance checker", fontWeight = FontWeight.Bold)
                    // Shows the subject code when it is set, otherwise the class name, followed by
                    // the schedule label.
                    Text(
                        "${grant.subject_code.ifBlank { grant.class_name }} · ${grant.schedule_label}",
                        style = MaterialTheme.typography.bodySmall,
                    )
                    Button(onClick = { openGrant.value = grant }) { Text("Take attendance") }
                }
            }
        }
        // Nothing more is composed until a card is chosen.
        val grant = openGrant.value ?: return
        // One checker session: the marks start from what this phone saved for today, if anything.
        val saved = remember(grant.grant_id, today) { store.findSave(username, grant.class_id, grant.schedule_id, today) }
        // Keyed on grant and day, so opening another grant or reaching a new day starts from that
        // pair's saved records, or from an empty map.
        val marks = remember(grant.grant_id, today) { mutableStateOf(saved?.records ?: emptyMap()) }
        val lastSave = remember(grant.grant_id, today) { mutableStateOf(saved) }
        val dirty = remember(grant.grant_id, today) { mutableStateOf(false) }
        // sending and confirmLeave are keyed on the grant only, so they are kept across a change
        // of day.
        val sending = remember(grant.grant_id) { mutableStateOf(false) }
        val confirmLeave = remember(grant.grant_id) { mutableStateOf(false) }
        val onClose = { openGrant.value = null }
        // Back and outside taps go through CheckedCloseAction with dirty and confirmLeave rather
        // than straight to onClose. Turning off the platform default width lets the checker set
        // its own width.
        Dialog(
            onDismissRequest = CheckedCloseAction(onClose, dirty, confirmLeave),
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            // matchesDay tells the scaffold whether today falls on the grant's weekday.
            CheckerScaffoldContent(
                matchesDay(grant.day_of_week, today), onClose, dirty, confirmLeave, grant, lastSave, sending,
                grant.roster, marks, username, today, store, context, scope,
            )
            if (confirmLeave.value) {
                // Leave clears the prompt and then closes. Keep recording and dismissing only
                // clear the prompt, so the marks stay.
                AlertDialog(
                    onDismissRequest = ResetConfirmLeaveAction(confirmLeave),
                    title = { LeaveConfirmText() },
                    text = { UnsavedChangesText() },
                    confirmButton = {
                        TextButton(onClick = { confirmLeave.value = false; onClose() }) { LeaveButtonContent() }
                    },
                    dismissButton = { TextButton(onClick = ResetConfirmLeaveAction(confirmLeave)) { KeepRecordingButtonContent() } },
                )
            }
        }
    }
}
