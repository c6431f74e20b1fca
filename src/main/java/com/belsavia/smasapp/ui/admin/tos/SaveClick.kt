/*
 * Click handler for saving the form: it holds every form field state, the optional seed item and
 * the onSave callback, and forwards them all unchanged to validateAndSave when invoked.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosSummaryItem

internal class SaveClick(
    private val onSave: (TosFormValues) -> Unit,
    private val seed: TosSummaryItem?,
    private val title: MutableState<String>,
    private val subjectCode: MutableState<String>,
    private val totalItemsText: MutableState<String>,
    private val totalHoursText: MutableState<String>,
    private val titleError: MutableState<String?>,
    private val subjectCodeError: MutableState<String?>,
    private val totalItemsError: MutableState<String?>,
    private val totalHoursError: MutableState<String?>,
    private val assessmentType: MutableState<String>,
    private val semester: MutableState<String>,
    private val schoolYear: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // Error fields go over as MutableState, not as values, so validateAndSave gets the same
        // objects that the input-change handlers reset to null on each edit; seed may be null and
        // is passed as is.
        validateAndSave(
            onSave = onSave,
            seed = seed,
            title = title,
            subjectCode = subjectCode,
            totalItemsText = totalItemsText,
            totalHoursText = totalHoursText,
            titleError = titleError,
            subjectCodeError = subjectCodeError,
            totalItemsError = totalItemsError,
            totalHoursError = totalHoursError,
            assessmentType = assessmentType,
            semester = semester,
            schoolYear = schoolYear,
        )
    }
}
