/*
 * Validates the create or edit form held in shared states and writes one error message per field
 * back into those states. It calls onSave with trimmed values only when every check passes. All
 * four error states are reassigned on each call, so old messages clear once a field becomes valid.
 * The class rules depend on the mode, and the saved status keeps the seed's status only when it is
 * draft or completed.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.StudentClassSummary
import app.dto.TosSummaryItem

class TosFormSubmitAction(
    private val derivedSubjectCode: String,
    private val isEditMode: Boolean,
    private val selectedClass: StudentClassSummary?,
    private val seedClassMissing: Boolean,
    private val onSave: (TosFormValues) -> Unit,
    private val seed: TosSummaryItem?,
    private val title: MutableState<String>,
    private val totalItemsText: MutableState<String>,
    private val totalHoursText: MutableState<String>,
    private val titleError: MutableState<String?>,
    private val selectedClassId: MutableState<String>,
    private val classError: MutableState<String?>,
    private val totalItemsError: MutableState<String?>,
    private val totalHoursError: MutableState<String?>,
    private val assessmentType: MutableState<String>,
    private val semester: MutableState<String>,
    private val schoolYear: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        val classPicked = selectedClass != null
        val subjectKnown = derivedSubjectCode.isNotBlank()
        val titleOk = title.value.trim().isNotBlank()
        // itemsOk holds the parsed count, not a flag: "12 " trims to 12, while "12.5" or blank
        // gives null.
        val itemsOk = totalItemsText.value.trim().toIntOrNull()
        val itemsErr = when {
            itemsOk == null -> "Enter a valid whole number."
            itemsOk <= 0 -> "Total items must be greater than 0."
            else -> null
        }
        val hoursVal = totalHoursText.value.trim().toDoubleOrNull()
        val hoursErr = when {
            hoursVal == null -> "Enter a valid number."
            // Zero hours passes; only negative or unparseable text fails.
            hoursVal < 0.0 -> "Total hours must not be negative."
            else -> null
        }

        titleError.value = if (titleOk) null else "Title is required."
        // Creating needs a picked class. Editing needs a class id or a subject code, and a
        // class id that is not among the current classes is only accepted when the seed's
        // own class is missing from that list.
        classError.value = when {
            !isEditMode && !classPicked -> "Select a class."
            isEditMode && selectedClassId.value.isBlank() && !subjectKnown -> "Select a class."
            isEditMode && selectedClassId.value.isNotBlank() && !classPicked && !seedClassMissing ->
                "Select a current class."
            else -> null
        }
        totalItemsError.value = itemsErr
        totalHoursError.value = hoursErr

        // The non-null assertions below rely on this return, because a null parse always sets its
        // matching error.
        if (titleError.value != null || classError.value != null || itemsErr != null || hoursErr != null) return

        onSave(
            TosFormValues(
                title = title.value.trim(),
                subjectCode = derivedSubjectCode.trim(),
                classId = selectedClassId.value.trim().ifBlank { null },
                assessmentType = assessmentType.value,
                semester = semester.value.trim().ifBlank { null },
                schoolYear = schoolYear.value.trim().ifBlank { null },
                totalItems = itemsOk!!,
                totalHours = hoursVal!!,
                status = seed?.status
                    ?.takeIf { it == "draft" || it == "completed" }
                    ?: "draft",
            )
        )
    }
}
