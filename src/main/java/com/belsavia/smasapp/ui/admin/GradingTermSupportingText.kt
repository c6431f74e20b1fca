/*
 * Supporting text under the grading term field. It reads the suggestion reason and the class's
 * loaded terms and picks one of three messages from them.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.GradeTerm

@Composable
private fun GradingTermSupportingText(
    gradingPeriodSuggestionReason: MutableState<String?>,
    quizTerms: MutableState<List<GradeTerm>>,
) {
    val suggestionReason = gradingPeriodSuggestionReason.value
    val terms = quizTerms.value
    // Both a "midterm" key and a "final" key must be present, so a term list holding only one of
    // them falls through to the generic text.
    val hasMidtermFinal =
        terms.any { it.key == "midterm" } && terms.any { it.key == "final" }
    Text(
        text = when {
            suggestionReason != null -> "Suggested: $suggestionReason"
            hasMidtermFinal ->
                "Which gradebook term this counts toward. Auto: before the subject's Midterm exam = Midterm, after it = Final."
            else -> "Which of the class's terms this counts toward."
        },
    )
}
