/*
 * Renders a scrollable edit form for one shared practice question and turns the admin's edits into
 * a request that carries only the fields that differ from the loaded question. The caller owns
 * every piece of mutable state (stem, choice list, selected answer index, selected competency,
 * local error) and passes it in. Each input writes into that state and clears the local error, so
 * a stale validation message disappears on the next edit. The Save button first checks that an MCQ
 * has a selected answer, then compares each field with the original and calls either onNoChanges
 * or onSave. While saving is true, every input and button is disabled.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.data.model.SharedQuestionDetail
import com.belsavia.smasapp.data.model.SharedQuestionEditRequest
import com.belsavia.smasapp.data.model.TaxonomyItem

// Content of the practice question edit dialog.
private class PracticeQuestionEditDialogContent(
    private val question: SharedQuestionDetail,
    private val saving: Boolean,
    private val isMcq: Boolean,
    private val choices: SnapshotStateList<String>,
    private val competenciesLoading: Boolean,
    private val competenciesError: String?,
    private val competencies: List<TaxonomyItem>,
    private val errorMessage: String?,
    private val stemState: MutableState<String>,
    private val localErrorState: MutableState<String?>,
    private val answerIndexState: MutableState<Int?>,
    private val competencyIdState: MutableState<Int?>,
    private val onDismiss: () -> Unit,
    private val onNoChanges: () -> Unit,
    private val onSave: (SharedQuestionEditRequest) -> Unit,
) : @Composable () -> Unit {
    /**
     * Implements the composable function type, so an instance can be used wherever a composable
     * lambda is expected. Plain vals such as saving and competenciesLoading are fixed per
     * instance; only the MutableState fields and the SnapshotStateList recompose the form when
     * they are written.
     */
    @Composable
    override fun invoke() {
        // verticalScroll keeps long choice and competency lists reachable inside the dialog.
        Column(
            modifier = Modifier.padding(18.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text(
                text = "Edit Question",
                color = adminThemeInk(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium,
            )
            // Domain / topic / type / difficulty summary (read-only)
            val difficulty = question.difficulty
                ?.let { d -> d.replaceFirstChar { c -> c.uppercase() } }
            // A blank type becomes null, so listOfNotNull drops it instead of leaving an empty
            // segment between two separators.
            val qType = question.question_type.uppercase().takeIf { it.isNotBlank() }
            // Example: domain "Math", no topic, type "mcq" and difficulty "easy" give "Math · MCQ
            // · Easy". If all four values are missing, the text is empty.
            val breadcrumb = listOfNotNull(
                question.academic_domain?.name,
                question.academic_topic?.name,
                qType,
                difficulty,
            ).joinToString(" · ")
            Text(
                text = breadcrumb,
                color = adminThemeMuted(),
                style = MaterialTheme.typography.bodySmall,
            )
            // Stem — editable
            OutlinedTextField(
                value = stemState.value,
                onValueChange = {
                    stemState.value = it
                    localErrorState.value = null
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Stem") },
                enabled = !saving,
                minLines = 2,
            )
            // MCQ: choices + correct answer selector
            if (isMcq) {
                // The choice rows and the answer summary appear only for MCQ questions. The
                // choices list is still compared on save whatever the type.
                Text(
                    text = "Choices — select the correct answer",
                    color = adminThemeInk(),
                    style = MaterialTheme.typography.labelMedium,
                )
                // The index i ties each radio button to its text field. Writing choices[i] updates
                // the SnapshotStateList in place, which recomposes the rows.
                choices.forEachIndexed { i, choice ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Selection is an index comparison, so at most one radio matches. A null
                        // answer index leaves none selected.
                        RadioButton(
                            selected = answerIndexState.value == i,
                            onClick = {
                                answerIndexState.value = i
                                localErrorState.value = null
                            },
                            enabled = !saving,
                        )
                        // The label letter comes from character arithmetic: index 0 gives A and
                        // index 2 gives C.
                        OutlinedTextField(
                            value = choice,
                            onValueChange = {
                                choices[i] = it
                                localErrorState.value = null
                            },
                            modifier = Modifier.weight(1f),
                            label = { Text("Choice ${'A' + i}") },
                            enabled = !saving,
                        )
                    }
                }
            }
            // Competency: editable radio list only when the question has a topic
            Text(
                text = "Competency",
                color = adminThemeInk(),
                style = MaterialTheme.typography.labelMedium,
            )
            // The branch order matters: no topic wins over loading, and loading wins over an
            // error. An error hides the list even when competencies is non-empty. Selection is
            // offered only in the last branch.
            when {
                // Without a topic the competency cannot be changed here, so competencyIdState
                // keeps whatever value the caller set.
                question.academic_topic == null ->
                    // No topic: show the current competency without editing
                    Text(
                        text = question.academic_competency?.name ?: "No competency",
                        color = adminThemeMuted(),
                        style = MaterialTheme.typography.bodySmall,
                    )
                // A small spinner shows while the topic's competencies are being fetched.
                competenciesLoading ->
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                // This branch covers both a failed fetch and an empty result. It shows the current
                // competency in ink, then the reason in muted text below it.
                competenciesError != null || competencies.isEmpty() -> {
                    Text(
                        text = question.academic_competency?.name ?: "No competency",
                        color = adminThemeInk(),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // If there is no error message, the list must be empty, so the fallback text
                    // explains that.
                    Text(
                        text = competenciesError ?: "No other competencies are available for this topic.",
                        color = adminThemeMuted(),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                else ->
                    competencies.forEach { comp ->
                        Row(
                            modifier = Modifier.fillMaxWidth().clickable(enabled = !saving) {
                                // The whole row is clickable, so tapping the name selects the
                                // competency, not just the radio. It is disabled while saving.
                                competencyIdState.value = comp.id
                                localErrorState.value = null
                            },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The radio repeats the row's handler, so tapping it directly also
                            // updates the selection and clears the local error.
                            RadioButton(
                                selected = competencyIdState.value == comp.id,
                                onClick = {
                                    competencyIdState.value = comp.id
                                    localErrorState.value = null
                                },
                                enabled = !saving,
                            )
                            Text(
                                text = comp.name,
                                color = adminThemeInk(),
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    }
            }
            (localErrorState.value ?: errorMessage)?.let {
                // The local validation error takes precedence over the caller's errorMessage. Once
                // an edit clears it, errorMessage shows again if it is set.
                Text(
                    text = it,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // MCQ: correct-answer summary
            if (isMcq) {
                // Receives a snapshot copy of the current choices and the selected index. The
                // banner is drawn only when the summary is non-null.
                practiceCorrectAnswerSummary(choices.toList(), answerIndexState.value)?.let { summary ->
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(12.dp),
                        color = MaterialTheme.colorScheme.primaryContainer,
                    ) {
                        Text(
                            text = summary,
                            modifier = Modifier.padding(10.dp),
                            color = adminThemeInk(),
                            style = MaterialTheme.typography.labelMedium,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                }
            }
            // Top alignment keeps both buttons level even if one label wraps.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Cancel calls onDismiss directly and leaves all state untouched.
                OutlinedButton(
                    onClick = onDismiss,
                    modifier = Modifier.weight(1f),
                    enabled = !saving,
                ) { Text("Cancel") }
                // Validation runs before any comparison, so a missing MCQ answer never reaches
                // onSave or onNoChanges.
                Button(
                    onClick = {
                        // MCQ questions need a selected correct answer
                        if (isMcq && answerIndexState.value == null) {
                            // The message is stored in local state, so it appears in the error
                            // slot above and clears on the next edit.
                            localErrorState.value = "Select which choice is the correct answer."
                            return@Button
                        }
                        val originalStem = question.stem_text.trim()
                        val changedStem = stemState.value.trim().takeIf { it != originalStem }
                        val originalChoices = normalizeDetailChoices(question)
                        val changedChoices =
                            choices.mapIndexed { i, s -> s.trim() }.takeIf { it != originalChoices }
                        val changedAnswerIndex = answerIndexState.value.takeIf { it != question.correct_answer_index }
                        val changedCompetencyId = competencyIdState.value
                            .takeIf { it != question.academic_competency_id }
                        if (changedStem == null && changedChoices == null &&
                            changedAnswerIndex == null && changedCompetencyId == null
                        ) {
                            // Each field is compared after trimming, and an equal field becomes
                            // null, meaning "unchanged". Example: a stem of " What is 2+2? "
                            // against an original "What is 2+2?" is unchanged. If any single
                            // choice differs from normalizeDetailChoices, the whole trimmed list
                            // is sent. If only the answer moved from 1 to 2, the request carries
                            // just correct_answer_index = 2. When all four fields are null, no
                            // request is built.
                            onNoChanges()
                            // Returning here skips onSave, so an unchanged form never sends an
                            // empty edit request.
                            return@Button
                        }
                        onSave(
                            SharedQuestionEditRequest(
                                stem_text = changedStem,
                                choices = changedChoices,
                                correct_answer_index = changedAnswerIndex,
                                academic_competency_id = changedCompetencyId,
                            ),
                        )
                    },
                    modifier = Modifier.weight(1f),
                    enabled = !saving,
                ) { Text(if (saving) "Saving..." else "Save") }
            }
        }
    }
}
