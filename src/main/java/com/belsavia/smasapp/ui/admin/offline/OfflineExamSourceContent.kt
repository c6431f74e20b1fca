/*
 * Renders the action area of the offline exam export screen: share buttons once a build has
 * finished, otherwise a single export button. Clicking export clears earlier problems, then
 * launches exportOfflineExam in the given scope with all settings states, the source loader and
 * the output states progress, appShareFile, done and problems. The caller owns every MutableState
 * passed in and recomposes this content when they change.
 */
package com.belsavia.smasapp.ui.admin.offline

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import app.dto.AdminPrintSettings
import app.dto.AdminQuizListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

@Composable
internal fun OfflineExamSourceContent(
    finished: Pair<OfflineExamBuild, File>?,
    busy: Boolean,
    resetError: String?,
    appShareFile: MutableState<File?>,
    context: Context,
    format: MutableState<String>,
    scope: CoroutineScope,
    problems: MutableState<List<String>>,
    loadSource: suspend () -> OfflineExamSource,
    printSettings: AdminPrintSettings?,
    store: OfflineExamExportStore,
    quiz: AdminQuizListItem,
    progress: MutableState<String?>,
    resetCode: MutableState<String>,
    maxViolations: MutableState<Int>,
    showAnswers: MutableState<Boolean>,
    includeRoster: MutableState<Boolean>,
    requirePin: MutableState<Boolean>,
    preparedName: MutableState<String>,
    preparedRole: MutableState<String>,
    notedName: MutableState<String>,
    notedRole: MutableState<String>,
    saveToDownloads: (String, String, ByteArray) -> Unit,
    done: MutableState<Pair<OfflineExamBuild, File>?>,
) {
    // The layout switches only on the finished argument; the done state is passed on to the export
    // call but is not read here.
    if (finished != null) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Reading appShareFile once lets the null check and the button's action use the same
            // file.
            val shareFile = appShareFile.value
            if (shareFile != null) {
                Button(onClick = ShareFileAction(context, shareFile), content = { Text("Share file") })
            }
            // The in-app format has no separate HTML share action
            if (format.value != "app") {
                // Receives the whole finished pair rather than only the file.
                Button(onClick = ShareHtmlAction(context, finished), content = { ShareButtonLabel(format) })
            }
        }
    } else {
        // Problems are cleared before the coroutine launches, so stale messages disappear as soon
        // as the button is tapped.
        val onClick: () -> Unit = {
            problems.value = emptyList()
            scope.launch { exportOfflineExam(context, scope, quiz, loadSource, printSettings, store, resetCode, maxViolations, showAnswers, includeRoster, requirePin, preparedName, preparedRole, notedName, notedRole, format, saveToDownloads, progress, appShareFile, done, problems) }
        }
        // Every condition must hold: for example, an empty reset code or a preparedName of only
        // spaces disables the button even when nothing is busy and there is no reset error.
        val enabled = !busy && resetCode.value.isNotEmpty() && resetError == null && preparedName.value.isBlank() != true
        Button(onClick = onClick, enabled = enabled, content = { ExportButtonLabel() })
    }
}
