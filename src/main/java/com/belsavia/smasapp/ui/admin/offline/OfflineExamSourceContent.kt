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

internal class OfflineExamSourceContent(
    private val finished: Pair<OfflineExamBuild, File>?,
    private val busy: Boolean,
    private val resetError: String?,
    private val appShareFile: MutableState<File?>,
    private val context: Context,
    private val format: MutableState<String>,
    private val scope: CoroutineScope,
    private val problems: MutableState<List<String>>,
    private val loadSource: suspend () -> OfflineExamSource,
    private val printSettings: AdminPrintSettings?,
    private val store: OfflineExamExportStore,
    private val quiz: AdminQuizListItem,
    private val progress: MutableState<String?>,
    private val resetCode: MutableState<String>,
    private val maxViolations: MutableState<Int>,
    private val showAnswers: MutableState<Boolean>,
    private val includeRoster: MutableState<Boolean>,
    private val requirePin: MutableState<Boolean>,
    private val preparedName: MutableState<String>,
    private val preparedRole: MutableState<String>,
    private val notedName: MutableState<String>,
    private val notedRole: MutableState<String>,
    private val saveToDownloads: (String, String, ByteArray) -> Unit,
    private val done: MutableState<Pair<OfflineExamBuild, File>?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Once an export has finished, share buttons replace the export button.
        if (finished != null) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                val shareFile = appShareFile.value
                if (shareFile != null) {
                    // The file share button appears only after a share file has been produced.
                    Button(onClick = ShareFileAction(context, shareFile), content = { Text("Share file") })
                }
                // The in-app format has no separate HTML share action
                if (format.value != "app") {
                    Button(onClick = ShareHtmlAction(context, finished), content = { ShareButtonLabel(format) })
                }
            }
        } else {
            // Clears earlier problems before starting, so stale messages never show beside a new
            // run.
            val onClick: () -> Unit = {
                problems.value = emptyList()
                scope.launch { exportOfflineExam(context, scope, quiz, loadSource, printSettings, store, resetCode, maxViolations, showAnswers, includeRoster, requirePin, preparedName, preparedRole, notedName, notedRole, format, saveToDownloads, progress, appShareFile, done, problems) }
            }
            // Export needs a non-empty reset code with no reset error and is blocked while busy or
            // while preparedName is blank.
            val enabled = !busy && resetCode.value.isNotEmpty() && resetError == null && preparedName.value.isBlank() != true
            Button(onClick = onClick, enabled = enabled, content = { ExportButtonLabel() })
        }
    }
}
