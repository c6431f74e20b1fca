/*
 * Builds a click handler that checks assessment form fields held in Compose state. Only when every
 * check passes does it turn them into a create request for onSave. Checks run in a fixed order and
 * stop at the first failure, writing its message into validationMessageState; a successful run
 * clears that message. A non-null seed means an existing assessment: it skips the class and
 * free-slot checks and supplies class id, display order, lock flag and color.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminGradebookAssessmentCreateRequest
import app.dto.AdminSubjectGradebookAssessmentItem

internal fun AssessmentSaveAction(
    titleState: MutableState<String>,
    maxScoreTextState: MutableState<String>,
    validationMessageState: MutableState<String?>,
    seed: AdminSubjectGradebookAssessmentItem?,
    classId: String?,
    dateTextState: MutableState<String>,
    timeTextState: MutableState<String>,
    defaultDisplayOrder: Int?,
    isPresetExamCategory: Boolean,
    isPresetActivityCategory: Boolean,
    selectedKindState: MutableState<String>,
    selectedGroupState: MutableState<String>,
    subjectCode: String?,
    selectedSeasonState: MutableState<String>,
    descriptionState: MutableState<String>,
    includeInCalculationsState: MutableState<Boolean>,
    onSave: (AdminGradebookAssessmentCreateRequest) -> Unit,
): () -> Unit = {
    val title = titleState.value.trim()
    val maxScore = maxScoreTextState.value.toDoubleOrNull()
    when {
        // Only a new assessment needs a selected class, because an existing one takes class_id
        // from seed.
        seed == null && classId.isNullOrBlank() -> {
            validationMessageState.value = "Please select a class before creating an assessment."
        }
        title.isBlank() -> {
            validationMessageState.value = "Assessment title is required."
        }
        maxScore == null || maxScore <= 0.0 -> {
            validationMessageState.value = "Enter a valid maximum score."
        }
        dateTextState.value.isBlank() -> {
            validationMessageState.value = "Date is required."
        }
        timeTextState.value.isBlank() -> {
            validationMessageState.value = "Time is required."
        }
        // A null defaultDisplayOrder is read as no free slot left for a new assessment.
        seed == null && defaultDisplayOrder == null -> {
            validationMessageState.value = "All 10 assessment slots for this section are already used."
        }
        else -> {
            // Preset categories force the kind, and otherwise the user's choice is kept; an exam
            // kind then also forces the group to "exam".
            val resolvedKind = when {
                isPresetExamCategory -> "exam"
                isPresetActivityCategory -> "activity"
                else -> selectedKindState.value
            }
            validationMessageState.value = null
            // displayOrder falls back from seed to the default slot, then to 0; columnLocked is
            // true for new items; a blank description is sent as null.
            onSave(
                AdminGradebookAssessmentCreateRequest(
                    subjectCode = subjectCode,
                    classId = seed?.class_id ?: classId,
                    courseScope = null,
                    title = title,
                    season = selectedSeasonState.value,
                    assessmentKind = resolvedKind,
                    assessmentGroup = if (resolvedKind.equals("exam", ignoreCase = true)) "exam" else selectedGroupState.value,
                    maxScore = maxScore,
                    displayOrder = seed?.display_order ?: defaultDisplayOrder ?: 0,
                    assessmentDate = combineDateTime(dateTextState.value, timeTextState.value),
                    columnLocked = seed?.column_locked ?: true,
                    columnColor = seed?.column_color,
                    description = descriptionState.value.trim().ifBlank { null },
                    includeInCalculations = includeInCalculationsState.value,
                ),)
        }
    }
}
