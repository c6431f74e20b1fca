/*
 * Fills in a suggested grading period for a new assessment from the admin API, using the trimmed
 * subject code and the selected class. It does nothing for existing assessments or once the user
 * has set the period. It clears the reason when term grading is not allowed or no subject is
 * entered.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.GradeTerm

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient

suspend fun gradingPeriodSuggestionEffect(
    isNewAssessment: Boolean,
    gradingPeriodTouched: MutableState<Boolean>,
    quizType: MutableState<String>,
    quizTerms: MutableState<List<GradeTerm>>,
    subjectCode: MutableState<String>,
    gradingPeriodSuggestionReason: MutableState<String?>,
    selectedClassId: MutableState<String?>,
    gradingPeriod: MutableState<String?>
) {
    if (!isNewAssessment || gradingPeriodTouched.value) {
        return
    }
    if (!isTermGradingAllowed(quizType.value, quizTerms.value) ||
        subjectCode.value.isBlank()
    ) {
        gradingPeriodSuggestionReason.value = null
        return
    }
    val subject = subjectCode.value.trim()
    val classId = selectedClassId.value
    // Any thrown error becomes null, so a failed call leaves the period and reason unchanged.
    val suggestionResponse = runCatching {
        AdminApiClient.adminApiService.suggestGradingPeriod(subject, classId)
    }.getOrNull()
    val suggestion = suggestionResponse
        ?.takeIf { it.isSuccessful }
        ?.body()
        ?.takeIf { it.success }
    val suggestionKey = suggestion?.grading_period?.let {
        matchTermKey(it, quizTerms.value)
    }
    // A suggested "auto" period leaves the current selection untouched.
    if (suggestionKey != null &&
        suggestionKey != "auto" &&
        !gradingPeriodTouched.value
    ) {
        // Touched is checked again because the user may pick a period while the request is
        // pending.
        gradingPeriod.value = suggestionKey
        gradingPeriodSuggestionReason.value = suggestion?.reason
    }
}
