/*
 * Validates an edited shared question and then hands the result on. A failure is reported through
 * localError, a save goes to onSave, and an edit with nothing to change goes to onNoChanges.
 * Validation runs first, then the competency is resolved, then the edit request is built from the
 * current form state. Multiple-choice rules apply only when isMcq is true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

private class QuestionSaveAction(
    private val isMcq: Boolean,
    private val choices: SnapshotStateList<String>,
    private val question: SharedQuestionDetail,
    private val onNoChanges: () -> Unit,
    private val onSave: (SharedQuestionEditRequest) -> Unit,
    private val stem: MutableState<String>,
    private val answerIndex: MutableState<Int?>,
    private val localError: MutableState<String?>,
    private val competencyId: MutableState<Int?>,
    private val competencies: List<TaxonomyItem>
) : () -> Unit {
    override fun invoke() {
        // Copying the snapshot list once lets every check and the request see the same choices.
        val trimmedChoices = choices.toList()
        // Checks run in order and the first failing one supplies the message.
        val error = when {
            stem.value.isBlank() -> "Enter the question."
            isMcq && trimmedChoices.size < 2 -> "Add at least 2 choices."
            isMcq && trimmedChoices.any { choice -> choice.isBlank() } -> "Choices cannot be blank."
            // Duplicates are compared case-insensitively with runs of whitespace collapsed, so "
            // Red  apple" and "red apple" count as the same choice.
            isMcq && trimmedChoices
                .map { choice ->
                    choice.trim().lowercase()
                        .replace("""\s+""".toRegex(), " ")
                }
                .toSet()
                .size != trimmedChoices.size -> "Each choice must be different."

            // The answer index must fall within 0 until the number of choices; for 3 choices,
            // index 3 is rejected.
            isMcq && (answerIndex.value == null || answerIndex.value !in trimmedChoices.indices) -> {
                "Select the correct answer."
            }
            else -> null
        }
        // An earlier error message is left in place when validation passes
        if (error != null) {
            localError.value = error
            return
        }

        // A chosen competency is kept only if it is the question's current one or appears in
        // competencies. An empty list drops any other choice.
        var selectedCompetencyId = competencyId.value
        if (selectedCompetencyId != null &&
            selectedCompetencyId != question.competency?.id &&
            (competencies.isEmpty() || competencies.none { competency ->
                competency.id == selectedCompetencyId
            })
        ) {
            selectedCompetencyId = null
        }
        // A dropped or unset choice falls back to the question's current competency. For example,
        // a chosen id 7 missing from the list, on a question with competency 3, resolves to 3.
        selectedCompetencyId = selectedCompetencyId ?: question.competency?.id
        val body = question.toEditRequest(
            stem = stem.value,
            choices = trimmedChoices,
            answerIndex = answerIndex.value,
            competencyId = selectedCompetencyId
        )
        // A null request is reported as a stale question rather than being saved.
        if (body == null) {
            localError.value = "Reopen this question to edit the latest version."
            return
        }
        // All four fields null means there is nothing to change, so onNoChanges runs instead of a
        // save.
        if (
            body.stem == null &&
            body.choices == null &&
            body.answerIndex == null &&
            body.competencyId == null
        ) {
            onNoChanges.invoke()
        } else {
            onSave.invoke(body)
        }
    }
}
