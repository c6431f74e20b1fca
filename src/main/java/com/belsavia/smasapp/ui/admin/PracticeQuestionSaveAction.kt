/*
 * Returns a save handler for an edited practice question. It validates the current form state,
 * settles which competency id to send, and builds an edit request against the loaded question. It
 * then shows an error, signals that nothing changed, or passes the request to onSave.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.belsavia.smasapp.data.model.SharedQuestionDetail
import com.belsavia.smasapp.data.model.SharedQuestionEditRequest
import com.belsavia.smasapp.data.model.TaxonomyItem

@Composable
private fun PracticeQuestionSaveAction(
    question: SharedQuestionDetail,
    competencies: List<TaxonomyItem>,
    isMcq: Boolean,
    stem: MutableState<String>,
    choices: SnapshotStateList<String>,
    answerIndex: MutableState<Int>,
    competencyId: MutableState<Int?>,
    localError: MutableState<String?>,
    onSave: (SharedQuestionEditRequest) -> Unit,
    onNoChanges: () -> Unit,
) = {
    val validationError = validatePracticeQuestionEdit(
        isMcq = isMcq,
        stem = stem.value,
        choices = choices.toList(),
        answerIndex = answerIndex.value,
    )
    if (validationError != null) {
        // A validation message stops the save here, and nothing is built or sent.
        localError.value = validationError
    } else {
        // Keep the selected competency only if it is still known; otherwise fall back to the question's own.
        val normalizedCompetencyId = competencyId.value
            ?.takeIf { competencyId ->
                question.academic_competency?.id == competencyId ||
                    competencies.any { competency -> competency.id == competencyId }
            }
            ?: question.academic_competency?.id
        // For example, a selected id of 7 that is neither the question's competency nor in
        // competencies is replaced by the question's own id, say 3, which may itself be null.
        val request = buildPracticeQuestionEditRequest(
            original = question,
            stem = stem.value,
            choices = choices.toList(),
            answerIndex = answerIndex.value,
            competencyId = normalizedCompetencyId,
        )
        when {
            // A null request from the builder is shown as an inline error rather than sent.
            request == null -> localError.value = "Reopen this question to edit the latest version."
            // An unchanged request skips onSave and only triggers onNoChanges.
            !request.hasChanges() -> onNoChanges()
            else -> onSave(request)
        }
    }
}
