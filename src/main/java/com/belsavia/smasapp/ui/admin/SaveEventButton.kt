/*
 * Builds the Save text button of the assessment form. The form's fields arrive as state holders,
 * alongside fixed context: the seed item, class, subject, display order and preset-category flags.
 * All of these, including validationMessage and onSave, go into one remembered
 * AssessmentSaveAction, and that action becomes the button's click handler.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.dto.AdminSubjectGradebookAssessmentItem

/** Save button of the assessment form. */
@Composable
private fun SaveEventButton(
    title: MutableState<String>,
    maxScoreText: MutableState<String>,
    seed: AdminSubjectGradebookAssessmentItem?,
    classId: String,
    dateText: MutableState<String>,
    timeText: MutableState<String>,
    defaultDisplayOrder: Int?,
    isPresetExamCategory: Boolean,
    isPresetActivityCategory: Boolean,
    selectedKind: MutableState<String>,
    selectedGroup: MutableState<String>,
    onSave: (AdminSubjectGradebookAssessmentItem) -> Unit,
    selectedSeason: MutableState<String>,
    description: MutableState<String>,
    includeInCalculations: MutableState<Boolean>,
    subjectCode: String,
    validationMessage: MutableState<String?>,
) {
    // The validation message state is not a key of the remembered action.
    val onEventSaved = remember(
        title,
        maxScoreText,
        seed,
        classId,
        dateText,
        timeText,
        defaultDisplayOrder,
        isPresetExamCategory,
        isPresetActivityCategory,
        selectedKind,
        selectedGroup,
        onSave,
        selectedSeason,
        description,
        includeInCalculations,
        subjectCode,
    ) {
        // The holders themselves are passed, not their values, so edits to the fields do not
        // rebuild this action. Only a new holder object, or a change to seed, classId,
        // subjectCode, onSave, defaultDisplayOrder or either preset flag, rebuilds it.
        AssessmentSaveAction(
            seed = seed,
            classId = classId,
            defaultDisplayOrder = defaultDisplayOrder,
            isPresetExamCategory = isPresetExamCategory,
            isPresetActivityCategory = isPresetActivityCategory,
            onSave = onSave,
            subjectCode = subjectCode,
            title = title,
            maxScoreText = maxScoreText,
            validationMessage = validationMessage,
            dateText = dateText,
            timeText = timeText,
            selectedKind = selectedKind,
            selectedGroup = selectedGroup,
            selectedSeason = selectedSeason,
            description = description,
            includeInCalculations = includeInCalculations,
        )
    }
    // The action is a function taking no arguments, so it serves directly as onClick.
    TextButton(onClick = onEventSaved) { Text("Save") }
}
