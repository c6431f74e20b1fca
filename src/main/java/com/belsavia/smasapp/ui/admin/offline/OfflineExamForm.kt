/*
 * Renders the export dialog's body from state the caller owns. Every option is a MutableState
 * passed in, and each input writes back through its own small setter object, so the form itself
 * keeps only its scroll position. When finished is non-null, the form shows just the title, the
 * access code and a copy button. Otherwise it shows the option inputs, all disabled while busy,
 * followed by the progress row and the list of problems.
 */
package com.belsavia.smasapp.ui.admin.offline

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dto.AdminQuizListItem
import com.belsavia.smasapp.ui.admin.AdminColors
import java.io.File

/**
 * The export dialog's body (OfflineQuizScreen): once an export has finished, its access code with
 * a copy button; before that, the quiz's earlier exports, the file format, the instructor reset
 * code, the allowed violations, the exam options and the signature blocks, then the progress and
 * any problems that stopped the export.
 */
@Composable
internal fun OfflineExamForm(
    finished: Pair<OfflineExamBuild, File>?,
    quiz: AdminQuizListItem,
    busy: Boolean,
    resetError: String?,
    history: List<OfflineExamExportRecord>,
    context: Context,
    format: MutableState<String>,
    showReset: MutableState<Boolean>,
    resetCode: MutableState<String>,
    resetConfirm: MutableState<String>,
    requirePin: MutableState<Boolean>,
    maxViolations: MutableState<Int>,
    showAnswers: MutableState<Boolean>,
    includeRoster: MutableState<Boolean>,
    preparedName: MutableState<String>,
    preparedRole: MutableState<String>,
    notedName: MutableState<String>,
    notedRole: MutableState<String>,
    problems: MutableState<List<String>>,
    progress: MutableState<String?>,
) {
    // The column scrolls vertically, so every option stays reachable however tall the form gets.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(quiz.title, color = AdminColors.titleColor(), fontWeight = FontWeight.Bold)
        // A finished export replaces the whole form; only its access code and the copy action
        // remain.
        if (finished != null) {
            // Only the build is used here; the File half of the pair is ignored by this body.
            val build = finished.first
            Text("Access code", color = AdminColors.mutedTextColor(), fontSize = 13.sp)
            AccessCodeText(build)
            OutlinedButton(
                onClick = CopyAccessCodeAction(context, build),
                modifier = Modifier.fillMaxWidth(),
            ) { CopyAccessCodeButtonContent(this) }
            // Returning from the Column lambda skips every input below, so a finished export
            // cannot be edited from this form.
            return@Column
        }
        // Each earlier export prints as one muted line: file name and access code, separated by a
        // bullet.
        history.forEach { record ->
            Text("${record.fileName} \u2022 ${record.accessCode}", color = AdminColors.mutedTextColor(), fontSize = 12.sp)
        }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Format keys are the literal strings app, html and both; the chip whose key equals
            // format.value is selected, and any other value selects none.
            listOf("app", "html", "both").forEach { key ->
                FilterChip(
                    selected = format.value == key,
                    onClick = ClearFormatLambda(key, format),
                    label = { Text(key) },
                    enabled = !busy,
                )
            }
        }
        // One transformation masks both reset fields, so the Show reset code toggle reveals or
        // hides both at once.
        val hidden = if (showReset.value) VisualTransformation.None else PasswordVisualTransformation()
        // resetError both flags this field as errored and is passed to its supporting text.
        OutlinedTextField(
            value = resetCode.value,
            onValueChange = ResetCodeTrimmer(resetCode),
            modifier = Modifier.fillMaxWidth(),
            enabled = !busy,
            label = { ResetCodeLabelContent() },
            supportingText = { ResetHelpText(resetError) },
            isError = resetError != null,
            visualTransformation = hidden,
            singleLine = true,
        )
        // The confirm field has no error state of its own; only the first reset field shows
        // resetError.
        OutlinedTextField(
            value = resetConfirm.value,
            onValueChange = ResetConfirmTrimmer(resetConfirm),
            modifier = Modifier.fillMaxWidth(),
            enabled = !busy,
            label = { ConfirmResetCodeContent() },
            visualTransformation = hidden,
            singleLine = true,
        )
        // The toggle writes showReset, which drives the masking chosen above.
        OfflineOptionColumn("Show reset code", showReset.value, !busy, SetBooleanStateLambda(showReset))
        // Ten chips set the allowed violations from 1 to 10; a stored value outside that range
        // leaves no chip selected.
        FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            (1..10).forEach { n ->
                FilterChip(
                    selected = maxViolations.value == n,
                    onClick = SetIntStateLambda(n, maxViolations),
                    label = { NumberText(n) },
                    enabled = !busy,
                )
            }
        }
        // Each toggle reads its own state and writes it back through a dedicated setter.
        OfflineOptionColumn("Show answers", showAnswers.value, !busy, ShowAnswersSetter(showAnswers))
        OfflineOptionColumn("Include roster", includeRoster.value, !busy, IncludeRosterSetter(includeRoster))
        OfflineOptionColumn("Require PIN", requirePin.value, !busy, SetPinRequiredLambda(requirePin))
        // Prepared by and Noted by each edit a name and a role, held as separate states.
        EditUserFormComposable("Prepared by:", preparedName.value, preparedRole.value, !busy, PreparedNameSetter(preparedName), PreparedRoleSetter(preparedRole))
        EditUserFormComposable("Noted by:", notedName.value, notedRole.value, !busy, NotedNameSetter(notedName), NotedRoleSetter(notedRole))
        // A non-null progress message shows beside a small spinner; null hides the whole row.
        progress.value?.let { message ->
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                Text(message, color = AdminColors.mutedTextColor())
            }
        }
        // Problems are listed only when the list is non-empty, below the progress row.
        if (problems.value.isNotEmpty()) ProblemsListContent(problems)
    }
}
