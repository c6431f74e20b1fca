/*
 * Draws the offline-import panel for one quiz. It shows the quiz title and the class-list status,
 * then one of two views. When nothing has been read yet, it offers camera, file, picture and paste
 * imports. When a result has been read, it shows that result and a student picker. Every piece of
 * state is owned by the caller and passed in as MutableState or State, so each write to it,
 * including writes by the action objects that receive it, triggers recomposition. The busy flag
 * disables imports and shows a progress row, and the list of saved results always ends the panel.
 */
package com.belsavia.smasapp.ui.admin.offline

import app.dto.DeviceUsage
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dto.AdminQuizListItem
import app.dto.EducatorClassStudent
import com.belsavia.smasapp.ui.admin.AdminColors
import kotlinx.coroutines.CoroutineScope

/**
 * Whether read is null picks the view: null means no result has been decoded yet, and non-null
 * means the decoded result is shown for confirmation.
 */
@Composable
internal fun OfflineImportContent(
    quiz: AdminQuizListItem, read: DeviceUsage?,
    students: MutableState<List<EducatorClassStudent>?>,
    studentsError: State<String?>, busy: MutableState<Boolean>,
    context: Context, error: MutableState<String?>, info: MutableState<String?>,
    queue: OfflineSyncQueue, adminUsername: String,
    store: OfflineExamExportStore, showPaste: MutableState<Boolean>,
    pasted: MutableState<String>, current: MutableState<String?>,
    chosen: MutableState<EducatorClassStudent?>,
    fileLauncher: ActivityResultLauncher<Array<String>>,
    pictureLauncher: ActivityResultLauncher<String>,
    clipboard: ClipboardManager, saved: MutableState<List<DeviceUsage>>,
    scope: CoroutineScope
) {
    // The column scrolls because the import help text, result details, student picker and
    // saved-results list can together run past the screen height.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text(text = quiz.title, color = AdminColors.titleColor(), fontWeight = FontWeight.Bold)

        // Progress while the class list is loading, or the load error.
        if (students.value == null && studentsError.value == null) {
            // Shown only while both students and studentsError are null, so a finished load that
            // returns an empty list does not keep the spinner on screen.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                Spacer(modifier = Modifier.width(10.dp))
                Text(text = "Loading the class list…", color = AdminColors.mutedTextColor())
            }
        } else if (studentsError.value != null) {
            // The non-null assertion holds because the else-if condition has just checked
            // studentsError.value.
            OfflineResultsScreen.showStatusMessage(studentsError.value!!, isError = true)
        }

        if (read == null) {
            Text(
                text = "Scan the QR code on the student's result screen, read it from a screenshot or photo, open the result file they sent you, or paste the code. Scores are saved on this phone right away, even offline, and sent to SMAS by themselves when the phone is online. SMAS re-grades the answers with your answer key.",
                color = AdminColors.mutedTextColor(),
                fontSize = 13.sp
            )
            // The camera action receives the same state objects as the paste import, and it is
            // disabled through OfflineResultsScreen.readFlag(busy), while the other import buttons
            // below read busy.value directly.
            Button(
                onClick = ScannerStartAction(context, error, info, quiz, queue, adminUsername, store, showPaste, pasted, current, students, chosen),
                modifier = Modifier.fillMaxWidth(),
                // While a picture is being read, starting another import is not allowed.
                enabled = !OfflineResultsScreen.readFlag(busy)
            ) { Text("Scan from camera") }
            OutlinedButton(
                onClick = OpenTextFileAction(fileLauncher),
                modifier = Modifier.fillMaxWidth(),
                enabled = !busy.value
            ) { Text("Open result file") }
            OutlinedButton(
                onClick = OpenPictureAction(pictureLauncher),
                modifier = Modifier.fillMaxWidth(),
                enabled = !busy.value
            ) { Text("Scan from picture") }
            // Toggles the paste box, and the button label flips to match whether the box is open.
            OutlinedButton(
                onClick = { showPaste.value = !showPaste.value },
                modifier = Modifier.fillMaxWidth(),
                enabled = !busy.value
            ) { Text(if (showPaste.value) "Hide the paste box" else "Paste the code") }

            // Box for entering a result code by hand.
            if (showPaste.value) {
                // Its height is held between 96 and 180 dp so a long code scrolls inside the
                // field, and the monospace style keeps the characters of the code easy to tell
                // apart.
                androidx.compose.material3.OutlinedTextField(
                    value = pasted.value,
                    onValueChange = { pasted.value = it },
                    modifier = Modifier.fillMaxWidth().heightIn(min = 96.dp, max = 180.dp),
                    textStyle = MaterialTheme.typography.bodySmall.copy(fontFamily = FontFamily.Monospace),
                    label = { Text("Result code") }
                )
                // The Paste action fills pasted from the clipboard, and the Import action submits
                // pasted with the same queue, store and selection state as the camera path.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextButton(
                        onClick = PasteClipboardAction(clipboard, pasted)
                    ) { Text("Paste") }
                    // Import stays disabled for empty or whitespace-only text, so a blank code is
                    // never submitted.
                    TextButton(
                        onClick = ImportPastedQuizAction(pasted, quiz, queue, adminUsername, error, info, store, showPaste, current, students, chosen),
                        enabled = pasted.value.isNotBlank()
                    ) { Text("Import") }
                }
            }
        } else {
            // From here on read is non-null, so the branch only confirms the decoded result and
            // offers no new import.
            OfflineResultsScreen.showResultDetails(read)
            // Confirm which student the result is for.
            if (students.value == null) {
                Text(
                    text = "Loading the class list…",
                    color = AdminColors.mutedTextColor(),
                    fontSize = 13.sp
                )
            } else {
                val result = read.result
                // The picker gets the course from the decoded result along with the loaded
                // students, and it is disabled while busy so the chosen student cannot change
                // during a picture read.
                OfflineResultsScreen.showStudentPicker(
                    course = result.course,
                    students = students.value ?: emptyList(),
                    chosen = chosen.value,
                    enabled = !OfflineResultsScreen.readFlag(busy),
                    onChoose = SetChosenItemAction(chosen)
                )
            }
        }

        // Info and error messages can both appear at once, with info above error.
        info.value?.let { OfflineResultsScreen.showStatusMessage(it, false) }
        error.value?.let { OfflineResultsScreen.showStatusMessage(it, isError = true) }

        // Shown while a picture is being read.
        if (OfflineResultsScreen.readFlag(busy)) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = "Reading the picture…",
                    color = AdminColors.mutedTextColor()
                )
            }
        }

        // Saved results are listed in every state of the panel, and the resync action alone
        // receives the coroutine scope and context.
        OfflineResultsScreen.showResultsByStatus(
            results = saved.value, onResync = QueueItemResyncAction(queue, adminUsername, quiz, saved, context, scope), onRemove = QueueItemRemoveAction(queue, adminUsername, quiz, saved)
        )
    }
}
