/*
 * Renders the exam-revision panel in one Compose column, reading and writing state holders the
 * caller owns instead of keeping state of its own. When a listing exists but no draft is open, it
 * explains why the questions are locked and lists each version with its status and its result and
 * attempt counts. When a draft is open, it shows unsaved-change counts, the draft question list,
 * an add button, the TOS check outcome and a Save Draft button. The buttons only write into the
 * passed holders (questions, editingIndex, confirm), so the caller reacts to those writes. A busy
 * spinner and the info, error and server messages render after either branch.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors
import app.dto.ExamRevisionCheck
import app.dto.ExamRevisionVersion
import app.dto.ExamRevisionsResponse

internal class ExamRevisionContent(
    private val currentDraft: ExamRevisionVersion?,
    private val changes: RevisionChanges,
    private val listing: State<ExamRevisionsResponse?>,
    private val questions: MutableState<List<Any>>,
    private val topicNames: Map<Int, String>,
    private val editingIndex: MutableState<Int?>,
    private val isBusy: MutableState<Boolean>,
    private val check: State<ExamRevisionCheck?>,
    private val confirm: MutableState<Boolean>,
    private val infoMessage: State<String?>,
    private val errorMessage: State<String?>,
    private val serverErrors: MutableState<List<String>>,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            val data: ExamRevisionsResponse? = listing.value
            // The lock notice and version list show only while no draft is open, and a null
            // listing hides this whole block.
            if (data != null && (currentDraft == null)) {
                Text(
                    "Students have taken this exam, so its questions are locked. A "
                            + "revision lets you correct it without touching anyone's attempt or "
                            + "score.",
                    color = AdminColors.error,
                    style = MaterialTheme.typography.bodySmall
                )
                for (version in data.versions) {
                    // A count becomes a phrase only when it is above zero, using the singular for
                    // exactly one; e.g. resultsCount 3 and activeAttempts 1 give "3 results" and
                    // "1 in progress", while a zero yields null and filterNotNull drops it below.
                    val pieces: List<String?> = listOf(
                        if (version.resultsCount > 0) if ((version.resultsCount == 1)) "1 result" else "${version.resultsCount} results" else null,
                        if (version.activeAttempts > 0) if ((version.activeAttempts == 1)) "1 in progress" else "${version.activeAttempts} in progress" else null
                    )
                    // e.g. version 2 with status "active" and 3 results joins to "Version 2 · Live
                    // · 3 results"; with no counts only the number and label remain.
                    Text(
                        listOf(
                            "Version ${version.version_number}",
                            resolveStatusLabel(version.status)
                        ).plus(pieces.filterNotNull()).joinToString(" · "),
                        color = AdminColors.muted,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
                val text: String? = data.message
                if (text != null) {
                    Text(text, color = WarningColor, style = MaterialTheme.typography.bodySmall)
                }
            }
            val draft: ExamRevisionVersion? = currentDraft
            if (draft != null) {
                Text(
                    "Private draft: students keep the live version until you publish. "
                            + "Edit, add or remove questions, then Save Draft.",
                    color = AdminColors.muted,
                    style = MaterialTheme.typography.bodySmall
                )
                // Only counts above zero are named, so edited 2, added 0, removed 1 reads
                // "Unsaved: 2 edited, 1 removed."; the text switches to the warning colour
                // whenever changes is not empty.
                Text(
                    /* text = */ if (changes.isEmpty()) {
                        "No unsaved changes."
                    } else {
                        "Unsaved: " + listOfNotNull(
                            changes.edited.takeIf { it > 0 }?.let { "$it edited" },
                            changes.added.takeIf { it > 0 }?.let { "$it added" },
                            changes.removed.takeIf { it > 0 }?.let { "$it removed" }
                        ).joinToString(", ") + "."
                    },
                    color = if (changes.isEmpty()) AdminColors.muted else WarningColor,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelMedium
                )
                // heightIn caps the list at 360dp, so a long draft scrolls inside it instead of
                // stretching the column; DraftQuestionList gets the same holders, so its edits
                // show up here on recomposition.
                LazyColumn(
                    Modifier.heightIn(max = 360.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    content = DraftQuestionList(questions, topicNames, editingIndex, isBusy, check)
                )
                // remember keeps one AddQuestionAction across recompositions, bound to the holders
                // passed on first composition.
                val onAddQuestion = remember { AddQuestionAction(questions, editingIndex) }
                // Like Save Draft, this button is disabled while isBusy is true.
                Button(onClick = onAddQuestion, enabled = (!isBusy.value)) {
                    Text("Add question")
                }
                HorizontalDivider()
                val checked: ExamRevisionCheck? = check.value
                // Unsaved changes take precedence: the check outcome is shown only when changes is
                // empty, and nothing from the check is shown while check is null.
                if (!changes.isEmpty()) {
                    Text(
                        "Save the draft to check it against the TOS.",
                        color = AdminColors.muted,
                        style = MaterialTheme.typography.bodySmall
                    )
                } else if (checked != null) {
                    // can_publish is tested first, so errors are listed only for a draft that
                    // cannot publish and has changed.
                    if (checked.can_publish) {
                        Text(
                            "Matches the TOS exactly. Ready to publish.",
                            color = SuccessColor,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.bodySmall
                        )
                    } else if (!checked.changed) {
                        Text(
                            "This draft has the same questions as the live version yet.",
                            color = AdminColors.muted,
                            style = MaterialTheme.typography.bodySmall
                        )
                    } else {
                        Text(
                            "Before you can publish:",
                            color = AdminColors.error,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.labelMedium
                        )
                        // Null or blank messages are dropped, duplicates collapsed and at most six
                        // kept in their first order; e.g. messages "A", "", "A", "B" yield two
                        // bullets, "A" and "B".
                        val lines: List<String> = checked.errors.mapNotNull { error ->
                            if (error.message?.isNotBlank() == true) error.message else null
                        }.distinct().take(6)
                        for (line in lines) {
                            Text("• $line", color = AdminColors.muted, style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
                // Save Draft saves nothing itself; it sets confirm to true and leaves the caller
                // to act on that flag.
                val onSaveDraft = remember {
                    {
                        confirm.value = true
                    }
                }
                Button(onClick = onSaveDraft, enabled = (!isBusy.value)) {
                    Text("Save Draft")
                }
            }
            // This status area renders whether or not a draft is open, and even when listing is
            // null.
            if (isBusy.value) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                    CircularProgressIndicator()
                }
            }
            val infoText: String? = infoMessage.value
            if (infoText != null) {
                Text(infoText, color = SuccessColor, style = MaterialTheme.typography.bodySmall)
            }
            val errorText: String? = errorMessage.value
            if (errorText != null) {
                Text(errorText, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
            }
            // Only the first six server errors are listed.
            for (message in serverErrors.value.take(6)) {
                Text(
                    "• $message",
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }

    /**
     * Maps the known status codes to labels; any other status only has its first character
     * uppercased, e.g. "archived" becomes "Archived".
     */
    private fun resolveStatusLabel(status: String): String {
        return when (status) {
            "active" -> {
                "Live"
            }
            "draft" -> {
                "Draft (private)"
            }
            "retired" -> {
                "Replaced"
            }
            else -> {
                status.replaceFirstChar { firstChar: Char -> firstChar.uppercase() }
            }
        }
    }
}
