/*
 * Shows a quiz as one ellipsized line made of the subject code, a dash and the title.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

class QuizTitleComposable(
    private val quiz: app.dto.QuizItem
) {
    @Composable
    operator fun invoke() {
        // A null or blank subject code becomes "--", so a code of "  " with the title "Algebra"
        // displays "-- - Algebra".
        var subjectCode = quiz.subjectCode
        if (subjectCode != null) {
            if (subjectCode.isBlank()) {
                subjectCode = null
            }
            if (subjectCode == null) {
                subjectCode = "--"
            }
        } else {
            subjectCode = "--"
        }
        Text(subjectCode +
                " - " +
                this.quiz.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1)
    }
}
